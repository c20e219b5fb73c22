/*
 * Lists the repair cards stored on the device and lets the user filter them, select several, and
 * then sign, upload, delete or email the selected ones. Cards are loaded from RepairCardRepository
 * into mData, which holds every card, and copied into mList, which the adapter renders; the menu
 * filters rebuild mList from mData. The adapter has two modes: in detail mode a tap opens a card,
 * and in check mode a tap toggles its checkbox. Uploads run in RepairUploadIntentService, started
 * once per checked card, and each result comes back as a local broadcast to RepairReceiver. The
 * receiver updates the card at the reported position and closes the progress dialog once every
 * checked card has reported. A RepairEvent with addSuccess set triggers a full reload.
 */
package com.soltebex.after_sale.fragment;

import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.after_sale.activity.zings.AddRepairActivity;
import com.soltebex.after_sale.activity.zings.ShowRepairContentActivity;
import com.soltebex.after_sale.adapter.zings.RepairMemoryAdpater;
import com.soltebex.after_sale.bean.RepairEvent;
import com.soltebex.after_sale.net.InspectionNet;
import com.soltebex.after_sale.net.RepairCardRepository;
import com.soltebex.after_sale.service.RepairUploadIntentService;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.temp.RepairCard;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.RegularMatch;
import com.soltebex.common.utils.SDCardHelper;
import com.soltebex.common.view.EmptyView;
import com.soltebex.common.view.ProgressHUD;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 查询本地存储的维修卡
 */
@SuppressWarnings("ALL")
public class RepairListFragment_Offline extends Fragment {

    /**
     * Log tag used by sendEmail and by RepairReceiver.
     */
    private static final String TAG = "RepairListFragment_Offline";
    private static final String ARG_FIRST = "first";
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.btn_select_all)
    Button btnSelectAll;
    @BindView(R.id.btn_sign)
    Button btnSign;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_send)
    Button btnSend;

    /**
     * The list handed to the adapter in init, so adapter positions and checked positions index
     * into it; loading, filtering and deleting all write into it. It is static, so it is shared
     * across instances, and init replaces it with a new list each time a view is set up.
     */
    private static List<RepairCard> mList;//数据适配器列表

    //本地全部数据
    private List<RepairCard> mData = new ArrayList<>();

    /**
     * Holds the checkbox state (getCheckArray, getCheckedPosition, toggleAll) and the detail/check
     * mode flag, which every click handler reads before acting.
     */
    private RepairMemoryAdpater mAdapter;
    /**
     * Created lazily by showMyDialog on first use and then reused; closed only through
     * cancelDialog.
     */
    private ProgressHUD mProgressHUD;// 进度条
    private boolean isFirst = true;//判断是否第一次刷新数据
    /**
     * When true, the next select-all press checks every row; it flips at the end of
     * resetbtnSelectAll. Callers set it to false first to force the reset branch.
     */
    private boolean isAllClick = true;//是否全选给标志改变按钮状态
    /**
     * Kept as a field so cancelDialog can close the delete confirmation when the fragment pauses.
     */
    private Dialog deleteDialog;
    /**
     * Path of the most recently saved signature PNG; each new signature replaces it and deletes
     * the previous file when no card refers to it.
     */
    private String CustomerImagepath;//客户签名图片路径

    /**
     * Creates the fragment with no arguments bundle.
     */
    public static RepairListFragment_Offline newInstance() {
        RepairListFragment_Offline fragment = new RepairListFragment_Offline();
        return fragment;
    }

    /**
     * Created on the first onStart and reused; it is registered from onStart to onStop, so it only
     * receives upload results while the fragment is started.
     */
    private RepairReceiver mReceiver;

    /**
     * Cards handed to the upload service, keyed by the position sent with each upload.
     */
    private SparseArray<RepairCard> mUploadCards = new SparseArray<>();

    public RepairListFragment_Offline() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the add and filter menu appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_repair, container, false);

        // Fills the @BindView fields; init and initEvent depend on listView and the buttons being
        // bound first.
        ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // init must run before initEvent and getDataAll, because both use mAdapter and mList,
        // which init creates.
        init();//初始化列表
        initEvent();//初始话监听

        getDataAll();
    }

    /**
     * Set in init from getContext and used for toasts shown from asynchronous callbacks.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration lasts from attach to detach, so add events are received while the fragment
        // is attached.
        EventBus.getDefault().register(this);
    }


    /**
     * Runs on the main thread; it reloads only when the event reports a successful add and ignores
     * failures.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInspectionEvent(RepairEvent addInspectionEvent) {
        boolean addSuccess = addInspectionEvent.addSuccess;//是否添加成功
        //添加数据成功刷新数据
        if (addSuccess) {
            getDataAll();
        }
    }
    /**
     * 注册广播 监听上传结果
     */
    @Override
    public void onStart() {
        super.onStart();
        registerBroadCastReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the progress and delete dialogs so neither stays open once the fragment leaves
        // the foreground.
        cancelDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        unRegisterBroadCastReceiver();
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }


    private void registerBroadCastReceiver() {
        // Reuses the existing receiver, so its result counter carries over between starts.
        if (mReceiver == null)
            mReceiver = new RepairReceiver();
        // Listens only for the upload action; LocalBroadcastManager delivers only within this app
        // process.
        IntentFilter mIntentFilter = new IntentFilter(RepairReceiver.ACTION_REPAIR);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mReceiver, mIntentFilter);
    }

    /**
     * 解除注册
     */
    private void unRegisterBroadCastReceiver() {
        // Only unregisters a receiver that was actually created.
        if (mReceiver != null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mReceiver);
    }

    /**
     * 从本地取出全部数据
     */

    @SuppressLint("StaticFieldLeak")
    private void getDataAll() {
        // Clears both lists and shows progress on the main thread, loads every stored card in the
        // background, then closes the dialog and refreshes the adapter on the main thread.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Both lists are emptied first so that a reload does not append duplicates to the
                // cards already shown.
                mList.clear();
                mData.clear();//这里需要清除掉一下
                mAdapter.notifyDataSetChanged();

                showMyDialog();//对话框
            }

            @Override
            protected Void doInBackground(Void... params) {
                // A null result leaves both lists empty, and the list then shows its empty view.
                List<RepairCard> _repairList = RepairCardRepository.loadAll();
                if (_repairList != null) {
                    // mData now refers to the returned list itself, while mList receives its
                    // elements on the main thread; the filters later rebuild mList from mData.
                    mData = _repairList;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                cancelDialog();
                // mList is filled here on the main thread, and the adapter is notified at once.
                mList.addAll(mData);
                mAdapter.notifyDataSetChanged();
            }
        }.execute();

    }

    /**
     * 对话框取消
     */
    private void cancelDialog() {
        // Each dialog is closed only if it exists and is showing, so this can be called repeatedly
        // from any result path.
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.cancel();
        }
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.cancel();
        }
    }


    /**
     * listview点击
     */
    private void initEvent() {

        // In detail mode a tap opens the card. In check mode it toggles the row checkbox instead.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (mAdapter.is2Detial()) {

                RepairCard bean = mAdapter.getItem(position);

                // An uploaded card is shown from its server id, passed as a string. A local card
                // opens the add screen in offline display mode, keyed by its local id and card
                // number.
                if (bean.isUpload()) {
                    Intent intent = new Intent(getActivity(), ShowRepairContentActivity.class);
                    intent.putExtra("id", "" + mAdapter.getItem(position).getInspectionCardId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), AddRepairActivity.class);
                    intent.putExtra("inspectionCardNumber", bean.getInspectionCardNumber());
                    intent.putExtra("show_content", true);
                    intent.putExtra("offline", true);
                    intent.putExtra("local_card_id", bean.getId());
                    startActivity(intent);
                }
            } else {
                // The row's ViewHolder comes from the view tag; the new checkbox state is stored
                // under the row position in the adapter's check array.
                RepairMemoryAdpater.ViewHolder holder = (RepairMemoryAdpater.ViewHolder) view.getTag();

                holder.cbInspection.toggle();

                mAdapter.getCheckArray().put(position, holder.cbInspection.isChecked());
            }
        });

        /**
         * listview长按
         */
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            // A long press switches from detail mode to check mode and returns true to consume the
            // press. In check mode it returns false and does nothing.
            if (mAdapter.is2Detial()) {
                mAdapter.setIs2Detial(false);

                mAdapter.notifyDataSetChanged();

                return true;
            }
            return false;
        });


        /*
         * 按钮全选
         */
        RxView.clicks(btnSelectAll).subscribe(aVoid -> {
            // Ignored when the list is empty, so the button text does not flip with nothing to
            // select.
            if (mAdapter.getList().size() > 0) {
                resetbtnSelectAll();
            }

        });

        //签名
        RxView.clicks(btnSign).subscribe(aVoid -> {

            // Sign, submit, delete and send share one pattern. With cards checked, they act. With
            // nothing checked in check mode, they return to detail mode with checks cleared. In
            // detail mode, showCheck reveals the checkboxes, so the first press with nothing
            // checked starts selection.
            if (mAdapter.getCheckedPosition().size() != 0) {

                signature();

            } else {
                if (!mAdapter.is2Detial()) {
                    mAdapter.setIs2Detial(true);
                    mAdapter.toggleAll(false);
                } else {
                    showCheck();
                }
            }
        });

        /**
         * 提交
         */
        RxView.clicks(btnSubmit).subscribe(aVoid -> {

            if (mAdapter.getCheckedPosition().size() != 0) {

                // Asks for confirmation and shows the number of checked cards.
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setMessage("确认提交" + mAdapter.getCheckedPosition().size() + "条维修卡")
                        .setPositiveButton(R.string.quren, (dialog1, which) -> {

                            // The progress dialog opened here is closed by RepairReceiver only
                            // after all upload results arrive.
                            showMyDialog();//对话框

                            doTasks();
                        })
                        .setNegativeButton(R.string.cancel, (dialog12, which) -> {
                        })
                        .create();
                dialog.show();
            } else {
                if (!mAdapter.is2Detial()) {
                    mAdapter.setIs2Detial(true);
                    mAdapter.toggleAll(false);
                } else {
                    showCheck();
                }
            }
        });

        /**
         * 删除
         */
        RxView.clicks(btnDelete).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Deleting goes through a confirmation dialog in deleteRepair.
                if (mAdapter.getCheckedPosition().size() != 0) {
                    deleteRepair();
                } else {
                    if (!mAdapter.is2Detial()) {
                        mAdapter.setIs2Detial(true);
                        mAdapter.toggleAll(false);
                    } else {
                        showCheck();
                    }
                }
            }
        });
        /**
         * 发送邮件
         */
        RxView.clicks(btnSend).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (mAdapter.getCheckedPosition().size() != 0) {
                    // The dialog's only input is the recipient address typed into et_message.
                    View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_send_message, null);
                    EditText et_message = (EditText) view.findViewById(R.id.et_message);

                    AlertDialog dialog = new AlertDialog.Builder(getActivity())
                            .setTitle("发送" + mAdapter.getCheckedPosition().size() + "条邮件")
                            .setPositiveButton(R.string.quren, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    String strEmail = OAViewUtils.getText(et_message);
                                    // An invalid address only shows a toast; the dialog closes and
                                    // nothing is sent.
                                    if (RegularMatch.isValidEmailAddress( strEmail)) {
                                        sendEmail(strEmail);
                                    } else {
                                        Toast.makeText(getActivity(), R.string.invalid_email, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            })
                            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setView(view)
                            .create();
                    dialog.show();


                } else {
                    if (!mAdapter.is2Detial()) {
                        mAdapter.setIs2Detial(true);
                        mAdapter.toggleAll(false);
                    } else {
                        showCheck();
                    }
                }
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops a pending email request so its callback does not touch the adapter after the
        // fragment is destroyed.
        if ( emailSub!=null && ! emailSub.isUnsubscribed())
            emailSub.unsubscribe();
    }

    private Subscription emailSub;
    /**
     * Builds a semicolon-separated list of server ids from the checked cards that are already
     * uploaded. For example, checked positions 0 and 2 holding uploaded cards with ids 15 and 22
     * give "15;22". Checked cards not yet uploaded are skipped and get an error message shown on
     * their row.
     */
    private void sendEmail(String strEmail) {
        showMyDialog();

        ArrayList<Integer> positionList = mAdapter.getCheckedPosition();
        StringBuilder sbdInspectionCardIds = new StringBuilder();
        for (int i = 0; i < positionList.size(); i++) {
            RepairCard bean = mList.get(positionList.get(i));
            LogUtils.e(TAG, "id -- " + bean.getInspectionCardId());
            if (bean.isUpload())
                sbdInspectionCardIds.append(bean.getInspectionCardId());
            else{
                mList.get(positionList.get(i)).setErrorMsg("请提交后发送邮件");
                continue;
            }
            // The separator is added after every id except when the loop is at the last checked
            // position.
            if (i != positionList.size() - 1){

                sbdInspectionCardIds.append(";");
            }
        }

        if (sbdInspectionCardIds.length() > 0 && sbdInspectionCardIds.charAt(sbdInspectionCardIds.length() - 1) == ';') {
            sbdInspectionCardIds.setLength(sbdInspectionCardIds.length() - 1);
        }

        final String inspectionCardIds = sbdInspectionCardIds.toString();

        // If none of the checked cards was uploaded, the string is empty; the dialog closes and no
        // request is made.
        if (TextUtils.isEmpty(inspectionCardIds)){
            cancelDialog();
            return;
        }


         // The request runs on the io scheduler, its response is parsed into a Result, and the
         // callbacks run on the main thread.
         emailSub = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String resultStr = InspectionNet.sendReportEmail(strEmail, inspectionCardIds);
                // Emits one value and never calls onCompleted, so the subscription ends through
                // onDestroy or by the observable being dropped.
                subscriber.onNext(resultStr);
            }
        }).map(new Func1<String, Result>() {
            @Override
            public Result call(String s) {
                return GsonUtils.parseGsonData(s, Result.class);
            }
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Result>() {
                    @Override
                    public void call(Result result) {
                        cancelDialog();
                        // Only Code 1 gives a success toast; any other code just closes the
                        // dialog. Both outcomes refresh the rows so the error messages set above
                        // appear.
                        if (result.Code == 1){
                            Toast.makeText(mContext, "发送成功", Toast.LENGTH_SHORT).show();
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the dialog is closed and the rows refreshed, with no message
                        // to the user beyond the stack trace in the log.
                        cancelDialog();
                        throwable.printStackTrace();
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * 点击事件 显示多选框
     */
    public void showCheck() {
        // Enters check mode with every box cleared.
        mAdapter.setIs2Detial(false);
        mAdapter.toggleAll(false);
    }

    /**
     * 清除多选框
     */
    public void clearCheck() {
        // Returns to detail mode with every box cleared.
        mAdapter.setIs2Detial(true);
        mAdapter.toggleAll(false);
    }

    /**
     * 判断复选框显示状态
     */
    public boolean isShowCheck() {
        // True while the checkboxes are shown, that is, while the adapter is not in detail mode.
        return !mAdapter.is2Detial();
    }

    /**
     * 多选框全选按钮
     */
    private void resetbtnSelectAll() {
        // The first press enters check mode with everything checked and changes the label to
        // cancel. The next press returns to detail mode, clears every check and restores the
        // label.
        if (isAllClick) {
            btnSelectAll.setText("取消");
            mAdapter.setIs2Detial(false);
            mAdapter.toggleAll(true);
        } else {
            btnSelectAll.setText("全选");
            mAdapter.setIs2Detial(true);
            mAdapter.toggleAll(false);
        }
        isAllClick = !isAllClick;

    }


    /**
     * 初始化列表和空视图
     */
    private void init() {
        // A new list and adapter are built on each call, and the adapter is given the same list
        // instance so later changes to mList show after a notify.
        mList = new ArrayList<>();
        mAdapter = new RepairMemoryAdpater(mList, getContext());
        mContext = getContext();

        listView.setAdapter(mAdapter);
        // Attaches the shared empty placeholder, shown when mList is empty.
        new EmptyView(getContext()).setListView(listView);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_repair, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The add item opens the editor in offline mode. The other items rebuild mList from mData
        // as a filter and leave mData untouched.
        switch (item.getItemId()) {

            case R.id.action_add_inspection:
                Intent intent = new Intent(getContext(), AddRepairActivity.class);
                intent.putExtra("offline", true);
                startActivity(intent);

                break;
            case R.id.action_not_upload:
                getNotUploadData();
                break;
            case R.id.all_inspection:
                // Restores every card by copying all of mData back into the displayed list.
                mList.clear();
                mList.addAll(mData);

                mAdapter.notifyDataSetChanged();
                break;
            case R.id.action_upload:
                getUploadData();
                break;
            case R.id.action_not_sign:
                getNotSingnature();
                break;


            default:

                return super.onOptionsItemSelected(item);

        }
        return true;
    }

    /**
     * 查询未上传的数据
     */
    public void getNotUploadData() {
        // Filters must clear mList first, since they refill it from mData.
        mList.clear();

        for (int i = 0; i < mData.size(); i++) {
            RepairCard bean = mData.get(i);
            if (!bean.isUpload()) {
                mList.add(bean);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 查询已上传的数据
     */
    public void getUploadData() {
        mList.clear();

        for (int i = 0; i < mData.size(); i++) {
            RepairCard bean = mData.get(i);
            if (bean.isUpload()) {
                mList.add(bean);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 查询未签名的
     */
    public void getNotSingnature() {
        mList.clear();

        for (int i = 0; i < mData.size(); i++) {
            RepairCard bean = mData.get(i);
            // A card counts as unsigned only if it is not uploaded and has an empty signature
            // path.
            if (!bean.isUpload() && TextUtils.isEmpty(bean.getCustomerSignature())) {
                mList.add(bean);
            }
        }
        mAdapter.notifyDataSetChanged();
    }



    /**
     * 确认删除选中的维修卡
     */
    private void deleteRepair() {
        // The dialog is stored in deleteDialog so cancelDialog can close it; confirming shows
        // progress and runs the deletion.
        deleteDialog = new AlertDialog.Builder(getContext())
                .setMessage("删除 " + mAdapter.getCheckedPosition().size() + " 条数据")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showMyDialog();//对话框
                        deleteChoiceItems();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
        deleteDialog.show();
    }

    /**
     * Collects the checked cards by position first and then removes them by object. Removing by
     * index one at a time would shift every later checked position.
     */
    private void deleteChoiceItems() {
        ArrayList<Integer> checkedList = mAdapter.getCheckedPosition();
        List<RepairCard> tempList = new ArrayList<>();
        for (int i = 0; i < checkedList.size(); i++) {
            int position = checkedList.get(i);
            tempList.add(mList.get(position));
        }
        deleteRepairItem(tempList);
        // Setting the flag to false makes resetbtnSelectAll take its reset branch: detail mode,
        // checks cleared and the select-all label restored.
        isAllClick = false;
        resetbtnSelectAll();

        mAdapter.notifyDataSetChanged();

    }

    /**
     * 内存和数据库中删除维修卡
     */
    private void deleteRepairItem(List<RepairCard> tempList) {
        // Removes the cards from both the displayed and the full list, matching them through
        // RepairCard equality.
        mList.removeAll(tempList);
        mData.removeAll(tempList);
        mAdapter.notifyDataSetChanged();

        // The database delete runs on the calling thread, which is the main thread here.
        RepairCardRepository.deleteAll(tempList);


        cancelDialog();
    }


    /**
     * 上传选中的维修卡
     */
    private void doTasks() {
        // Starts the upload service once per checked card, each time with the row position and the
        // card's local id. The service reports the position back, and the card recorded here for
        // that position receives the result.
        mReceiver.count = 0;
        ArrayList<Integer> checkedPositions = mAdapter.getCheckedPosition();
        Intent intent = new Intent(getContext(), RepairUploadIntentService.class);
        for (int i = 0; i < checkedPositions.size(); i++) {
            mUploadCards.put(checkedPositions.get(i), mList.get(checkedPositions.get(i)));
            intent.setPackage(getActivity().getPackageName());
            intent.putExtra(RepairReceiver.UPLOAD_REPAIR_POSITION, checkedPositions.get(i).intValue());
            intent.putExtra("repair_id", mList.get(checkedPositions.get(i)).getId());
            getActivity().startService(intent);
        }
    }


    /**
     * Creates the progress dialog on first use; later calls only reshow it when it is hidden.
     */
    public void showMyDialog() {
        if (mProgressHUD == null) {
            mProgressHUD = ProgressHUD.show(getActivity(), getString(R.string.refreshing), true, null);
        } else if (!mProgressHUD.isShowing()) {
            mProgressHUD.show();
        }
    }


    private Dialog dialog;

    /**
     * Shows a gesture pad in a dialog. Confirming saves the drawing as a PNG named customer plus
     * the current time in milliseconds, under a picture folder on external storage, and applies it
     * to the checked cards.
     */
    public void signature() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final View childview = getActivity().getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT; // 设置window type
        wmParams.gravity = Gravity.CENTER_VERTICAL;
        wmParams.x = 0;
        wmParams.y = 0;
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        builder.setView(childview);
        Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
        Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
        final GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);

        //设置多久后隐藏
        gestureOverlayView.setFadeOffset(10000);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawing cache is copied with createBitmap, so the bitmap stays valid after
                // the cache is disabled again.
                gestureOverlayView.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
                gestureOverlayView.setDrawingCacheEnabled(false);
                //这里改唯一的名字
                String name = "customer" + new Date().getTime() + ".png";
                File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");

                if (!rootfile.exists()) {
                    rootfile.mkdirs();
                }

                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name;
                // The previous path is kept so its file can be deleted once the new image is
                // saved, unless a card still refers to it.
                String pathold = CustomerImagepath;

                SDCardHelper.saveBitmap2SDCard(bitmap, path);

                CustomerImagepath = path;

                // Must run after CustomerImagepath is updated, because it stores that path on the
                // checked cards.
                saveImageAndRefreshView();
                if (pathold != null && !isSignatureInUse(pathold)) {
                    File file = new File(pathold);
                    if (file.exists()) {
                        file.delete();
                    }
                }

                dialog.dismiss();
            }
        });
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);//设置对话框外不可点击
        dialog.show();
    }


    /**
     * 签名之后保存数据 刷新视图
     */
    private void saveImageAndRefreshView() {
        // Sets the new signature and clears the error message on each checked card that is not
        // uploaded, and saves each one. Uploaded cards keep their old signature, and each of them
        // shows a toast.
        ArrayList<Integer> checkreAirlys = mAdapter.getCheckedPosition();
        for (int i = 0; i < checkreAirlys.size(); i++) {
            int position = checkreAirlys.get(i);
            if (!mList.get(position).isUpload()) {
                mList.get(position).setCustomerSignature(CustomerImagepath);
                mList.get(position).setErrorMsg("");//置空提交的错误信息
                //保存数据到数据库
                saveOrUpdateEntity(mList.get(position));
            } else {
                Toast.makeText(mContext, "数据已经上传，修改签名无效", Toast.LENGTH_SHORT).show();
            }
        }
        // Forces the selection reset so the list returns to detail mode with no checks.
        isAllClick = false;
        resetbtnSelectAll();

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Writes the card to the local repository on the calling thread.
     */
    private void saveOrUpdateEntity(@NonNull RepairCard inspectionBean) {
        RepairCardRepository.saveOrUpdate(inspectionBean);
    }

    private boolean isSignatureInUse(String path) {
        for (RepairCard card : mData) {
            if (path.equals(card.getCustomerSignature())) {
                return true;
            }
        }
        return false;
    }



    /**
     * Inner, non-static receiver, so it reads mList, mAdapter and isAllClick from the enclosing
     * fragment directly.
     */
    public class RepairReceiver extends BroadcastReceiver {
        //获取intentService发出的intent.action
        public static final String ACTION_REPAIR = "repair.uploadHead";
        public static final String REPAIR_STATUS = "repair.status";//是否上传成功
        public static final String ERROR_MSG = "error_msg";
        public static final String REPAIR_NET_ID = "repair_netwrok_id";
        public static final String UPLOAD_REPAIR_POSITION = "upload_repair_position";//position

        /**
         * Counts the results received since the last reset; cancelAndRefresh compares it with the
         * number of checked cards.
         */
        private int count = 0;//计数器

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case ACTION_REPAIR:
                    count++;
                    LogUtils.i(TAG, "count--->" + count);

                    // The position is the one doTasks sent, which maps to the card recorded
                    // there; -1 means the extra was missing.
                    int position = intent.getIntExtra(UPLOAD_REPAIR_POSITION, -1);
                    LogUtils.i(TAG, "position-->" + position);
                    RepairCard card = mUploadCards.get(position);
                    mUploadCards.remove(position);
                    if (card == null) {
                        cancelAndRefresh();
                        break;
                    }
                    boolean status = intent.getBooleanExtra(REPAIR_STATUS, false);
                    int inspectionCardId = intent.getIntExtra(REPAIR_NET_ID, -1);
                    String errorMsg = intent.getStringExtra(ERROR_MSG);
                    // An error message from the service is stored on the row so the adapter can
                    // show it.
                    if (!TextUtils.isEmpty(errorMsg))
                        card.setErrorMsg(errorMsg);

                    // Only a successful upload marks the card as uploaded. The server id is stored
                    // only when one was sent, so -1 never overwrites an existing id.
                    if (status) {
                        card.setUpload(status);
                        if (inspectionCardId != -1) {
                            card.setInspectionCardId((long) inspectionCardId);
                        }
                    }

                    cancelAndRefresh();
                    break;
            }
        }

        /**
         * 所有选中项的上传结果返回后 取消对话框 重新刷新视图 重置数据
         */
        private void cancelAndRefresh() {

            // Finishes only when the count equals the number of checked cards. With 3 cards
            // checked, the third broadcast closes the dialog, resets the selection to detail mode
            // and sets count back to 0.
            if (count == mAdapter.getCheckedPosition().size()) {
                cancelDialog();
                isAllClick = false;
                resetbtnSelectAll();

                count = 0;
                mAdapter.notifyDataSetChanged();
            }
        }

    }


}
