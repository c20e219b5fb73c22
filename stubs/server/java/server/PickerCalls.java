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
        server.calls.put("api/organization/getupperandlowerlevelsofcompany/v2", p -> upperAndLower(server, p));
        server.calls.put("api/organization/getupperandlowerlevelsofcompany", p -> upperAndLower(server, p));
        server.calls.put("api/organization/getdepartments", p -> departments(server, p));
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

    /**
     * CompanyNet.getUpperAndLowerlevelsOfCompany (SelectCompanyActivity; type 0, without /v2, for AllCompanyDispatchActivity's
     * company mode 1): the user's company, its parent (none at the top) and the companies under it
     * (UpperAndLowerLevelsofCompany's SelfCustomer, parentCustomer, childCustomers).
     */
    private static JsonElement upperAndLower(StubServer server, Map<String, String> p) {
        JsonObject self = server.company(server.sessionUser(p));
        JsonObject result = new JsonObject();
        result.add("SelfCustomer", pickable(self));
        JsonArray children = new JsonArray();
        for (JsonElement c : server.store.getAsJsonArray("companies")) {
            JsonObject company = c.getAsJsonObject();
            if (self.get("CustomerKeyID").equals(company.get("ParentKeyID"))) children.add(pickable(company));
            if (company.get("CustomerKeyID").equals(self.get("ParentKeyID"))) result.add("parentCustomer", pickable(company));
        }
        result.add("childCustomers", children);
        return result;
    }

    /** A company as the pickers read it (Company): ID, ParentCustomerId, CompanyName. */
    private static JsonObject pickable(JsonObject company) {
        JsonObject row = new JsonObject();
        row.add("ID", company.get("CustomerKeyID"));
        row.addProperty("ParentCustomerId", company.has("ParentKeyID") ? company.get("ParentKeyID").getAsInt() : 0);
        row.add("CompanyName", company.get("CompanyName"));
        return row;
    }

    /** CompanyNet.getDepartment (DepartRepository, SelectCompanyActivity): customerId; the company's departments (DepartmentBean). */
    private static JsonElement departments(StubServer server, Map<String, String> p) {
        server.sessionUser(p);
        JsonArray result = new JsonArray();
        for (JsonElement d : server.store.getAsJsonArray("departments")) {
            if (d.getAsJsonObject().get("CustomerId").getAsString().equals(p.get("customerId"))) result.add(d);
        }
        return result;
    }
}
