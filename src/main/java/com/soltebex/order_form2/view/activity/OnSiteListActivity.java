/*
 * Reads the sub-order id and the editable flag from the intent, builds the adapter once, and
 * reloads the record list from the server in every onResume. Because of that reload, changes made
 * on the record screen show when the user returns. The adapter calls back into this activity for
 * delete and for completion. Each sends its request, shows the server's message, and on success
 * posts a SubOrderRefreshEvent and reloads the list. A row tap passes the same editable flag on to
 * the record screen.
 */
package com.soltebex.order_form2.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.order_form2.adapter.OnSiteListAdapter;
import com.soltebex.order_form2.bean.OnSite;
import com.soltebex.order_form2.bean.event.SubOrderRefreshEvent;
import com.soltebex.order_form2.repository.OnSiteRepository;
import com.trello.rxlifecycle.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 现场事项记录: the on-site installation records of a sub-order ("sub_order_id"). A row opens the
 * record; with "editable" rows can be edited, deleted, or completed (which starts the warranty).
 */
public class OnSiteListActivity extends AutoLoginAppCompatAty implements OnSiteListAdapter.OnSiteCallback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_on_site)
    ListView lvOnSite;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private int orderId;
    private int subOrderId;
    /**
     * Given both to the adapter, for its edit controls, and to the record screen that a row opens.
     */
    private boolean editable;
    /**
     * Refilled in place and never replaced, so the adapter built on it and the positions it
     * reports keep referring to the same rows.
     */
    private List<OnSite> onSiteList = new ArrayList<>();
    private OnSiteListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_site_list);
        ButterKnife.bind(this);
        orderId = getIntent().getIntExtra("order_id", 0);
        subOrderId = getIntent().getIntExtra("sub_order_id", 0);
        editable = getIntent().getBooleanExtra("editable", false);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mAdapter = new OnSiteListAdapter(onSiteList, this, this);
        mAdapter.setCanEdit(editable);
        lvOnSite.setAdapter(mAdapter);
        lvOnSite.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, ShowOnSiteActivity.class);
            intent.putExtra("onsite_id", onSiteList.get(position).getOrderForOnSiteId());
            // The sub-order id sent is this screen's own, not one read from the record.
            intent.putExtra("sub_order_id", subOrderId);
            intent.putExtra("editable", editable);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on first show, which is why onCreate does not load anything.
        getData();
    }

    private void getData() {
        showMyDialog(false, getString(R.string.loading));
        OnSiteRepository.getOnsiteListObservable(subOrderId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    cancelProgressDialog();
                    // Only a Code 1 reply clears the list, and null Data then leaves it empty. Any
                    // other code keeps the earlier rows and shows the server's message.
                    if (result.Code == 1) {
                        onSiteList.clear();
                        if (result.Data != null) {
                            onSiteList.addAll(result.Data);
                        }
                        mAdapter.notifyDataSetChanged();
                        tvNoData.setVisibility(onSiteList.isEmpty() ? View.VISIBLE : View.GONE);
                    } else {
                        Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    cancelProgressDialog();
                    throwable.printStackTrace();
                    // String.valueOf turns a null message into the text "null", so makeText always
                    // gets a string.
                    Toast.makeText(this, String.valueOf(throwable.getMessage()), Toast.LENGTH_SHORT).show();
                    // On a network error the old rows stay, and the no-data text appears only if
                    // nothing was loaded before.
                    tvNoData.setVisibility(onSiteList.isEmpty() ? View.VISIBLE : View.GONE);
                });
    }

    @Override
    public void onDelete(OnSite onSite, int position) {
        // Nothing is sent until the user confirms, and cancel only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.sure_delete)
                .setPositiveButton(R.string.ok, (dialog, which) ->
                        OnSiteRepository.deleteOnsiteObservable(onSite.getOrderForOnSiteId())
                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                .subscribe(result -> {
                                    // The server's message is shown for success and refusal alike.
                                    Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                                    if (result.Code == 1) {
                                        // Posted with both flags true before the reload, so
                                        // screens that listen for sub-order changes can refresh as
                                        // well.
                                        EventBus.getDefault().post(new SubOrderRefreshEvent(true, true));
                                        getData();
                                    }
                                }, throwable -> {
                                    throwable.printStackTrace();
                                    Toast.makeText(this, String.valueOf(throwable.getMessage()), Toast.LENGTH_SHORT).show();
                                }))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void btnClick(int position) {
        // Completes the record at this position, which starts its warranty. The position is an
        // index into the current onSiteList, so it must come from rows drawn from that list.
        // Unlike delete, this is sent without asking for confirmation.
        OnSiteRepository.changeOnSiteForWarrantyObservable(onSiteList.get(position).getOrderForOnSiteId())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                    if (result.Code == 1) {
                        EventBus.getDefault().post(new SubOrderRefreshEvent(true, true));
                        getData();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Toast.makeText(this, String.valueOf(throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up in the action bar closes the screen, and the item is still passed on to the base
        // class.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
