/*
 * Runs a camera scan screen and turns each decoded text into a navigation or a result for the
 * calling screen. The preview surface's callbacks and onResume share the hasSurface flag to decide
 * which of them opens the shared CameraManager driver and creates the CaptureActivityHandler;
 * onPause quits that handler and closes the driver. handleDecode is the ScanInterface callback
 * that receives a decoded Result. It beeps or vibrates, then routes the text by its content and by
 * the scanType and typestr extras read in onCreate. It either opens another screen, returns values
 * through setResult and finishes, or restarts decoding.
 */
package com.soltebex.common.activity;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.fenletro.app.zxing.camera.CameraManager;
import com.fenletro.app.zxing.decoding.CaptureActivityHandler;
import com.fenletro.app.zxing.decoding.InactivityTimer;
import com.fenletro.app.zxing.decoding.ScanInterface;
import com.fenletro.app.zxing.view.ViewfinderView;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.RegularMatch;
import com.soltebex.genset.activity.AddBaseInfoActivity;
import com.soltebex.genset.bean.GeneratorData;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.wangka.activity.FaxianWebAct;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * 功能:扫描二維碼
 */
public class MipcaActivityCapture extends AutoLoginAppCompatAty implements
        SurfaceHolder.Callback,ScanInterface {

    public static String TAG="MipcaActivityCapture";
    public static String FROM="fromActivity";
    /**
     * Extra key under which the InspectionCardNumber query value is returned when typestr equals
     * GETINSPECTIONCARDNUMBER.
     */
    public static String INSPECTIONCARDNUMBER="inspectioncardnumber";
    public static String GETINSPECTIONCARDNUMBER="getinspectioncardnumber";


    /**
     * Extra key for the caller's mode string, which getIntentData copies into typestr.
     */
    public static String TYPESTR="typestr";

    /**
     * Defaults to empty so the typestr.equals check in handleDecode works when the caller sends no
     * TYPESTR extra.
     */
    String typestr="";

    @BindView(R.id.viewfinder_view)
    ViewfinderView viewfinderView;

    /**
     * Created in initCamera once the driver opens, then quit and nulled in onPause, so it is null
     * whenever the camera is not running; getHandler and continuePreview must allow for that.
     */
    private CaptureActivityHandler handler;
    /**
     * True from surfaceCreated until surfaceDestroyed; onResume reads it to open the camera at
     * once instead of waiting for the surface callback.
     */
    private boolean hasSurface;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    /**
     * Recomputed on every onResume: false whenever the ringer mode is silent or vibrate, so the
     * beep follows the phone's sound setting.
     */
    private boolean playBeep;
    /**
     * Applied to both the left and right channels, on MediaPlayer's 0 to 1 volume scale.
     */
    private static final float BEEP_VOLUME = 0.10f;
    private boolean vibrate;
    public  static final int SCANNIN_GREQUEST_CODE=1;
    /**
     * Vibration length in milliseconds for each successful decode.
     */
    private static final long VIBRATE_DURATION = 200L;

    public static final String SCANNING_RESULT="scanning_result";
    /**
     * Extra read into scanType: 1 selects barcode mode and its title, 2 selects the token and
     * serial-number routes in handleDecode, and any other value, including the default 0, is
     * treated as QR mode.
     */
    public static final String SCANNING_STATE="scanning_state";
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.preview_view)
    SurfaceView previewView;
    int scanType;

    GensetInfo bean;
    String resultString;

    String genst;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because window features cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        //保持Activity处于唤醒状态
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_capture);
        ButterKnife.bind(this);
        // Extras must be read before initActionbar, since the title depends on scanType.
        getIntentData();
        initActionbar();
        //初始化 CameraManager
        CameraManager.init(getApplication());

        // The camera is not opened here; surfaceCreated or onResume opens it once a surface
        // exists.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    private void initActionbar() {
        tvRight.setVisibility(View.GONE);
        tvRight1.setVisibility(View.GONE);
        if(scanType == 1) {
            tvTitleBar.setText(R.string.scan_bar_code);
        } else {
            tvTitleBar.setText(R.string.shaoys_name);
        }

        tvLeft.setOnClickListener(v -> finish());
    }

    private void getIntentData() {
        Intent intent = getIntent();
        scanType = intent.getIntExtra(SCANNING_STATE, 0);

        if(intent.getStringExtra(MipcaActivityCapture.TYPESTR)!=null){
            typestr=intent.getStringExtra(MipcaActivityCapture.TYPESTR);
        }

    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onResume() {
        super.onResume();
        // If the surface survived the pause, the camera is reopened directly; otherwise this
        // activity registers as the callback so surfaceCreated opens it.
        SurfaceHolder surfaceHolder = previewView.getHolder();
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            // Push-buffer type is deprecated and set automatically on newer platforms, but older
            // camera previews need it.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        // Null formats and character set are what initCamera passes to the next
        // CaptureActivityHandler.
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null) {
            // The decode handler is stopped before the driver closes, and nulled so initCamera
            // builds a fresh one after resume.
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    /**
     * 完成二维码
     * @title handleDecode
     */
    @Override
    public void handleDecode(Result result, Bitmap barcode) {
        LogUtils.i(TAG, result.getText());
        // Marks activity on the inactivity timer before any routing.
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();

        this.resultString = result.getText();
        LogUtils.e(TAG,scanType+"============1==============="+result.getText());
        // Branch order decides the route: product links first, then other query URLs without FPSS,
        // then scanType 2 FPSS codes, then scanType 1 barcodes; anything else restarts decoding
        // with a prompt.
        if (resultString!=null&&resultString.contains("/Product/Product?")){
            Intent intentBX = new Intent(MipcaActivityCapture.this, FaxianWebAct.class);
            intentBX.putExtra("bind_genset_name","报修申请");
            intentBX.putExtra("adv", "adv");
            intentBX.putExtra("url",resultString);
            startActivity(intentBX);
            finish();
        }else if(resultString.indexOf("?")!=-1&&!resultString.contains("FPSS")){

            // Takes the text after the first '?' and splits it into key=value pairs. For example,
            // "x?gid=5&Identification=Y" gives {gid=5, Identification=Y}. A pair such as "k" or
            // "k=v=w" does not split into exactly two parts and is dropped.
            String[] urlargs=resultString.split("[?]", -1)[1].split("&");
            Map<String, String> keyvalue = new HashMap<String, String>();
            for (String arg : urlargs) {
                String[] ary = arg.split("=");
                if (ary.length == 2) {
                    keyvalue.put(ary[0],
                            ary[1]);
                }
            }

            String  InspectionCardNumber = keyvalue.get("InspectionCardNumber");

            // The inspection-card mode takes precedence over scanType and returns only that one
            // value, which is null if the key was absent.
            if (typestr.equals(GETINSPECTIONCARDNUMBER)){
                Intent intent = new Intent();
                intent.putExtra(INSPECTIONCARDNUMBER,InspectionCardNumber);
                setResult(RESULT_OK, intent);
                finish();
            }else if (scanType==2){
                String token=keyvalue.get("token");
                String SerialNumber=keyvalue.get("SerialNumber");
                String Type=keyvalue.get("Type");
                Intent intent = new Intent();
                intent.putExtra(AddBaseInfoActivity.COLLECTION_TOKEN, token);
                intent.putExtra("SerialNumber",SerialNumber);
                intent.putExtra("Type",Type);
                setResult(RESULT_OK, intent);
                finish();
            }else {
                String Identification = keyvalue.get("Identification");
                genst = keyvalue.get("gid");

                // Only an Identification value of exactly "Y" opens ScanResults with the full
                // text; any other value resumes scanning without a message.
                if (!"Y".equals(Identification)) {
                    continuePreview();
                } else {
                    Intent intent = new Intent(MipcaActivityCapture.this, ScanResults.class);
                    intent.putExtra("resultString", resultString);
                    startActivity(intent);
                    finish();
                }
            }

        }else if(scanType == 2){
            try {
                // Without a SerialNumber key, the text is split on "FP" and the first piece
                // containing "SS" is cut to 12 characters and prefixed with "FP" again. For
                // example, "xxFPSS1234567890ABzz" gives "FPSS1234567890".
                if (resultString.contains("FPSS")&&resultString.contains("SerialNumber")==false){

                    String[] pieces= resultString.split("FP");
                    for (int i = 0; i < pieces.length; i++) {
                        String data= pieces[i];
                        if(data.contains("SS")){
                            String serial=data.substring(0,12);
                            serial="FP"+serial;
                            Intent intent = new Intent();
                            intent.putExtra(AddBaseInfoActivity.COLLECTION_TOKEN, serial);
                            setResult(RESULT_OK, intent);
                            finish();
                            return;
                        }
                    }

                }else if(resultString.contains("FPSS")&&resultString.contains("SerialNumber")==true){

                    // With a SerialNumber key, the text is split on '=' and the first piece
                    // containing "SS" loses its last 5 characters. For example,
                    // "SerialNumber=FPSS0001&Type=1" gives the piece "FPSS0001&Type", which
                    // becomes "FPSS0001".
                    String[] pieces= resultString.split("=");
                    for (int i = 0; i < pieces.length; i++) {
                        String data= pieces[i];
                        if(data.contains("SS")){
                            String serial=data.substring(0, data.length()-5);
                            Intent intent = new Intent();
                            intent.putExtra(AddBaseInfoActivity.COLLECTION_TOKEN, serial);
                            setResult(RESULT_OK, intent);
                            finish();
                            return;
                        }
                    }

                }else {
                    continuePreview();
                    Toast.makeText(MipcaActivityCapture.this, getString(R.string.captures), Toast.LENGTH_SHORT).show();
                }
            }catch (Exception e)
            {
                // Reached when a cut runs past a piece's length, such as an "SS" piece shorter
                // than 12 characters making substring throw.
                continuePreview();
                Toast.makeText(MipcaActivityCapture.this, getString(R.string.capture_bar_code), Toast.LENGTH_SHORT).show();
            }
        }else if(scanType == 1&& RegularMatch.isValidNumberAndChar(result.getText().trim(),0,30)){//扫描条码
            Intent intent = new Intent();
            intent.putExtra(SCANNING_RESULT, result.getText());
            setResult(RESULT_OK, intent);
            finish();
        }else {
            // Rejected scans restart decoding first, then show a prompt matched to barcode or QR
            // mode.
            continuePreview();
            String prompt;
            if(scanType == 1){
                prompt = getString(R.string.capture_bar_code);
            } else {
                prompt = getString(R.string.captures);
            }
            Toast.makeText(this, prompt, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * If the driver fails to open, the method returns without a handler, so no decoding runs and
     * continuePreview does nothing.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // An existing handler is kept, so a repeated call does not create a second one.
        if (handler == null) {
            handler = new CaptureActivityHandler(MipcaActivityCapture.this, decodeFormats,
                    characterSet);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard stops a second surfaceCreated from opening the driver twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so the next onResume waits for surfaceCreated instead of opening the camera on a
        // dead surface.
        hasSurface = false;

    }

    @Override
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();

    }

    /**
     * Builds the player only once and only when beeping is allowed. On an IOException while
     * loading the raw beep, mediaPlayer is reset to null, and playBeepSoundAndVibrate then skips
     * the sound.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                // The descriptor can be closed once setDataSource has taken it.
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    private void playBeepSoundAndVibrate() {
        // Sound needs both the ringer check and a prepared player; vibration depends only on the
        // vibrate flag, which onResume always sets to true.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinding lets the next start() replay the beep from the beginning.
            mediaPlayer.seekTo(0);
        }
    };

    public void refreshView(GeneratorData bean) {

    }

    /**
     * Safe to call when the camera failed to open, because a null handler is simply skipped.
     */
    public void continuePreview() {
        if (handler != null) {
            handler.restartPreviewAndDecode();
        }

    }
}
