/*
 * Lets a user rate a finished repair order and send the rating to the server. onCreate reads the
 * order id from the launching Intent and wires the views, and each of the three rating bars
 * updates a paired label as it changes. Tapping submit posts a message to the activity's Handler.
 * That Handler calls submitEvaluate, which builds the form fields from the current view state,
 * sends them through UserEvaluateNet and closes the screen on success.
 */
package com.soltebex.repair.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.user.net.UserEvaluateNet;

import java.util.HashMap;

public class ServiceEvaluationActivity extends AutoLoginAppCompatAty
        implements View.OnClickListener {

    ImageView tv_left;
    TextView tv_title;
    TextView tv_commit;
    TextView tv_attitude;
    TextView tv_prescription;
    TextView tv_service;

    EditText et_evaluate;

    RatingBar rb_prescription;
    RatingBar rb_service;
    RatingBar rb_attitude;

    RadioButton rbManagerIsCompleted;
    RadioButton rbManagerIsNoCompleted;

    /**
     * Repair order id taken from the "mRepairSheetId" Intent extra; it stays 0 when the extra is
     * absent and is then sent as 0.
     */
    int         mRepairSheetId;

    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the
     * activity, and submitEvaluate runs on that thread. Only message code 1 is handled; other
     * codes are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    submitEvaluate();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_evaluation);
        mRepairSheetId = getIntent().getIntExtra("mRepairSheetId", 0);
        initView();
    }

    private void initView() {
        tv_attitude = (TextView) findViewById(R.id.tv_attitude);
        tv_prescription = (TextView) findViewById(R.id.tv_prescription);
        tv_service = (TextView) findViewById(R.id.tv_service);
        et_evaluate = (EditText) findViewById(R.id.et_evaluate);

        rb_prescription = (RatingBar) findViewById(R.id.rb_prescription);
        rb_service = (RatingBar) findViewById(R.id.rb_service);
        tv_left = (ImageView) findViewById(R.id.tv_left);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(this);
        tv_left.setOnClickListener(this);
        rbManagerIsNoCompleted = (RadioButton) findViewById(R.id.rb_manager_is_no_completed);
        rbManagerIsCompleted = (RadioButton) findViewById(R.id.rb_manager_is_completed);

        rb_attitude = (RatingBar) findViewById(R.id.rb_attitude);
        // Each listener writes the new rating back to its own bar and refreshes the label beside
        // it. The float is truncated, so 3.5 stars shows the label for 3.
        rb_attitude.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                rb_attitude.setRating(rating);
                setText((int) rating, tv_attitude);
            }
        });

        rb_prescription.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                rb_prescription.setRating(rating);
                setText((int) rating, tv_prescription);
            }
        });

        rb_service.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                rb_service.setRating(rating);
                setText((int) rating, tv_service);
            }
        });
    }

    /**
     * Maps a whole-star count to a satisfaction word: 1 and 2 share the same string, and 3 to 5
     * each get their own. For 0 or any other value the label keeps its current text.
     */
    private void setText(int num, TextView textView) {
        switch (num) {
            case 1:
                textView.setText(getString(R.string.genst_yawp));
                break;
            case 2:
                textView.setText(getString(R.string.genst_yawp));
                break;
            case 3:
                textView.setText(getString(R.string.string_yiban));
                break;
            case 4:
                textView.setText(getString(R.string.genst_satisfaction));
                break;
            case 5:
                textView.setText(getString(R.string.genst_great_satisfaction));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                // Submission goes through the Handler instead of being called directly, so the
                // message code set here must match the case in handleMessage.
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
                break;

            case R.id.tv_left:
                finish();
                break;
        }
    }

    private void submitEvaluate() {
        HashMap<String, String> params = new HashMap<>();
        params.put("RepairServiceId", mRepairSheetId + ""); // 维修单Id
        // The cast binds before the multiplication, so a half star is dropped first: 4.5 stars
        // becomes 4 * 5 = 20. Service completion uses a factor of 10 instead, so 3 stars sends 30.
        params.put("ServiceAttitudeScore", ((int) rb_attitude.getRating() * 5) + ""); //服务态度评分
        params.put("ServiceTimelinessScore", ((int) rb_prescription.getRating() * 5) + ""); // 包服务时效评分
        params.put("ServiceCompletionRateScore", ((int) rb_service.getRating() * 10) + ""); // 问题一次解决率评分
        // Sends "1" only when the completed option is checked. The other option, or no choice at
        // all, sends "0".
        params.put("ConfirmStatus", rbManagerIsCompleted.isChecked() ? "1" : "0"); // 0代表不同意 1代表同意
        params.put("ServiceContent", et_evaluate.getText().toString()); // 服务内容
        params.put("ServiceRemark", ""); // 服务备注
        // The progress dialog opened here is closed in both the success and the error callback,
        // before any toast or finish.
        showMyDialog(false, getString(R.string.submitting));
        UserEvaluateNet.getUserServiceOrdersEvaluate(params).
                subscribe(result -> {
                    cancelProgressDialog();
                    // A result code of 1 counts as success and closes the screen. Any other code
                    // shows the server's own message, and a null result shows a generic error.
                    if (result != null) {
                        if (result.Code == 1) {
                            finish();
                        } else {
                            Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    }

                }, throwable -> {
                    cancelProgressDialog();
                    throwable.printStackTrace();
                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                });
    }
}
