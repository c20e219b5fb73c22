/*
 * Computes the map polyline points and the travelled distance for an engineer's path locally, with
 * no network call. On subscription it keeps each point whose latitude and longitude are both
 * non-zero, and adds the distance from each kept point to the next kept one. The result is wrapped
 * in a successful LocalResultBean, serialised to JSON and parsed back through GsonUtils, so
 * callers get the same Result shape as the server-backed repositories. Scheduling comes from
 * applyIoSchedulers.
 */
package com.soltebex.manager_service.net;

import a8.soltebex.com.precommon.utils.RxUtils;

import com.baidu.mapapi.model.LatLng;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.GsonUtil;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.manager_service.bean.LalngBean;
import com.soltebex.user.bean.LocalResultBean;
import com.soltebex.order_service.bean.EngineerPathBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class LocalRepository extends BaseRepository {

    private static String TAG = LocalRepository.class.getSimpleName();


    /**
     * paths is read only on subscription. An empty list yields no points and a distance of 0.
     */
    public static Observable<Result<LalngBean>> getDrawLineRepository(List<EngineerPathBean.PathsBean> paths) {
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            List<LatLng> pointsList = new ArrayList<>();
            double startDistance = 0;
            int size = paths.size();
            for (int i = 0; i < size; i++) {
                EngineerPathBean.PathsBean pathsBean = paths.get(i);
                double latitude = pathsBean.getLatitude();
                double longitude = pathsBean.getLongitude();
                // A point with either coordinate exactly 0 is treated as having no fix, so it is
                // left out of the line and of the distance sum.
                if (latitude != 0 && longitude != 0) {
                    LatLng latLng = new LatLng(latitude, longitude);
                    pointsList.add(latLng);
                    // Distance is summed between each valid point and the next valid one, so a gap
                    // is bridged: for A, 0, C the A–C span is added.
                    if (i < size - 1) {
                        int j = i + 1;
                        // The scan stops at the last index even if that point is empty. With A, 0,
                        // 0, j ends at 2, and the check below adds nothing for A.
                        while (j < size - 1 && (paths.get(j).getLatitude() == 0 || paths.get(j).getLongitude() == 0)) {
                            j++;
                        }
                        EngineerPathBean.PathsBean pathsBeanEnd = paths.get(j);
                        double latitudeE = pathsBeanEnd.getLatitude();
                        double longitudeE = pathsBeanEnd.getLongitude();
                        if (latitudeE != 0 && longitudeE != 0) {
                            LatLng latLngE = new LatLng(latitudeE, longitudeE);
                            double distance = CoordinateTransformUtil.caculateDistance(latLng, latLngE);
                            startDistance += distance;
                        }
                    }
                }


            }
            // Code 1, success true and the message are set unconditionally, because the
            // computation has no failure path of its own.
            LocalResultBean result = new LocalResultBean<>();
            LalngBean lalngBean = new LalngBean();
            lalngBean.setPointsList(pointsList);
            lalngBean.setStartDistance(startDistance);
            result.setCode(1);
            result.setData(lalngBean);
            result.setSuccess(true);
            result.setMessage("成功");
            // Serialising and re-parsing sends the local result through the same parser that
            // server replies use.
            String objTojson = GsonUtil.objTojson(result);
            LogUtils.i(TAG, "==objTojson===" + objTojson);

            subscriber.onNext(objTojson);
            subscriber.onCompleted();
        }).map(s -> GsonUtils.parseGsonData(s, LalngBean.class)).compose(RxUtils.applyIoSchedulers());
    }
}
