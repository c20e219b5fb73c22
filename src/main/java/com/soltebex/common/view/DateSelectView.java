/*
 * Offers a date-range filter through three check boxes: an all-time choice, plus start and end
 * boxes that each open a date dialog. Every click goes through resetCheckView, which sets the
 * boxes' checked states and labels, orders the two dates and fills placeholder labels. getTimeStr
 * then turns the labels into the stored start and end strings and a summary text, and hands the
 * pair to the registered DateSelectCallback. lastCheckId, the labels and the
 * isStartFirst/isEndFirst flags are state shared between a click and the dialog listeners that run
 * after it. The host must supply an Activity, either as the context or through setActivity, before
 * the dialogs can open.
 */
package com.soltebex.common.view;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.a8.bone.user.R;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.LogUtils;

import java.text.ParseException;
import java.util.Date;

/**
 * Description 日期选择框
 */
public class DateSelectView extends FrameLayout {

    private static final String TAG = "DateSelectView";

    /**
     * Receives the range after every change; while it is null, changes are only kept in the view's
     * fields.
     */
    private DateSelectCallback callback;

    /**
     * Start bound for the callback; "" means no lower bound, as produced by the all-time choice or
     * by a placeholder start label.
     */
    private String dateStart = ""; // 选时间的时候就要开始和结束
    /**
     * End bound for the callback; "" means no upper bound, and an up_to_now label becomes today's
     * formatted date.
     */
    private String dateEnd = "";  // 选时间的时候就要开始和结束
    /**
     * Used only to host the date dialogs; it stays null when the context is not an Activity until
     * setActivity is called.
     */
    private Activity activity;
    /**
     * startText and endText hold a placeholder label saved before a dialog opens, and it is
     * written back if that dialog is cancelled.
     */
    String startText;
    String endText;
    /**
     * Set when the start box showed a placeholder (start_time or past_time) at click time, so a
     * cancelled dialog restores that label and unchecks the box.
     */
    boolean isStartFirst = false;
    boolean isEndFirst = false; //这是一个很有趣的判断，只需判断文言是不是选择结束时间和至此时就够了
    /**
     * Starts at the all-time id, so a first click on all time leaves the start and end boxes as
     * they are.
     */
    private int lastCheckId = R.id.cb_all_time; // 记录上一次checkId
    /**
     * Summary for the host: either the all-time label or the two date labels joined by " ~ ".
     */
    private String timeStrChecked;
    /**
     * 0 picks the standard layout and 1 the large one.
     */
    private int textType = 0;

    /**
     * @param context  context
     * @param attrs    属性
     * @param defStyle defStyle
     */
    public DateSelectView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Without an Activity context the dialogs have no host, so the code only logs an entry
        // here, and setActivity must be called before any start or end click.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            Log.e(TAG, "请为控件设置activity");
        }
        // This early value is replaced below by the all-time box's own text once the layout
        // exists.
        timeStrChecked = getString(R.string.all_time);


        TypedArray a = getContext().obtainStyledAttributes(attrs, com.soltebex.A8.dherss.R.styleable.DateSelectView, defStyle, 0);
        // Index 0 is the first attribute of the DateSelectView styleable; when the attribute is
        // absent, textType stays 0.
        textType = a.getInt(0, 0);
        a.recycle();

        View view = null;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Only 0 and 1 inflate a layout, and the box lookups below rely on one of them having been
        // inflated.
        if (textType == 0) {
            // With attachToRoot true, inflate returns this view itself, so the padding below is
            // set on DateSelectView and the lookups search its new children.
            view = layoutInflater.inflate(R.layout.view_date_select, this, true);
        } else if (textType == 1) {
            view = layoutInflater.inflate(R.layout.view_date_select_large, this, true);
        }

        cbAllTime = (CheckBox) view.findViewById(R.id.cb_all_time);
        cbStartTime = (CheckBox) view.findViewById(R.id.cb_start_time);
        cbEndTime = (CheckBox) view.findViewById(R.id.cb_end_time);

        // Horizontal and vertical padding are both 2dp, converted to pixels for the device
        // density.
        int pt = ScreenUtils.dip2px(context, 2);
        int pr = ScreenUtils.dip2px(context, 2);
        view.setPadding(pr, pt, pr, pt);

        timeStrChecked = cbAllTime.getText().toString();

        // Listeners are attached last, after all three boxes are bound.
        initEvent();
    }

    public DateSelectView(Context context) {
        this(context, null);
    }

    public DateSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 重置状态
     */
    public void resetStatus() {
        // Only the all-time box and the summary are reset; the start and end boxes, lastCheckId
        // and the stored dates stay as they were, and no callback fires, unlike reset().
        this.cbAllTime.setChecked(true);
        timeStrChecked = cbAllTime.getText().toString();
    }

    /**
     * Needed when the view was built from a context that is not an Activity.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(DateSelectCallback callback) {
        this.callback = callback;
    }

    /**
     * 事件处理
     */
    private void initEvent() {
        // Each listener routes its own id through resetCheckView and only then records it, so
        // resetCheckView still sees the previous choice in lastCheckId.
        cbAllTime.setOnClickListener(view -> {
            resetCheckView(view.getId());
            lastCheckId = view.getId();
        });

        cbEndTime.setOnClickListener(view -> {
            resetCheckView(view.getId());
            lastCheckId = view.getId();
        });

        cbStartTime.setOnClickListener(view -> {
            resetCheckView(view.getId());
            lastCheckId = view.getId();
        });
    }

    /**
     * CheckBox tab view 状态
     *
     * @param viewId viewId
     */
    private void resetCheckView(int viewId) {
        // End and start clicks only open a dialog here; the date-set and cancel listeners passed
        // to DatePickerUtils do the label work later.
        switch (viewId) {
            case R.id.cb_all_time:
                cbAllTime.setChecked(true);
                // Start and end labels are restored only when switching from another choice; a
                // repeated all-time click just reports the cleared range again.
                if (viewId != lastCheckId) {
                    cbEndTime.setChecked(false);
                    cbEndTime.setText(R.string.end_time);
                    cbStartTime.setChecked(false);
                    cbStartTime.setText(R.string.start_time);
                }
                getTimeStr(viewId);
                break;
            case R.id.cb_end_time:
                cbEndTime.setChecked(true);
                if (cbEndTime.isChecked()) {
                    // Remembers a placeholder label (end_time or up_to_now) so a cancelled dialog
                    // can put it back; if the box already holds a real date, isEndFirst is false
                    // and a cancel changes nothing.
                    if (cbEndTime.getText().equals(getString(R.string.end_time)) || cbEndTime.getText().equals(getString(R.string.up_to_now))) {
                        endText = OAViewUtils.getText(cbEndTime);
                        isEndFirst = true;
                    } else {
                        isEndFirst = false;
                    }
                    // The date-set listener ignores year, month and day and parses the date back
                    // from the end box's text.
                    DatePickerUtils.showDateDialog(activity, cbEndTime, (view, year, monthOfYear, dayOfMonth) -> {
                        try {
                            // When DateUtils.isSuperDate accepts the parsed end date, the end
                            // label becomes up_to_now, and if start also reads up_to_now the whole
                            // view falls back to all time.
                            if (DateUtils.isSuperDate(DateUtils.parse(OAViewUtils.getText(cbEndTime)))) {
                                cbEndTime.setText(getString(R.string.up_to_now));
                                if (OAViewUtils.getText(cbStartTime).equals(OAViewUtils.getText(cbEndTime)) && OAViewUtils.getText(cbStartTime).equals(getString(R.string.up_to_now))) {
                                    cbStartTime.setText(R.string.start_time);
                                    cbEndTime.setText(R.string.end_time);
                                    cbStartTime.setChecked(false);
                                    cbEndTime.setChecked(false);
                                    cbAllTime.setChecked(true);
                                } else {
                                    cbStartTime.setChecked(true);
                                    cbAllTime.setChecked(false);
                                }
                            } else {
                                cbAllTime.setChecked(false);
                                // Order matters: when start is still the start_time placeholder,
                                // the date comparison is skipped, so the placeholder text is never
                                // parsed.
                                if (OAViewUtils.getText(cbStartTime).equals(getString(R.string.start_time)) || DateUtils.isLessDate(DateUtils.parse(OAViewUtils.getText(cbEndTime)), DateUtils.parse(OAViewUtils.getText(cbStartTime)))) {
                                    String temp = OAViewUtils.getText(cbEndTime);
                                    String end = OAViewUtils.getText(cbStartTime);
                                    // With start unset, the picked date moves to the start box and
                                    // end becomes up_to_now; with start set and end earlier than
                                    // start, the two labels swap so that start holds the earlier
                                    // date.
                                    if (OAViewUtils.getText(cbStartTime).equals(getString(R.string.start_time))) {
                                        cbStartTime.setText(temp);
                                        cbEndTime.setText(getString(R.string.up_to_now));
                                        cbStartTime.setChecked(true);
                                        cbEndTime.setChecked(true);
                                    } else {
                                        cbStartTime.setText(temp);
                                        cbEndTime.setText(end);
                                        cbStartTime.setChecked(true);
                                        cbEndTime.setChecked(true);
                                    }
                                } else {
                                    cbEndTime.setChecked(true);
                                    cbStartTime.setChecked(true);
                                }
                            }
                        } catch (ParseException e) {
                            // A parse failure is only logged; getTimeStr still runs and reports
                            // whatever the labels then hold.
                            LogUtils.e(TAG, "解析结束时间出错");
                            e.printStackTrace();
                        }
                        getTimeStr(viewId);
                    }, dialogInterface -> {
                        // Cancel undoes the click only when the box showed a placeholder; a box
                        // that already held a date keeps it and stays checked.
                        if (isEndFirst) {
                            cbEndTime.setText(endText);
                            cbEndTime.setChecked(false);
                        }
                    });
                }
                break;
            case R.id.cb_start_time:
                cbStartTime.setChecked(true);
                if (cbStartTime.isChecked()) {
                    // Same placeholder test as for the end box, with past_time as the start box's
                    // second placeholder.
                    if (cbStartTime.getText().equals(getString(R.string.start_time)) || OAViewUtils.getText(cbStartTime).equals(getString(R.string.past_time))) {
                        isStartFirst = true;
                        startText = OAViewUtils.getText(cbStartTime);
                    } else {
                        isStartFirst = false;
                    }
                    DatePickerUtils.showDateDialog(activity, cbStartTime, (view, year, monthOfYear, dayOfMonth) -> {
                        try {
                            // When isSuperDate accepts the start date, start becomes up_to_now. If
                            // end also reads up_to_now, everything reverts to all time; otherwise
                            // start shows past_time unchecked and end shows up_to_now checked.
                            if (DateUtils.isSuperDate(DateUtils.parse(OAViewUtils.getText(cbStartTime)))) {
                                cbStartTime.setText(getString(R.string.up_to_now));
                                if (OAViewUtils.getText(cbStartTime).equals(OAViewUtils.getText(cbEndTime)) && OAViewUtils.getText(cbStartTime).equals(getString(R.string.up_to_now))) {
                                    cbStartTime.setText(R.string.start_time);
                                    cbEndTime.setText(R.string.end_time);
                                    cbStartTime.setChecked(false);
                                    cbEndTime.setChecked(false);
                                    cbAllTime.setChecked(true);
                                } else {
                                    cbStartTime.setChecked(false);
                                    cbEndTime.setChecked(true);
                                    cbStartTime.setText(R.string.past_time);
                                    cbAllTime.setChecked(false);
                                    cbEndTime.setText(getString(R.string.up_to_now));
                                }
                            } else {
                                cbAllTime.setChecked(false);
                                // An unset or up_to_now end becomes up_to_now, so once getTimeStr
                                // runs, a lone start date means from that date until today.
                                if (OAViewUtils.getText(cbEndTime).equals(getString(R.string.end_time)) || OAViewUtils.getText(cbEndTime).equals(getString(R.string.up_to_now))) {
                                    cbEndTime.setText(getString(R.string.up_to_now));
                                    cbEndTime.setChecked(true);
                                } else if (DateUtils.isLessDate(DateUtils.parse(OAViewUtils.getText(cbEndTime)), DateUtils.parse(OAViewUtils.getText(cbStartTime)))) {
                                    // These locals shadow the startText and endText fields, which
                                    // the swap leaves untouched.
                                    String endText = OAViewUtils.getText(cbEndTime);
                                    String startText = OAViewUtils.getText(cbStartTime);
                                    cbStartTime.setText(endText);
                                    cbEndTime.setText(startText);
                                    cbStartTime.setChecked(true);
                                    cbEndTime.setChecked(true);
                                } else {
                                    cbStartTime.setChecked(true);
                                    cbEndTime.setChecked(true);
                                }
                            }
                        } catch (ParseException e) {
                            LogUtils.e(TAG, "解析开始时间出错");
                            e.printStackTrace();
                        }
                        getTimeStr(viewId);
                    }, dialogInterface -> {
                        // Restores the all-time check only if lastCheckId holds the all-time id at
                        // the moment cancel runs.
                        if (lastCheckId == R.id.cb_all_time) {
                            cbAllTime.setChecked(true);
                        }
                        if (isStartFirst) {
                            cbStartTime.setText(startText);
                            cbStartTime.setChecked(false);
                        }
                    });
                }
                break;
        }
    }

    @NonNull
    private String getString(int strID) {
        // Falls back to an empty string instead of null, which keeps the equals calls made on its
        // result from throwing.
        if (getContext() != null) {
            return getContext().getString(strID);
        }
        return "";
    }

    /**
     * 计数时间 选中字符
     *
     * @param viewId viewId
     */
    private void getTimeStr(int viewId) {
        // For all time both bounds are cleared; the callback below fires after any branch,
        // including a selection repeated unchanged.
        switch (viewId) {
            case R.id.cb_all_time:
                timeStrChecked = cbAllTime.getText().toString();
                dateStart = "";
                dateEnd = "";
                break;
            case R.id.cb_end_time:
            case R.id.cb_start_time:
                // Whichever box changed, both bounds are read afresh, so the two cases share this
                // body.
                String cb_start_time = OAViewUtils.getText(cbStartTime);
                // Either start placeholder means no lower bound, so start_time and past_time both
                // give "".
                if (getString(R.string.start_time).equals(cb_start_time)) {
                    dateStart = "";
                } else if (getString(R.string.past_time).equals(cb_start_time)) {
                    dateStart = "";
                } else {
                    dateStart = cb_start_time;
                }
                String cb_end_time = OAViewUtils.getText(cbEndTime);
                if (getString(R.string.end_time).equals(cb_end_time)) {
                    dateEnd = "";
                } else if (getString(R.string.up_to_now).equals(cb_end_time)) {
                    dateEnd = DateUtils.getFormatDate(new Date());
                } else {
                    dateEnd = cb_end_time;
                }

                // Example: start_time and end_time labels give the all-time label, while past_time
                // with up_to_now gives those two labels joined by " ~ ".
                if (OAViewUtils.getText(cbStartTime).equals(getString(R.string.start_time)) && OAViewUtils.getText(cbEndTime).equals(getString(R.string.end_time))) {
                    timeStrChecked = cbAllTime.getText().toString();
                } else {
                    timeStrChecked = OAViewUtils.getText(cbStartTime) + " ~ " + OAViewUtils.getText(cbEndTime);
                }
                break;
        }

        //回调接口 返回选择项时间

        if (callback != null) {
            // Either string may be "", meaning that bound is open.
            callback.dateSelect(dateStart, dateEnd);
        }
    }

    /**
     * 回调接口
     */
    public interface DateSelectCallback {
        /**
         * Each argument is "" for an open bound; otherwise it is the box's label text, or today's
         * date in place of up_to_now.
         */
        void dateSelect(String dateStartStr, String dateEndStr);
    }

    public String getTimeStrChecked() {
        return timeStrChecked;
    }

    /**
     * The next selection overwrites this, since getTimeStr sets the summary again.
     */
    public void setTimeStrChecked(String timeStrChecked) {
        this.timeStrChecked = timeStrChecked;
    }

    /**
     * 还原
     */
    public void reset() {
        // Runs while lastCheckId still names the previous choice, so the start and end boxes are
        // cleared if that choice differed; recording the id first would skip that clearing. The
        // callback then fires with two empty bounds.
        resetCheckView(R.id.cb_all_time);
        lastCheckId = R.id.cb_all_time;
    }

    /**
     * Bound in the constructor from the inflated layout; getTimeStr derives everything from these
     * three boxes' labels.
     */
    CheckBox cbAllTime;
    CheckBox cbStartTime;
    CheckBox cbEndTime;
}
