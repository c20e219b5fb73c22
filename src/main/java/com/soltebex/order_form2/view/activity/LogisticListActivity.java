/*
 * Shows the paged logistics records of one sub-order, whose id and edit flag come from the
 * starting intent, together with a summary of counts that is fetched separately. Pull-to-refresh
 * sets page to 1 and load-more steps it up. Both then call getData, and every list result passes
 * through the one shared subscriber field, which clears the list on page 1 and appends otherwise.
 * Delete, receipt and completion actions each call LogisticRepository and then reload through
 * refresh(), which only asks the refresh layout to refresh and so depends on the listener set in
 * initEvent. Every request is bound to the activity's DESTROY event.
 */
package com.soltebex.order_form2.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.order_form2.adapter.LogisticListAdapter;
import com.soltebex.order_form2.bean.Logistic;
import com.soltebex.order_form2.bean.LogisticAuthority;
import com.soltebex.order_form2.bean.event.SubOrderRefreshEvent;
import com.soltebex.order_form2.repository.LogisticRepository;
import com.soltebex.order_form2.view.fragment.LogisticReceiptFragmentDialog;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * 功能：物流列表
 */
public class LogisticListActivity extends AutoLoginAppCompatAty {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_logistic)
    ListView lvLogistic;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_logistic_number)
    TextView tvLogisticNumber;
    /**
     * Rows shown by the adapter. The list is created once in initIntent and passed to the adapter,
     * and all later code changes it in place with clear, addAll, remove and add before calling
     * notifyDataSetChanged.
     */
    private List<Logistic> logisticList;
    /**
     * 1-based page number of the latest list request. Refresh sets it to 1, load-more adds one,
     * and the shared subscriber steps it back when a later page fails or comes back empty.
     */
    private int page = 1;
    private LogisticListAdapter mAdapter;
    /**
     * Read from the sub_order_id extra, defaulting to 0; it selects the list, the counts and the
     * completion request.
     */
    private int subOrderId;
    /**
     * Read from the editable extra, defaulting to false. The adapter gets it, and a row opens as
     * editable only when this flag and the record's own flag are both true.
     */
    private boolean canEdit;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.tv_logistic_number_explain)
    TextView tvLogisticNumberExplain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistic_list);

        ButterKnife.bind(this);
        initIntent();
        initActionBar();
        initAdapter();
        initEvent();
        refresh();
        getAuthority();
    }


    /**
     * Loads the counts for the summary line. On error the stack trace is printed and the summary
     * keeps whatever text it had.
     */
    private void getAuthority() {
        LogisticRepository
                .getLogisticAuthorityObservable(subOrderId)
                .compose(this.<Result<LogisticAuthority>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Result<LogisticAuthority>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Result<LogisticAuthority> result) {
                        resetUI(result.Data);
                    }
                });
    }

    /**
     * Builds five parts, each a label resource joined to the red_format resource and filled by
     * String.format with a count followed by a space; the last count has no space. The parts are
     * joined and rendered with Html.fromHtml. A null data object leaves the text unchanged.
     */
    private void resetUI(LogisticAuthority data) {
        if (data != null) {
            String number0 = String.format(getString(R.string.t_all) + getString(R.string.red_format), data.getOrderFormQuantity() + " ");
            String number1 = String.format(getString(R.string.t_uncompleted) + getString(R.string.red_format), data.getUnFinishedOrderForDepartmentManufactureForLogisticsCount() + " ");
            String number2 = String.format(getString(R.string.t_completed) + getString(R.string.red_format), data.getFinishedOrderForDepartmentManufactureForLogisticsCount() + " ");
            String number3 = String.format(getString(R.string.t_handling) + getString(R.string.red_format), data.getOrderForDepartmentManufactureForLogisticsHasAddCount() + " ");
            String number4 = String.format(getString(R.string.t_pending_handle) + getString(R.string.red_format), data.getOrderForDepartmentManufactureForLogisticsCanAddCount() + "");
            tvLogisticNumber.setText(Html.fromHtml(number0 + number1 //
                    + number2 + number3 + number4));
        }
    }


    private void initEvent() {
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is stepped back on failure or on an empty response, so the next
                // load-more asks for the same page again.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from the first page. The subscriber clears the list
                // only when a usable page-1 result arrives, so the old rows stay visible until
                // then.
                page = 1;
                getData();
            }
        });
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.logistic_list);
    }

    /**
     * Creates the list only if none exists yet, so the adapter built next always gets a non-null
     * list.
     */
    private void initIntent() {
        subOrderId = getIntent().getIntExtra("sub_order_id", 0);
        canEdit = getIntent().getBooleanExtra("editable", false);
        if (logisticList == null) {
            logisticList = new ArrayList<>();
        }
    }

    private void initAdapter() {
        mAdapter = new LogisticListAdapter(logisticList, this);
        lvLogistic.setAdapter(mAdapter);
        mAdapter.setCanEdit(canEdit);

        // position is used as an index into logisticList. The intent carries the record's
        // logistics id and order form id, and adds editable=true only when both this screen and
        // the record allow editing; otherwise the extra is absent.
        lvLogistic.setOnItemClickListener((parent, view, position, id) -> {
            Logistic logistic = logisticList.get(position);
            Intent intent = new Intent(getBaseContext(), ShowLogisticActivity.class);
            intent.putExtra("logistic_id", logistic.getOrderForLogisticsId());
            intent.putExtra("sub_order_id", logistic.getOrderFormId());
            if (canEdit && logistic.isCanEditLogistics()) {
                intent.putExtra("editable", true);
            }
            startActivity(intent);
        });

        mAdapter.setLogisticCallback(new LogisticListAdapter.LogisticCallback() {
            @Override
            public void onDelete(Logistic logistic, int position) {
                showDeleteLogisticDialog(logistic);
            }

            @Override
            public void onCompletedClick(Logistic logistic, int position) {
                // The returned record replaces the row at the captured position at once, before
                // the server confirms. A reload then follows if the server reports Code 1 or the
                // request fails.
                LogisticReceiptFragmentDialog logisticReceiptFragmentDialog = LogisticReceiptFragmentDialog.newInstance("客户收货单", record -> {
                    logisticList.remove(position);
                    logisticList.add(position, record);
                    mAdapter.notifyDataSetChanged();
                    addReceiptRecord(record);
                });
                logisticReceiptFragmentDialog.show(getSupportFragmentManager(), "logisticReceipt", logistic);
            }
        });
    }

    /**
     * Sends the edited receipt record. On code 1 it also posts SubOrderRefreshEvent(false, true)
     * on the default EventBus. A non-1 code only shows the server message and leaves the locally
     * replaced row in place.
     */
    private void addReceiptRecord(Logistic record) {
        // This call is bound to the activity lifecycle, so no callback runs after the screen is
        // destroyed.
        LogisticRepository.addLogisticReceipt(record)
                .compose(this.<Result>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<Result>() {
            @Override
            public void call(Result result) {
                if (result.Code == 1) {
                    refresh();
                    EventBus.getDefault().post(new SubOrderRefreshEvent((false), true));
                }
                Toast.makeText(LogisticListActivity.this, result.Message, Toast.LENGTH_SHORT).show();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                refresh();
                Toast.makeText(LogisticListActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The prompt is the sure_delete text followed by the record's logistics number; only the
     * positive button deletes.
     */
    private void showDeleteLogisticDialog(Logistic logistic) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setPositiveButton(R.string.ok, (dialogInterface, which) -> deleteLogistic(logistic))
                .setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
                    //nothing to do
                })
                .setMessage(getString(R.string.sure_delete) + logistic.getOrderForLogisticsNumber())
                .create();
        dialog.show();
    }

    /**
     * The progress dialog opened here is closed in each of onNext, onError and onCompleted, so it
     * closes whether the delete succeeds, is refused or fails.
     */
    public void deleteLogistic(Logistic logistic) {
        showMyDialog(false, getString(R.string.deleting));
        LogisticRepository.deleteLogisticObservable(logistic.getOrderForLogisticsId())
                .compose(this.<Result>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Result>() {
                    @Override
                    public void onCompleted() {
                        cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelProgressDialog();
                        e.printStackTrace();
                        Toast.makeText(LogisticListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Result result) {
                        cancelProgressDialog();
                        if (result.Code == 1) {
                            // After a successful delete, the counts are reloaded and the list is
                            // refreshed from page 1.
                            getAuthority();
                            refresh();
                        }
                        Toast.makeText(LogisticListActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void getData() {
        // One shared subscriber instance handles every request. Each request subscribes through
        // its own callbacks, because an RxJava Subscriber is unsubscribed after its first terminal
        // event.
        showMyDialog(false, getString(R.string.loading));
        // page is read when this runs, so callers must set it before calling.
        LogisticRepository
                .getLogisticPageListObservable(subOrderId, page)
                .compose(this.<Result<PageData<Logistic>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscriber::onNext, subscriber::onError, subscriber::onCompleted);
    }


    private void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    private void finishLoadmore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * Shared handler for all list pages. Each callback ends both the refresh and the load-more
     * animations and closes the progress dialog, because it cannot tell which gesture started the
     * request.
     */
    private Subscriber<Result<PageData<Logistic>>> subscriber = new Subscriber<Result<PageData<Logistic>>>() {
        @Override
        public void onCompleted() {
            finishRefresh();
            finishLoadmore();
            cancelProgressDialog();
        }

        @Override
        public void onError(Throwable e) {
            // Only later pages are stepped back. A failed page 1 leaves page at 1 and the list as
            // it was.
            if (page > 1) {
                page--;
            }
            finishRefresh();
            finishLoadmore();
            cancelProgressDialog();
            Toast.makeText(LogisticListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onNext(Result<PageData<Logistic>> result) {
            finishRefresh();
            finishLoadmore();
            cancelProgressDialog();
            // Rows change only for code 1 with non-null data. A page-1 result that fails this
            // check leaves the old rows on screen instead of clearing them.
            if (result.Code == 1 && logisticList != null) {
                if (result.Data != null && result.Data.Data != null) {
                    if (page == 1) {
                        logisticList.clear();
                    }
                    logisticList.addAll(result.Data.Data);
                    mAdapter.notifyDataSetChanged();
                }
            }
            // Example: load-more on page 2 moves page to 3. If page 3 comes back empty, nothing is
            // appended and page returns to 2, so the next load-more asks for page 3 again.
            if (page > 1 && (result.Code != 1 || result.Data == null || result.Data.Data == null || result.Data.Data.isEmpty())) {
                page--;
            }
        }
    };

    /**
     * Up navigation closes the screen; the super call still runs for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Asks for confirmation with the completed_logistic message before the completion request is
     * sent.
     */
    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setPositiveButton(R.string.ok, (dialogInterface, which) -> changeEquipmentForLogistic())
                .setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
                    //nothing to do
                })
                .setMessage(R.string.completed_logistic)
                .create();
        dialog.show();
    }

    protected void changeEquipmentForLogistic() {
        showMyDialog(false, getString(R.string.committing));
        // Its onNext reloads the counts, notifies other screens and refreshes only when the result
        // code is 1.
        LogisticRepository.changeEquipmentForLogisticObservable(subOrderId)
                .compose(this.<Result>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Result>() {
                    @Override
                    public void onCompleted() {
                        cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelProgressDialog();
                        Toast.makeText(LogisticListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Result result) {
                        cancelProgressDialog();
                        // A refused request shows the server message and stops; a successful one
                        // shows no message here.
                        if (result.Code != 1) {
                            Toast.makeText(LogisticListActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        getAuthority();
                        EventBus.getDefault().post(new SubOrderRefreshEvent((false), true));
                        refresh();
                    }
                });
    }

    /**
     * Only asks the refresh layout to start refreshing. The actual load runs from the onRefresh
     * listener set in initEvent, and nothing happens if the layout is not bound.
     */
    private void refresh() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
}
