/*
 * Requests company, department and contact data asynchronously and reports each outcome to the
 * caller's Handler as a message whose what field is one of the constants below. Each method builds
 * a URL with NetworkUtils.urlToolhasSesstionAndSign, starts the call with
 * OkHttpClientManager.getAsyn or postAsyn, and returns at once. The callback parses the reply with
 * JSONObject or GsonUtils and sends either an empty message or one whose obj carries the result.
 * The Handler must therefore switch on these codes and cast obj to the type each method attaches.
 * No state is kept apart from the constants.
 */
package com.soltebex.common.net;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.company.CustomersTree;
import com.soltebex.common.bean.company.DepartmentAndMemberBean;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseNet;
import com.soltebex.common.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactsNet extends BaseNet {
    public static String TAG = "ContactsNet";
    /**
     * Message.what codes: each request has a failure code and one or two success codes, so one
     * Handler can tell which request finished and how.
     */
    public static final int GETCONTACTSfAILED = 153;
    public static final int GETCONTACTSSUCCESS = 22;

    public static final int GETCONTACTSFROMCOMPANYFAILED = 21891;
    public static final int GETCONTACTSFROMCOMPANYSUCCESS = 21892;
    public static final int GETCONTACTSFROMCOMPANYSUCCESSBUTNODATA = 34069;
    public static final int POSTADDFRIENDFAILED = 21893;
    public static final int POSTADDFRIENDSUCCESS = 21897;

    public static final int GETALLFRIENDSFAILED = 5772659;
    public static final int GETALLFRIENDSSUCCESS = 5772579;

    public static final int GETCOMPANYANDUSERSCOUNTFAILED = 19498087;
    public static final int GETCOMPANYANDUSERSCOUNTSUCCESS = 18908264;


    /**
     * 获取所有公司的员工总数,本公司员工总数
     */
    public static void getCompanyAndUsersCount(final Handler handler) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiGetcompanyanduserscount());
        OkHttpClientManager.getAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                handler.sendEmptyMessage(GETCOMPANYANDUSERSCOUNTFAILED);
            }

            @Override
            public void onResponse(String resultStr) {
                try {
                    JSONObject jsonobject = new JSONObject(resultStr);
                    int code = jsonobject.optInt("Code");
                    // Only Code 1 counts as success. The counts are read with optInt, which yields
                    // 0 for a missing key.
                    if (code == 1) {
                        JSONObject dataobject = jsonobject.optJSONObject("Data");
                        int companyCount = dataobject.optInt("companyCount");
                        int userCount = dataobject.optInt("userCount");
                        Bundle bundle = new Bundle();
                        bundle.putInt("companyCount", companyCount);
                        bundle.putInt("userCount", userCount);
                        // The Bundle is attached as the message obj rather than through setData,
                        // so the Handler must read it from msg.obj.
                        Message message = handler.obtainMessage(GETCOMPANYANDUSERSCOUNTSUCCESS, bundle);
                        handler.sendMessage(message);
                    } else {
                        handler.sendEmptyMessage(GETCOMPANYANDUSERSCOUNTFAILED);
                    }

                } catch (JSONException e) {
                    // A reply that is not valid JSON is reported with the same failure code as a
                    // network error.
                    e.printStackTrace();
                    handler.sendEmptyMessage(GETCOMPANYANDUSERSCOUNTFAILED);
                }


            }
        });
    }


    /**
     * 根据企业ID获取所有的员工信息的网络请求
     */

    public static void getCompanyUserInfosFromNet(final Handler handler, final Context context, final int companyId) {
        // companyId is sent as its decimal string; on success the message obj is the
        // List<DepartmentAndMemberBean> taken from Data.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiGetdepartandusersV2(),
                new Param("customerId", String.valueOf(companyId)));
        OkHttpClientManager.getAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                handler.sendEmptyMessage(GETCONTACTSFROMCOMPANYFAILED);
            }

            @Override
            public void onResponse(String resultStr) {
                Result<List<DepartmentAndMemberBean>> dataResult = GsonUtils.parseListGsonData(resultStr, DepartmentAndMemberBean.class);
                List<DepartmentAndMemberBean> mlist = dataResult.Data;
                // Success is decided by Data alone, not by Code: a null Data yields the no-data
                // code, and only a transport error yields the failed code.
                if (mlist != null) {
                    Message message = handler.obtainMessage(GETCONTACTSFROMCOMPANYSUCCESS, mlist);
                    handler.sendMessage(message);
                } else {
                    handler.sendEmptyMessage(GETCONTACTSFROMCOMPANYSUCCESSBUTNODATA);
                }
            }
        });
    }

    /**
     * 根据公司id 获取公司内部结构
     *
     * @param type 请求类型
     */
    public static void getCompanyUserInfosFromNet(final Handler handler, final Context context, final int companyId, final String type) {
        // Same as the overload without type, with type added as a further query parameter.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiGetdepartandusersV2(),
                new Param("customerId", String.valueOf(companyId)), new Param("type", type));
        OkHttpClientManager.getAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                handler.sendEmptyMessage(GETCONTACTSFROMCOMPANYFAILED);
            }

            @Override
            public void onResponse(String resultStr) {

                Result<List<DepartmentAndMemberBean>> dataResult = GsonUtils.parseListGsonData(resultStr, DepartmentAndMemberBean.class);
                List<DepartmentAndMemberBean> mlist = dataResult.Data;
                if (mlist != null) {
                    Message message = handler.obtainMessage(GETCONTACTSFROMCOMPANYSUCCESS, mlist);
                    handler.sendMessage(message);
                } else {
                    handler.sendEmptyMessage(GETCONTACTSFROMCOMPANYSUCCESSBUTNODATA);
                }
            }
        });
    }


    /**
     * 请求本公司中当前用户所在部门的成员信息
     */
    public static void getContactsFromCompanyMyDepartment(final Handler handler, int companyId) {
        // AppGlobal.userInfo must already be set before this call, since its department id is read
        // here to narrow the result to that department.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiGetdepartandusersV2(),
                new Param("customerId", String.valueOf(companyId)),
                new Param("departmentId", AppGlobal.userInfo.getDepartmentID()));
        OkHttpClientManager.getAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                handler.sendEmptyMessage(GETCONTACTSFROMCOMPANYFAILED);
            }

            @Override
            public void onResponse(String resultStr) {
                Result<List<DepartmentAndMemberBean>> result = GsonUtils.parseListGsonData(resultStr, DepartmentAndMemberBean.class);
                List<DepartmentAndMemberBean> mlist = result.Data;
                // Here Code must also equal 1. A different Code or a null Data gives the no-data
                // code, and only a transport error gives the failed code.
                if (result.Code == 1 && mlist != null) {
                    Message message = handler.obtainMessage(GETCONTACTSFROMCOMPANYSUCCESS, mlist);
                    handler.sendMessage(message);
                } else {
                    handler.sendEmptyMessage(GETCONTACTSFROMCOMPANYSUCCESSBUTNODATA);
                }
            }
        });
    }

    //获取通讯录里面所有的公司
    public static void postContacts(final Handler handler, final Context context) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiGetcustomerstree());
        // The request is a POST with no form fields.
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(GETCONTACTSfAILED);
            }

            @Override
            public void onResponse(String resultStr) {

                Result<CustomersTree> dataResult = GsonUtils.parseGsonData(resultStr, CustomersTree.class);
                if (dataResult.Code == 1) {
                    CustomersTree tree = dataResult.Data;
                    if (tree != null) {
                        // The list has a fixed layout: index 0 is the parent company, index 1 this
                        // company, then the children. A missing parent or self is replaced by an
                        // empty CompanyInfo, so children always start at index 2. Example: no
                        // parent, self S, children A and B gives [empty, S, A, B].
                        List<CustomersTree.CompanyInfo> mlist = new ArrayList<>();
                        if (tree.getParent() != null) {
                            mlist.add(tree.getParent());
                        } else {
                            mlist.add(new CustomersTree.CompanyInfo());
                        }
                        if (tree.getSelf() != null) {
                            mlist.add(tree.getSelf());
                        } else {
                            mlist.add(new CustomersTree.CompanyInfo());
                        }
                        if (tree.getChildrens() != null) {
                            mlist.addAll(tree.getChildrens());
                        }
                        Message message = handler.obtainMessage(GETCONTACTSSUCCESS, mlist);
                        handler.sendMessage(message);
                    } else {
                        // When Code is 1 but Data is null, only a toast is shown and no message
                        // reaches the Handler, so a caller waiting for one gets no reply.
                        Toast.makeText(context, R.string.data_error, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    handler.sendEmptyMessage(GETCONTACTSfAILED);
                }
            }
        });
    }
}
