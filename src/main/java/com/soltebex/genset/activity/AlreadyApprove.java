/*
 * Shows two fragment pages in a ViewPager, SpthroughTabFragment first and SpNotthroughTabFragment
 * second. The user switches pages either by swiping or by tapping one of two header blocks.
 * Tapping a header moves the pager to that header's index. Every page change goes through the page
 * listener, which swaps the header backgrounds and text colors so the selected side stands out.
 * InitImage stores the indicator bitmap width and offset in static fields, and the page listener
 * reads them when it is constructed.
 */
package com.soltebex.genset.activity;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.base.TitleFragmentAdapter;
import com.soltebex.genset.fragment.SpNotthroughTabFragment;
import com.soltebex.genset.fragment.SpthroughTabFragment;

import java.util.ArrayList;

public class AlreadyApprove extends AutoLoginAppCompatAty {


    private ImageView image;
    /**
     * Static, so the value is shared by all instances and read by the page listener's field
     * initializer.
     */
    private static int offset = 0;// 动画图片偏移量
    private static int bmpW;// 动画图片宽度
    private int currIndex = 0;// 当前页卡编号

    private ViewPager mViewPager;

    private ArrayList<Fragment> fragments;// 存放Fragment的数据源

    private TextView id_sp_adopt, id_sp_notthrough;
    private LinearLayout id_ok_shenpi, id_no_shenpi;


    private TextView list_back_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 不显示标题栏
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noshenpi);
        initView();
        initViewPager();
        InitTextView();
        InitImage();
        // This second call comes after InitImage, so the listener it finally attaches sees the
        // computed offset and bmpW; the first call's listener saw their earlier values.
        initViewPager();



    }

    private void initView() {
        list_back_btn = (TextView) findViewById(R.id.list_back_btn);
        list_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    /**
     * Returning true for the settings item consumes it with no further action; other items go to
     * the base class.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private void InitTextView() {


        id_sp_adopt = (TextView) findViewById(R.id.id_sp_adopt);
        id_sp_notthrough = (TextView) findViewById(R.id.id_sp_notthrough);

        id_ok_shenpi = (LinearLayout) findViewById(R.id.id_ok_shenpi);
        id_no_shenpi = (LinearLayout) findViewById(R.id.id_no_shenpi);


        // Index 0 is the first header block and page, and index 1 the second, matching the order
        // in which fragments are added.
        id_ok_shenpi.setOnClickListener(new txtListener(0));
        id_no_shenpi.setOnClickListener(new txtListener(1));


    }

    /**
     * 初始化动画
     */
    public void InitImage() {
        // decodeResource loads the whole bitmap just to read its width.
        bmpW = BitmapFactory.decodeResource(getResources(), R.drawable.tablin)
                .getWidth();// 获取图片宽度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;// 获取分辨率宽度
        // Example: a 1080-pixel screen and a 100-pixel bitmap give offset 1080/4 - 100 = 170; a
        // bitmap wider than a quarter of the screen makes it negative.
        offset = (screenW / 4 - bmpW);// 计算偏移量
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
    }

    /*
     * 初始化 ViewPager 及其 Fragment
     */
    private void initViewPager() {

        mViewPager = (ViewPager) findViewById(R.id.id_viewpager);
        fragments = new ArrayList<Fragment>();

        Fragment fragmentNews = new SpthroughTabFragment();
        Fragment fragmentHot = new SpNotthroughTabFragment();


        fragments.add(fragmentNews);
        fragments.add(fragmentHot);


        // Pager positions follow the list order: SpthroughTabFragment at 0 and
        // SpNotthroughTabFragment at 1.
        mViewPager.setAdapter(new TitleFragmentAdapter(getSupportFragmentManager(), fragments));

        mViewPager.setCurrentItem(0);// 设置当前页
        mViewPager.setOnPageChangeListener(new myOnPageChangeListener());// 页面变化时的监听器
    }

    /**
     * @ClassName: txtListener
     * @Description: 头标点击监听 点击切换Fragment监听器
     */
    public class txtListener implements View.OnClickListener {
        private int index = 0;

        public txtListener(int i) {
            index = i;
        }

        public void onClick(View v) {
            // setCurrentItem triggers onPageSelected when the page actually changes, so the header
            // restyling happens there rather than here.
            mViewPager.setCurrentItem(index);
        }
    }


    /**
     * @ClassName: myOnPageChangeListener
     * @Description: 页卡切换监听
     */
    public class myOnPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Evaluated once, when the listener is constructed. Example: offset 170 and bmpW 100 give
         * one = 170*3 + 100 = 610.
         */
        private int one = offset * 3 + bmpW;// 页卡1 -> 页卡2 偏移量

        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            // 每次选择新的 pager 后，动画效果滑向该 pager
            Animation animation = new TranslateAnimation(one * currIndex, one
                    * arg0, 0, 0);
            // The old currIndex supplies the start position before it is overwritten with the new
            // page.
            currIndex = arg0;
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(200);


            // Adding 1 maps page 0 to case 1 and page 1 to case 2; any other index leaves the
            // headers unchanged.
            switch (currIndex + 1) {
                case 1:


                    // On page 0 the left block gets shape_sptextadd_left with white text, and the
                    // right block returns to shape_sptext_reight with black text.
                    id_ok_shenpi.setBackgroundResource(R.drawable.shape_sptextadd_left);
                    id_sp_adopt.setTextColor(Color.WHITE);

                    id_no_shenpi.setBackgroundResource(R.drawable.shape_sptext_reight);
                    id_sp_notthrough.setTextColor(Color.BLACK);


                    break;

                case 2:

                    // On page 1 the styles are mirrored: the left block turns plain with black
                    // text and the right block gets shape_sptextadd_reight with white text.
                    id_ok_shenpi.setBackgroundResource(R.drawable.shape_sptext_left);
                    id_sp_adopt.setTextColor(Color.BLACK);

                    id_no_shenpi.setBackgroundResource(R.drawable.shape_sptextadd_reight);
                    id_sp_notthrough.setTextColor(Color.WHITE);


                    break;
            }


        }

    }


}
