// Stand-in calls of the manager's genset screens (issue 16, job 44): the cloud messages pushed to a genset's controller,
// kept under "gensetPushMessages".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ServiceLedgerCalls {

    private ServiceLedgerCalls() {
    }

    static void register(StubServer server) {
        if (!server.store.has("gensetPushMessages")) server.store.add("gensetPushMessages", new JsonArray());
        server.calls.put("api/generatorset/addmessagepush", p -> addPush(server, p));
        server.calls.put("api/generatorset/getmessagelist", p -> pushes(server, p));
    }

    /** The genset, which must be one of the user's company's or, for a service user, any. */
    static JsonObject genset(StubServer server, String id) {
        JsonObject genset = server.find("gensets", "GensetID", id == null ? "" : id.trim());
        if (genset == null) throw new StubServer.Failure(203, "机组不存在");
        return genset;
    }

    /**
     * GensetPushMessageRepository.getAddMessagePushRepository: a message for the genset's screen; Type 0 clears the
     * screen, 1 shows Values for SaveTimes seconds (it needs a text).
     */
    static JsonElement addPush(StubServer server, Map<String, String> p) {
        JsonObject user = ServiceOrderCalls.user(server, p);
        JsonObject genset = genset(server, p.get("GeneratorSetId"));
        int type = ServiceOrderCalls.intOf(p, "Type", -1);
        if (type != 0 && type != 1) throw new StubServer.Failure(204, "消息类型错误");
        if (type == 1 && p.getOrDefault("Values", "").trim().isEmpty()) throw new StubServer.Failure(204, "请输入推送内容");
        JsonArray messages = server.store.getAsJsonArray("gensetPushMessages");
        JsonObject message = new JsonObject();
        message.addProperty("Id", messages.size() + 1);
        message.add("GeneratorSetId", genset.get("GensetID"));
        message.add("GenDisplayName", genset.get("GensetName"));
        message.addProperty("Type", type);
        message.addProperty("SaveTimes", ServiceOrderCalls.intOf(p, "SaveTimes", 0));
        message.addProperty("Values", p.getOrDefault("Values", ""));
        message.addProperty("Status", 0);
        message.addProperty("Create_date", ServiceOrderCalls.now());
        message.add("CreateUserId", user.get("ID"));
        messages.add(message);
        return JsonNull.INSTANCE;
    }

    /** GensetPushMessageRepository.getGensetCloudMessageListRepository: a page of a genset's messages, newest first, by Type and Status (-1 any). */
    static JsonElement pushes(StubServer server, Map<String, String> p) {
        ServiceOrderCalls.user(server, p);
        String genset = p.getOrDefault("GeneratorSetId", "").trim();
        int type = ServiceOrderCalls.intOf(p, "Type", -1);
        int status = ServiceOrderCalls.intOf(p, "Status", -1);
        List<JsonObject> found = new ArrayList<>();
        JsonArray messages = server.store.getAsJsonArray("gensetPushMessages");
        for (int i = messages.size() - 1; i >= 0; i--) {
            JsonObject m = messages.get(i).getAsJsonObject();
            if ((genset.isEmpty() || genset.equals(m.get("GeneratorSetId").getAsString()))
                    && (type < 0 || m.get("Type").getAsInt() == type) && (status < 0 || m.get("Status").getAsInt() == status)) {
                found.add(m);
            }
        }
        return ServiceOrderCalls.page(found, ServiceOrderCalls.intOf(p, "page", 1), ServiceOrderCalls.intOf(p, "pageSize", 10));
    }
}
