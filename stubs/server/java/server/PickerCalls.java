// Stand-in for the backend's organization calls: the departments and members of a company, and the companies a dispatch can go to.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** Company and member pickers (job 49): departments under "departments", companies and users as seeded. */
final class PickerCalls {

    private PickerCalls() {
    }

    static void register(StubServer server) {
        server.calls.put("api/organization/getdepartandusers/v2", p -> departAndUsers(server, p));
        server.calls.put("api/organization/getallchildrencustomers", p -> childCompanies(server, p));
    }

    /**
     * DepartAndUserRepository, ContactsNet.getContactsFromCompanyMyDepartment: customerId, and a
     * departmentId to keep one department; each department of the company with its members.
     */
    private static JsonElement departAndUsers(StubServer server, Map<String, String> p) {
        server.sessionUser(p);
        String customerId = p.get("customerId");
        if (customerId == null || customerId.isEmpty()) throw new StubServer.Failure(203, "customerId未被传入！");
        String departmentId = p.get("departmentId");
        JsonArray result = new JsonArray();
        for (JsonElement d : server.store.getAsJsonArray("departments")) {
            JsonObject department = d.getAsJsonObject();
            if (!customerId.equals(department.get("CustomerId").getAsString())
                    || departmentId != null && !departmentId.equals(department.get("ID").getAsString())) continue;
            JsonArray members = new JsonArray();
            for (JsonElement u : server.store.getAsJsonArray("users")) {
                JsonObject user = u.getAsJsonObject();
                if (department.get("ID").equals(user.get("DepartmentID")) && customerId.equals(user.get("CustomerKeyID").getAsString())) {
                    JsonObject member = user.deepCopy();
                    member.remove("Password");
                    member.addProperty("DepartmentName", department.get("Name").getAsString());
                    members.add(member);
                }
            }
            JsonObject entry = new JsonObject();
            entry.add("Department", department);
            entry.add("UserProfiles", members);
            result.add(entry);
        }
        return result;
    }

    /** CompanyNet.getAllDispatchCompany: the companies under the user's company (DispatchCompany). */
    private static JsonElement childCompanies(StubServer server, Map<String, String> p) {
        JsonElement own = server.sessionUser(p).get("CustomerKeyID");
        JsonArray result = new JsonArray();
        for (JsonElement c : server.store.getAsJsonArray("companies")) {
            JsonObject company = c.getAsJsonObject();
            if (own.equals(company.get("ParentKeyID"))) {
                JsonObject dispatch = new JsonObject();
                dispatch.add("Id", company.get("CustomerKeyID"));
                dispatch.add("CompanyName", company.get("CompanyName"));
                dispatch.add("Pid", own);
                result.add(dispatch);
            }
        }
        return result;
    }
}
