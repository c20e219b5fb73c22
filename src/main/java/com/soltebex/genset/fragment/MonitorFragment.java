/*
 * Shows a generator set's live monitoring diagram and sends control commands to it.
 * onActivityCreated reads the Generatorset and display options from the arguments. It then
 * requests the camera account, asks the server which control buttons to offer, and lights the mode
 * lamps once. After that, a Handler loop keeps pulling RunningData from the host activity and
 * repaints lamps, switch images and line colours. Each command button passes a permission check, a
 * password dialog and a confirmation dialog before GeneratorsetNet.postControlGenset is called;
 * the shared fields clickKey, isClick and refreshKey let a later refresh confirm that a mode
 * change took effect.
 */
package com.soltebex.genset.fragment;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.soltebex.VersionController;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.view.ProgressHUD;
import com.soltebex.genset.bean.CameraData;
import com.soltebex.genset.bean.CameraDataResultWrap;
import com.soltebex.genset.bean.GeneratorData;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.bean.GensetDataHolder;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.bean.GensetInfoHolder;
import com.soltebex.genset.bean.Runinifobean;
import com.soltebex.genset.bean.RunningData;
import com.soltebex.genset.bean.YSCameraToken;
import com.soltebex.genset.bean.YSYbean;
import com.soltebex.genset.net.GeneratorsetNet;
import com.soltebex.genset.net.YSYNet;
import com.soltebex.wangka.bean.ControlBean;
import com.soltebex.wangka.bean.PointBean;
import com.soltebex.wangka.bean.YSBean;
import com.soltebex.wangka.common.URL;
import com.soltebex.wangka.ys.EZRealPlayActivity;
import com.soltebex.wangka.ys.common.EZUtils;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.util.ConnectionDetector;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

/**
 * Needs arguments that carry a serializable "genset" entry, because onActivityCreated dereferences
 * genset to build every request. Bound views become null after onDestroyView, so the asynchronous
 * callbacks check a view for null before touching the layout.
 */
public class MonitorFragment extends Fragment {

    private final static String TAG = "MonitorFragment";
    private View view;
    /**
     * Argument key for the image URL that initView loads into ivOffline, with video_offline as the
     * fallback drawable.
     */
    public static final String KEY_IMG_URL = "genset_url";
    /**
     * Filled by GetCamersInfoListTask from the first listed camera serial. Both camera click
     * handlers do nothing while it is null.
     */
    EZDeviceInfo deviceInfo;
    /**
     * Message code of the self-rescheduling refresh loop. onResume starts it, and onPause and
     * onDetach remove any queued copy.
     */
    public static final int REFRESH = 0x458;

    @BindView(R.id.includes)
    LinearLayout includes;

    @BindView(R.id.iv_auto)
    TextView ivAuto;
    @BindView(R.id.iv_manual)
    TextView ivManual;
    @BindView(R.id.iv_start)
    TextView ivStart;
    @BindView(R.id.iv_stop)
    TextView ivStop;
    @BindView(R.id.iv_alarmreset)
    TextView ivAlarmreset;
    @BindView(R.id.iv_power_generations)
    ImageView ivPowerGenerations;
    @BindView(R.id.iv_fadians)
    ImageView ivFadians;
    @BindView(R.id.iv_contor_fadians)
    ImageView ivContorFadians;
    @BindView(R.id.iv_mainss)
    ImageView ivMainss;
    @BindView(R.id.iv_shidian)
    ImageView ivShidian;
    @BindView(R.id.iv_contor_shidian)
    ImageView ivContorShidian;
    @BindView(R.id.include)
    LinearLayout include;
    @BindView(R.id.iv_power_generation)
    ImageView ivPowerGeneration;
    @BindView(R.id.iv_mains)
    ImageView ivMains;
    @BindView(R.id.iv_contor_fadian)
    ImageView ivContorFadian;

    @BindView(R.id.ll_genset_control)
    LinearLayout llGensetControl;
    @BindView(R.id.ll_fengzha)
    LinearLayout ll_fengzha;

    @BindView(R.id.tv_fadianxian)
    TextView tvFadianxian;
    @BindView(R.id.tv_fadian)
    TextView tvFadian;
    @BindView(R.id.tv_shidian)
    TextView tvShidian;
    @BindView(R.id.tv_xian)
    TextView tvXian;
    @BindView(R.id.tv_shidianxian)
    TextView tvShidianxian;
    @BindView(R.id.iv_fadian)
    ImageView ivFadian;
    @BindView(R.id.iv_contor_shidians)
    ImageView ivContorShidians;
    @BindView(R.id.iv_power_generations_new)
    ImageView iv_power_generations_new;
    @BindView(R.id.iv_mains_new)
    ImageView iv_mains_new;
    @BindView(R.id.iv_jinrushiping)
    ImageView iv_jinrushiping;
    @BindView(R.id.iv_control_fadian_open)
    ImageView ivControlFadianOpen;
    @BindView(R.id.iv_control_fadian_close)
    ImageView ivControlFadianClose;
    @BindView(R.id.iv_control_shidian_open)
    ImageView ivControlShidianOpen;
    @BindView(R.id.iv_control_shidian_close)
    ImageView ivControlShidianClose;
    @BindView(R.id.iv_offline)
    ImageView ivOffline;
    @BindView(R.id.iv_youqi)
    TextView iv_youqi;
    @BindView(R.id.right_bt)
    ImageView right_bt;
    @BindView(R.id.right_bt7)
    ImageView right_bt7;
    @BindView(R.id.left_bt)
    ImageView left_bt;
    @BindView(R.id.left_bt8)
    ImageView left_bt8;
    @BindView(R.id.left_bt11)
    ImageView left_bt11;
    @BindView(R.id.right_bt10)
    ImageView right_bt10;
    @BindView(R.id.ll_show_all_control)
    LinearLayout llShowAllControl;
    @BindView(R.id.pt_auto)
    ImageView pt_auto;
    @BindView(R.id.pt_manual)
    ImageView pt_manual;
    @BindView(R.id.pt_stop)
    ImageView pt_stop;
    @BindView(R.id.right_line)
    ImageView right_line;
    @BindView(R.id.left_line)
    ImageView left_line;

    /**
     * Comes from the fragment arguments. Its ID keys every network request, and isControl() gates
     * every command button and the setQuanxian hiding.
     */
    private Generatorset genset;
    /**
     * Picks the diagram variant in initMainview. It stays 0 when genset is absent, which matches
     * no case there and leaves the inflated layout unchanged.
     */
    private int controllerType = 0;
    private String gensetUrl;
    /**
     * Only the exact string "true" keeps ivContorShidians visible for controller type 1. It stays
     * null when the argument is missing or empty.
     */
    private String mode;
    /**
     * The last GeneratorData pulled from the host activity; each REFRESH overwrites it.
     */
    private GeneratorData realtimebean;
    Runinifobean bean;
    /**
     * Copied from genset. showControlButton treats 0 as combined toggle images and 1 as separate
     * open and close buttons; setBt uses the server's own value instead of this field.
     */
    private int combinationBrakeType;
    Unbinder unbinder;
    /**
     * Camera account details taken from a handler message. GetCamersInfoListTask and getcameraInfo
     * read its first camera serial from here later.
     */
    YSYbean ysbean;

    private String ezaccesstoken;

    /**
     * Set from the GensetInfoHolder host. When isZongShen is off, its isCurve flag changes how the
     * A_43_02 generation state is drawn.
     */
    private GensetInfo mGensetInfo;
    private boolean hasCamera;

    private boolean mIsOnStop = false;

    /**
     * Updated in onConfigurationChanged. onResume runs its keyboard and SurfaceView steps only
     * when this is not landscape.
     */
    private int mOrientation = Configuration.ORIENTATION_PORTRAIT;
    private int mForceOrientation = 0;

    /**
     * Filled once, on the first global layout of the real-play page, from the window's visible
     * display frame. Later layouts leave it alone.
     */
    private Rect mRealPlayRect = null;
    private LinearLayout mRealPlayPageLy = null;
    private Button mTiletRightBtn = null;
    private SurfaceView mRealPlaySv = null;

    /**
     * At most one progress HUD is kept here; showMyDialog dismisses a showing one before creating
     * the next.
     */
    protected ProgressHUD mProgressDialog;
    private int clickKeyNew = -1;

    private boolean mIsRefreshStatus = true;

    private boolean mIsControlSuccess = false;

    /**
     * 0 until the first camera-account message is handled, then 1. This limits SDK initialisation
     * and the token request to one run per fragment instance.
     */
    int ysFlag = 0;

    /**
     * Message codes handled by the callback below. Success clears isClick and shows a fixed toast;
     * failure shows the String carried in msg.obj.
     */
    public static final int MES_REFRESH_CONTROL_CODE = 0x25;
    public static final int MES_CURRENT_CONTROL_CODE = 0x26;
    public static final int CONTROL_SEND_SUCCESS = 0x12;
    public static final int CONTROL_SEND_FAILED = 0X24;

    /**
     * Created without an explicit Looper, so it runs on the Looper of the thread that constructs
     * the fragment. Returning true marks every message as consumed.
     */
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
			switch (msg.what) {
				case REFRESH:

					// Only hosts that implement GensetDataHolder supply live data. With any other
					// host the loop keeps rescheduling but never draws.
					if (getActivity() instanceof GensetDataHolder) {
						realtimebean = ((GensetDataHolder) getActivity()).getGensetData();
						if (realtimebean != null) {
							initControlView(realtimebean.getNowData());
						}
					}
					// Reschedules itself after shijianjiange milliseconds. That starts as
					// AppGlobal.RefreshInterval and drops to 1000 after any click, so after
					// pressing a button the diagram repaints every second.
					handler.sendEmptyMessageDelayed(REFRESH, shijianjiange);
					break;
				// The obj is cast to YSYbean, the camera account (app key, secret and camera
				// list).
				case 0x894510://萤石云账号信息
					LogUtils.i(TAG, "获取萤石云信息成功");
					ysbean = (YSYbean) msg.obj;
					String url = "https://open.ys7.com/api/lapp/token/get";


					// Proceeds only on the first such message and only when an app key exists.
					// ysFlag is set to 1 afterwards whichever way this test goes.
					if (ysFlag == 0 && ysbean.getAppKey() != null) {
						EZOpenSDK.initLib(getActivity().getApplication(), ysbean.getAppKey());

						// Posts appKey and appSecret as form parameters. A response code of "200"
						// hands the returned access token to EZOpenSDK and remembers the key in
						// AppGlobal.LASTINITAPPKEY. The call is asynchronous, so the camera check
						// below runs without waiting for it.
						OkHttpUtils
								.post()
								.addParams("appKey", ysbean.getAppKey())
								.addParams("appSecret", ysbean.getSecret())
								.url(url)
								.build()
								.execute(new StringCallback() {
									@Override
									public void onError(Call call, Exception e, int id) {
										Log.i("aaa", "aaaa" + e.getMessage());
									}

									@Override
									public void onResponse(String response, int id) {
										Gson gson = new Gson();
										YSBean ysBean = gson.fromJson(response, YSBean.class);
										// The code is compared as the string "200". Any other code
										// leaves the SDK without a new token and logs nothing.
										if (ysBean.getCode().equals("200")) {
											AppGlobal.LASTINITAPPKEY = ysbean.getAppKey();
											EZOpenSDK.getInstance().setAccessToken(ysBean.getData().getAccessToken());
											Log.i("aaa", "获取ezaccesstoken成功");
										}
									}
								});

						if (ysbean != null) {
							// Shows the video entry icon and starts the device lookup only when at
							// least one camera is listed and the app key is non-empty. An empty
							// camera list only logs.
							if (ysbean.getCameras() != null && MyUtils.checkStrNotNull(((YSYbean) msg.obj).getAppKey()) && ysbean.getCameras().size() != 0) {
								LogUtils.i(TAG, "appkey" + ysbean.getAppKey() + "----serial" + ysbean.getCameras().get(0).getSerail());
								iv_jinrushiping.setVisibility(View.VISIBLE);
								new GetCamersInfoListTask().execute();
							} else {
								LogUtils.i(TAG, "没有萤石云账号");
							}
						}
					}
					ysFlag = 1;
					break;

				// Sets isClick false so a later refresh cannot show a second success toast for the
				// same command.
				case CONTROL_SEND_SUCCESS:
					isClick = false;
					mIsControlSuccess = true;
					cancelProgressDialog();
					Toast.makeText(getActivity(), "指令发送成功！", Toast.LENGTH_SHORT).show();
					break;
				case CONTROL_SEND_FAILED:
					cancelProgressDialog();
					// The failure text comes from msg.obj as-is; a non-String obj would throw at
					// this cast.
					Toast.makeText(getActivity(), (String) msg.obj, Toast.LENGTH_SHORT).show();
					break;
			}
			return true;
        }
    });

    /**
     * The mode shown by the latest refresh: 4, 2 or 1 for A_00_09, A_00_10 and A_00_11. When
     * several are present, the last one checked (A_00_11) wins.
     */
    private int refreshKey = -1;
    /**
     * Set when a command is confirmed, to whether its key equals clickKey. It is cleared when a
     * refresh shows that mode or when CONTROL_SEND_SUCCESS arrives.
     */
    private boolean isClick = false;//是否点击了控制按钮(开机,供电,关机)
    /**
     * The mode key a refresh is expected to confirm. The first refresh seeds it with the current
     * mode; checkAndShowDialog and the start and stop buttons overwrite it.
     */
    private int clickKey = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Refresh delay in milliseconds passed to sendEmptyMessageDelayed. getIntentMessage resets it
     * and OnClick shortens it.
     */
    int shijianjiange;

    /**
     * Asks the server, with a session-signed URL carrying the genset ID, which control commands to
     * offer. Either outcome dismisses the progress HUD; only a response code of 1 reaches setBt.
     */
    private void setContrl() {
        String urls = NetworkUtils.urlToolhasSesstionAndSign(URL.KONGZHIANNIU, new Param("id", genset.getID()));
        OkHttpUtils.post().url(urls)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                cancelProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                cancelProgressDialog();
                Log.i("hhhhh", response);
                Gson gson = new Gson();
                // A non-JSON body makes Gson throw here before the code check.
                ControlBean controlBean = gson.fromJson(response, ControlBean.class);
                if (controlBean.getCode() == 1) {
                    setBt(controlBean.getData());
                }

            }
        });
    }

    /**
     * Each non-null configControl entry shows its buttons and a null one hides them; the pt_ lamps
     * follow their matching buttons. It returns early when ivAuto is null, meaning the views were
     * unbound before the response arrived.
     */
    private void setBt(@NotNull ControlBean.DataBean bean) {
        if (ivAuto == null) {
            return;
        }
        ControlBean.DataBean.ConfigControlBean configControl = bean.getConfigControl();
        if (configControl.get_$9() != null) {
            ivAlarmreset.setVisibility(View.VISIBLE);
        } else {
            ivAlarmreset.setVisibility(View.GONE);
        }
        if (configControl.get_$1() != null) {
            ivStop.setVisibility(View.VISIBLE);
            pt_stop.setVisibility(View.VISIBLE);
        } else {
            ivStop.setVisibility(View.GONE);
            pt_stop.setVisibility(View.GONE);
        }
        if (configControl.get_$2() != null) {
            ivManual.setVisibility(View.VISIBLE);
            pt_manual.setVisibility(View.VISIBLE);
        } else {
            ivManual.setVisibility(View.GONE);
            pt_manual.setVisibility(View.GONE);
        }
        if (configControl.get_$4() != null) {
            ivAuto.setVisibility(View.VISIBLE);
            pt_auto.setVisibility(View.VISIBLE);
        } else {
            ivAuto.setVisibility(View.GONE);
            pt_auto.setVisibility(View.GONE);
        }
        if (configControl.get_$6() != null) {
            ivStart.setVisibility(View.VISIBLE);
        } else {
            ivStart.setVisibility(View.GONE);
        }
        // This brake type comes from the server response, not from the combinationBrakeType field.
        // Type 0 uses left_bt and right_bt; any other value uses the four separate buttons. In
        // this method these eight are only ever made visible, never hidden.
        if (bean.getCombinationBrakeType() == 0) {
            if (configControl.get_$8() != null) {
                left_bt.setVisibility(View.VISIBLE);
            }
            // right_bt appears when either entry is present, so a single button covers both
            // commands in the combined layout.
            if (configControl.get_$7() != null || configControl.get_$11() != null) {
                right_bt.setVisibility(View.VISIBLE);
            }
        } else {
            if (configControl.get_$8() != null) {
                left_bt8.setVisibility(View.VISIBLE);
            }
            if (configControl.get_$11() != null) {
                left_bt11.setVisibility(View.VISIBLE);
            }
            if (configControl.get_$10() != null) {
                right_bt10.setVisibility(View.VISIBLE);
            }
            if (configControl.get_$7() != null) {
                right_bt7.setVisibility(View.VISIBLE);
            }
        }
        // Runs last so that a genset without control permission hides the control and ll_fengzha
        // areas even if the server enabled buttons.
        setQuanxian();
    }

    /**
     * Only hides views. A genset with permission keeps whatever visibility the layout and setBt
     * gave it.
     */
    void setQuanxian() {
        if (!genset.isControl()) {
            llGensetControl.setVisibility(View.GONE);
            ll_fengzha.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_monitor, container, false);
        // Binds the @BindView fields and @OnClick handler; unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Opens the first camera (channel 0) of deviceInfo in EZRealPlayActivity, passing camera
        // and device info as extras. Nothing happens until GetCamersInfoListTask has filled
        // deviceInfo or if that device has no camera.
        view.findViewById(R.id.bt_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deviceInfo != null) {
                    EZCameraInfo cameraInfo = EZUtils.getCameraInfoFromDevice(deviceInfo, 0);//取第一个摄像头
                    if (cameraInfo != null) {
                        Intent intent = new Intent(getActivity(), EZRealPlayActivity.class);
                        intent.putExtra("com.videogo.EXTRA_CAMERA_INFO", cameraInfo);
                        intent.putExtra("com.videogo.EXTRA_DEVICE_INFO", deviceInfo);
                        startActivity(intent);
                    }
                }
            }
        });
        // Same action as bt_test. This icon is made visible only when the camera account lists a
        // camera.
        iv_jinrushiping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deviceInfo != null) {
                    EZCameraInfo cameraInfo = EZUtils.getCameraInfoFromDevice(deviceInfo, 0);//取第一个摄像头
                    if (cameraInfo != null) {
                        Intent intent = new Intent(getActivity(), EZRealPlayActivity.class);
                        intent.putExtra("com.videogo.EXTRA_CAMERA_INFO", cameraInfo);
                        intent.putExtra("com.videogo.EXTRA_DEVICE_INFO", deviceInfo);
                        startActivity(intent);
                    }
                }
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getIntentMessage();
        // Stored before the first refresh so initControlView can read isCurve from mGensetInfo.
        if (getActivity() instanceof GensetInfoHolder) {
            GensetInfo gensetInfo = ((GensetInfoHolder) getActivity()).getGensetInfo();
            refreshGensetView(gensetInfo);
        }

        getYSAccount(genset.getID());

        initMainview();

        initVersionControllerView();
        initData();
        initView();
        // Network responses from setContrl and setPoint arrive later. setQuanxian runs here at
        // once and again inside setBt once the server answers.
        setContrl();
        setQuanxian();
        setPoint(genset.getID());

    }

    /**
     * A single fetch of current data that lights the three mode lamps before the refresh loop has
     * data. It uses the same rule as initControlView: a present field means on and a null one
     * means off.
     */
    public void setPoint(int ids) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiFindgeneratorsetnowdata(), new Param("generatorSetId", String.valueOf(ids)));
        OkHttpClientManager.getAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                Log.i("xxx", response);
                // Returns when the views have already been unbound by onDestroyView.
                if (pt_auto == null) {
                    return;
                }
                Gson gson = new Gson();
                PointBean pointBean = gson.fromJson(response, PointBean.class);
                // Assumes data and nowData are present in the response; a missing level throws a
                // NullPointerException here.
                if (pointBean.getData().getNowData().getA_00_09() == null) {
                    pt_auto.setImageResource(R.drawable.light_off);
                } else {
                    pt_auto.setImageResource(R.drawable.light_on);
                }
                if (pointBean.getData().getNowData().getA_00_10() == null) {
                    pt_manual.setImageResource(R.drawable.light_off);
                } else {
                    pt_manual.setImageResource(R.drawable.light_on);
                }
                if (pointBean.getData().getNowData().getA_00_11() == null) {
                    pt_stop.setImageResource(R.drawable.light_off);
                } else {
                    pt_stop.setImageResource(R.drawable.light_on);
                }
            }
        });
    }

    /**
     * With isZongShen set, hides every switch toggle and open/close button, overriding what
     * initMainview chose.
     */
    private void initVersionControllerView() {
        if (VersionController.isZongShen) {
            ivContorFadian.setVisibility(View.GONE);
            ivContorShidian.setVisibility(View.GONE);

            ivContorFadians.setVisibility(View.GONE);
            ivContorShidians.setVisibility(View.GONE);

            ivControlFadianOpen.setVisibility(View.GONE);
            ivControlFadianClose.setVisibility(View.GONE);

            ivControlShidianOpen.setVisibility(View.GONE);
            ivControlShidianClose.setVisibility(View.GONE);
        }
    }

    /**
     * Passes handler so that YSYNet can deliver its results as messages to this fragment.
     */
    private void initYSAccount(YSYbean bean) {
        YSYNet.initYSYAPPKEY(bean.getAppKey(), bean.getSecret(), bean.getPhone(), handler);
    }

    /**
     * Needs ysbean to list at least one camera, since get(0) is read first. It builds a JSON
     * request from the app key, s, the first camera serial and the secret, and posts it. A
     * response whose first data entry has a non-empty camera ID sets hasCamera.
     */
    private void getcameraInfo(String s) {
        if (MyUtils.checkStrNotNull(ysbean.getCameras().get(0).getSerail())) {
            YSCameraToken ysCameraToken = new YSCameraToken(ysbean.getAppKey(), s, ysbean.getCameras().get(0).getSerail(), ysbean.getSecret());
            String ysCameraJsonStr = "";
            try {
                ysCameraJsonStr = ysCameraToken.getJsonStr();

            } catch (JSONException e) {
                e.printStackTrace();
                Log.i(TAG, "getcameraInfo: cameraInfo getJsonStr 出错");
            }
            // Sent as a JSON body with a UTF-8 charset.
            MediaType JSON = MediaType.parse("application/json;charset=utf-8");
            RequestBody body = RequestBody.create(JSON, ysCameraJsonStr);
            Request request = new Request.Builder().url("https://open.ys7.com/api/method")
                    .post(body)
                    .build();

            OkHttpClientManager.postAsynNoCheck(request, new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    Log.e(TAG, "onError: ", e);
                    LogUtils.i(TAG, "CameraDataResultWrap访问出错");
                }

                @Override
                public void onResponse(String response) {
                    LogUtils.i(TAG, "获取到摄像头信息");
                    LogUtils.i(TAG, response);
                    Gson gson = new Gson();
                    CameraDataResultWrap bean = gson.fromJson(response, CameraDataResultWrap.class);
                    // Stops on a missing result, missing data or empty camera ID. Only data entry
                    // 0 is examined.
                    if (bean == null || bean.getResult() == null || bean.getResult().getData() == null ||
                            !MyUtils.checkStrNotNull(bean.getResult().getData().get(0).getCameraId())) {
                        return;
                    }
                    LogUtils.i(TAG, "获取到有用的摄像头信息，准备播放");
                    CameraData data = bean.getResult().getData().get(0);

                    hasCamera = true;

                }
            });
        }
    }


    /**
     * The answer comes back through handler and is handled by the camera-account case above.
     */
    private void getYSAccount(int id) {
        GeneratorsetNet.getYSAcount(id, handler);
    }


    /**
     * Throws if the fragment was created without arguments. A missing "genset" entry leaves
     * controllerType and combinationBrakeType at their defaults.
     */
    public void getIntentMessage() {
        genset = (Generatorset) getArguments().getSerializable("genset");
        gensetUrl = getArguments().getString(KEY_IMG_URL);
        if (genset != null) {
            controllerType = genset.getControllerType();
            combinationBrakeType = genset.getCombinationBrakeType();
        }
        // Resetting here restores the normal refresh interval whenever the arguments are read
        // again.
        shijianjiange = AppGlobal.RefreshInterval;
        Bundle bundle = getArguments();
        // mode is kept only when the "isSwitchOpenAndClose" string is non-empty; otherwise the
        // field keeps its earlier value.
        if (MyUtils.checkStrNotNull(bundle.getString("isSwitchOpenAndClose"))) {
            mode = bundle.getString("isSwitchOpenAndClose");
        }
        if (VersionController.isHideControl) {
            if (genset != null) {
                showCotrolBotton(genset.isControl(), genset.isCurve());
            } else {
                showCotrolBotton(false, false);
            }
        }
    }

    private void showCotrolBotton(boolean isShowControl, boolean curve) {
    }


    /**
     * Controller types 1, 2 and 5 show the include layout; 4 and 5 swap generation or mains images
     * for the bus drawable; other values change nothing. The isHideControl block then hides all
     * eight switch views for a genset without control rights, and in every other case lets
     * showControlButton decide by brake type.
     */
    private void initMainview() {
        //按控制器类型调整主视图
        switch (controllerType) {
            case 1: {
                include.setVisibility(View.VISIBLE);
                // Writing the literal first keeps the comparison null-safe when mode was never
                // set.
                if ("true".equals(mode)) {
                    ivContorShidians.setVisibility(View.VISIBLE);
                } else {
                    ivContorShidians.setVisibility(View.GONE);
                    ivContorFadians.setImageResource(R.drawable.control_co);
                }
                break;
            }
            case 2: {
                include.setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                ivPowerGenerations.setImageResource(R.drawable.bus);
                break;
            }
            case 5: {
                include.setVisibility(View.VISIBLE);
                ivPowerGeneration.setImageResource(R.drawable.bus);
                ivMainss.setImageResource(R.drawable.bus);
                break;
            }
        }
        if (VersionController.isHideControl) {
            if (genset != null) {
                if (genset.isControl()) {
                    showControlButton();
                } else {
                    ivControlFadianOpen.setVisibility(View.GONE);
                    ivControlFadianClose.setVisibility(View.GONE);
                    ivControlShidianOpen.setVisibility(View.GONE);
                    ivControlShidianClose.setVisibility(View.GONE);

                    ivContorFadian.setVisibility(View.GONE);
                    ivContorShidian.setVisibility(View.GONE);

                    ivContorShidians.setVisibility(View.GONE);
                    ivContorFadians.setVisibility(View.GONE);
                }
            } else {
                showControlButton();
            }
        } else {
            showControlButton();
        }

    }

    /**
     * Brake types other than 0 and 1 leave the current visibility of all six views unchanged.
     */
    private void showControlButton() {
        //0闸合闸分，1独立按钮开关
        switch (combinationBrakeType) {
            case 0:
                ivControlFadianOpen.setVisibility(View.GONE);
                ivControlFadianClose.setVisibility(View.GONE);
                ivControlShidianOpen.setVisibility(View.GONE);
                ivControlShidianClose.setVisibility(View.GONE);
                ivContorFadian.setVisibility(View.VISIBLE);
                ivContorShidian.setVisibility(View.VISIBLE);
                break;
            case 1:
                ivControlFadianOpen.setVisibility(View.VISIBLE);
                ivControlFadianClose.setVisibility(View.VISIBLE);
                ivControlShidianOpen.setVisibility(View.VISIBLE);
                ivControlShidianClose.setVisibility(View.VISIBLE);
                ivContorFadian.setVisibility(View.GONE);
                ivContorShidian.setVisibility(View.GONE);
                break;
            default:
                break;

        }
    }

    /**
     * Redraws the diagram from one RunningData snapshot; for every field, non-null means active.
     * Example: with only A_00_10 present, refreshKey becomes 2. If the user had confirmed key 2
     * (clickKey 2, isClick true), one success toast appears and isClick clears so later refreshes
     * stay silent. It returns when ivAuto is null because the views are unbound.
     */
    private void initControlView(RunningData realtimebean) {
        if (ivAuto == null) {
            return;
        }
        // The youqi button is only ever shown here, never hidden again by a later refresh.
        if (realtimebean.getCus_51_5251() != null) {
            iv_youqi.setVisibility(View.VISIBLE);
        }
        if (realtimebean.getA_00_09() != null) {
            refreshKey = 4;
            if (refreshKey == clickKey && isClick) {
                isClick = false;
                Toast.makeText(getActivity(), R.string.control_success, Toast.LENGTH_SHORT).show();
                mIsControlSuccess = true;
                cancelProgressDialog();
            }
            // The first refresh after start seeds clickKey with the current mode, checked in the
            // order 4, 2, 1. Until a button sets it, this is the value a confirmed key is compared
            // against.
            if (clickKey == -1) clickKey = 4;
            pt_auto.setImageResource(R.drawable.light_on);

        } else {
            pt_auto.setImageResource(R.drawable.light_off);
        }
        if (realtimebean.getA_00_10() != null) {
            refreshKey = 2;
            if (refreshKey == clickKey && isClick) {
                isClick = false;
                Toast.makeText(getActivity(), R.string.control_success, Toast.LENGTH_SHORT).show();
                mIsControlSuccess = true;
                cancelProgressDialog();
            }
            if (clickKey == -1) clickKey = 2;
            pt_manual.setImageResource(R.drawable.light_on);

        } else {
            pt_manual.setImageResource(R.drawable.light_off);
        }
        if (realtimebean.getA_00_11() != null) {
            refreshKey = 1;
            if (refreshKey == clickKey && isClick) {
                isClick = false;
                Toast.makeText(getActivity(), R.string.control_success, Toast.LENGTH_SHORT).show();
                mIsControlSuccess = true;
                cancelProgressDialog();
            }
            if (clickKey == -1) clickKey = 1;
            pt_stop.setImageResource(R.drawable.light_on);

        } else {
            pt_stop.setImageResource(R.drawable.light_off);
        }
        if (realtimebean.getA_00_08() != null) {
        }
        /// 市电闭合断开

        if (realtimebean.getA_43_00() != null) {
            // Mains present: the mains icons turn green. The line and switch look closed at once
            // under isZongShen, otherwise only when A_43_01 is also present.
            iv_mains_new.setImageResource(R.drawable.ico_mains_true);
            ivMains.setImageResource(R.drawable.control_1_green);

            if (VersionController.isZongShen) {
                left_line.setImageResource(R.drawable.line_true);
                ivShidian.setImageResource(R.drawable.mainsswithon);
                tvShidianxian.setBackgroundResource(R.color.yellow01);
                tvShidian.setBackgroundResource(R.color.yellow01);
                tvXian.setBackgroundResource(R.color.yellow01);
            } else {
                left_line.setImageResource(R.drawable.line_mains_false);
                ivShidian.setImageResource(R.drawable.mainsexist);
                tvShidianxian.setBackgroundResource(R.color.black);
                tvShidian.setBackgroundResource(R.color.black);
                tvXian.setBackgroundResource(R.color.black);
            }


            // A_43_01 overrides the open look set just above with the closed line, switch image
            // and yellow labels.
            if (realtimebean.getA_43_01() != null) {
                left_line.setImageResource(R.drawable.line_true);
                ivShidian.setImageResource(R.drawable.mainsswithon);
                left_line.setImageResource(R.drawable.line_true);

                tvShidianxian.setBackgroundResource(R.color.yellow01);
                tvShidian.setBackgroundResource(R.color.yellow01);
                tvXian.setBackgroundResource(R.color.yellow01);
            }
        } else {
            // No mains. A_43_01 alone shows the corner switch and closed line, but the labels stay
            // black.
            iv_mains_new.setImageResource(R.drawable.ico_mains_false);
            ivMains.setImageResource(R.drawable.control_1);
            if (realtimebean.getA_43_01() != null) {//市电合闸
                ivShidian.setImageResource(R.drawable.corner);
                left_line.setImageResource(R.drawable.line_true);
            } else {
                left_line.setImageResource(R.drawable.line_mains_false);
                ivShidian.setImageResource(R.drawable.conntrooff);
            }
            tvShidianxian.setBackgroundResource(R.color.black);
            tvXian.setBackgroundResource(R.color.black);
            tvShidian.setBackgroundResource(R.color.black);
        }
        /// 发电闭合断开
        if (realtimebean.getA_43_02() != null) {
            // Under isZongShen a present A_43_02 is drawn closed in red straight away.
            if (VersionController.isZongShen) {
                iv_power_generations_new.setImageResource(R.drawable.ico_genset_true);
                ivPowerGenerations.setImageResource(R.drawable.control_3_green);
                ivFadian.setImageResource(R.drawable.generon);
                ivFadians.setImageResource(R.drawable.generon);
                tvFadianxian.setBackgroundResource(R.color.red);
                tvXian.setBackgroundResource(R.color.red);
                tvFadian.setBackgroundResource(R.color.red);
            } else {
                if (mGensetInfo != null
                        && mGensetInfo.isCurve()) {
                    // A null value fails TextUtils.equals, so it takes the mains-supply branch
                    // just like any value other than "1".
                    String value = realtimebean.getA_43_02().getValue();
                    if (TextUtils.equals("1", value)) {
                        //油机供电
                        iv_power_generations_new.setImageResource(R.drawable.ico_genset_true);
                        ivPowerGenerations.setImageResource(R.drawable.control_3_green);
                        ivFadian.setImageResource(R.drawable.controlexist);
                        ivFadians.setImageResource(R.drawable.controlexist);
                        right_line.setImageResource(R.drawable.line_genset_false);
                    } else {
                        //市电供电
                        iv_power_generations_new.setImageResource(R.drawable.ico_genset_false);
                        ivPowerGenerations.setImageResource(R.drawable.control_3);
                        ivFadian.setImageResource(R.drawable.conntrooff);
                        ivFadians.setImageResource(R.drawable.conntrooff);
                        right_line.setImageResource(R.drawable.line_genset_false);
                    }
                } else {
                    iv_power_generations_new.setImageResource(R.drawable.ico_genset_true);
                    ivPowerGenerations.setImageResource(R.drawable.control_3_green);
                    ivFadian.setImageResource(R.drawable.controlexist);
                    ivFadians.setImageResource(R.drawable.controlexist);
                    right_line.setImageResource(R.drawable.line_genset_false);
                }
                // Outside isZongShen the labels stay black until A_43_03 below recolours them.
                tvXian.setBackgroundResource(R.color.black);
                tvShidianxian.setBackgroundResource(R.color.black);
                tvFadian.setBackgroundResource(R.color.black);
                tvFadianxian.setBackgroundResource(R.color.black);
            }
            // A_43_03 overrides the generation images with the closed look and red labels.
            if (realtimebean.getA_43_03() != null) {
                right_line.setImageResource(R.drawable.line_true);
                ivFadian.setImageResource(R.drawable.generon);
                ivFadians.setImageResource(R.drawable.generon);
                tvFadianxian.setBackgroundResource(R.color.red);
                tvXian.setBackgroundResource(R.color.red);
                tvFadian.setBackgroundResource(R.color.red);
            }

        } else {
            iv_power_generations_new.setImageResource(R.drawable.ico_genset_false);
            ivPowerGenerations.setImageResource(R.drawable.control_3);
            tvXian.setBackgroundResource(R.color.black);
            tvFadianxian.setBackgroundResource(R.color.black);
            tvFadian.setBackgroundResource(R.color.black);
            // No generation. A_43_03 alone shows the corner switch and closed line with black
            // labels.
            if (realtimebean.getA_43_03() != null) {
                ivFadian.setImageResource(R.drawable.corner);
                ivFadians.setImageResource(R.drawable.corner);
                right_line.setImageResource(R.drawable.line_true);
            } else {
                ivFadian.setImageResource(R.drawable.conntrooff);
                ivFadians.setImageResource(R.drawable.conntrooff);
                right_line.setImageResource(R.drawable.line_genset_false);
            }

        }

        // Final pass over the shared tvXian. Because the generation check runs second, red wins
        // when both are closed. Example: with A_43_00 to A_43_03 all present, tvShidianxian ends
        // yellow while tvXian and tvFadianxian end red.
        if (realtimebean.getA_43_00() != null && realtimebean.getA_43_01() != null) {//市电合闸
            tvXian.setBackgroundResource(R.color.yellow01);
            tvShidianxian.setBackgroundResource(R.color.yellow01);
        }
        if (realtimebean.getA_43_02() != null && realtimebean.getA_43_03() != null) {//发电合闸
            tvXian.setBackgroundResource(R.color.red);
            tvFadianxian.setBackgroundResource(R.color.red);
        }
    }

    /**
     * Replaces any showing progress HUD with a new one that displays message and is created
     * non-cancelable.
     */
    public void showMyDialog(boolean isCancelable, String message) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = ProgressHUD.show(getActivity(),
                message, false, null);
    }

    /**
     * Does nothing when no HUD exists or it is already hidden, so callbacks can call it
     * unconditionally.
     */
    public void cancelProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * 获取最新数据
     */
    private void refreshNowData() {
        // The result is delivered to handler, just like the other GeneratorsetNet calls.
        GeneratorsetNet.getGenerator(genset.getID(), handler, getActivity());
    }


    /**
     * Every click, including the back button, first drops the refresh interval to 1000 ms so the
     * result shows quickly. Each command case refuses without isControl and records clickKeyNew.
     * It then uses checkAndShowDialog, which also sets clickKey so a refresh can confirm the mode,
     * or calls showUserDialog directly and leaves clickKey alone.
     */
    @OnClick({R.id.iv_auto, R.id.iv_manual, R.id.iv_start, R.id.iv_stop, R.id.iv_alarmreset,
            R.id.iv_contor_fadian, R.id.iv_contor_shidian, R.id.iv_contor_shidians, R.id.iv_contor_fadians,
            R.id.iv_control_fadian_close, R.id.iv_control_fadian_open, R.id.iv_control_shidian_close, R.id.iv_control_shidian_open,
            R.id.btn_backbutton, R.id.iv_youqi, R.id.right_bt, R.id.right_bt7, R.id.right_bt10, R.id.left_bt, R.id.left_bt8, R.id.left_bt11})
    public void OnClick(View v) {
        shijianjiange = 1000;
        switch (v.getId()) {
            case R.id.right_bt:
                if (!genset.isControl()) {
                    Toast.makeText(getActivity(), R.string.have_no_permission, Toast.LENGTH_SHORT).show();
                    return;
                }
                clickKeyNew = 7;
                showUserDialog(getString(R.string.control_fadian_close), 7);
                break;

            case R.id.right_bt10:
                if (!genset.isControl()) {
                    Toast.makeText(getActivity(), R.string.have_no_permission, Toast.LENGTH_SHORT).show();
                    return;
                }
                clickKeyNew = 10;
                checkAndShowDialog(getString(R.string.control_manual), 10);
                break;

            case R.id.right_bt7:
                if (!genset.isControl()) {
                    Toast.makeText(getActivity(), R.string.have_no_permission, Toast.LENGTH_SHORT).show();
                    return;
                }
                clickKeyNew = 7;
                checkAndShowDialog(getString(R.string.control_manual), 7);
                break;

            case R.id.left_bt:
                if (!genset.isControl()) {
                    Toast.makeText(getActivity(), R.string.have_no_permission, Toast.LENGTH_SHORT).show();
                    return;
                }
                clickKeyNew = 8;
                showUserDialog(getString(R.string.control_shidian_close), 8);
                break;
            case R.id.left_bt8:
                if (!genset.isControl()) {
                    Toast.makeText(getActivity(), R.string.have_no_permission, Toast.LENGTH_SHORT).show();
                    return;
                }
                clickKeyNew = 8;
                checkAndShowDialog(getString(R.string.control_manual), 8);
                break;
            case R.id.left_bt11:
                if (!genset.isControl()) {
                    Toast.makeText(getActivity(), R.string.have_no_permission, Toast.LENGTH_SHORT).show();
                    return;
                }
                clickKeyNew = 11;
                checkAndShowDialog(getString(R.string.control_manual), 11);
                break;
            case R.id.iv_auto:
                if (!genset.isControl()) {
                    Toast.makeText(getActivity(), R.string.have_no_permission, Toast.LENGTH_SHORT).show();
                    return;
                }
                clickKeyNew = 4;
                checkAndShowDialog(getString(R.string.control_auto), 4);

                break;
            case R.id.iv_manual:
                if (!genset.isControl()) {
                    Toast.makeText(getActivity(), R.string.have_no_permission, Toast.LENGTH_SHORT).show();
                    return;
                }
                clickKeyNew = 2;
                checkAndShowDialog(getString(R.string.control_manual), 2);
                break;
            case R.id.iv_start:
                if (!genset.isControl()) {
                    Toast.makeText(getActivity(), R.string.have_no_permission, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Start sets clickKey itself and asks postControlGenset to cancel progress. A
                // refresh only yields refreshKey 4, 2 or 1, so a key of 6 is confirmed through
                // CONTROL_SEND_SUCCESS alone.
                clickKey = 6;
                clickKeyNew = 6;
                showUserDialog(getString(R.string.control_start), 6, true);
                break;
            case R.id.iv_stop:
                if (!genset.isControl()) {
                    Toast.makeText(getActivity(), R.string.have_no_permission, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Stop sets clickKey to 1, which matches the refreshKey an A_00_11 refresh
                // produces, so the lamp can confirm it.
                clickKey = 1;
                clickKeyNew = 1;
                showUserDialog(getString(R.string.control_stop), 1);
                break;
            case R.id.iv_alarmreset:
                if (!genset.isControl()) {
                    Toast.makeText(getActivity(), R.string.have_no_permission, Toast.LENGTH_SHORT).show();
                    return;
                }
                clickKeyNew = 9;
                showUserDialog(getString(R.string.control_reset), 9, true);
                break;
            case R.id.iv_contor_fadian:
            case R.id.iv_contor_fadians:
                if (!genset.isControl()) {
                    Toast.makeText(getActivity(), R.string.have_no_permission, Toast.LENGTH_SHORT).show();
                    return;
                }
                clickKeyNew = 7;
                showUserDialog(getString(R.string.control_fadian), 7);
                break;
            case R.id.iv_contor_shidian:

                if (!genset.isControl()) {
                    Toast.makeText(getActivity(), R.string.have_no_permission, Toast.LENGTH_SHORT).show();
                    return;
                }
                clickKeyNew = 8;
                showUserDialog(getString(R.string.shidian), 8);
                break;
            case R.id.iv_contor_shidians:
                if (!genset.isControl()) {
                    Toast.makeText(getActivity(), R.string.have_no_permission, Toast.LENGTH_SHORT).show();
                    return;
                }
                clickKeyNew = 8;
                showUserDialog(getString(R.string.shidian), 8);
                break;
            case R.id.iv_control_fadian_close:
                if (!genset.isControl()) {
                    Toast.makeText(getActivity(), R.string.have_no_permission, Toast.LENGTH_SHORT).show();
                    return;
                }
                clickKeyNew = 7;
                showUserDialog(getString(R.string.control_fadian_close), 7);
                break;
            case R.id.iv_control_fadian_open:
                if (!genset.isControl()) {
                    Toast.makeText(getActivity(), R.string.have_no_permission, Toast.LENGTH_SHORT).show();
                    return;
                }
                clickKeyNew = 10;
                showUserDialog(getString(R.string.control_fadian_open), 10);
                break;
            case R.id.iv_control_shidian_close:
                if (!genset.isControl()) {
                    Toast.makeText(getActivity(), R.string.have_no_permission, Toast.LENGTH_SHORT).show();
                    return;
                }
                clickKeyNew = 8;
                showUserDialog(getString(R.string.control_shidian_close), 8);
                break;
            case R.id.iv_control_shidian_open:
                if (!genset.isControl()) {
                    Toast.makeText(getActivity(), R.string.have_no_permission, Toast.LENGTH_SHORT).show();
                    return;
                }
                clickKeyNew = 11;
                showUserDialog(getString(R.string.control_shidian_open), 11);
                break;

            case R.id.btn_backbutton:
                getActivity().finish();
                break;

            // Checks permission like the other commands.
            case R.id.iv_youqi:
                if (!genset.isControl()) {
                    Toast.makeText(getActivity(), R.string.have_no_permission, Toast.LENGTH_SHORT).show();
                    return;
                }

                // Sends key 20 and leaves clickKeyNew unchanged.
                checkAndShowDialog(getString(R.string.yqqh), 20);

                break;
        }
    }

    /**
     * Setting clickKey before showing the dialog makes isClick true on confirmation, because key
     * then equals clickKey.
     */
    private void checkAndShowDialog(String title, int key) {
        clickKey = key;
        showUserDialog(title, key);
    }

    public void showUserDialog(String title, int key) {
        showUserDialog(title, key, false);
    }

    /**
     * A two-step gate: a password dialog, then a confirm dialog, then the command. A wrong
     * password clears the field, shows a hint and keeps the dialog open. Nothing is sent on
     * cancel.
     */
    public void showUserDialog(String title, int key, boolean cancelProgress) {

        View layoutView = android.view.LayoutInflater.from(getActivity()).inflate(R.layout.identifying_code, null);
        final EditText Confirmation_code = layoutView.findViewById(R.id.Confirmation_code);
        Button cancel = layoutView.findViewById(R.id.cancel);
        Button confirm = layoutView.findViewById(R.id.confirm);
        final AlertDialog builder = new AlertDialog.Builder(getActivity()).create();
        cancel.setOnClickListener(v -> builder.dismiss());
        confirm.setOnClickListener(v -> {
            // 密码弹窗，点击确定判断密码是否正确
            String pass = Confirmation_code.getText().toString().trim();
            // The trimmed input must equal AppGlobal.PASSWORD exactly.
            if (pass.equals(AppGlobal.PASSWORD)) {

                builder.dismiss();
                AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                builder1.setTitle(R.string.tishi);
                builder1.setMessage(R.string.areyousure_dianji);
                builder1.setPositiveButton(R.string.quren, (dialog, which) -> {
                    // Example: iv_auto sets clickKey 4 and sends key 4, so isClick becomes true.
                    // right_bt sends 7 without touching clickKey, so isClick is true only if
                    // clickKey already held 7.
                    isClick = key == clickKey;
                    showMyDialog(false, getString(R.string.operation_in_progress));
                    // The progress HUD shows until a send result or a matching refresh cancels it;
                    // cancelProgress is passed through unchanged.
                    GeneratorsetNet.postControlGenset(handler, genset.getID(), key, cancelProgress);
                });
                builder1.setNegativeButton(R.string.cancel, (dialog, which) -> {
                });
                builder1.show();
            } else {
                Confirmation_code.setText("");
                Confirmation_code.setHint(R.string.confirmation_correct);
            }
        });
        builder.setView(layoutView);
        builder.setTitle(title);
        builder.show();

    }

    @Override
    public void onPause() {
        // Stops the loop while the fragment is paused so no redraws happen in the background.
        if (handler.hasMessages(REFRESH)) {
            handler.removeMessages(REFRESH);
        }
        setLanguage();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The check prevents a second loop from running alongside a queued one, which would double
        // the refresh rate.
        if (!handler.hasMessages(REFRESH)) {
            handler.sendEmptyMessage(REFRESH);
        }

        // Outside landscape, hides the soft keyboard after a 200 ms delay and shows the real-play
        // surface. mRealPlaySv must already be set by initView.
        if (mOrientation != Configuration.ORIENTATION_LANDSCAPE) {
            new Handler().postDelayed(() -> {
                if (mRealPlaySv != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mRealPlaySv.getWindowToken(), 0);
                }
            }, 200);
            mRealPlaySv.setVisibility(View.VISIBLE);
            mIsOnStop = false;

            setLanguage();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the surface while stopped; onResume makes it visible again.
        mRealPlaySv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes any queued refresh so none runs after the fragment leaves its activity.
        handler.removeMessages(REFRESH);
    }

    private void initData() {
        getActivity().getApplication();

        DisplayMetrics metric = new DisplayMetrics();
        // The metrics are read into a local object and not kept.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);

        getArguments();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is what the null checks in the
        // asynchronous callbacks rely on.
        unbinder.unbind();
    }

    /**
     * The listener stays registered for every layout pass, but only the first pass fills
     * mRealPlayRect.
     */
    private void initRealPlayPageLy() {
        mRealPlayPageLy = (LinearLayout) view.findViewById(R.id.realplay_page_ly);
        ViewTreeObserver viewTreeObserver = mRealPlayPageLy.getViewTreeObserver();
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            public void onGlobalLayout() {
                if (mRealPlayRect == null) {
                    mRealPlayRect = new Rect();
                    getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(mRealPlayRect);
                }
            }
        };
        viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    private void initView() {
        // Keeps the screen on while the monitor is open; onPause clears the flag and onResume sets
        // it again.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ImageViewUtils.setUrl(gensetUrl, ivOffline, R.drawable.video_offline);
        initRealPlayPageLy();
        mRealPlaySv = (SurfaceView) view.findViewById(R.id.realplay_sv);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Recorded before the locale is reapplied, so the next onResume sees the new orientation.
        mOrientation = newConfig.orientation;
        setLanguage();

        super.onConfigurationChanged(newConfig);
    }


    /**
     * Reads the "language" preference, defaulting to "ch". "ch" sets simplified Chinese and "en"
     * sets US English; any other value leaves the configuration untouched.
     */
    private void setLanguage() {
        Resources resources = getResources();//获得res资源对象
        Configuration config = resources.getConfiguration();//获得设置对象
        DisplayMetrics dm = resources.getDisplayMetrics();//获得屏幕参数：主要是分辨率，像素等。
        String nameAndproject = getActivity().getSharedPreferences("language", Context.MODE_PRIVATE).
                getString("language", "ch");
        LogUtils.i(TAG, nameAndproject);
        if ("ch".equals(nameAndproject)) {
            config.locale = Locale.SIMPLIFIED_CHINESE; //简体中文
            resources.updateConfiguration(config, dm);
        } else if ("en".equals(nameAndproject)) {
            config.locale = Locale.US; //英文
            resources.updateConfiguration(config, dm);
        }
    }


    /**
     * Only stores the info; it takes effect on the next initControlView call.
     */
    private void refreshGensetView(GensetInfo gensetInfo) {
        mGensetInfo = gensetInfo;
    }

    /**
     * Looks up device info on a background thread for the first camera serial. The lookup reaches
     * the click handlers through the deviceInfo field.
     */
    private class GetCamersInfoListTask extends AsyncTask<Void, Void, List<EZDeviceInfo>> {
        private boolean mHeaderOrFooter;
        private int mErrorCode = 0;

        public GetCamersInfoListTask() {
        }

        @Override
        protected List<EZDeviceInfo> doInBackground(Void... params) {
            // Without a network it records error code 120006 and skips the lookup.
            if (!ConnectionDetector.isNetworkAvailable(getActivity())) {
                mErrorCode = 120006;
            } else {
                try {
                    if (ysbean.getCameras().size() > 0) {
                        deviceInfo =
                                EZOpenSDK.getInstance().getDeviceInfo(ysbean.getCameras().get(0).getSerail());
                    }

                } catch (BaseException e) {
                }
            }
            // Returns null in each path.
            return null;
        }

        @Override
        protected void onPostExecute(List<EZDeviceInfo> result) {
            super.onPostExecute(result);
            // The video entry icon is shown only for a non-null result.
            if (result != null) {
                iv_jinrushiping.setVisibility(View.VISIBLE);
            }
        }
    }
}
