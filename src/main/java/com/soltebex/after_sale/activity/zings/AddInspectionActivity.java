/*
 * Hosts the screen for adding an inspection item. It reads an id and an inspection number from the
 * launching intent, sets up the title bar, and places an AddInspectionItemFragment in fl_content.
 * getIntentData must run before init, because init picks the fragment type from the id it reads.
 * The left title-bar button finishes the screen.
 */
package com.soltebex.after_sale.activity.zings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.after_sale.fragment.AddInspectionItemFragment;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;

public class AddInspectionActivity extends AutoLoginAppCompatAty {
    public static final String ID = "id";
    public static final String INSPECTIONNUMBER = "inspectionNumber";
    @BindView(R.id.tv_left)
    ImageView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    /**
     * timesId starts empty, and getIntentData also turns a missing extra into an empty string.
     * init can therefore test it with isEmpty alone, without a separate null check.
     */
    private String timesId = "", strInspectionNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 打开此窗口时始终隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_table);
        ButterKnife.bind(this);
        initActionBar();
        getIntentData();
        init();

    }

    private void initActionBar() {
        tv_right.setVisibility(View.GONE);
        tv_title_bar.setText(R.string.add_inpection);
    }


    private void init() {
        AddInspectionItemFragment mFragment;
        // An empty id, as from an intent with no "id" extra, selects Type.ADD_NO_NUMBER. Any
        // non-empty id, such as "7", selects Type.ADD_NUMBER. Both branches pass the same id and
        // number to the fragment.
        if (TextUtils.isEmpty(timesId)) {
            mFragment = AddInspectionItemFragment.newInstance(timesId, AddInspectionItemFragment.Type.ADD_NO_NUMBER, strInspectionNumber, null);
        } else {
            mFragment = AddInspectionItemFragment.newInstance(timesId, AddInspectionItemFragment.Type.ADD_NUMBER, strInspectionNumber, null);
        }

        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentById(R.id.fl_content) != null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        // A new fragment is added only when fl_content holds none. After recreation the restored
        // fragment is kept.
        ft.add(R.id.fl_content, mFragment);
        ft.commit();
    }

    @OnClick(R.id.tv_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // A missing extra becomes an empty string, so neither field is null when init passes it to
        // the fragment.
        timesId = intent.getStringExtra(ID) == null ? "" : intent.getStringExtra(ID);
        strInspectionNumber = intent.getStringExtra(INSPECTIONNUMBER) == null ? "" : intent.getStringExtra(INSPECTIONNUMBER);
    }
}
