/*
 * Shows one sub-order's equipment list in a hosted filter fragment, with a count summary and a
 * submit button above it that depend on a server authority lookup. onCreate binds the views, reads
 * the ids from the intent, sets up the toolbar, adds the fragment and then requests the authority.
 * The reply decides whether the button is visible and fills in the counts. Submitting changes the
 * equipment status on the server; on success it refreshes the fragment, reads the authority again
 * and broadcasts a sub-order refresh event.
 */
package com.soltebex.order_form2.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.utils.ActivityUtils;
import com.soltebex.order_form2.bean.ManufactureAuthority;
import com.soltebex.order_form2.bean.event.SubOrderRefreshEvent;
import com.soltebex.order_form2.repository.ManufactureRepository;
import com.soltebex.order_form2.view.fragment.EquipmentTrackListFilterFragment;
import com.trello.rxlifecycle.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class ManufactureFilterListActivity extends AutoLoginAppCompatAty {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_manufacture)
    FrameLayout flManufacture;

    @BindView(R.id.tv_manufacture_number)
    TextView tvManufactureNumber;
    @BindView(R.id.tv_manufacture_number_explain)
    TextView tvManufactureNumberExplain;

    /**
     * Both ids come from the intent and default to 0 when absent; subOrderId keys the authority
     * lookup, the status change and the fragment.
     */
    private int orderId;
    private int subOrderId;

    /**
     * Kept so a successful submit can tell the same fragment instance to refresh.
     */
    private EquipmentTrackListFilterFragment filterFragment;
    private boolean canEdit;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manufacture_filter_list);
        // Binding must come before initActionBar, which uses toolbar, and initIntent must come
        // before initFragment and getAuthority, which read the ids.
        ButterKnife.bind(this);
        initIntent();
        initActionBar();
        initFragment();
        getAuthority();
    }

    public void getAuthority() {
        // Bound to DESTROY, so a reply arriving after the activity is destroyed is dropped; errors
        // are only printed, which leaves the button and counts as the layout set them.
        ManufactureRepository.getManufactureAuthorityObservable(subOrderId)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Result<ManufactureAuthority>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Result<ManufactureAuthority> result) {
                        // Only Code 1 updates the screen; any other code is ignored silently.
                        if (result.Code == 1) {
                            resetUI(result.Data);
                        }
                    }
                });
    }

    /**
     * A null payload leaves both the button and the count text untouched.
     */
    private void resetUI(ManufactureAuthority data) {
        if (data != null) {

            if (data.isIsCanChangeOrderForDepartManufactureEquipmentStatus()) {
                btnSubmit.setVisibility(View.VISIBLE);
            } else {
                btnSubmit.setVisibility(View.GONE);
            }
            // Each label is prefixed to the red_format resource, whose placeholder gets the count
            // plus a space, for example 5 becomes "5 "; the four pieces are joined and parsed as
            // HTML. The last count gets no trailing space.
            String number0 = String.format("全部:" + getString(R.string.red_format), data.getOrderFormQuantity() + " ");
            String number1 = String.format("未完成:" + getString(R.string.red_format), data.getUnFinishedOrderForDepartmentManufactureForManufactureCount() + " ");
            String number2 = String.format("完成:" + getString(R.string.red_format), data.getFinishedOrderForDepartmentManufactureForManufactureCount() + " ");
            String number3 = String.format("处理中:" + getString(R.string.red_format), data.getUnOrderForDepartmentManufactureForManufactureCount() + "");
            tvManufactureNumber
                    .setText(Html.fromHtml(number0
                            + number1
                            + number2
                            + number3));
        }
    }

    private void initIntent() {
        orderId = getIntent().getIntExtra("order_id", 0);
        subOrderId = getIntent().getIntExtra("sub_order_id", 0);
        // editable defaults to false and is only passed on to the fragment.
        canEdit = getIntent().getBooleanExtra("editable", false);
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.equipment_list);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Home finishes the activity, but the return value still comes from the superclass.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initFragment() {
        filterFragment = (EquipmentTrackListFilterFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fl_manufacture);
        if (filterFragment == null) {
            filterFragment = EquipmentTrackListFilterFragment.
                    newInstance(orderId, subOrderId, canEdit);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    filterFragment,
                    R.id.fl_manufacture);
        }
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // The progress dialog is dismissed on every terminal path: on the result, on error and on
        // completion.
        showMyDialog(false, getString(R.string.committing));
        ManufactureRepository.changeEquipmentStatusObservable(subOrderId)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
            cancelProgressDialog();
            if (result.Code == 1) {
                if (filterFragment != null) {
                    filterFragment.refresh();
                }
                getAuthority();
                // The status change is broadcast only after a Code 1 reply, so a failed change
                // leaves other screens as they are.
                EventBus.getDefault().post(new SubOrderRefreshEvent(false, true));
            } else {
                Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();
            Toast.makeText(this, String.valueOf(throwable.getMessage()), Toast.LENGTH_SHORT).show();
        }, () -> {
            cancelProgressDialog();
        });
    }
}
