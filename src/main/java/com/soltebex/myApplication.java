/*
 * Application subclass that prepares process-wide services before any activity runs: MultiDex in
 * attachBaseContext, refresh-layout factories in a static block, then in onCreate storage paths,
 * networking, push, location, maps, notifications, image loaders, the GreenDAO session and a crash
 * handler. Static accessors such as getDaoSession, getProxy and getPhotoDir hand these to the rest
 * of the app, and their values depend on onCreate having run. Refresh text is picked from the
 * stored language preference.
 */
package com.soltebex;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.utils.CommonUtil;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Vibrator;
import android.support.multidex.MultiDex;
import android.widget.ImageView;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.a8.bone.user.R;
import com.baidu.mapapi.SDKInitializer;
import com.bumptech.glide.Glide;
import com.danikula.videocache.HttpProxyCacheServer;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.hjq.permissions.XXPermissions;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.service.LocationService;
import com.soltebex.common.utils.LogUtils;
import com.umeng.socialize.PlatformConfig;
import com.videogo.openapi.EZOpenSDK;
import com.zhy.http.okhttp.OkHttpUtils;

import greendao.DaoMaster;
import greendao.DaoSession;

import java.io.File;

import org.greenrobot.greendao.database.Database;

public class myApplication extends Application {
    public static String LANG = "cn";
    private static final String DBNAME = "Green_A8_DB";
    private static DaoSession daoSession = null;
    private static myApplication instance;
    private static final String TAG = "myApplication";
    public LocationService locationService;
    public Vibrator mVibrator;
    private HttpProxyCacheServer proxy;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run here, before onCreate, so classes in secondary dex files can load when later
        // startup code touches them.
        MultiDex.install(this);
    }

    static {
//静态代码块 Refresh在activity初始化前就设置好去属性
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Runs for each new refresh layout, setting its colours before the header is
                // built.
                layout.setPrimaryColorsId(R.color.background_gray, R.color.accent_color);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        // Both factories are registered in a static block, so they exist before any activity
        // inflates a SmartRefreshLayout.
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }

    /**
     * 友盟分享相关
     */
    {
        // Instance initializer, so these share-platform keys are set each time an application
        // object is constructed, before onCreate.
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    public myApplication() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        XXPermissions.setScopedStorage(true);
        Hawk.init(this).build();
        // Builds the path SD root/a8/Images and creates any missing parent folders; the Glide disk
        // cache and getPhotoDir read this value, so it is set early in onCreate.
        photoDir = CommonUtil.getSDPath(getApplicationContext()) + File.separator + "a8" + File.separator + "Images";
        File photoFile = new File(photoDir);
        if (!photoFile.exists()) {
            photoFile.mkdirs();
        }
        OkHttpClientManager.init(this);
        BaseRepository.init(this);
        //Set debug mode, it will print jpush log.
        JPushInterface.setDebugMode(false);
        //init Jpush
        JPushInterface.init(this);
        // Push stays on unless the "jpush" preferences hold ispush=false; the default of true
        // means a fresh install receives pushes. This must follow JPushInterface.init.
        SharedPreferences sharedPreferences = getSharedPreferences("jpush", Context.MODE_PRIVATE);
        boolean ispush = sharedPreferences.getBoolean("ispush", true);
        if (ispush) {
            JPushInterface.resumePush(this);
        } else {
            JPushInterface.stopPush(this);
        }
        LogUtils.i(TAG, JPushInterface.getRegistrationID(this));
        instance = this;
        /***
         * 初始化定位sdk，建议在Application中创建
         */
        locationService = new LocationService(getApplicationContext());
        mVibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        SDKInitializer.initialize(this);
        initNotification();
        AppGlobal.LASTINITAPPKEY = "123";
        initImageLoad();
        initGreenDAO(this);
        // Phoenix picker thumbnails are loaded through Glide.
        Phoenix.config().imageLoader(new com.guoxiaoxing.phoenix.core.listener.ImageLoader() {
            @Override
            public void loadImage(Context context, ImageView imageView, String imagePath, int mediaType) {
                Glide.with(context).load(imagePath).into(imageView);
            }
        });
        Phoenix.with().enableCompress(true);
        CrashHandler crashHandler = CrashHandler.getInstance();
        //注册crashHandler
        crashHandler.init(this);
        // Reuses the client built by OkHttpClientManager.init above, so both HTTP helpers share
        // one OkHttp client; this line must stay after that init.
        OkHttpUtils.initClient(OkHttpClientManager.getInstance().getmOkHttpClient());
        // Runs after the static header factory exists; the strings it sets are global static
        // fields read when each header is created.
        initRefresh();

        EZOpenSDK.showSDKLog(true);
        EZOpenSDK.enableP2P(false);
    }

    /**
     * Debuggable is one bit in ApplicationInfo.flags; masking gives non-zero only when that bit is
     * set, and any exception yields false.
     */
    public static boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Lazily creates one proxy and stores it on the application object, so every caller shares the
     * same cache server; the context's application context must be a myApplication or the cast
     * throws ClassCastException.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        myApplication app = (myApplication) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = app.newProxy();
        }
        return app.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Runs on every getResources call: a system font scale of, say, 1.3 is written back as 1.0
        // so sp text keeps its designed size; at 1.0 nothing is updated.
        if (res != null && res.getConfiguration().fontScale != 1.0f) {
            Configuration newConfig = res.getConfiguration();
            newConfig.fontScale = 1.0f;
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }//加此代码不让字体随系统大小改变而改变
        return res;
    }

    /**
     * Language comes from the "language" preference, defaulting to "ch". Only "en" also replaces
     * footer text; "ch", "vi" and "xi" change header text only, and any other value keeps the
     * library's built-in strings.
     */
    void initRefresh() {
        SharedPreferences sp = getSharedPreferences("language", Context.MODE_PRIVATE);
        String type = sp.getString("language", "ch");
        if (type.equals("ch")) {
            initChHeader();
        } else if (type.equals("en")) {
            initEnHeader();
            ClassicsFooter.REFRESH_FOOTER_PULLUP = "Pull up loads more";
            ClassicsFooter.REFRESH_FOOTER_RELEASE = "Release immediate loading";
            ClassicsFooter.REFRESH_FOOTER_REFRESHING = "Refreshing...";
            ClassicsFooter.REFRESH_FOOTER_LOADING = "loading...";
            ClassicsFooter.REFRESH_FOOTER_FINISH = "loading completed";
            ClassicsFooter.REFRESH_FOOTER_FAILED = "fail to load";
        } else if (type.equals("vi")) {
            initViHeader();
        } else if (type.equals("xi")) {
            initXiHeader();
        }
    }

    private void initChHeader() {
        ClassicsHeader.REFRESH_HEADER_PULLDOWN = "下拉可以刷新";  //"下拉可以刷新";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "正在刷新..."; //"正在刷新...";
        ClassicsHeader.REFRESH_HEADER_LOADING = "正在加载..."; //"正在加载...";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "释放立即刷新"; //"释放立即刷新";
        ClassicsHeader.REFRESH_HEADER_FINISH = "刷新完成"; //"刷新完成";
        ClassicsHeader.REFRESH_HEADER_FAILED = "刷新失败"; //"刷新失败";
        // Date pattern for the last-refresh time; 7 March at 09:05 shows as 3-7 09:05.
        ClassicsHeader.REFRESH_HEADER_LASTTIME = "M-d HH:mm";
    }

    private void initXiHeader() {
        ClassicsHeader.REFRESH_HEADER_PULLDOWN = "Desplegable para refrescar";  //"下拉可以刷新";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "Refrescar..."; //"正在刷新...";
        ClassicsHeader.REFRESH_HEADER_LOADING = "Cargando..."; //"正在加载...";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "Liberar actualización inmediata"; //"释放立即刷新";
        ClassicsHeader.REFRESH_HEADER_FINISH = "Actualización completa"; //"刷新完成";
        ClassicsHeader.REFRESH_HEADER_FAILED = "Fallo de actualización"; //"刷新失败";
        ClassicsHeader.REFRESH_HEADER_LASTTIME = "M-d HH:mm";
    }

    private void initEnHeader() {
        ClassicsHeader.REFRESH_HEADER_PULLDOWN = "Pull down can refresh";  //"下拉可以刷新";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "Refreshing..."; //"正在刷新...";
        ClassicsHeader.REFRESH_HEADER_LOADING = "loading..."; //"正在加载...";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "Release immediate refresh"; //"释放立即刷新";
        ClassicsHeader.REFRESH_HEADER_FINISH = "Refresh completed"; //"刷新完成";
        ClassicsHeader.REFRESH_HEADER_FAILED = "Refresh failed"; //"刷新失败";
        ClassicsHeader.REFRESH_HEADER_LASTTIME = "M-d HH:mm";
    }

    private void initViHeader() {
        ClassicsHeader.REFRESH_HEADER_PULLDOWN = "Kéo xuống có thể làm mới";  //"下拉可以刷新";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "Làm mới..."; //"正在刷新...";
        ClassicsHeader.REFRESH_HEADER_LOADING = "Đang tải..."; //"正在加载...";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "Phát hành ngay lập tức"; //"释放立即刷新";
        ClassicsHeader.REFRESH_HEADER_FINISH = "Làm mới hoàn thành"; //"刷新完成";
        ClassicsHeader.REFRESH_HEADER_FAILED = "Làm mới thất bại"; //"刷新失败";
        ClassicsHeader.REFRESH_HEADER_LASTTIME = "M-d HH:mm";
    }

    /**
     * Opens Green_A8_DB for writing through MySQLiteOpenHelper and keeps one session for the
     * process; an exception leaves daoSession null.
     */
    private void initGreenDAO(Context context) {
        try {
            MySQLiteOpenHelper helper = new MySQLiteOpenHelper(context,
                    DBNAME, null);
            Database db = helper.getWritableDb();
            DaoMaster daoMaster = new DaoMaster(db);
            daoSession = daoMaster.newSession();
        } catch (Exception e) {
        }
    }

    /**
     * Null until initGreenDAO succeeds, so callers before onCreate or after a failed open receive
     * null.
     */
    public static DaoSession getDaoSession() {
        return daoSession;
    }

    private void initImageLoad() {
        // Universal Image Loader settings: images held in memory are capped at 780×1020 pixels,
        // ten loader threads run at priority 3 (NORM_PRIORITY 5 minus 2), memory uses a 10 MiB LRU
        // cache, disk cache is limited to 20 MiB or 100 files, and tasks run in arrival order.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                this)
                .memoryCacheExtraOptions(780, 1020)
                // 内存中图片的最大显示尺寸可以利用meminfo命令来查看 adb shell cat proc/meminfo
                .threadPoolSize(10)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                // 当同一个Uri获取不同大小的图片，缓存到内存时，只缓存一个。默认会缓存多个不同的大小的相同图片
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(10 * 1024 * 1024))
                // 10M
                .memoryCacheSize(10 * 1024 * 1024)
                .diskCacheSize(20 * 1024 * 1024)// 20 M
                .diskCacheFileCount(100)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .imageDownloader(new BaseImageDownloader(this))
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .build();// Initialize ImageLoader with configuration.
        // ImageLoader is a process-wide singleton, so this init must happen before any screen asks
        // it to display an image.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(config);// 全局初始化此配置
    }

    private void initNotification() {
        // Registered with JPush as builder id 1; pushes using that style get the a8title
        // status-bar icon, clear when tapped, and use the default sound, vibration and lights.
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.drawable.a8title;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL
                | Notification.FLAG_SHOW_LIGHTS;  //设置为自动消失并显示呼吸灯
        builder.notificationDefaults = Notification.DEFAULT_SOUND
                | Notification.DEFAULT_VIBRATE
                | Notification.DEFAULT_LIGHTS;  //设置为铃声、震动、呼吸灯闪烁都要
        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    public static Context getAppContext() {
        return getInstance();
    }

    public static myApplication getInstance() {
        if (null == instance) {
            instance = new myApplication();
        }
        return instance;
    }

    /**
     * Static, so every caller sees the path computed in onCreate; it is null before then.
     */
    private static String photoDir = null;

    public String getPhotoDir() {
        return photoDir;
    }

}
