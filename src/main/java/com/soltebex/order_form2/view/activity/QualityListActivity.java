/*
 * Lists the quality records of one sub-order page by page, shows summary counts, and lets the user
 * open, delete or mark records finished. onCreate reads the sub-order id and the edit flag, wires
 * the list and pull-to-refresh, then starts an automatic refresh and fetches counts and
 * permissions. Refresh and load-more share page and qualityList. Each getData call requests the
 * current page, and the shared subscriber either replaces the rows (page 1) or appends to them.
 * Deletes and status changes reload both the counts and the list on success, and a status change
 * also posts a SubOrderRefreshEvent on the default EventBus.
 */
package com.soltebex.order_form2.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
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
import com.soltebex.order_form2.adapter.QualityAdapter;
import com.soltebex.order_form2.bean.QualityAuthority;
import com.soltebex.order_form2.bean.QualityBean;
import com.soltebex.order_form2.bean.event.SubOrderRefreshEvent;
import com.soltebex.order_form2.repository.QualityRepository;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class QualityListActivity extends AutoLoginAppCompatAty {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_quality_number)
    TextView tvQualityNumber;
    @BindView(R.id.tv_quality_number_explain)
    TextView tvQualityNumberExplain;
    @BindView(R.id.lv_quality)
    ListView lvQuality;
    @BindView(R.id.btn_part_finish)
    TextView btnPartFinish;
    @BindView(R.id.btn_all_finish)
    TextView btnAllFinish;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * page is the 1-based index of the most recently requested page. onRefresh sets it to 1,
     * onLoadmore increments it before the request, and the subscriber may step it back.
     */
    private int subOrderId, page;
    /**
     * canEdit comes from the editable extra. It goes to the adapter, and together with each
     * record's own flag it decides whether the detail screen opens editable.
     */
    private boolean canEdit;
    private QualityAdapter mAdapter;
    /**
     * The adapter is built with this same list object, and rows change by clearing and adding to
     * it in place, followed by notifyDataSetChanged.
     */
    private List<QualityBean> qualityList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_list);
        ButterKnife.bind(this);
        // initIntent must run before initAdapter, because it creates qualityList and reads
        // canEdit, and the adapter is built from both.
        initIntent();
        initActionBar();
        initAdapter();
        initEvent();
        // refresh loads page 1 through the refresh layout. getAuthority fetches the header counts
        // separately.
        refresh();
        getAuthority();
    }

    /**
     * Fetches counts and permissions for the sub-order, and the subscription is dropped at
     * DESTROY. A failure only prints the stack trace, and a Code other than 1 leaves the header
     * unchanged.
     */
    private void getAuthority() {
        QualityRepository.getQualityAuthorityObservable(subOrderId)
                .compose(this.<Result<QualityAuthority>>bindUntilEvent(ActivityEvent.DESTROY))

                .subscribe(new Subscriber<Result<QualityAuthority>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Result<QualityAuthority> result) {
                        if (result.Code == 1) {
                            resetUI(result.Data);
                        }
                    }
                });
    }

    /**
     * Null data changes nothing. Otherwise the part-finish button is shown only when the server
     * allows that status change, and the header is rebuilt from five labelled counts.
     */
    private void resetUI(QualityAuthority data) {

        if (data != null) {
            if (data.isIsCanChangeOrderForDepartQualityEquipmentStatus())
                btnPartFinish.setVisibility(View.VISIBLE);
            else
                btnPartFinish.setVisibility(View.GONE);

            // Each piece uses a label string followed by red_format as the format string, with the
            // count as its only argument. The first four counts get a trailing space, so a
            // quantity of 12 is passed as "12 ". The last count is prefixed with an empty string
            // and has no trailing space.
            String all = String.format(getString(R.string.t_all) + getString(R.string.red_format), data.getOrderFormQuantity() + " ");
            String finish = String.format(getString(R.string.t_uncompleted) + getString(R.string.red_format), data.getUnFinishedOrderForDepartmentManufactureForQualityCount() + " ");
            String noFinish = String.format(getString(R.string.t_completed) + getString(R.string.red_format), data.getFinishedOrderForDepartmentManufactureForQualityCount() + " ");
            String finished = String.format(getString(R.string.t_handling) + getString(R.string.red_format), data.getOrderForDepartmentManufactureForQualityHasAddCount() + " ");
            String none = String.format(getString(R.string.t_pending_handle) + getString(R.string.red_format), "" + data.getOrderForDepartmentManufactureForQualityCanAddCount());

            // The five pieces are joined with no separator and parsed as HTML before display.
            tvQualityNumber.setText(Html.fromHtml(all + finish + noFinish + finished + none));
        }
    }

    private void initEvent() {
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page and appends it. A failed or empty request steps
                // page back again.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 makes the shared subscriber clear qualityList before adding
                // the result.
                page = 1;
                getData();
            }
        });
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.quality_list);
    }

    private void initIntent() {
        subOrderId = getIntent().getIntExtra("sub_order_id", 0);
        canEdit = getIntent().getBooleanExtra("editable", false);
        // The list is created here so it exists before initAdapter hands it to the adapter.
        if (qualityList == null) {
            qualityList = new ArrayList<QualityBean>();
        }
    }

    private void initAdapter() {
        mAdapter = new QualityAdapter(qualityList, this);
        lvQuality.setAdapter(mAdapter);

        mAdapter.setCanEdit(canEdit);

        // The position indexes straight into qualityList. The detail screen gets the record's
        // quality id and its own order id.
        lvQuality.setOnItemClickListener((parent, view, position, id) -> {
            QualityBean qualityBean = qualityList.get(position);
            Intent intent = new Intent(getBaseContext(), ShowQualityActivity.class);
            intent.putExtra("quality_id", qualityBean.getOrderForDepartForQualityId());
            intent.putExtra("sub_order_id", qualityBean.getOrderFormId());
            // The editable extra is added only when this screen is editable and the record allows
            // editing. Otherwise it is left absent.
            if (canEdit && qualityBean.isCanEditQuality()) {
                intent.putExtra("editable", true);
            }
            startActivity(intent);
        });

        // The adapter's delete callback first asks for confirmation, naming the record's part
        // factory number. Only OK deletes, and Cancel just closes the dialog.
        mAdapter.setQualityCallBack((qualityBean, position) -> {
            AlertDialog dialog = new AlertDialog.Builder(QualityListActivity.this)
                    .setPositiveButton(R.string.ok, (dialogInterface, which) -> {
                        deleteQuality(qualityBean);
                    })
                    .setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
                    })
                    .setMessage(getString(R.string.sure_delete) + qualityBean.getOrderForDepartmentForManufacture().getOrderForManufacturePartFactoryNumber())
                    .create();
            dialog.show();
        });
    }

    /**
     * Deletes one record by its quality id. Every outcome closes the progress dialog, and the
     * server's message is shown whether or not Code is 1.
     */
    public void deleteQuality(QualityBean qualityBean) {
        showMyDialog(false, getString(R.string.deleting));
        QualityRepository.deleteQualityObservable(qualityBean.getOrderForDepartForQualityId())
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
                        Toast.makeText(QualityListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Result result) {
                        cancelProgressDialog();
                        if (result.Code == 1) {
                            // After a successful delete, both the counts and the list reload.
                            // The list reloads from page 1 and replaces the existing rows.
                            getAuthority();
                            refresh();
                        }
                        Toast.makeText(QualityListActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The progress dialog shown here is closed by the shared subscriber in each of its callbacks.
     */
    private void getData() {
        showMyDialog(false, getString(R.string.loading));
        // Every page request gets its own subscription that forwards to the shared handler.
        QualityRepository.getQualityPageListObservable(subOrderId, page)
                .compose(this.<Result<PageData<QualityBean>>>bindUntilEvent(ActivityEvent.DESTROY))

                .subscribe(subscriber::onNext, subscriber::onError, subscriber::onCompleted);
    }

    /**
     * Shared by all page requests, so each callback reads page as it stands when the response
     * arrives, not the value sent with that request.
     */
    private Subscriber<Result<PageData<QualityBean>>> subscriber = new Subscriber<Result<PageData<QualityBean>>>() {
        @Override
        public void onCompleted() {
            finishRefresh();
            finishLoadmore();
            cancelProgressDialog();
        }

        @Override
        public void onError(Throwable e) {
            // A failed later page steps page back, so the next load-more asks for the same page
            // again. A failed page 1 leaves page at 1.
            if (page > 1) {
                page--;
            }
            finishRefresh();
            finishLoadmore();
            cancelProgressDialog();
            Toast.makeText(QualityListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onNext(Result<PageData<QualityBean>> result) {
            finishRefresh();
            finishLoadmore();
            cancelProgressDialog();
            // Rows change only for a successful response with non-null data. Page 1 replaces the
            // list and later pages append. For example, with 20 rows shown and page 2 returning
            // 10, the list grows to 30.
            if (result.Code == 1 && qualityList != null && result.Data != null && result.Data.Data != null) {
                if (page == 1) {
                    qualityList.clear();
                }
                qualityList.addAll(result.Data.Data);
                mAdapter.notifyDataSetChanged();
            }
            // A later page that failed by code, or came back null or empty, steps page back. For
            // example, page 3 returning an empty list leaves page at 2, so the next load-more
            // retries page 3.
            if (page > 1 && (result.Code != 1 || result.Data == null || result.Data.Data == null || result.Data.Data.isEmpty())) {
                page--;
            }
        }
    };

    /**
     * The null check lets these be called even when the refresh layout is not bound. Every
     * subscriber callback calls both.
     */
    public void finishRefresh() {
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
    }

    public void finishLoadmore() {
        if (refreshLayout != null)
            refreshLayout.finishLoadmore();
    }


    /**
     * Home closes the screen, and every item, home included, is still passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both buttons ask for confirmation first. Part finish sends allFinish as false, and all
     * finish sends true.
     */
    @OnClick({R.id.btn_part_finish, R.id.btn_all_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_part_finish:
                AlertDialog partDialog = new AlertDialog.Builder(QualityListActivity.this)
                        .setPositiveButton(R.string.ok, (dialogInterface, which) -> {
                            changeQualityStatus(false);
                        })
                        .setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
                        })
                        .setMessage(R.string.part_completed_quality)
                        .create();
                partDialog.show();

                break;
            case R.id.btn_all_finish:
                AlertDialog dialog = new AlertDialog.Builder(QualityListActivity.this)
                        .setPositiveButton(R.string.ok, (dialogInterface, which) -> {
                            changeQualityStatus(true);
                        })
                        .setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
                        })
                        .setMessage(R.string.sure_all_completed_quality)
                        .create();
                dialog.show();
                break;
        }
    }

    /**
     * Sends the finish status for the whole sub-order. Failures and non-1 codes only show a
     * message, and nothing is reloaded.
     */
    private void changeQualityStatus(boolean allFinish) {
        showMyDialog(false, getString(R.string.committing));
        QualityRepository.changeEquipmentforQualityObervable(subOrderId, allFinish)
                .compose(this.<Result>bindUntilEvent(ActivityEvent.DESTROY))

                .subscribe(new Subscriber<Result>() {
                    @Override
                    public void onCompleted() {
                        cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        cancelProgressDialog();
                        Toast.makeText(QualityListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Result result) {
                        cancelProgressDialog();
                        // On success the list and counts reload, and listeners on the default
                        // EventBus get a SubOrderRefreshEvent with flags false and true.
                        if (result.Code == 1) {
                            refresh();
                            getAuthority();

                            EventBus.getDefault().post(new SubOrderRefreshEvent(false, true));
                        } else {
                            Toast.makeText(QualityListActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * autoRefresh starts the layout's refresh, which reaches onRefresh, sets page to 1 and calls
     * getData. Without a refresh layout nothing loads.
     */
    private void refresh() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
}
