/*
 * Sends order contract requests to the server and exposes each one as an RxJava observable of a
 * parsed Result. Every method signs its URL with session data at call time, while the network call
 * itself runs inside Observable.create, so nothing is sent until subscription, and
 * RxUtils.applyIoSchedulers sets the threads. Create and edit post multipart forms built from an
 * Order plus its local files. Listing and approval post form fields, and detail, progress, status
 * change and approver lookups use getAsString. Appointing approvers goes through postOrderStatus,
 * which posts a hand-built JSON body through OkHttp directly.
 */
package com.soltebex.order_form2.repository;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.order_form2.bean.ApprovalProgress;
import com.soltebex.order_form2.bean.Order;
import com.soltebex.order_form2.bean.OrderApprovalID;
import com.soltebex.order_form2.bean.OrderApprovalUsers;
import com.soltebex.order_form2.bean.OrderProgress;
import com.soltebex.order_form2.bean.WrapOrderContractId;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;

public class ContractRepository extends BaseRepository {

    /**
     * 附件图片的相对路径前缀
     */
    public static final String ATTACHED_IMAGE_PREFIX = "../../Images/OrderContract/";
    /**
     * Log tag for the approver id list printed in changeOrderStatusAndAppointApproval.
     */
    private static final String TAG = "ContractRepository";

    /**
     * 提交合同
     *
     * @param order
     * @return
     */
    public static Observable<Result<WrapOrderContractId>> submitContract(Order order, int status) {
        // Form fields are all strings, so numbers such as status are turned into text by
        // concatenation; for example, status 2 is sent as "2".
        Map<String, String> params = new HashMap<>();

        params.put("Status", status + "");
        // The custom number is optional, and its key is left out entirely when it is null or
        // empty.
        if (!TextUtils.isEmpty(order.getOrderContractCustomNumber())) {
            params.put("OrderContractCustomNumber", order.getOrderContractCustomNumber());
        }
        params.put("OrderContractContent", order.getOrderContractContent());
        params.put("TotalMoney", order.getTotalMoney());
        params.put("WarrantyMoney", order.getWarrantyMoney());

        // A chosen client user id takes priority. When ClientUserId is set, the free-text Client,
        // ClientDepartment and ClientUser are never sent, even if filled in; otherwise each of
        // them is sent only when non-empty.
        if (!TextUtils.isEmpty(order.getClientUserId())) {
            params.put("ClientUserId", order.getClientUserId());
        } else {

            if (!TextUtils.isEmpty(order.getClient())) {
                params.put("Client", order.getClient());
            }
            if (!TextUtils.isEmpty(order.getClientDepartment())) {
                params.put("ClientDepartment", order.getClientDepartment());
            }
            if (!TextUtils.isEmpty(order.getClientUser())) {
                params.put("ClientUser", order.getClientUser());
            }
        }
        params.put("ClientPhone", order.getClientPhone());
        params.put("DueTime", order.getDueTime());


        // AttachedImages is included only when non-empty, so a contract without existing images
        // sends no key for them.
        if (!TextUtils.isEmpty(order.getAttachedImages())) {
            params.put("AttachedImages", order.getAttachedImages());
        }
        params.put("Remark", order.getRemark());

        // The project id is sent only when a project is attached; a null project skips the key
        // instead of failing on the getter.
        if (order.getOACompanyProject() != null) {
            params.put("OACompanyProjectId", order.getOACompanyProject().getOACompanyProjectId() + "");
        }

        // The address goes under its own key, so any client name set above is kept.
        params.put("ClientAddress", order.getClientAddress());


        // The URL carries only session and signature data; all contract fields travel in the form
        // body.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAddOrderContract());

        return Observable.create((Subscriber<? super String> subscriber) -> {
            // Local files are read from the order at subscription, not when submitContract is
            // called, so files added in between are uploaded too.
            List<File> files = order.getLocalFiles();
            String s = postFileAsString(params, url, files);
            subscriber.onNext(s);
        }).map(json -> GsonUtils.parseGsonData(json, WrapOrderContractId.class))
                .compose(RxUtils.applyIoSchedulers());

    }


    /**
     * 编辑合同
     *
     * @param order
     * @return
     */
    public static Observable<Result<Object>> editContract(Order order, int status) {

        // Builds almost the same form as submitContract, but without ClientAddress and with
        // DueTime passed through DateUtils.getFormatDate before sending.
        Map<String, String> params = new HashMap<>();

        params.put("Status", status + "");

        if (!TextUtils.isEmpty(order.getOrderContractCustomNumber())) {
            params.put("OrderContractCustomNumber", order.getOrderContractCustomNumber());
        }
        params.put("OrderContractContent", order.getOrderContractContent());

        if (!TextUtils.isEmpty(order.getClientUserId())) {
            params.put("ClientUserId", order.getClientUserId());
        } else {

            if (!TextUtils.isEmpty(order.getClient())) {
                params.put("Client", order.getClient());
            }
            if (!TextUtils.isEmpty(order.getClientDepartment())) {
                params.put("ClientDepartment", order.getClientDepartment());
            }
            if (!TextUtils.isEmpty(order.getClientUser())) {
                params.put("ClientUser", order.getClientUser());
            }
        }
        params.put("ClientPhone", order.getClientPhone());
        params.put("TotalMoney", order.getTotalMoney());
        params.put("WarrantyMoney", order.getWarrantyMoney());
        params.put("DueTime", DateUtils.getFormatDate(order.getDueTime()));
        if (!TextUtils.isEmpty(order.getAttachedImages())) {
            params.put("AttachedImages", order.getAttachedImages());
        }
        params.put("Remark", order.getRemark());
        if (order.getOACompanyProject() != null) {
            params.put("OACompanyProjectId", order.getOACompanyProject().getOACompanyProjectId() + "");
        }
        // The contract being edited is identified only by the OrderContractId query parameter on
        // the URL, not by a form field.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getEditOrderContract(),
                new Param("OrderContractId", order.getOrderContractId()));


        return Observable.create((Subscriber<? super String> subscriber) -> {
            // As in submitContract, the local files are taken from the order when the observable
            // is subscribed.
            String s = postFileAsString(params, url, order.getLocalFiles());
            subscriber.onNext(s);
        }).map(json -> GsonUtils.parseGsonData(json, Object.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * 根据OrderContractId获取合同详情，子订单列表
     *
     * @param OrderContractId
     * @return
     */
    public static Observable<Result<Order>> getContractAndSubOrderList(int OrderContractId) {
        // Uses the contract id as a query parameter and parses the whole response into a single
        // Order.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetOrderContract(),
                new Param("OrderContractId", OrderContractId));

        return Observable.create((Subscriber<? super String> subscriber) -> {
            subscriber.onNext(getAsString(url));
        }).map(json -> GsonUtils.parseGsonData(json, Order.class))
                .compose(RxUtils.applyIoSchedulers());
    }


    /**
     * Only the page number goes into the signed URL; the filters go in the POST body and are
     * passed through as given. For example, page 2 with status 1 puts page=2 in the query and
     * Status "1" in the body.
     */
    public static Observable<Result<PageData<Order>>> getContractList(int page,
                                                                      String dateStart,
                                                                      String dateEnd,
                                                                      String OrderContractCustomNumber,
                                                                      int status,
                                                                      int orderType,
                                                                      String filterType) {

        Map<String, String> params = new HashMap<>();

        params.put("DateStart", dateStart);
        params.put("DateEnd", dateEnd);
        params.put("OrderContractCustomNumber", OrderContractCustomNumber);
        params.put("Status", status + "");
        params.put("Type", orderType + "");
        // The filterType argument is sent under the key Order, while the key Type carries
        // orderType.
        params.put("Order", filterType);


        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetOrderContractManage(),
                new Param("page", page));

        return Observable.create((Subscriber<? super String> subscriber) -> {
            subscriber.onNext(postAsString(params, url));
        }).map(json -> GsonUtils.parsePageListGsonData(json, Order.class))
                .compose(RxUtils.applyIoSchedulers());

    }


    /**
     * Every argument goes into the signed query string, including the free-text Content, and the
     * request is made with getAsString.
     */
    public static Observable<Result> changeOrderContractStatus(int OrderContractId, int status, String content) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getChangeOrderContractStatus(),
                new Param("OrderContractId", OrderContractId),
                new Param("Status", status),
                new Param("Content", content));
        return Observable.create((Subscriber<? super String> subscriber) -> {
            subscriber.onNext(getAsString(url));
        }).map(json -> GsonUtils.parseGsonData(json, Object.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * @param OrderContractId
     * @param Type            审批类型
     * @param IsAgree         是否同意
     * @param Content         审核内容
     * @return
     */
    public static Observable<Result> approvalOrder(int OrderContractId,
                                                   int Type,
                                                   boolean IsAgree,
                                                   String Content) {
        // The contract id goes in the URL while the decision goes in the body; IsAgree is sent as
        // the text "true" or "false".
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAddOrderContractApprovalContentPost(),
                new Param("OrderContractId", OrderContractId));

        Map<String, String> params = new HashMap<>();
        params.put("Type", Type + "");
        params.put("IsAgree", IsAgree + "");
        params.put("Content", Content);


        return Observable.create((Subscriber<? super String> subscriber) -> {
            subscriber.onNext(postAsString(url, params));
        }).map(json -> GsonUtils.parseGsonData(json, Object.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * 访问 AddOrderContractApprovalUserId 接口，传递 选择的审核人
     * @param OrderContractId
     * @param orderApprovalID 审核人列表
     * @return
     */
    public static Observable<Result> changeOrderStatusAndAppointApproval(int OrderContractId,
                                                                         OrderApprovalID orderApprovalID) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getAddOrderContractApprovalUserIdPost());

        // The approver ids are serialized here only for the log line; postOrderStatus serializes
        // them again for the request body.
        Gson gson = new Gson();
        String json = gson.toJson(orderApprovalID.getCheckIds());
        Log.i(TAG, "changeOrderStatusAndAppointApproval: " + json);

        return Observable.create((Subscriber<? super String> subscriber) -> {
            // The approval admin id comes from the same OrderApprovalID object as the checked ids,
            // and the post runs only when the observable is subscribed.
            subscriber.onNext(postOrderStatus(url, orderApprovalID, orderApprovalID.getApprovalId(), OrderContractId));
        }).map(json1 -> GsonUtils.parseGsonData(json1, Object.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * Posts the approver assignment as a JSON body directly through the shared OkHttp client,
     * instead of through the repository's form helpers, and returns the raw response text.
     */
    private static String postOrderStatus(String url,
                                          OrderApprovalID orderApprovalID,
                                          int ApprovalAdminId,
                                          int OrderContractId) {
        OkHttpClientManager manager = OkHttpClientManager.getInstance();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Gson gson = new Gson();
        String ApprovalUserIdList = gson.toJson(orderApprovalID.getCheckIds());

        // The body is assembled with String.format; for example, checked ids that Gson serializes
        // as [3,5], admin id 7 and contract id 42 give
        // {'ApprovalUserIdList':[3,5],'ApprovalAdminId':7,'OrderContractId':42}.
        String format = "{'ApprovalUserIdList':%s,'ApprovalAdminId':%s,'OrderContractId':%s}";
        String json = String.format(format, ApprovalUserIdList, ApprovalAdminId + "", OrderContractId + "");
        RequestBody body = RequestBody.create(JSON, json);

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        // execute blocks the calling thread until the response arrives, and Android rejects
        // network calls on the main thread. In this class it is called only from inside
        // Observable.create.
        Call call = manager.getmOkHttpClient().newCall(request);

        // An IOException is rethrown unchecked, so the subscriber receives it through onError.
        String s = "";
        try {
            okhttp3.Response response = call.execute();
            s = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return s;
    }


    /**
     * 删除合同（订单）
     * @param OrderContractId
     * @return
     */
    public static Observable<Result> deleteOrderContract(int OrderContractId) {
        // Posts with only the URL, which carries the contract id as its query parameter, and
        // parses the reply without a typed payload.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getDeleteOrderContractAndOrderFormPost(),
                new Param("OrderContractId", OrderContractId));

        return Observable.create((Subscriber<? super String> subscriber) -> {
            subscriber.onNext(postAsString(url));
        }).map(json -> GsonUtils.parseGsonData(json, Object.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * 获取订单进程，根据合同Id 获取订单进程
     * @param OrderContractId
     * @return
     */
    public static Observable<Result<List<OrderProgress>>> getOrderProgressListObservable(int OrderContractId) {
        // Returns the contract's process steps as a list parsed from the getAsString response.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetOrderContractProcessListById(),
                new Param("OrderContractId", OrderContractId));

        return Observable.create((Subscriber<? super String> subscriber) -> {
            subscriber.onNext(getAsString(url));
        }).map(json -> GsonUtils.parseListGsonData(json, OrderProgress.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     *根据OrderContractId 获取审批进程列表
     * @param OrderContractId
     * @return
     */
    public static Observable<Result<List<ApprovalProgress>>> getOrderApprovalProgressListObservable(int OrderContractId) {
        // Returns the approval records for a contract as a list, fetched and parsed the same way
        // as the progress list.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetOrderContractApprovalListById(),
                new Param("OrderContractId", OrderContractId));

        return Observable.create((Subscriber<? super String> subscriber) -> {
            subscriber.onNext(getAsString(url));
        }).map(json -> GsonUtils.parseListGsonData(json, ApprovalProgress.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /**
     * 获取审批人列表
     * @return
     */
    public static Observable<Result<OrderApprovalUsers>>  getDefaultApprovalUserList() {
        // Takes no arguments beyond the signed URL, and parses the response into one
        // OrderApprovalUsers object rather than a list.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetAllApprovalUserByDepart());

        return Observable.create((Subscriber<? super String> subscriber) -> {
            subscriber.onNext(getAsString(url));
        }).map(json -> GsonUtils.parseGsonData(json, OrderApprovalUsers.class))
                .compose(RxUtils.applyIoSchedulers());
    }




}
