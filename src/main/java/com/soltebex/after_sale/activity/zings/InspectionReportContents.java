/*
 * Lists the inspection cards of one genset, fetched through InspectionNet with Type "2". Tapping a
 * row opens that card's repair content, and the right title button starts AddRepairActivity for
 * the same genset. The list, the adapter and the request share one ArrayList instance. The handler
 * only redraws the adapter when a message with what 65537 arrives.
 */
package com.soltebex.after_sale.activity.zings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.after_sale.adapter.zings.InspectionCardAdapter;
import com.soltebex.after_sale.bean.InspectionCard;
import com.soltebex.after_sale.net.InspectionNet;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 		巡检报告内容页面
  */
public class InspectionReportContents extends AutoLoginAppCompatAty {
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_genset_number)
    TextView tv_genset_number;
    @BindView(R.id.tv_genset_name)
    TextView tv_genset_name;
    @BindView(R.id.lv_inspection)
    ListView lv_inpection;

    /**
     * 0 when the "genset_id" extra is missing; getData then skips the request.
     */
    private int gensetId;
    private List<InspectionCard> mList;
    private InspectionCardAdapter mAdapter;

    public static final String GENSET_Number = "genset_number";
    public static final String ID = "gensetId";
    String generatorNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_report_contents);
        ButterKnife.bind(this);
        // Runs before getData, so the request sees the genset id from the Intent.
        getIntentData();
        init();
        initActionBar();
        getData();
        // Runs after getData, but mList already exists from init. The adapter therefore wraps the
        // same list instance that was handed to the request.
        initAdapter();
        initView();
    }

    private void initView() {
        tv_genset_number.setText(generatorNumber);
        tv_genset_name.setText("shiui");
    }

    private void initActionBar() {
        tv_title_bar.setText(R.string.inspectionreportcontnts);
        tv_right.setVisibility(View.VISIBLE);
    }

    private void initIntentData() {
        gensetId = getIntent().getIntExtra("genset_id", 0);
    }


    private void initAdapter() {
        mAdapter = new InspectionCardAdapter
                (mList, getBaseContext());
        // Attaches an EmptyView to the ListView.
        new EmptyView(getBaseContext()).setListView(lv_inpection);
        lv_inpection.setAdapter(mAdapter);

        lv_inpection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {

                // The position indexes mList directly, because the adapter shows that same list.
                InspectionCard card = mList.get(position);
                LogUtils.i("123==", "=====" + card.getInspectionCardId());
                Intent intent = new Intent(getBaseContext(), ShowRepairContentActivity.class);
                intent.putExtra("cardid", card.getInspectionCardId());

                startActivity(intent);

            }
        });
    }

    private void init() {
        mList = new ArrayList<>();
        ButterKnife.bind(this);
    }

    private void getData() {
        // A genset id of 0 means no request is made, so the list stays empty.
        if (gensetId == 0) return;
        Map<String, String> params = new HashMap<>();
        params.put("Type", "2");
        InspectionNet.findInspectionCard(gensetId, params, handler, mList);
    }

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * handleMessage runs on the main thread and may touch the adapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 65537:
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left: {
                finish();
            }
            break;
            case R.id.tv_right: {
                Intent intent = new Intent(getBaseContext(), AddRepairActivity.class);
                intent.putExtra("genset_id", gensetId);
                // generatorNumber is sent under the "genset_name" key.
                intent.putExtra("genset_name", generatorNumber);
                startActivity(intent);
            }
            break;

        }
    }

    private void getIntentData() {
        gensetId = getIntent().getIntExtra("genset_id", 0);
        generatorNumber = getIntent().getStringExtra(GENSET_Number);
    }
}
