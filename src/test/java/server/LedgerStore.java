package server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The ledger tests' records in the backend stand-in's service-order store. */
public final class LedgerStore {

    private LedgerStore() {
    }

    /**
     * An installation and debugging order of genset 104 (Office G4), order 8, as the service-order store keeps it once
     * Wang Qiang has reported it: the order and its service log (801). The seed's one install order (7) is not reported yet.
     */
    public static void reportedInstallation(StubServer server) {
        JsonObject order = server.find("serviceOrders", "RepairSheetId", "3").deepCopy();
        order.addProperty("RepairSheetId", 8);
        order.addProperty("RepairSheetType", 2);
        order.addProperty("RepairSheetNumber", "FW202512220008");
        order.addProperty("DetailDescribe", "Install and commission the new genset");
        order.addProperty("LastServiceLogId", 801);
        server.store.getAsJsonArray("serviceOrders").add(order);
        JsonObject log = server.find("serviceLogs", "RepairServiceId", "301").deepCopy();
        log.addProperty("RepairServiceId", 801);
        log.addProperty("RepairSheetId", 8);
        log.addProperty("RepairContent", "Set on its base, wired to the switchboard and commissioned under load");
        server.store.getAsJsonArray("serviceLogs").add(log);
    }

    /**
     * Moves genset 101's seeded in-plant maintenance (record 1) to 17 days ago, inside the ledger's default span (the
     * last three months) whatever the day; returns its new time.
     */
    public static String recentInPlantMaintenance(StubServer server) {
        String time = new SimpleDateFormat("yyyy-MM-dd 10:00").format(new Date(System.currentTimeMillis() - 17 * 86400000L));
        server.find("insiteMaintenances", "MaintenanceNewRecordId", "1").addProperty("MaintenanceTime", time);
        return time;
    }

    /**
     * A run of genset 101 (Dock gate G1) still going since this morning, as the start-stop records keep it: started, with
     * no end time and no end reading yet.
     */
    public static void runStillGoing(StubServer server) {
        JsonObject run = new JsonObject();
        run.addProperty("GeneratorStartStopRecordId", 9);
        run.addProperty("GeneratorSetId", 101);
        run.addProperty("StartTime", new SimpleDateFormat("yyyy-MM-dd 08:00:00").format(new Date()));
        run.addProperty("StartKwh", "53010");
        run.addProperty("StartOilLevel", "70");
        run.addProperty("Status", 1);
        server.store.getAsJsonArray("ledgerRunning").add(run);
    }
}
