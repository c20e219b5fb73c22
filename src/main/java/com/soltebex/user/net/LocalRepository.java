/*
 * Turns an engineer's recorded path into map points with a summed distance, and fetches
 * path-distance data for a repair order from the server. getDrawLineRepository makes no request:
 * at subscription it drops points with a zero coordinate, adds up CoordinateTransformUtil
 * distances between consecutive kept points, and wraps the result in a LocalResultBean. That bean
 * is serialized and parsed back through GsonUtils, so subscribers get the same Result<LalngBean>
 * shape as the network calls. The distance fetch is a getAsString call keyed by RepairServiceId.
 */
package com.soltebex.user.net;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import com.baidu.mapapi.model.LatLng;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.GsonUtil;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.order_service.bean.EngineerPathBean;
import com.soltebex.user.bean.EngneerDistanceBean;
import com.soltebex.user.bean.LalngBean;
import com.soltebex.user.bean.LocalResultBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class LocalRepository extends BaseRepository {
    private static String TAG = "LocalRepository";


    /*  画线  */
    public static Observable<Result<LalngBean>> getDrawLineRepository(final List<EngineerPathBean.PathsBean> paths){
        // All the work runs inside the emitter, so paths is read at subscription time rather than
        // when this method is called.
        return Observable.create((Subscriber<? super String> subscriber) -> {
            List<LatLng> pointsList = new ArrayList<>();
            int size = paths.size();
            double startDistance = 0;
            for (int i = 0;i<size;i++ ){
                EngineerPathBean.PathsBean pathsBean = paths.get(i);
                double latitude = pathsBean.getLatitude();
                double longitude = pathsBean.getLongitude();
                // A point is kept only when both coordinates are non-zero; one with either
                // coordinate at 0 is left out of both the line and the distance.
                if (latitude !=0 && longitude!=0){
                    LatLng latLng = new LatLng(latitude, longitude);
                    pointsList.add(latLng);
                    // Distance is added between each valid point and the next valid point, so a
                    // zero point does not break the chain: A, 0, B adds the A to B segment.
                    if (i < size-1){
                        // The scan stops at index size-1 even if that point is also zero, which is
                        // why the end point is checked again below.
                        int j = i+1;
                        while (j < size-1 && (paths.get(j).getLatitude() == 0 || paths.get(j).getLongitude() == 0)){
                            j++;
                        }
                        EngineerPathBean.PathsBean pathsBeanEnd = paths.get(j);
                        double latitudeE = pathsBeanEnd.getLatitude();
                        double longitudeE = pathsBeanEnd.getLongitude();
                        // For A, 0, 0 the scan ends at index 2, that point fails this check, and
                        // nothing is added after A.
                        if (latitudeE !=0 && longitudeE!=0) {
                            LatLng latLngE = new LatLng(latitudeE, longitudeE);
                            double v = CoordinateTransformUtil.caculateDistance(latLng, latLngE);
                            startDistance+=v;
                        }
                    }
                }
            }
            // The result is built locally with code 1, success true and a fixed message, so it
            // goes through the same parse as a server reply.
            LocalResultBean result = new LocalResultBean();
            LalngBean lalngBean = new LalngBean();
            lalngBean.setPointsList(pointsList);
            lalngBean.setStartDistance(startDistance);

            result.setCode(1);
            result.setData(lalngBean);
            result.setSuccess(true);
            result.setMessage("成功");

            String objTojson = GsonUtil.objTojson(result);
            LogUtils.i(TAG,"==objTojson==="+objTojson);
            subscriber.onNext(objTojson);
            subscriber.onCompleted();
        }).map(s -> GsonUtils.parseGsonData(s,LalngBean.class))
                .compose(RxUtils.applyIoSchedulers());
    }

    /* 获取 工程师起点  */
    public static Observable<Result<EngneerDistanceBean>> getServiceEngneerDistanceRepository(String RepairServiceId){
        // RepairServiceId is sent as a URL Param, and the reply is parsed into a single
        // EngneerDistanceBean.
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getRepairServicePathDistanceApi(),new Param("RepairServiceId",RepairServiceId));
        return Observable.create((Subscriber<? super String> subscriber) -> {
            String asString = getAsString(url);
            subscriber.onNext(asString);

        }).map(s -> GsonUtils.parseGsonData(s,EngneerDistanceBean.class))
                .compose(RxUtils.applyIoSchedulers());
    }

}
