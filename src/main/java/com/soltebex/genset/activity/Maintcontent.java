/*
 * Shows one maintenance history record, a Thistory passed as the Parcelable extra "thistory".
 * initView binds the views and splits the record's image paths into signature URLs and gallery
 * photos. It then fills the text fields and derives the next maintenance date and next run hour
 * from the last values and the intervals. The back button finishes the activity.
 */
package com.soltebex.genset.activity;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.GrideImageViewAdapter;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.genset.bean.Thistory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/*维保历史记录详情*/
public class Maintcontent extends AutoLoginAppCompatAty{
    private static int refreshCnt = 0;
    /** 保养建议 */
    TextView text_suggession;
    /** 操作员 */
    TextView whdtroy_Operator;
    /** 状态 */
    TextView whdtroy_State;
    /** 维保内容 */
    TextView whdtroy_MaintenanceContent;
    /** 上次维保日期 */
    TextView whdtory_LastDate;
    /** 维保间隔天数 */
    TextView whdtroy_DaySetting;
    /** 维保间隔小时 */
    TextView whdtroy_HourSetting;
    /** 运行时间点 */
    TextView whdtroy_LastHour;
    /** 备注 */
    TextView text_Remarks;
    /** 下次维保时间 */
    TextView whdtroy_date;
    /** 下次维保的运行小时 */
    TextView whdtroy_lasttime;
    /** 返回按钮 */
    TextView wh_back_btn;
    /** 服务地点 */
    TextView tv_maintenance_address;

    /** 服务人员签名 */
    private ImageView iv_maingesturename;

    /** 客户签名 */
    private ImageView iv_maingesturename_client;
    /** 服务人员签名的布局*/
    private LinearLayout lin_qianming;

    /** 客户签名的布局*/
    private LinearLayout lin_add_client;
    /** 您选择了*/
    TextView tv_photoremind;
    private int start=0;

    List<Thistory> list =new ArrayList<Thistory>();
    Thistory thistory;
    GrideImageViewAdapter grideImageViewAdapter;
    private GridView grivadeview_for_imageView;

    //维保时间
    LinearLayout llout_next_Maintenance_day;
    LinearLayout llout_next_Maintenance_time;

    /**
     * Full URLs of the photos shown in the grid, with the two signature images taken out.
     */
    private ArrayList<String> urlList;

    private String TAG="Maintcontent";

    /**
     * Set from image URLs containing "OperatorImage" and "CustomerImage", which are removed from
     * urlList.
     */
    String OperatorUrl;//操作人
    String CustomerUul;//客户
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wh_content);
        initView();
        // Bound after initView, outside the other view lookups.
        wh_back_btn= (TextView) findViewById(R.id.wh_back_btn);
        //返回
        wh_back_btn.setOnClickListener(v -> finish());
    }

    /**
     * 初始化视图界面和赋值
     */
    private void initView() {
        text_suggession= (TextView) findViewById(R.id.text_suggession);
        whdtroy_Operator= (TextView) findViewById(R.id.whdtroy_Operator);
        whdtroy_State= (TextView) findViewById(R.id.whdtroy_State);
        whdtroy_MaintenanceContent= (TextView) findViewById(R.id.whdtroy_MaintenanceContent);
        whdtory_LastDate= (TextView) findViewById(R.id.whdtory_LastDate);
        whdtroy_DaySetting= (TextView) findViewById(R.id.whdtroy_DaySetting);
        whdtroy_HourSetting= (TextView) findViewById(R.id.whdtroy_HourSetting);
        whdtroy_LastHour= (TextView) findViewById(R.id.whdtroy_LastHour);
        text_Remarks= (TextView) findViewById(R.id.text_Remarks);
        whdtroy_date= (TextView) findViewById(R.id.whdtroy_date);
        whdtroy_lasttime= (TextView) findViewById(R.id.whdtroy_lasttime);
        grivadeview_for_imageView= (GridView) findViewById(R.id.grivadeview_for_imageView);
        tv_photoremind= (TextView) findViewById(R.id.tv_photoremind);
        tv_maintenance_address= (TextView) findViewById(R.id.tv_maintenance_address);

        iv_maingesturename= (ImageView) findViewById(R.id.iv_maingesturename);
        lin_qianming= (LinearLayout) findViewById(R.id.lin_qianming);

        lin_add_client= (LinearLayout) findViewById(R.id.lin_add_client);
        iv_maingesturename_client= (ImageView) findViewById(R.id.iv_maingesturename_client);

        //保养日期和保养时间布局
        llout_next_Maintenance_day= (LinearLayout) findViewById(R.id.llout_next_Maintenance_day);
        llout_next_Maintenance_time= (LinearLayout) findViewById(R.id.llout_next_Maintenance_time);

        // The extra must be present, since getType is called on it directly; type 2 hides both
        // next-maintenance rows.
        thistory=getIntent().getParcelableExtra("thistory");
        if(thistory.getType()==2) {
            llout_next_Maintenance_time.setVisibility(View.GONE);
            llout_next_Maintenance_day.setVisibility(View.GONE);
        }
        String[] files=thistory.getImageUrls();
        // With no images, the photo prompt is hidden.
        if(files==null || files.length == 0){
            tv_photoremind.setVisibility(View.GONE);
        }
        urlList = getListurl(files);

        // Removing an entry shifts the later ones left, so --i checks the same index again: with
        // [x-OperatorImage, b, c], index 0 is removed, i becomes -1, and the next pass checks b at
        // index 0.
        for (int i = 0;i<urlList.size();i++){
            LogUtils.i("7777",urlList.get(i));
            if (urlList.get(i).contains("OperatorImage")){
                OperatorUrl = urlList.get(i);
                urlList.remove(i);
                --i;
            }else if (urlList.get(i).contains("CustomerImage")){
                CustomerUul = urlList.get(i);
                urlList.remove(i);
                --i;
            }
        }

        // The adapter uses the filtered list and is attached only when the record had image files.
        grideImageViewAdapter =new GrideImageViewAdapter(this,urlList);
        if(!"".equals(files) && files!=null && !"null".equals(files) && files.length != 0){
            grivadeview_for_imageView.setAdapter(grideImageViewAdapter);
        }
        if(MyUtils.checkStrNotNull(thistory.getSuggest())){
            text_suggession.setText(thistory.getSuggest());
        }
        if(MyUtils.checkStrNotNull(String.valueOf(thistory.getStatusName()))){
            whdtroy_State.setText(thistory.getStatusName());
        }
        if(MyUtils.checkStrNotNull(thistory.getAddress())){
            tv_maintenance_address.setText(thistory.getAddress());
        }
        if(thistory.getContents() !=null){
            whdtroy_MaintenanceContent.setText(thistory.getContents());
        }
        else{
            whdtroy_MaintenanceContent.setText("");
        }

        // lastDate is the formatted date that is later parsed with the "yyyy-MM-dd" pattern.
        String data= thistory.getDate();
        String lastDate= DateUtils.getFormatDate(data);


        // A zero interval counts as not set, and its text view keeps its layout text.
        if(thistory.getHourInterval()!=0){
            whdtroy_HourSetting.setText(thistory.getHourInterval()+getString(R.string.hour));
        }
        if(MyUtils.checkStrNotNull(""+thistory.getRunHour()))  {
            whdtroy_LastHour.setText(thistory.getRunHour()+getString(R.string.hour));
        }
        if(thistory.getDayInterval()!=0){

            whdtroy_DaySetting.setText(thistory.getDayInterval()+getString(R.string.day2));
        }
        if(!"".equals(thistory.getRemark())&&!"null".equals(thistory.getRemark())&& thistory.getRemark()!= null){
            text_Remarks.setText(thistory.getRemark());
        }
        if(thistory.getDayInterval()!=0){

            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");//设置时间格式
            whdtory_LastDate.setText(DateUtils.getFormatDate(thistory.getDate()));//上次维保日期
            // Because hou is a Long, the product is computed in long: 30 days gives 2,592,000,000
            // ms, which is past the int range.
            Long hou=(long) thistory.getDayInterval();
            try {
                // If parsing fails, the stack trace is printed and the next-date field stays
                // unset.
                long time= sd.parse(lastDate).getTime()+hou*24*60*60*1000;
                whdtroy_date.setText(sd.format(Long.parseLong(time+"")));//下次维保日期

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        else {
            whdtroy_date.setText("");
        }

        //服务人员签名
        if(MyUtils.checkStrNotNull(thistory.getMainEngineer())) {

            // Signature paths have "../../" stripped before loading; a record without one hides
            // that signature's layout.
            String imga = thistory.getMainEngineer().replace("../../", "");
            ImageViewUtils.setSmallImage(imga,iv_maingesturename);
        }else{
            lin_qianming.setVisibility(View.GONE);
        }

        //客户签名

        if(MyUtils.checkStrNotNull(thistory.getMainCustomer())) {

            String imga = thistory.getMainCustomer().replace("../../", "");
            ImageViewUtils.setSmallImage(imga,iv_maingesturename_client);
        }else{
            lin_add_client.setVisibility(View.GONE);
        }

        // Next maintenance run hour is the last run hour plus the hour interval, for example 1200
        // + 250 = 1450.
        if(thistory.getHourInterval()!=0){
            int timeset=thistory.getHourInterval();
            int time=thistory.getRunHour();
            String lasttime=""+(timeset+time);
            whdtroy_lasttime.setText(lasttime+getString(R.string.hour));
        }else{
            whdtroy_lasttime.setText("");
        }
    }

    /**
     * A null array gives an empty list; each path loses "../../" and is prefixed with
     * BaseApi.ROOT_URL.
     */
    private ArrayList<String> getListurl(String[] files) {
        ArrayList<String> urlS =new ArrayList<String >();
        if (files!=null){
            for (int i=0;i<files.length;i++){

                String url = BaseApi.ROOT_URL+files[i].replace("../../", "");
                LogUtils.i(TAG,url);
                urlS.add(url);
            }
        }
        return urlS;
    }
}
