/*
 * Builds a drawable route and its total length from a list of recorded path points, without any
 * network call. Points with a zero latitude or longitude are dropped. Each remaining point adds
 * the distance to the next usable point that follows it. The result is wrapped in a successful
 * LocalResultBean, serialized to JSON and parsed back into a Result typed with LalngBean. This
 * gives callers the same Result shape as the network repositories.
 */
package com.soltebex.engneer_service.repository;

import a8.soltebex.com.precommon.utils.RxUtils;

import com.baidu.mapapi.model.LatLng;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.GsonUtil;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.engneer_service.bean.LalngBean;
import com.soltebex.user.bean.LocalResultBean;
import com.soltebex.order_service.bean.EngineerPathBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class LocalRepository extends BaseRepository {
    private static String TAG = "LocalRepository";

    /**
     * 计算距离  画路径
     */
    public static Observable<Result<LalngBean>> getDrawLineRepository(List<EngineerPathBean.PathsBean> paths) {
        return Observable.create(
                (Observable.OnSubscribe<String>) subscriber -> {
                    List<LatLng> pointsList = new ArrayList<>();
                    int size = paths.size();
                    // Accumulated route length in whatever unit
                    // CoordinateTransformUtil.caculateDistance returns; an empty or single-point
                    // list leaves it at 0.
                    double startDistance = 0;
                    for (int i = 0; i < size; i++) {
                        EngineerPathBean.PathsBean pathsBean = paths.get(i);
                        double latitude = pathsBean.getLatitude();
                        double longitude = pathsBean.getLongitude();
                        // A zero in either coordinate marks the point unusable, so it is neither
                        // drawn nor used as a segment start.
                        if (latitude == 0 || longitude == 0) {
                            continue;
                        }
                        LatLng latLng = new LatLng(latitude, longitude);
                        pointsList.add(latLng);
                        // Distance is added between each non-zero point and the next non-zero point
                        // in the list, so skipped points do not break the sum.
                        if (i < size - 1) {
                            int j = i + 1;
                            // Moves j forward over unusable points but never past the last index.
                            // Example: with A, (0,0), C, j moves from 1 to 2, so the sum gets
                            // dist(A, C).
                            while (j < size - 1 && (paths.get(j).getLatitude() == 0 || paths.get(j).getLongitude() == 0)) {
                                j++;
                            }
                            EngineerPathBean.PathsBean pathsBeanEnd = paths.get(j);
                            double latitudeE = pathsBeanEnd.getLatitude();
                            double longitudeE = pathsBeanEnd.getLongitude();
                            // This is reached only when every point after i is unusable; the point
                            // stays in pointsList, but no distance is added.
                            if (latitudeE == 0 || longitudeE == 0) {
                                continue;
                            }
                            LatLng latLngE = new LatLng(latitudeE, longitudeE);
                            double distance = CoordinateTransformUtil.caculateDistance(latLng, latLngE);
                            startDistance += distance;
                        }

                    }
                    LocalResultBean result = new LocalResultBean();
                    LalngBean lalngBean = new LalngBean();
                    lalngBean.setPointsList(pointsList);
                    lalngBean.setStartDistance(startDistance);
                    // The result is always marked successful with code 1, since no step here can
                    // report failure through the Result.
                    result.setCode(1);
                    result.setData(lalngBean);
                    result.setSuccess(true);
                    result.setMessage("成功");
                    String objTojson = GsonUtil.objTojson(result);
                    LogUtils.i(TAG, "==objTojson===" + objTojson);
                    subscriber.onNext(objTojson);
                    subscriber.onCompleted();
                }
        )
                .map(s -> GsonUtils.parseGsonData(s, LalngBean.class))
                .compose(RxUtils.applyIoSchedulers());
    }

}
