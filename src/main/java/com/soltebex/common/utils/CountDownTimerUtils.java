/*
 * Runs a countdown on a TextView. On each tick the view is made unclickable and shows the re_send
 * text with the seconds left, part of it colored orange. On finish the view gets the get-code text
 * back, becomes clickable again, and an optional listener is notified. The countTimeType given at
 * construction picks the branch. Types 1 and 2 behave identically; any other value passes null to
 * setText on each tick and leaves the view unchanged on finish.
 */
package com.soltebex.common.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.myApplication;

public class CountDownTimerUtils extends CountDownTimer {


    /**
     * Updated on every tick and on finish, and held for the timer's whole lifetime.
     */
    private TextView mTextView;
    /**
     * Optional; while it is null, onFinish only restores the view.
     */
    private OnCountTimeFinishListener mOnCountTimeFinishListener;
    /**
     * Only the values 1 and 2 have branches in onTick and onFinish.
     */
    private int mCountTimeType;

    /**
     * @param textView          传过来的textView用来显示倒计时时间并设置不能点击的
     * @param millisInFuture    倒计时的时间 例如60000 为 60秒
     * @param countDownInterval 倒计时的间隔时间 理解为每隔多少秒 刷新一次就好 设置的话建议为1000 也就是1秒
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, int countTimeType) {
        // CountDownTimer calls onTick every countDownInterval ms until millisInFuture has passed,
        // then calls onFinish.
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        mCountTimeType = countTimeType;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Stays null when mCountTimeType is neither 1 nor 2, and that null is what setText
        // receives at the end.
        SpannableString spannableString = null;
        switch (mCountTimeType) {
            case 1://注册倒计时
                //设置不可点击
                mTextView.setClickable(false);
                //每个间隔调用一次
                //millisUntilFinished剩余时间；
                mTextView.setText(myApplication.getAppContext().getString(R.string.re_send) + "( " + millisUntilFinished / 1000 + " )");
                mTextView.setTextColor(myApplication.getInstance().getResources().getColor(R.color.black));
                mTextView.setBackgroundResource(R.drawable.shape_login_transluent_radio_8);
                // Seconds come from integer division, so 59999 ms left shows 59. The span wraps
                // the trimmed text just set and colors characters 6 and 7 (end index 8 is
                // exclusive). The text must be at least 8 characters long or setSpan throws, and
                // which characters get colored depends on the localized re_send string.
                spannableString = new SpannableString(mTextView.getText().toString().trim());
                //修改部分字体的颜色

                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF9900"));
                spannableString.setSpan(span, 6, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                break;

            case 2:// 忘记密码倒计时
                mTextView.setClickable(false);
                mTextView.setText(myApplication.getAppContext().getString(R.string.re_send) + "( " + millisUntilFinished / 1000 + " )");
                mTextView.setTextColor(myApplication.getInstance().getResources().getColor(R.color.black));
                mTextView.setBackgroundResource(R.drawable.shape_login_transluent_radio_8);
                spannableString = new SpannableString(mTextView.getText().toString().trim());
                //修改部分字体的颜色
                ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#FF9900"));
                spannableString.setSpan(span2, 6, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
        }
        // Replaces the plain text set in the branch with its colored copy.
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        // The finish listener set below is invoked after the text view is restored.
        switch (mCountTimeType) {
            case 1:// 注册倒计时
                //重新给Button设置文字
                mTextView.setText(R.string.string_tv_regist_get_code);
                mTextView.setClickable(true);//点击
                mTextView.setTextColor(myApplication.getInstance().getResources().getColor(R.color.black));
                mTextView.setBackgroundResource(R.drawable.shape_login_transluent_radio_8);
                break;
            case 2:// 忘记密码倒计时
                mTextView.setText(R.string.string_tv_regist_get_code);
                mTextView.setClickable(true);//点击
                mTextView.setTextColor(myApplication.getInstance().getResources().getColor(R.color.black));
                mTextView.setBackgroundResource(R.drawable.shape_login_transluent_radio_8);
                break;
        }
        if (mOnCountTimeFinishListener != null) {
            mOnCountTimeFinishListener.countDownFinish();
        }
    }

    /**
     * 倒计时结束回调监听器
     *
     * @param l
     */
    public void setOnCountTimeFinishListener(OnCountTimeFinishListener l) {
        // Only one listener is kept; a later call replaces the earlier one, and null removes it.
        this.mOnCountTimeFinishListener = l;
    }

    /**
     * 倒计时结束监听器
     */
    public interface OnCountTimeFinishListener {
        void countDownFinish();
    }
}
