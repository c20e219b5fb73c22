/*
 * Month-range picker dialog with two tabs: the start tab and the end tab each pick a year and a
 * month, and confirming hands the four numbers to the hosting Activity. onCreate sizes the window,
 * builds the twelve month cells and presets the range to the last six months. It then calls
 * initView, which wires the views. The shared field isfromyear is set by the tab listener and
 * tells the year arrows which of the two dates they change, while tv_center shows the date of the
 * active tab.
 */
package com.soltebex.wangka.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.wangka.adapter.GvDateAdapter;
import com.soltebex.wangka.bean.DateBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The context must be an Activity, for the window size, and must implement CallBackDate, for the
 * confirm button; otherwise a ClassCastException is thrown at those points.
 */
public class DateDialog extends Dialog {
    private Context context;
    private int layoutResID;
    RelativeLayout rl_left;
    RelativeLayout rl_right;
    TextView tv_center;
    GridView gv_from;
    GridView gv_end;
    ImageView iv_left;
    ImageView iv_right;
    TabLayout tb_riqi;
    TabLayout.Tab tabfrom;
    TabLayout.Tab tabend;
    TextView tv_queren;
    /**
     * These are placeholder values; onCreate overwrites all four from the calendar before any view
     * shows them.
     */
    int fromYear = 2020;
    int fromMonth = 1;
    int endYear = 2020;
    int endMonth = 1;
    /**
     * True while the start tab is selected; the year arrows edit fromYear when true and endYear
     * when false.
     */
    boolean isfromyear = true;
    /**
     * Both lists receive the same twelve DateBean objects, so a check flag set or cleared through
     * one list is seen through the other.
     */
    List<DateBean> monthlist = new ArrayList<>();
    List<DateBean> endmonthlist = new ArrayList<>();



    /**
     * layoutResID is only inflated in onCreate, so the views exist only once the dialog has been
     * created for showing.
     */
    public DateDialog(Context context, int themeResId, int layoutResID) {
        super(context, themeResId);
        this.layoutResID = layoutResID;
        this.context = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(layoutResID);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Size comes from the display in pixels: on a 1080 by 1920 screen the width is 1080*4/5 =
        // 864 and the height is 1920*1/3 + 100 = 740.
        lp.width = display.getWidth() * 4/5;
        lp.height = display.getHeight()*1/3+100;
        getWindow().setAttributes(lp);
        // Touching outside the window does not close it; the back key still cancels it, since
        // setCancelable is left unchanged.
        setCanceledOnTouchOutside(false);
        // Builds one unchecked cell per month, labelled with the number 1 to 12 followed by the
        // localized month suffix.
        for (int i=1;i<13;i++) {
            DateBean dateBean = new DateBean();
            if (i<10){
                dateBean.setMonth(i+context.getString(R.string.string_yue));
            }else {
                dateBean.setMonth(i+context.getString(R.string.string_yue));
            }
            dateBean.setCheck(false);
            monthlist.add(dateBean);
            endmonthlist.add(dateBean);
        }
        Calendar cal = Calendar.getInstance();//使用日历类

        // Calendar.MONTH counts from 0, hence the +1. Subtracting six months rolls the year back
        // when needed, so in March 2021 the range becomes 2020/9 to 2021/3.
        endYear = cal.get(Calendar.YEAR); endMonth = cal.get(Calendar.MONTH ) + 1;
        cal.add(Calendar.MONTH, -6);
        fromYear = cal.get(Calendar.YEAR); fromMonth = cal.get(Calendar.MONTH ) + 1;

        // initView must follow setContentView, because it looks up views in that layout. It must
        // also follow the calendar step, because it prints those dates.
        initView();
    }

    private void initView() {
        tv_queren = findViewById(R.id.tv_queren);
        rl_right = findViewById(R.id.rl_right);
        rl_left = findViewById(R.id.rl_left);
        tv_center = findViewById(R.id.tv_centertime);
        tv_center.setText(fromYear+context.getString(R.string.string_nian)+fromMonth+context.getString(R.string.string_yue));
        tb_riqi = findViewById(R.id.tab_riqi);
        iv_left = findViewById(R.id.iv_lefttime);
        iv_right = findViewById(R.id.iv_righttime);
        tb_riqi.setTabMode(TabLayout.MODE_FIXED);
        tabfrom = tb_riqi.newTab();
        tabend = tb_riqi.newTab();
        tabfrom.setText(context.getString(R.string.string_kaishiriqi)+"\n"+fromYear+context.getString(R.string.string_nian)+fromMonth+context.getString(R.string.string_yue));
        tabend.setText(context.getString(R.string.string_jieshuriqi)+"\n"+endYear+context.getString(R.string.string_nian)+endMonth+context.getString(R.string.string_yue));
        tb_riqi.addTab(tabfrom, true);
        tb_riqi.addTab(tabend, false);

        gv_from = findViewById(R.id.gv_from);
        gv_end = findViewById(R.id.gv_end);
        tb_riqi.getTabAt(0).select();
        // The listener is attached after the start tab is already selected, so the initial
        // selection does not run it. Later switches flip isfromyear, swap which grid is visible
        // and reprint tv_center.
        tb_riqi.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tab.getPosition() == 0) {
                    isfromyear = true;
                    gv_from.setVisibility(View.VISIBLE);
                    gv_end.setVisibility(View.INVISIBLE);
                    tv_center.setText(fromYear + context.getString(R.string.string_nian)+ fromMonth + context.getString(R.string.string_yue));
                } else {
                    isfromyear = false;
                    gv_from.setVisibility(View.INVISIBLE);
                    gv_end.setVisibility(View.VISIBLE);
                    tv_center.setText(endYear + context.getString(R.string.string_nian) + endMonth + context.getString(R.string.string_yue));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Both adapters are built over monthlist; because endmonthlist shares its beans, a check
        // set from either grid lands in the same objects.
        final GvDateAdapter fromAdapter = new GvDateAdapter(context,monthlist);
        final GvDateAdapter endAdapter = new GvDateAdapter(context,monthlist);
        gv_from.setAdapter(fromAdapter);
        gv_end.setAdapter(endAdapter);

        gv_from.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears every check so only the clicked cell is marked, then turns the 0-based
                // grid position into a month number, so position 4 gives 5.
                for (DateBean dateBean:monthlist) {
                    dateBean.setCheck(false);

                }
                fromMonth = position + 1;
                monthlist.get(position).setCheck(true);
                fromAdapter.notifyDataSetChanged();
                tv_center.setText(fromYear + context.getString(R.string.string_nian)+ fromMonth + context.getString(R.string.string_yue));
                tabfrom.setText(context.getString(R.string.string_kaishiriqi)+"\n"+fromYear+context.getString(R.string.string_nian)+fromMonth+context.getString(R.string.string_yue));
            }
        });
        gv_end.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (DateBean dateBean:endmonthlist) {
                    dateBean.setCheck(false);

                }
                // The end grid uses the same single-selection scheme, storing position + 1 in
                // endMonth and refreshing only endAdapter.
                endMonth = position + 1;
                endmonthlist.get(position).setCheck(true);
                endAdapter.notifyDataSetChanged();
                tv_center.setText(endYear + context.getString(R.string.string_nian) + endMonth + context.getString(R.string.string_yue));
                tabend.setText(context.getString(R.string.string_jieshuriqi)+"\n"+endYear+context.getString(R.string.string_nian)+endMonth+context.getString(R.string.string_yue));
            }
        });
        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements the active date's year only while it is above 2019, keeps the month,
                // and rewrites both the centre label and that tab's text.
                if (isfromyear) {
                    if (fromYear > 2019) {
                        fromYear--;
                    }
                    tv_center.setText(fromYear + context.getString(R.string.string_nian)+ fromMonth + context.getString(R.string.string_yue));
                    tabfrom.setText(context.getString(R.string.string_kaishiriqi)+"\n"+fromYear+context.getString(R.string.string_nian)+fromMonth+context.getString(R.string.string_yue));
                } else {
                    if (endYear> 2019) {
                        endYear--;
                    }
                    tv_center.setText(endYear + context.getString(R.string.string_nian) + endMonth + context.getString(R.string.string_yue));
                    tabend.setText(context.getString(R.string.string_jieshuriqi)+"\n"+endYear+context.getString(R.string.string_nian)+endMonth+context.getString(R.string.string_yue));
                }

            }
        });
        rl_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the left arrow: the year rises only while below 2022, so pressing right
                // at 2022 leaves it at 2022.
                if (isfromyear) {
                    if (fromYear < 2022) {
                        fromYear++;
                    }
                    tv_center.setText(fromYear + context.getString(R.string.string_nian)+ fromMonth + context.getString(R.string.string_yue));
                    tabfrom.setText(context.getString(R.string.string_kaishiriqi)+"\n"+fromYear+context.getString(R.string.string_nian)+fromMonth+context.getString(R.string.string_yue));
                } else {
                    if (endYear < 2022) {
                        endYear++;
                    }
                    tv_center.setText(endYear + context.getString(R.string.string_nian) + endMonth + context.getString(R.string.string_yue));
                    tabend.setText(context.getString(R.string.string_jieshuriqi)+"\n"+endYear+context.getString(R.string.string_nian)+endMonth+context.getString(R.string.string_yue));
                }

            }
        });
        // Confirming casts the context to CallBackDate, passes start year, start month, end year
        // and end month (months 1 to 12), then dismisses the dialog.
        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CallBackDate) context).changeDate(fromYear,fromMonth,endYear,endMonth);
                DateDialog.this.dismiss();
            }
        });
    }

    /**
     * Implemented by the hosting Activity to receive the chosen range, with arguments in
     * start-then-end order.
     */
    public interface CallBackDate{
        void changeDate(int fromyear,int frommonth,int endyear,int endmonth);
    }
}
