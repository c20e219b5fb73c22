/*
 * Sends an order form's funding entries to the server as form posts, one request per entry. Each
 * public method turns Funding objects into string maps, builds one Observable per map and merges
 * them, so results arrive in completion order rather than list order. Every per-entry request
 * parses its reply into a Result with untyped data and applies RxUtils.applyIoSchedulers. The edit
 * path carries each entry's signed URL inside its map under EDIT_URL and strips it out just before
 * posting.
 */
package com.soltebex.order_form2.repository;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.order_form2.bean.Funding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class FundingRepository extends BaseRepository {
    /**
     * Map key used only inside this class to carry a per-entry URL from editFundingList(List, int)
     * to the single-entry overload. It is removed before the post, so it never reaches the server
     * as a form field.
     */
    private static final String EDIT_URL = "url";
    /**
     * Unsigned add endpoint. Each add request signs it when the request is made.
     */
    private static String addUrl = InterfaceDate.getAddOrderFormFundingPost();

    public static Observable<Result> submitFundingList(List<Funding> fundings, int OrderFormId) {
        List<HashMap<String, String>> maps = new ArrayList<>();
        int i;

        for (i = 0; i < fundings.size(); i++) {
            Funding data = fundings.get(i);
            HashMap<String, String> tempParam = new HashMap<>();
            // The "" + concatenation turns every value into text, so any null value would be sent
            // as the text null.
            tempParam.put("OrderFormId", "" + OrderFormId);
            tempParam.put("Money", "" + data.getMoney());
            tempParam.put("PlanArriveTime", "" + data.getPlanArriveTime());
            tempParam.put("Type", "" + data.getType());
            maps.add(tempParam);
        }

        List<Observable<Result>> observableList = new ArrayList<>();
        for (i = 0; i < maps.size(); i++) {
            observableList.add(submitFundingList(maps.get(i)));
        }
        // Merging an empty list gives an Observable that emits no results.
        return Observable.merge(observableList);
    }

    public static Observable<Result> submitFundingList(Map<String, String> params) {
        return Observable.<String>create(subscriber -> {
                    // The blocking post runs only on subscription, and each new subscription sends
                    // another request. The raw reply is parsed as a Result whose data is read as a
                    // plain Object.
                    subscriber.onNext(postAsString(params, NetworkUtils.urlToolhasSesstionAndSign(addUrl)));
                    subscriber.onCompleted();
                })
                .map(s -> GsonUtils.parseGsonData(s, Object.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    public static Observable<Result> editFundingList(List<Funding> fundings, int OrderFormId) {
        List<HashMap<String, String>> maps = new ArrayList<>();

        String url;
        for (int i = 0; i < fundings.size(); i++) {
            Funding data = fundings.get(i);
            HashMap<String, String> tempParam = new HashMap<>();
            // A nonzero OrderFormFundingId routes the entry to the edit endpoint with that id in
            // the query, and 0 sends it to the add endpoint instead. For example, ids 12 and 0 in
            // one list give one edit and one add, merged into a single stream.
            if (data.getOrderFormFundingId() != 0) {
                // Unlike submitFundingList, URLs here are signed while the maps are built, that
                // is, when this method is called rather than when the result is subscribed.
                url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getEditOrderFormFundingPost(), new Param("OrderFormFundingId", data.getOrderFormFundingId()));
            } else {
                url = NetworkUtils.urlToolhasSesstionAndSign(addUrl);
            }
            tempParam.put(EDIT_URL, url);
            tempParam.put("OrderFormId", "" + OrderFormId);
            tempParam.put("Money", "" + data.getMoney());
            tempParam.put("PlanArriveTime", "" + data.getPlanArriveTime());
            tempParam.put("Type", "" + data.getType());
            maps.add(tempParam);
        }
        return editFundingList(maps);

    }

    private static Observable<Result> editFundingList(List<HashMap<String, String>> params) {
        List<Observable<Result>> observableList = new ArrayList<>();
        for (int i = 0; i < params.size(); i++) {
            observableList.add(editFundingList(params.get(i)));
        }
        return Observable.merge(observableList);
    }

    private static Observable<Result> editFundingList(HashMap<String, String> params) {
        String editUrl = params.get(EDIT_URL);
        // Removing the key changes the caller's map at call time, so a map can be passed here only
        // once; a second call would find no URL.
        params.remove(EDIT_URL);
        return Observable.<String>create(subscriber -> {
                    subscriber.onNext(postAsString(params, editUrl));
                    subscriber.onCompleted();
                })
                .map(s -> {
                    return GsonUtils.parseGsonData(s, Object.class);
                })
                .compose(RxUtils.applyIoSchedulers());
    }
}
