/*
 * Builds request URLs for organization, customer and repair-service endpoints and returns the raw
 * server response string for each. Every public method takes an endpoint from InterfaceDate and
 * passes it, with any query Param values, through NetworkUtils.urlToolhasSesstionAndSign. It then
 * hands that URL to BaseNet.sendSyncGet, or to BaseNet.sendSyncPost with a HashMap of form fields.
 * No state is kept between calls, and parsing the reply is left to the caller. The private helpers
 * turn a list of ImagePath entries into a semicolon-joined string while collecting the local files
 * to upload.
 */
package com.soltebex.common.net;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.support.annotation.NonNull;

import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseNet;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompanyNet extends BaseNet {
    private static final String TAG = "CompanyNet";

    /**
     * Appends one segment per entry of list to resultStr and returns the result. A PATH entry adds
     * folder plus the file's name and also adds the File to files, which must not be null. A URL
     * entry adds its string unchanged, and entries of any other type are skipped. Example:
     * resultStr "", folder "img/", entries PATH "/sd/a.jpg" then URL "u" gives "img/a.jpg;u;" and
     * files gains /sd/a.jpg.
     */
    private static String setImageUrlOrFile(List<ImagePath> list, List<File> files, String resultStr,
                                            String folder) {
        // A null list is treated as empty, so resultStr comes back unchanged and files is
        // untouched.
        if (list == null) {
            list = new ArrayList<>();
        }
        // lastIndex is the entry count, which mergeString compares against the loop index to
        // decide whether a separator follows.
        int lastIndex = list.size();
        String path = "";
        for (int i = 0; i < list.size(); i++) {
            ImagePath imagePath = list.get(i);
            String pathUrl = imagePath.getImagePath();
            if (imagePath.getType().ordinal() == ImagePath.Type.PATH.ordinal()) {
                File file = new File(pathUrl);
                path = folder + file.getName();
                resultStr = mergeString(resultStr, lastIndex, i, path);
                files.add(file);
            } else if (imagePath.getType().ordinal() == ImagePath.Type.URL.ordinal()) {
                path = pathUrl;
                resultStr = mergeString(resultStr, lastIndex, i, path);
            }
        }
        return resultStr;
    }

    @NonNull
    private static String mergeString(String resultString, int lastIndex, int i, String str) {
        if (i < lastIndex) {
            resultString = resultString + str + ";";
        } else {
            resultString = resultString + str;
        }
        return resultString;
    }

    public static String getUpperAndLowerlevelsOfCompany() {
        // Defaults to type 1, which selects the V2 endpoint.
        return getUpperAndLowerlevelsOfCompany(1);
    }

    public static String getUpperAndLowerlevelsOfCompany(int type) {
        String url;
        // Only type 0 selects the original endpoint; any other value, including the default 1,
        // selects the V2 one.
        if (type == 0) {
            url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiOrganizationGetupperandlowerlevelsofcompany());
        } else {
            url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiOrganizationGetupperandlowerlevelsofcompanyV2());
        }
        return sendSyncGet(url);
    }

    //获取集团联系人
    public static String getGroupCustomers(int customerId) {
        // customerId goes in the query string; the body of the reply is returned unparsed.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetGroupCustomers(),
                new Param("customerId", customerId));
        return sendSyncGet(url);
    }

    /**
     * 获得某一公司的部门树和人员信息
     */
    public static String getDepartment(int customerId) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiOrganizationGetdepartment(),
                new Param("customerId", customerId));
        return sendSyncGet(url);
    }

    public static String postAppointUserIDs(String RepairSheetId, String AppointUserIDs) {
        HashMap<String, String> params = new HashMap<>();
        params.put("AppointUserIDs", AppointUserIDs);
        // The repair sheet id travels in the URL query as repairSheetId, while AppointUserIDs is
        // the only form field and is passed through as one string without parsing.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiServicesSupplementaryuser(), new Param("repairSheetId", RepairSheetId));
        return sendSyncPost(url, params);
    }

    public static String postEditRepairView(String ReviewPerson, String PartsInPlaceTime, String SolveProblemTime
            , boolean IsSolveProblem, int IsTimeLiness, int ServiceAttitude, String ReviewRemark, String PersonInPlaceTime, String RepairServiceId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ReviewPerson", ReviewPerson);
        params.put("PartsInPlaceTime", PartsInPlaceTime);
        params.put("SolveProblemTime", SolveProblemTime);
        // Non-string arguments are converted with String.valueOf, so true becomes "true" and a
        // ServiceAttitude of 3 becomes "3"; the service id goes in the URL, not the form.
        params.put("IsSolveProblem", String.valueOf(IsSolveProblem));
        params.put("IsTimeLiness", String.valueOf(IsTimeLiness));
        params.put("ServiceAttitude", String.valueOf(ServiceAttitude));
        params.put("PersonInPlaceTime", PersonInPlaceTime);
        params.put("ReviewRemark", ReviewRemark);
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiEditRepairreview(), new Param("RepairServiceId", RepairServiceId));
        return sendSyncPost(url, params);
    }

    public static String findCustomerPosition(String CustomerId) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getFindCustomerPosition(), new Param("CustomerId", CustomerId));
        return sendSyncGet(url);
    }

    public static String addOrEditCustomerPositionPost(String CustomerId, String Longitude, String Latitude, String Address) {
        HashMap<String, String> params = new HashMap<>();
        params.put("CustomerId", CustomerId);
        params.put("Longitude", Longitude);
        params.put("Latitude", Latitude);
        params.put("Address", Address);
        // IsUsing is always sent as "true". The endpoint URL carries no query parameters, so
        // CustomerId travels only in the form body.
        params.put("IsUsing", "true");
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddOrEditCustomerPositionPost());
        return sendSyncPost(url, params);
    }

    /**
     * 到达目的地
     */
    public static String arrideLocation(String RepairServiceId, String Longitude, String Latitude, String RepairAddress) {
        HashMap<String, String> params = new HashMap<>();
        // Plain keys here mark the arrival position; startOffLocation sends the same three values
        // under Start-prefixed keys to a different endpoint.
        params.put("Longitude", Longitude);
        params.put("Latitude", Latitude);
        params.put("RepairAddress", RepairAddress);
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getUpdateRepairService(), new Param("RepairServiceId", RepairServiceId));
        return sendSyncPost(url, params);
    }

    /**
     * 开始前往目的地
     */
    public static String startOffLocation(String RepairServiceId, String Longitude, String Latitude, String RepairAddress) {
        HashMap<String, String> params = new HashMap<>();
        // Same request shape as arrideLocation, but the coordinates and address go under
        // Start-prefixed keys and to the start-service endpoint.
        params.put("StartLongitude", Longitude);
        params.put("StartLatitude", Latitude);
        params.put("StartAddress", RepairAddress);
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getSTARTREPAIRSERVICE(), new Param("RepairServiceId", RepairServiceId));
        return sendSyncPost(url, params);
    }

    /**
     * 获取维修项目
     */
    public static String getRepairItem() {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetRepairSheetProjects());
        // Sent as a POST with an empty form map rather than as a GET.
        return sendSyncPost(url, new HashMap<>());
    }


    public static String getAllDispatchCompany()
    {
        // customerId is the fixed value 0 instead of an id supplied by the caller.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetAllChildrenCustomers(),
                new Param("customerId",0));
        return sendSyncGet(url);
    }
}
