/*
 * Shows one inspection record taken from the intent, either read-only or editable. The record
 * arrives as an InspectionCardItem under DATA. initView then places an AddInspectionItemFragment
 * in rl_inspection_memory_detail, choosing its mode by whether the record is uploaded.
 * initIntentData must run before initView, which reads the record.
 */
package com.soltebex.after_sale.activity.zings;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.after_sale.fragment.AddInspectionItemFragment;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.InspectionCardItem;

public class InspectionMemoryDetailActivity extends AutoLoginAppCompatAty {
    public static final String DATA = "inspectionTimeBean";

    @BindView(R.id.tv_left)
    ImageView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;

    /**
     * Set from the intent by initIntentData. initView reads it only when no fragment has been
     * restored.
     */
    public InspectionCardItem data = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_memory_detail);
        ButterKnife.bind(this);
        initIntentData();
        initActionBar();
        initView();
    }

    private void initActionBar() {
        tv_title_bar.setText(R.string.inspection_detail);
        // The left button is wired by a listener here rather than by an OnClick annotation.
        tv_left.setOnClickListener(v -> finish());
        tv_right.setVisibility(View.GONE);
    }


    private void initIntentData() {
        data = getIntent().getParcelableExtra(DATA);
    }

    private void initView() {
        FragmentManager fm = getSupportFragmentManager();
        // Returns early when a fragment was restored, so the record is not read again and the
        // restored fragment keeps its mode.
        if (fm.findFragmentById(R.id.rl_inspection_memory_detail) != null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        AddInspectionItemFragment mFragment;
        // An uploaded record opens in Type.SHOW, using its test id and passing no item. A record
        // that is not uploaded opens in Type.EDIT, with an empty id and the record itself passed
        // as the item.
        if (data.isUpload()) {
            mFragment = AddInspectionItemFragment.newInstance(data.getInspectionCardTestId(), AddInspectionItemFragment.Type.SHOW, data.getInspectionNumber(), null);
        } else {
            mFragment = AddInspectionItemFragment.newInstance("", AddInspectionItemFragment.Type.EDIT, data.getInspectionNumber(), data);
        }
        ft.add(R.id.rl_inspection_memory_detail, mFragment);
        ft.commit();
    }
}
