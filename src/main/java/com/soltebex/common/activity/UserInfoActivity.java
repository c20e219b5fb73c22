/*
 * Shows the signed-in user's profile from the shared AppGlobal.userInfo object and lets the user
 * edit name, sex, birthday, phone, email and avatar. onCreate fills the views from the cached
 * object at once and asks InfoNet for fresh data, which comes back through the handler and refills
 * the views. Sex and birthday are sent by changeDetail, the name by setNetDispalyName, and phone
 * and email by submitPhone and submitEmail, with RxJava moving the blocking InformationNet calls
 * off the main thread. A new avatar goes through request codes 3 or 4, then crop code 5, and is
 * written to tempFile, previewed from bmp and sent by uploadHead.
 */
package com.soltebex.common.activity;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.event.PersonInfoEvent;
import com.soltebex.common.net.InformationNet;
import com.soltebex.common.net.base.InfoNet;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.DialogUtils;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.utils.RegularMatch;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserInfoActivity extends AutoLoginAppCompatAty {
    private static final String TAG = "UserInif";

    @BindView(R.id.common_title_RL)
    RelativeLayout commonTitleRL;
    @BindView(R.id.common_title_TV_center)
    TextView commonTitleTVCenter;

    /**
     * Created when the activity is constructed, with a name from ImageViewUtils.getPhotoFileName()
     * in the external storage root. The camera writes its photo here, and saveCropPic later
     * overwrites it with the cropped PNG that uploadHead sends.
     */
    private File tempFile = new File(Environment.getExternalStorageDirectory(), ImageViewUtils.getPhotoFileName());
    /**
     * Kept as a field because the three button listeners in showPop are built before the dialog
     * exists, and each of them must dismiss it.
     */
    AlertDialog mSetPhotoPop;
    /**
     * Where the crop activity writes its result. startPhotoZoom sets a new one on each call, and
     * setPicToView reads it back.
     */
    private Uri uritempFile;
    /**
     * Turns the displayed birthday text back into a Date before it is stored as epoch
     * milliseconds, for example "1990-05-01" becomes the millisecond count for that day at local
     * midnight.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    @BindView(R.id.iv_avatar)
    TextView ivAvatar;
    String id;
    String rb_string;
    /**
     * Cropped avatar decoded in setPicToView. showSimpleDialog shows it as a preview, and
     * uploadHead puts it into ivHead after a successful upload.
     */
    Bitmap bmp;
    /**
     * 性别Dialog
     */
    int sexposition;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.cv_company)
    CardView cvCompany;
    @BindView(R.id.cv_department)
    CardView cvDepartment;
    @BindView(R.id.cv_email)
    CardView cvEmail;
    @BindView(R.id.cv_phone)
    CardView cvPhone;
    @BindView(R.id.setbirthday)
    CardView setbirthday;
    @BindView(R.id.setsex)
    CardView setsex;
    @BindView(R.id.setname)
    CardView setname;
    @BindView(R.id.sethead)
    CardView sethead;
    @BindView(R.id.mMainView)
    LinearLayout mMainView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.sex)
    TextView tvSex;
    @BindView(R.id.phone)
    TextView tvPhone;
    @BindView(R.id.email)
    TextView tvEmail;
    @BindView(R.id.birthday)
    TextView tvBirthday;

    /**
     * Used both as a handler message code and as the result code given to setResult, so the caller
     * can tell that profile details changed.
     */
    public static final int CHANGEDETAILSUCCESS = 5;

    /**
     * A message with this code makes the handler call changeDetail.
     */
    public static final int CHANGEDISPLAYNAMESUCCESS = 100;


    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_head)
    ImageView ivHead;

    /**
     * Stops onResume from fetching a second time right after onCreate has already fetched.
     */
    private boolean isFirst = true;
    /**
     * What a tap on the avatar opens in ImagePathActivity: a URL taken from the user info, or a
     * local PATH after an upload. While it is null, the tap opens the photo source dialog instead.
     */
    private ImagePath headImagePath;
    /**
     * Kept as fields so the button lambdas can dismiss the dialog they belong to.
     */
    AlertDialog dialogName;
    AlertDialog dialogPhone;
    AlertDialog dialogEmail;

    @BindView(R.id.weihu_back)
    ImageView weihuBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_info);
        // Binding must come before initValue, because initValue writes to the bound views.
        ButterKnife.bind(this);
        isFirst = true;
        // Shows the cached values at once, and getUserInfo then refreshes them once the server
        // answers.
        initValue();
        getUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume follows onCreate, which has already fetched. Later resumes, such as
        // returning from ImagePathActivity, fetch again.
        if (!isFirst) {
            getUserInfo();
        }
        isFirst = false;
    }

    /**
     * Posts birthday and sex to the change-detail API and sends the address fields as empty
     * strings. A result with Code 1 is turned into a CHANGEDETAILSUCCESS message.
     */
    private void changeDetail() {
        String url = NetworkUtils.urlToolhasSesstionAndSign(
                InterfaceDate.getApiChangedetail());
        Map<String, String> params = new HashMap<>();
        // Sends the displayed text as it stands, whatever initValue or the date picker last put
        // into tvBirthday.
        params.put("Birthday", tvBirthday.getText().toString());
        String sex = tvSex.getText().toString();
        // Accepts the localized man string or "Boy" or "Male" in any letter case, for example
        // "MALE" is sent as the man string. Any other text is sent as the girl string.
        if (sex.equals(getString(R.string.man)) || sex.toLowerCase().equals(
                "Boy".toLowerCase()) || sex
                .toLowerCase().equals("Male".toLowerCase())) {
            sex = getString(R.string.man);
        } else {
            sex = getString(R.string.girl);
        }
        params.put("Sex", sex);
        params.put("Country", "");
        params.put("State", "");
        params.put("Address", "");
        params.put("ZIP", "");
        params.put("APN", "");
        params.put("ReMark", "");
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {

            @Override
            public void onError(Request request, Exception e) {
                cancelProgressDialog();
            }

            @Override
            public void onResponse(String s) {
                cancelProgressDialog();
                // The server answer is parsed into a Result, and Code 1 counts as success.
                Result result = GsonUtils.parseGsonData(s, Object.class);
                // Going through the handler runs the success work on the handler's looper.
                if (result.Code == 1) {
                    handler.sendEmptyMessage(CHANGEDETAILSUCCESS);
                }
            }
        }, params);
    }

    private void getUserInfo() {
        InfoNet.getUserInfo(handler);
    }

    /**
     * Built during construction on the main thread, so the callback runs on the main looper. It
     * handles the refresh from InfoNet and the follow-ups from changeDetail.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case InfoNet.SUCCESS:
                    // The user info fetched on create and resume is shown once it arrives.
                    initValue();
                    break;

                case CHANGEDISPLAYNAMESUCCESS:
                    changeDetail();
                    break;
                // Copies the displayed name, sex and birthday into the shared user info so other
                // screens see the edit.
                case CHANGEDETAILSUCCESS:
                    Toast.makeText(UserInfoActivity.this, R.string.modifysuccess,
                            Toast.LENGTH_SHORT).show();
                    AppGlobal.userInfo.setDisplayName(tvName.getText().toString());
                    AppGlobal.userInfo.setSex(tvSex.getText().toString());
                    Date date = null;
                    // Text that does not parse as yyyy-MM-dd, for example the no-value
                    // placeholder, makes the code store the current time instead.
                    try {
                        date = sdf.parse(tvBirthday.getText().toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                        date = new Date();
                    }
                    AppGlobal.userInfo.setBirthday(String.valueOf(date.getTime()));
                    // Sets the result with a refresh flag, so the calling activity gets it when
                    // this screen finishes.
                    Intent intent = new Intent();
                    intent.putExtra("refreshusermessage", true);
                    UserInfoActivity.this.setResult(CHANGEDETAILSUCCESS, intent);
                    break;
            }
            // Returning false also lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    /**
     * Only RESULT_OK is handled, so a cancelled camera, gallery or crop screen leaves everything
     * as it was. Code 1 carries a name, 3 and 4 lead into cropping, and 5 is the crop result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            options.inSampleSize = 2;
            switch (requestCode) {
                case 1:
                    tvName.setText(data.getStringExtra("tvName"));
                    break;
                case 3:
                    // The camera wrote its photo to tempFile through EXTRA_OUTPUT, so the file is
                    // read instead of the intent. 300 asks for a 300 by 300 crop.
                    startPhotoZoom(Uri.fromFile(tempFile), 300);
                    break;
                case 4:
                    // The gallery returns the chosen image's URI in data, which is checked for
                    // null first.
                    if (data != null)
                        startPhotoZoom(data.getData(), 300);
                    break;
                case 5:
                    // setPicToView reads the crop from uritempFile rather than from data.
                    setPicToView(data);

                    break;
            }
        }

    }

    /**
     * Fills every view from AppGlobal.userInfo. Name, phone, email and birthday show the havenostr
     * placeholder when the value is empty, null or the literal text "null".
     */
    private void initValue() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        UserInfo userinfo = AppGlobal.userInfo;
        id = userinfo.getID() + "";
        String usname = userinfo.getDisplayName();
        String Phone = userinfo.getPhone();
        String Email = userinfo.getEmail();
        String Sex;
        // Sex is normalized for display: the man string, "Boy" or "Male" in any case becomes the
        // boy string. Any other value, or a missing one, becomes the girl string.
        if (MyUtils.checkStrNotNull(userinfo.getSex())) {
            if (getString(R.string.man).equals(userinfo.getSex()) || "Boy"
                    .toLowerCase().equals(userinfo.getSex().toLowerCase()) || "Male"
                    .toLowerCase().equals(userinfo.getSex().toLowerCase())) {
                Sex = getResources().getString(R.string.boy);
            } else {
                Sex = getResources().getString(R.string.girl);
            }
        } else {
            Sex = getResources().getString(R.string.girl);
        }
        String birthdayStr = userinfo.getBirthday();
        String headImgUrl = userinfo.getHeadImgUrl();
        // Only a non-empty URL replaces headImagePath, so a local path set by uploadHead stays
        // when the server has no URL.
        if (!TextUtils.isEmpty(headImgUrl)) {
            headImagePath = new ImagePath(ImagePath.Type.URL, headImgUrl);
        }
        // Also excludes the literal "null" text before loading the image. Otherwise a default
        // person icon is shown.
        if (headImgUrl != null && !"".equals(headImgUrl) && !"null".equals(headImgUrl)) {
            ImageViewUtils.setHead(headImgUrl, ivHead);
        } else {
            ivHead.setBackgroundResource(R.drawable.ic_person_black_24dp);
        }
        // The stored birthday string is formatted for display by DateUtils.getFormatDate.
        if (TextUtils.isEmpty(birthdayStr) || "null".equals(birthdayStr)) {
            tvBirthday.setText(R.string.havenostr);
        } else {
            tvBirthday.setText(DateUtils.getFormatDate(birthdayStr));
        }
        tvName.setText(usname);
        tvSex.setText(Sex);
        tvEmail.setText(Email);
        tvPhone.setText(Phone);

        // Overrides the plain text set above with the placeholder when the name is missing.
        if (("").equals(usname) || usname == null || "null".equals(usname)) {
            tvName.setText(R.string.havenostr);
        } else {
            tvName.setText(usname);
        }

        if (("").equals(Sex) || Sex == null || "null".equals(Sex)) {
            tvSex.setText(R.string.havenostr);
        } else {
            tvSex.setText(Sex);
        }
        if (("").equals(Phone) || Phone == null || "null".equals(Phone)) {
            tvPhone.setText(R.string.havenostr);
        } else {
            tvPhone.setText(Phone);
        }
        if (("").equals(Email) || Email == null || "null".equals(Email)) {
            tvEmail.setText(R.string.havenostr);
        } else {
            tvEmail.setText(Email);
        }
        // Company and department are blank rather than showing the placeholder when missing, and
        // onClick has no case for them.
        if (TextUtils.isEmpty(userinfo.getCompanyName())) {
            tvCompany.setText("");
        } else {
            tvCompany.setText(userinfo.getCompanyName());
        }

        if (TextUtils.isEmpty(userinfo.getDepartmentName())) {
            tvDepartment.setText("");
        } else {
            tvDepartment.setText(userinfo.getDepartmentName());
        }


    }


    /**
     * One handler for every editable row, the avatar, save and back.
     */
    @OnClick({R.id.cv_email, R.id.cv_phone, R.id.iv_head, R.id.setbirthday, R.id.sethead, R.id
            .setname, R.id.setsex, R.id.tv_save, R.id.weihu_back})
    public void onClick(View v) {
        switch (v.getId()) {
            // With a known image, the viewer opens on a one-item list at index 0. Otherwise the
            // photo source dialog opens.
            case R.id.iv_head:
                ArrayList<ImagePath> imagePaths = new ArrayList<>();
                if (headImagePath != null) {
                    imagePaths.add(headImagePath);
                    ImagePathActivity.actionStart(this, imagePaths, 0);
                } else {
                    showPop();
                }
                break;
            case R.id.sethead:
                showPop();
                break;


            case R.id.setname:
                showNameDialog();
                break;
            case R.id.cv_email:
                showEmailDialog();
                break;
            case R.id.cv_phone:
                showPhoneDialog();
                break;

            // tvBirthday is handed to DatePickerUtils, and when a date is set, changeDetail sends
            // whatever tvBirthday then holds.
            case R.id.setbirthday:
                DatePickerUtils.showLowDateDialog(this, tvBirthday,
                        (view, year, monthOfYear, dayOfMonth) -> changeDetail());

                break;
            case R.id.setsex:

                // Exact, case-sensitive matches against the man string, "Boy" or "Male" preselect
                // row 0. Anything else preselects row 1.
                if (getString(R.string.man).equals(tvSex.getText().toString()) || "Boy".equals(tvSex.getText().toString()) || "Male".equals(tvSex
                        .getText().toString())) {
                    sexposition = 0;
                } else {
                    sexposition = 1;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.please_select_sex));
                final String[] arrsex = getBaseContext().getResources().getStringArray(R.array.sex);
                // Picking a row changes tvSex at once. The confirm button then sends it through
                // changeDetail.
                builder.setSingleChoiceItems(arrsex, sexposition, (dialog1, which) -> {
                    rb_string = arrsex[which];
                    tvSex.setText(rb_string);
                });

                // changeDetail reads tvSex, so this relies on the choice listener having already
                // updated it.
                builder.setPositiveButton(getString(R.string.quren),
                        (dialog1, which) -> changeDetail());

                Dialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                break;
            // Sends the current sex and birthday again.
            case R.id.tv_save:
                changeDetail();
                break;
            case R.id.weihu_back:
                finish();
                break;
        }
    }

    /**
     * Edits the display name. A valid name goes into tvName first, because setNetDispalyName reads
     * the new name from tvName.
     */
    private void showNameDialog() {
        View view = getLayoutInflater().inflate(R.layout
                .dialog_setname_layout, null);
        EditText etName = (EditText) view.findViewById(R.id.et_name_inter);
        String nameStr = OAViewUtils.getText(tvName);
        // Prefills the current text and puts the cursor at its end.
        if (!TextUtils.isEmpty(nameStr)) {
            etName.setText(nameStr);
            etName.setSelection(nameStr.length());
        }
        dialogName = new AlertDialog.Builder(this)
                .setView(view)
                .setPositiveButton(getString(R.string.quren), (dialog, which) -> {
                    // The name is checked with RegularMatch.isValidCompanyName. An invalid name
                    // only shows a toast.
                    if (RegularMatch.isValidCompanyName(OAViewUtils.getText(etName))) {
                        tvName.setText(OAViewUtils.getText(etName));
                        setNetDispalyName();
                        dialogName.dismiss();
                    } else {
                        Toast.makeText(this, R.string.name_invalid, Toast
                                .LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialogName
                        .dismiss())
                .create();
        DialogUtils.setUnCancel(dialogName);
        dialogName.show();
    }

    /**
     * Edits the phone number and submits it only after RegularMatch accepts it.
     */
    private void showPhoneDialog() {
        View viewPhone = getLayoutInflater().inflate(R.layout
                .dialog_phone_layout, null);
        EditText et_phone = (EditText) viewPhone.findViewById(R.id.et_phone);
        String phoneStr = OAViewUtils.getText(tvPhone);
        // Prefills only a number that already validates, so the placeholder text is never
        // prefilled.
        if (!TextUtils.isEmpty(phoneStr) && RegularMatch.isValidContactMobileNo(phoneStr)) {
            et_phone.setText(phoneStr);
            et_phone.setSelection(phoneStr.length());
        }
        dialogPhone = new AlertDialog.Builder(this)
                .setView(viewPhone)
                .setPositiveButton(getString(R.string.quren), (dialog, which) -> {
                    String phoneNewStr = OAViewUtils.getText(et_phone);
                    // A valid number updates the view, closes the dialog and is sent. An invalid
                    // one keeps the dialog open with a toast.
                    if (RegularMatch.isValidContactMobileNo(phoneNewStr)) {
                        tvPhone.setText(phoneNewStr);
                        dialogPhone.dismiss();
                        submitPhone(phoneNewStr);
                    } else {
                        Toast.makeText(this, R.string.phone_invalid, Toast
                                .LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialogPhone
                        .dismiss())
                .create();
        DialogUtils.setUnCancel(dialogPhone);
        dialogPhone.show();
    }

    /**
     * Same flow as the phone dialog, using email validation and submitEmail.
     */
    private void showEmailDialog() {
        View viewEmail = getLayoutInflater().inflate(R.layout
                .dialog_email_layout, null);
        EditText et_email = (EditText) viewEmail.findViewById(R.id.et_email);
        String emailStr = OAViewUtils.getText(tvEmail);
        // Prefills only an address that already validates, which keeps the placeholder out of the
        // field.
        if (!TextUtils.isEmpty(emailStr) && RegularMatch.isValidEmailAddress(emailStr)) {
            et_email.setText(emailStr);
            et_email.setSelection(emailStr.length());
        }
        dialogEmail = new AlertDialog.Builder(this)
                .setView(viewEmail)
                .setPositiveButton(getString(R.string.quren), (dialog, which) -> {
                    String emailNewStr = OAViewUtils.getText(et_email);
                    // A valid address updates the view, closes the dialog and is sent. An invalid
                    // one only shows a toast.
                    if (RegularMatch.isValidEmailAddress(emailNewStr)) {
                        tvEmail.setText(emailNewStr);
                        dialogEmail.dismiss();
                        submitEmail(emailNewStr);
                    } else {
                        Toast.makeText(this, R.string.email_invalid, Toast
                                .LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialogEmail
                        .dismiss())
                .create();
        DialogUtils.setUnCancel(dialogEmail);
        dialogEmail.show();
    }

    /**
     * Sends the phone number through InformationNet.setPhone inside an Observable.
     * RxUtils.applySchedulers sets the threading, and bindUntilEvent(DESTROY) drops the answer
     * once the activity is destroyed.
     */
    private void submitPhone(String phoneStr) {
        showMyDialog(false, getString(R.string.submitting));
        showMyDialog(false, getString(R.string.loading));
        // The raw answer is logged and parsed into a Result. Its Message is toasted whatever its
        // Code is, and an error only closes the progress dialog.
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            subscriber.onNext(InformationNet.setPhone(phoneStr));
        }).map(s -> {
            LogUtils.e(TAG, "s -- > " + s);
            return GsonUtils.parseGsonData(s, Result.class);
        }).compose(RxUtils.applySchedulers())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    cancelProgressDialog();
                    Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                }, throwable -> {
                    cancelProgressDialog();
                });
    }

    /**
     * Sends the email address through InformationNet.setEmail and toasts the server's Message.
     */
    private void submitEmail(String emailStr) {
        showMyDialog(false, getString(R.string.submitting));
        // Work and unsubscription run on a new thread, and the result is observed on the main
        // thread, where the toast must be shown.
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            subscriber.onNext(InformationNet.setEmail(emailStr));
        }).map(s -> {
            LogUtils.e(TAG, "s -- > " + s);
            return GsonUtils.parseGsonData(s, Result.class);
        }).subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    cancelProgressDialog();
                    Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                }, throwable -> {
                    cancelProgressDialog();
                });
    }

    /**
     * Sends the name held in tvName to InformationNet.setName on the io scheduler and handles the
     * answer on the main thread.
     */
    private void setNetDispalyName() {
        showMyDialog(false, getString(R.string.modifying));
        Observable.create((Observable.OnSubscribe<String>) subscriber ->
                subscriber.onNext(InformationNet.setName(OAViewUtils.getText(tvName))))
                .map(s -> GsonUtils.parseGsonData(s, Object.class))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    // On Code 1 it posts a PersonInfoEvent, copies the displayed name, sex and
                    // birthday into the shared user info, and posts a plain string event for other
                    // subscribers.
                    if (result != null && result.Code == 1) {
                        EventBus.getDefault().post(new PersonInfoEvent(true));
                        AppGlobal.userInfo.setDisplayName(tvName.getText().toString());
                        AppGlobal.userInfo.setSex(tvSex.getText().toString());
                        // Same birthday handling as the handler: unparseable text is stored as the
                        // current time in milliseconds.
                        Date date = null;
                        try {
                            date = sdf.parse(tvBirthday.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                            date = new Date();
                        }
                        AppGlobal.userInfo.setBirthday(String.valueOf(date.getTime()));
                        EventBus.getDefault().post("xiugaimingch");
                        Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();

                    }
                    cancelProgressDialog();
                }, throwable -> {
                    cancelProgressDialog();
                });
    }

    /**
     * Uploads tempFile, which holds the cropped PNG that saveCropPic wrote.
     */
    public void uploadHead() {
        showMyDialog(false, getString(R.string.upload_now));
        Observable.create((Observable.OnSubscribe<String>) subscriber ->
                subscriber.onNext(InformationNet.uploadImage(tempFile)))
                .map(s -> GsonUtils.parseGsonData(s, Object.class))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    // On Code 1, ivHead shows bmp and headImagePath points to the local file, so a
                    // tap on the avatar shows the new picture before any refetch.
                    if (result != null && result.Code == 1) {
                        EventBus.getDefault().post(new PersonInfoEvent(true));
                        ivHead.setImageBitmap(bmp);
                        headImagePath = new ImagePath(ImagePath.Type.PATH, tempFile
                                .getAbsolutePath());
                        Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    // Any error shows the upload-failed toast and closes the progress dialog.
                    Toast.makeText(this, getString(R.string.picture_upload_failed), Toast
                            .LENGTH_SHORT).show();
                    cancelProgressDialog();
                });
    }

    /**
     * 头像Dialog
     */
    public void showPop() {
        View mainView = LayoutInflater.from(this).inflate(R.layout
                .alert_setphoto_menu_layout, null);
        Button btnTakePhoto = (Button) mainView.findViewById(R.id.btn_take_photo);
        // Each button closes the dialog before starting its action.
        btnTakePhoto.setOnClickListener(v -> {
            mSetPhotoPop.dismiss();
            startCamera();
        });
        Button btnCheckFromGallery = (Button) mainView.findViewById(R.id.btn_check_from_gallery);
        btnCheckFromGallery.setOnClickListener(v -> {
            mSetPhotoPop.dismiss();
            startPick();
        });
        Button btnCancle = (Button) mainView.findViewById(R.id.btn_cancel);
        btnCancle.setOnClickListener(v -> {
            mSetPhotoPop.dismiss();
        });
        // Window attributes are changed after show(), once the dialog window is set up.
        mSetPhotoPop = new AlertDialog.Builder(this)
                .setView(mainView)
                .create();
        mSetPhotoPop.show();
        // 获取屏幕的宽度
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();
        Window dialogWindow = mSetPhotoPop.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        LogUtils.i(TAG, "d.getWidth() --> " + d.getWidth());
        lp.width = d.getWidth(); // 宽度，按照屏幕宽度来确定
        // Zero margins, content height and bottom gravity make the dialog a full-width sheet at
        // the bottom of the screen.
        lp.horizontalMargin = 0f;
        lp.verticalMargin = 0f;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        // An empty BitmapDrawable replaces the default dialog background, so only the inflated
        // layout is drawn.
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        dialogWindow.setWindowAnimations(R.style.popwindowUpAnim);

    }

    /**
     * 启动摄像头
     */
    protected void startCamera() {
        // Request code 3 ties the camera result to the crop step in onActivityResult.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("camerasensortype", 2);// 调用前置摄像头
        intent.putExtra("autofocus", true); // 自动对焦
        intent.putExtra("fullScreen", false); // 全屏
        intent.putExtra("showActionIcons", false);
        // 指定调用相机拍照后照片的储存路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        startActivityForResult(intent, 3);
    }

    /**
     * 相册
     */
    protected void startPick() {
        // Opens the external image collection, and request code 4 sends the chosen URI to the crop
        // step.
        Intent intent = new Intent(Intent.ACTION_PICK, null);

        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 4);

    }

    /**
     * 裁剪
     *
     * @param uri    图片uri
     * @param height 图片高度
     */
    private void startPhotoZoom(Uri uri, int height) {
        // Asks an activity that handles the crop action for a 1:1 square of height by height
        // pixels, which is 300 by 300 from both callers.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", true);
        intent.putExtra("aspectX", 1); // 宽高比
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", height); // 裁取图片宽度
        intent.putExtra("outputY", height); // 裁取图片高度
        // A fresh file URI in external storage receives the crop. It is built with a new name from
        // getPhotoFileName, so it is a different file from tempFile.
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath()
                + "/" + ImageViewUtils.getPhotoFileName());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        // Request code 5 routes the crop result to setPicToView.
        startActivityForResult(intent, 5);
    }

    /**
     * data为空，保存在临时文件夹里面裁剪
     */
    private void setPicToView(Intent data) {
        try {
            // Reads the crop output from uritempFile, decodes it into bmp and closes the stream in
            // a finally block.
            InputStream in = getContentResolver().openInputStream(uritempFile);
            try {
                bmp = BitmapFactory.decodeStream(in);
            } finally {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The crop is re-encoded into tempFile, which is the file uploadHead sends.
            saveCropPic(bmp);
            // saveCropPic deletes tempFile on a write error, so a missing file here means the save
            // failed.
            if (tempFile.exists()) {
                showSimpleDialog();
            } else {
                Toast.makeText(this, getString(R.string.screen_failed), Toast.LENGTH_SHORT).show();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.screen_failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Encodes the bitmap into memory, then writes the bytes to tempFile, and closes both streams
     * whatever happens.
     */
    private void saveCropPic(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        FileOutputStream outStream = null;
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        try {
            outStream = new FileOutputStream(tempFile);
            outStream.write(baos.toByteArray());
            outStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // Removes the partly written file, which makes setPicToView report the failure.
            tempFile.delete();
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 弹出提示，点击确认上传头像
     */
    public void showSimpleDialog() {
        // Asks the user to confirm the upload with bmp as a preview. Confirming calls uploadHead,
        // and cancelling leaves tempFile on disk.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.areyousure_upload));
        ImageView imageView = new ImageView(getBaseContext());
        if (!TextUtils.isEmpty(tempFile.getPath())) {
            imageView.setImageBitmap(bmp);
        }
        builder.setView(imageView);
        // Confirm starts the upload of tempFile.
        builder.setPositiveButton(getString(R.string.quren), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                uploadHead();
            }
        });
        // Cancel only closes the dialog.
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        builder.show();
    }

}
