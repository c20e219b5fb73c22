/*
 * Repair-request form. initView prefills the contact name and phone from AppGlobal.userInfo, and
 * wires QR scanning, a five-column picture grid and a send button. initData then loads city.json
 * into three chained spinners for province, city and area. Scan results and picked images come
 * back through onActivityResult, matched by request code: 1 for the scanner, and codeTackePic for
 * the image picker opened from onaddPicMedia.
 */
package com.soltebex.repair.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.soltebex.common.activity.MipcaActivityCapture;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.order_service.utils.FileUtils;
import com.soltebex.repair.adapter.PicMediaAdapter;
import com.soltebex.repair.bean.CityBean;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 报修申请页面
 */
public class PublicFixActivty extends AutoLoginAppCompatAty implements PicMediaAdapter.OnAddPicMediaListener {

    Spinner sp_one, sp_two, sp_three,sp_pro_name;
    Button bt_send;
    /**
     * Province tree parsed from city.json; each position in sp_one maps directly to an index in
     * this list.
     */
    List<CityBean> cityBeanList;
    EditText ed_lxads,outEdit, et_discrption;
    EditText et_lianxiren, et_lxphone;
    PicMediaAdapter picMediaAdapter;

    /**
     * Request code for the image picker; its value is 11, the case onActivityResult handles for
     * picked images.
     */
    private int codeTackePic = 11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_fix);
        initView();
    }

    private void initView() {
        findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText("报修申请");
        sp_pro_name = (Spinner) findViewById(R.id.sp_pro_name);
        outEdit = (EditText)findViewById(R.id.out_number);
        et_lianxiren = (EditText) findViewById(R.id.et_lianxiren);
        et_lxphone = (EditText) findViewById(R.id.et_lxphone);

        // AppGlobal.userInfo and its display name and phone must be non-null, since isEmpty on
        // null throws NullPointerException; empty values leave the fields blank.
        String uName = AppGlobal.userInfo.getDisplayName();
        if (!uName.isEmpty()) {
            et_lianxiren.setText(uName);
        }
        String uPhone = AppGlobal.userInfo.getPhone();
        if (!uPhone.isEmpty()) {
            et_lxphone.setText(uPhone);
        }
        ed_lxads = (EditText) findViewById(R.id.ed_lxads);
        et_discrption = (EditText) findViewById(R.id.et_discrption);

//        处理扫一扫
        Button qrButton = findViewById(R.id.qr_input);
        qrButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(PublicFixActivty.this, MipcaActivityCapture.class);
                mIntent.putExtra("scanning_state", 2);//2：为扫描序列号（报修单）
                // If a capture screen already exists in this task, the activities above it are
                // cleared and it is brought forward.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 1 sends the result to the scanner case in onActivityResult.
                startActivityForResult(mIntent, 1);
            }
        });

//        上传图片
        RecyclerView rcv_pic = findViewById(R.id.rcv_pic);
        // Five thumbnails per row, filled from top to bottom.
        rcv_pic.setLayoutManager(new GridLayoutManager(this, 5, LinearLayoutManager.VERTICAL, false));
        picMediaAdapter = new PicMediaAdapter(this);
        rcv_pic.setAdapter(picMediaAdapter);
        picMediaAdapter.setOnItemClickListener(new PicMediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Tapping an item previews the current selection through Phoenix, but only when at
                // least one picture exists.
                if (picMediaAdapter.getData().size() > 0) {
                    Phoenix.with().pickedMediaList(picMediaAdapter.getData()).start(PublicFixActivty.this, 3, 0);
                }
            }
        });

        sp_one = findViewById(R.id.sp_one);
        sp_two = findViewById(R.id.sp_two);
        sp_three = findViewById(R.id.sp_three);

        bt_send = findViewById(R.id.bt_send);
        bt_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        initData();
    }

    private void initData() {
        // Reads and parses the asset synchronously on the UI thread during onCreate.
        String assets = FileUtils.getFromAssets(PublicFixActivty.this, "city.json");
        Type type = new TypeToken<List<CityBean>>() {
        }.getType();
        cityBeanList = new Gson().fromJson(assets, type);
        // spStr1[i] is the name of cityBeanList.get(i), so a spinner position is also a list
        // index.
        String[] spStr1 = new String[cityBeanList.size()];
        for (int i = 0; i < cityBeanList.size(); i++) {
            spStr1[i] = cityBeanList.get(i).getProvinceName();
        }
        sp_one.setAdapter(new ArrayAdapter(PublicFixActivty.this, android.R.layout.simple_spinner_item, spStr1));
        sp_one.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Setting a Spinner adapter makes it select position 0 and fire onItemSelected. So
                // choosing a province refills the cities, and that in turn refills the areas; for
                // example, picking province 3 shows its cities and the areas of its first city.
                final List<CityBean.MallCityList> mallCityList = cityBeanList.get(i).getMallCityList();
                String[] spStr2 = new String[mallCityList.size()];
                for (int j = 0; j < mallCityList.size(); j++) {
                    spStr2[j] = mallCityList.get(j).getCityName();
                }
                sp_two.setAdapter(new ArrayAdapter(PublicFixActivty.this, android.R.layout.simple_spinner_item, spStr2));
                // A new listener is installed each time a province is chosen; it captures that
                // province's mallCityList, so city positions index the right list.
                sp_two.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        List<CityBean.MallAreaList> mallAreaList = mallCityList.get(i).getMallAreaList();
                        String[] spStr3 = new String[mallAreaList.size()];
                        for (int j = 0; j < mallAreaList.size(); j++) {
                            spStr3[j] = mallAreaList.get(j).getAreaName();
                        }
                        // Areas are the last level, so sp_three has no listener.
                        sp_three.setAdapter(new ArrayAdapter(PublicFixActivty.this, android.R.layout.simple_spinner_item, spStr3));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            Log.e("==================", requestCode + "======onActivityResult============:");
            switch (requestCode) {
                case 1://二维码扫一扫
                    if (data != null) {
                        String serialNumber = data.getStringExtra("SerialNumber");

                        // Inside this block, the String Type hides the imported
                        // java.lang.reflect.Type.
                        String Type = data.getStringExtra("Type");
                        
                        // Only a non-empty serial overwrites the field, so a scan without one
                        // keeps whatever the user typed.
                        if (serialNumber != null && !serialNumber.isEmpty()) {
                            outEdit.setText(serialNumber);
                        }  
                        
                        if (Type != null && !Type.isEmpty()) {
                            // Type is used as a spinner position, so it must be a decimal index
                            // within sp_pro_name's items; Integer.parseInt throws
                            // NumberFormatException on anything else.
                            sp_pro_name.setSelection(Integer.parseInt(Type));
                        }

                        Log.e("aaa============", "serialNumber:" + serialNumber);
                    }
                    break;
                case 11:
                    // Phoenix.result turns the returned Intent into the list of picked media.
                    List<MediaEntity> result = Phoenix.result(data);
                    // Only lists of at most five items replace the grid's data; six or more are
                    // dropped, and the previous pictures stay.
                    if (result.size() < 6) {
                        picMediaAdapter.setData(result);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onaddPicMedia() {
        // Opens the picker preloaded with the pictures already in the grid; its result comes back
        // under codeTackePic and lands in case 11.
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)//主题
                .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                .maxPickNumber(3)//最大选择数量
                .minPickNumber(0)//最小选择数量
                .spanCount(4)//每行显示个数
                .enablePreview(true)//是否开启预览
                .enableCamera(true)//是否开启相机
                .enableAnimation(true)//选择界面图片点击效果
                .enableCompress(true)//是否开启压缩
                .compressPictureFilterSize(1024)//多少kb以下的图片不压缩
                .compressVideoFilterSize(2018)//多少kb以下的视频不压缩
                .thumbnailHeight(160)//选择列表中图片的高度
                .thumbnailWidth(160)//选择列表中图片的宽度
                .enableClickSound(false)//是否开启点击声音
                .pickedMediaList(picMediaAdapter.getData())//已选图片数据
                .videoFilterTime(30)//显示多少秒以内的视频
                .mediaFilterSize(0)//显示多少kb以下的图片/视频，默认为0，表示不限制
                .start(this, 1, codeTackePic);
    }
}
