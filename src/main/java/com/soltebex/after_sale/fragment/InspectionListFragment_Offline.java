/*
 * Shows locally stored inspection card records in a list and lets the user filter them by upload
 * and signature state, then sign, upload, delete or email a multi-selection of rows. Records are
 * loaded from InspectionCardItemRepository into mData on a background task. mList is the filtered
 * subset that the adapter displays, and every filter rebuilds it from mData in place. The
 * adapter's is2Detial flag sets the mode: when true, taps open a detail screen; when false, rows
 * show checkboxes. Uploads start InspectionUploadService once per checked row, and results come
 * back as local broadcasts to the inner receiver, which updates rows, persists them and closes the
 * progress dialog once every checked row has reported.
 */
package com.soltebex.after_sale.fragment;

import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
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
import android.view.ActionMode;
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
import com.soltebex.after_sale.activity.zings.AddInspectionActivity;
import com.soltebex.after_sale.activity.zings.InspectionMemoryDetailActivity;
import com.soltebex.after_sale.adapter.zings.InspectionMemoryAdapter;
import com.soltebex.after_sale.bean.InspectionEvent;
import com.soltebex.after_sale.net.InspectionCardItemRepository;
import com.soltebex.after_sale.net.InspectionNet;
import com.soltebex.after_sale.service.InspectionUploadService;
import com.soltebex.common.bean.InspectionCardItem;
import com.soltebex.common.bean.base.Result;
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
import rx.schedulers.Schedulers;

public class InspectionListFragment_Offline extends Fragment {
    private static String TAG = "InspectionLocal";
    /**
     * Full set of records last loaded from the repository; the filters read from it and never
     * change it.
     */
    private List<InspectionCardItem> mData = new ArrayList<>();
    /**
     * Backing list that the adapter was built with in init(); it is only ever cleared and refilled
     * in place, so the adapter keeps seeing its contents, and row positions in every handler index
     * into it.
     */
    private static List<InspectionCardItem> mList;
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
    private InspectionMemoryAdapter mAdapter;
    /**
     * True means the next press on the select-all button checks every row. Flows that finish an
     * action set it to false and then call resetbtnSelectAll() to force the clearing branch.
     */
    private boolean isAllClick = true;
    /**
     * Path of the most recently saved signature image; saving a new signature deletes the file at
     * the previous path when no record still uses it.
     */
    private String CustomerImagepath;
    private Dialog dialog;//设置客户签名的dialog
    private ProgressHUD mProgressHUD;
    private Context mContext;
    /**
     * Kept in a field so that cancelDialog() can close the delete confirmation along with the
     * progress HUD.
     */
    private AlertDialog deleteDialog = null;
    /**
     * Intent extra key under which the record to upload is passed to InspectionUploadService.
     */
    public static String DATA = "inspection";
    /**
     * Rows handed to the upload service, keyed by the position sent with each upload.
     */
    private SparseArray<InspectionCardItem> mUploadItems = new SparseArray<>();

    public static InspectionListFragment_Offline newInstance() {
        InspectionListFragment_Offline fragment = new InspectionListFragment_Offline();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called and the filter/add menu appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inspection_list, container, false);
        // Binds the @BindView fields; onActivityCreated relies on them being set here first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: init() creates mList and the adapter, initEvent() needs the adapter and
        // views, and getDataAll() clears mList, which would be null before init().
        init();
        initEvent();
        getDataAll();
    }


    private InspectionReceiver mReceiver;

    /**
     * Called from onStart and paired with unRegisterBroadCastReceiver in onStop, so upload results
     * are only received while the fragment is started; the same receiver instance is reused on
     * each start.
     */
    private void registerBroadCastReceiver() {
        if (mReceiver == null) {
            mReceiver = new InspectionReceiver();
        }
        IntentFilter mIntentFilter = new IntentFilter(InspectionReceiver.ACTION_INSPECTION);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mReceiver, mIntentFilter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered for the whole attach/detach span, so an add made in another activity reloads
        // the list when this fragment is shown again.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInspectionEvent(InspectionEvent event) {
        // Only a successful add triggers a full reload from the repository.
        if (event.addSuccess) {
            getDataAll();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        registerBroadCastReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i(TAG, "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the progress HUD and the delete confirmation so neither stays up over a paused
        // screen.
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

    private void unRegisterBroadCastReceiver() {
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mReceiver);
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void getDataAll() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                mList.clear();
                mData.clear();
                mAdapter.notifyDataSetChanged();
                showMyDialog();
            }

            @Override
            protected Void doInBackground(Void... params) {
                List<InspectionCardItem> _listbyDB = InspectionCardItemRepository.loadAll();
                if (_listbyDB != null) {
                    mData = _listbyDB;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                cancelDialog();
                mList.addAll(mData);
                mAdapter.notifyDataSetChanged();
            }
        }.execute();
        LogUtils.i("123", "mList" + mList);
    }

    /**
     * Keeps a single HUD: it is created on first use and only re-shown later when it is hidden, so
     * repeated calls never stack dialogs.
     */
    public void showMyDialog() {
        if (mProgressHUD == null) {
            mProgressHUD = ProgressHUD.show(getActivity(), getString(R.string.refreshing), true, null);
        } else if (!mProgressHUD.isShowing()) {
            mProgressHUD.show();
        }
    }

    /**
     * The three filters rebuild mList from mData and keep its order. Example: A is uploaded, B is
     * not uploaded and unsigned, C is not uploaded and signed; not uploaded gives B, C, uploaded
     * gives A, and not signed gives B.
     */
    public void getNotUploadData() {
        mList.clear();
        for (int i = 0; i < mData.size(); i++) {
            InspectionCardItem bean = mData.get(i);
            if (!bean.isUpload()) {
                mList.add(bean);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    public void getUploadData() {
        mList.clear();
        for (int i = 0; i < mData.size(); i++) {
            InspectionCardItem bean = mData.get(i);
            if (bean.isUpload()) {
                mList.add(bean);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    public void getNotSingnature() {
        mList.clear();
        for (int i = 0; i < mData.size(); i++) {
            InspectionCardItem bean = mData.get(i);
            // Unsigned means not yet uploaded and with a null or empty signature path; uploaded
            // rows never appear here.
            if (!bean.isUpload() && TextUtils.isEmpty(bean.getCustomerSignature())) {
                mList.add(bean);
            }
        }
        mAdapter.notifyDataSetChanged();
    }



    private void initEvent() {
        // In detail mode a tap opens the detail screen for that record. In selection mode it
        // toggles the row's checkbox and records the new state in the adapter's check array, keyed
        // by position.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (mAdapter.is2Detial()) {
                Intent intent = new Intent(mContext, InspectionMemoryDetailActivity.class);
                intent.putExtra("inspectionTimeBean", mAdapter.getItem(position));
                mContext.startActivity(intent);
            } else {
                // The row view's tag is the adapter's ViewHolder, which gives access to the
                // checkbox without searching the view again.
                InspectionMemoryAdapter.ViewHolder holder1 = (InspectionMemoryAdapter.ViewHolder) view.getTag();
                holder1.cbInspection.toggle();
                mAdapter.getCheckArray().put(position, holder1.cbInspection.isChecked());
            }
        });
        // A long press in detail mode switches to selection mode and consumes the event. In
        // selection mode it returns false, so the press is not consumed.
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            boolean flag = false;
            if (mAdapter.is2Detial()) {
                mAdapter.setIs2Detial(false);
                mAdapter.notifyDataSetChanged();
                flag = true;
            }
            return flag;
        });
        RxView.clicks(btnSelectAll)
                .subscribe(aVoid -> {
                    // Does nothing on an empty list, so the button label and isAllClick do not
                    // change.
                    if (mAdapter.getList().size() > 0) {
                        resetbtnSelectAll();
                    }
                });
        // Sign, submit, delete and send all follow one pattern: with checked rows they act on
        // them. With none checked, a press leaves selection mode for detail mode, or enters
        // selection mode from detail mode; in both cases all checks are cleared.
        RxView.clicks(btnSign)
                .subscribe(aVoid -> {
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
        RxView.clicks(btnSubmit)
                .subscribe(aVoid -> {
                    if (mAdapter.getCheckedPosition().size() != 0) {
                        // Asks for confirmation and shows the number of checked rows; only the
                        // positive button starts the upload.
                        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                                .setMessage("确认提交" + mAdapter.getCheckedPosition().size() + "条巡检信息")
                                .setPositiveButton(R.string.quren, (dialog1, which) -> sendInspection()
                                )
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

        RxView.clicks(btnDelete)
                .subscribe(aVoid -> {
                    if (mAdapter.getCheckedPosition().size() != 0) {
                        deleteInspection();
                    } else {
                        if (!mAdapter.is2Detial()) {
                            mAdapter.setIs2Detial(true);
                            mAdapter.toggleAll(false);
                        } else {
                            showCheck();
                        }
                    }
                });
        RxView.clicks(btnSend)
                .subscribe(aVoid -> {
                    if (mAdapter.getCheckedPosition().size() != 0) {
                        // The address typed in the dialog must pass
                        // RegularMatch.isValidEmailAddress. Otherwise a toast is shown and no
                        // request is made.
                        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_send_message, null);
                        EditText et_message =  view.findViewById(R.id.et_message);
                        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                                .setTitle("发送" + mAdapter.getCheckedPosition().size() + "条邮件")
                                .setPositiveButton(R.string.quren, (dialog12, which) -> {
                                    String strEmail = OAViewUtils.getText(et_message);
                                    if (RegularMatch.isValidEmailAddress(strEmail)) {
                                        sendEmail(strEmail);
                                    } else {
                                        Toast.makeText(getActivity(), R.string.invalid_email, Toast.LENGTH_SHORT).show();
                                    }
                                })
                                .setNegativeButton(R.string.cancel, (dialog1, which) -> {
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
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a pending email result from being delivered to this fragment after
        // it is destroyed.
        if (emailSub != null && !emailSub.isUnsubscribed()) {
            emailSub.unsubscribe();
        }
    }

    private Subscription emailSub;

    /**
     * Joins the ids and numbers of the checked rows that are already uploaded with ';'. Example:
     * checked uploaded rows with ids 11 and 12 give "11;12". A checked row that is not uploaded
     * gets an error message instead of being sent.
     */
    private void sendEmail(final String strEmail) {
        showMyDialog();
        final ArrayList<Integer> positionList = mAdapter.getCheckedPosition();
        final StringBuilder sbdIDs = new StringBuilder();
        final StringBuilder sbdNumber = new StringBuilder();
        InspectionCardItem bean;
        for (int i = 0; i < positionList.size(); i++) {
            bean = mList.get(positionList.get(i));
            if (!bean.isUpload()) {
                mList.get(positionList.get(i)).setErrorMsg("请提交后发送邮件");
            } else {
                LogUtils.e(TAG, "id -- " + bean.getInspectionCardTestId());
                LogUtils.e(TAG, "Number -- " + bean.getInspectionNumber());
                if (sbdIDs.length() > 0) {
                    sbdIDs.append(";");
                    sbdNumber.append(";");
                }
                sbdIDs.append(bean.getInspectionCardTestId());
                sbdNumber.append(bean.getInspectionNumber());
            }
        }

        final String inspectionIDs = sbdIDs.toString();
        final String inspectionNumbers = sbdNumber.toString();
        // When none of the checked rows is uploaded, the HUD is closed and no request is made.
        if (TextUtils.isEmpty(inspectionIDs) || TextUtils.isEmpty(inspectionNumbers)) {
            cancelDialog();
            mAdapter.notifyDataSetChanged();
            return;
        }


        // The request runs on the io scheduler and emits its one response string, which is parsed
        // into a Result. The outcome is handled on the main thread: only Code 1 shows the success
        // toast, any other code just closes the HUD and refreshes, and the error path also
        // refreshes so per-row error messages appear.
        emailSub = Observable
                .create((Subscriber<? super String> s) -> {
                    String resultStr = InspectionNet.sendInspectionEmail(strEmail, inspectionIDs, inspectionNumbers);
                    s.onNext(resultStr);
                })
                .map(s -> GsonUtils.parseGsonData(s, Result.class))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    cancelDialog();
                    if (result.Code == 1) {
                        Toast.makeText(mContext, "发送成功", Toast.LENGTH_SHORT).show();
                    }
                    mAdapter.notifyDataSetChanged();
                }, throwable -> {
                    cancelDialog();
                    throwable.printStackTrace();
                    mAdapter.notifyDataSetChanged();
                });
    }

    /**
     * 是否显示多选框
     */
    public boolean isShowCheck() {
        // True while rows show checkboxes, which is the inverse of the adapter's detail flag.
        return !mAdapter.is2Detial();
    }


    /**
     * showCheck enters selection mode and clearCheck returns to detail mode; both clear every
     * check.
     */
    public void showCheck() {
        mAdapter.setIs2Detial(false);
        mAdapter.toggleAll(false);
    }

    public void clearCheck() {
        mAdapter.setIs2Detial(true);
        mAdapter.toggleAll(false);
    }

    /**
     * Alternates between two states. The first press checks every row, enters selection mode and
     * shows the cancel label. The next press clears all rows, returns to detail mode and shows the
     * select-all label.
     */
    private void resetbtnSelectAll() {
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

    private void init() {
        // A new list is created on each init, and the adapter built on the next line holds this
        // exact instance.
        mList = new ArrayList<>();
        mContext = getContext();
        mAdapter = new InspectionMemoryAdapter(mList, getContext());
        listView.setAdapter(mAdapter);
        // Attaches an empty-state view to the list for when mList has no rows.
        final EmptyView emptyView = new EmptyView(getContext());
        emptyView.setListView(listView);
    }

    /**
     * Closes whichever of the progress HUD and the delete dialog is showing; dialogs that were
     * never created are skipped.
     */
    private void cancelDialog() {
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.cancel();
        }
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.cancel();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_inspection, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Adding opens AddInspectionActivity, and the new record arrives through
        // onInspectionEvent. The filter items rebuild mList from mData, and the all item restores
        // every loaded record.
        switch (item.getItemId()) {
            case R.id.action_add_inspection:
                Intent intent = new Intent(getContext(), AddInspectionActivity.class);
                startActivity(intent);
                break;
            case R.id.action_not_sign:
                getNotSingnature();
                break;
            case R.id.action_not_upload:
                getNotUploadData();
                break;
            case R.id.action_upload:
                getUploadData();
                break;
            case R.id.all_inspection:
                mList.clear();
                mList.addAll(mData);
                mAdapter.notifyDataSetChanged();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void deleteInspection() {
        // The confirmation shows the number of checked rows; only the positive button shows the
        // HUD and deletes them.
        deleteDialog = new AlertDialog.Builder(getContext())
                .setMessage("删除 " + mAdapter.getCheckedPosition().size() + " 条数据")
                .setPositiveButton("确认", (dialog1, which) -> {
                    showMyDialog();
                    deleteChoiceItems();
                })
                .setNegativeButton("取消", (dialog12, which) -> {
                })
                .create();
        deleteDialog.show();
    }

    /**
     * One Intent is reused. For each checked position its extras are overwritten and the service
     * is started again, so each start carries that row's position in mList and its record; the
     * receiver finds the row recorded here for that position when the result returns.
     */
    private void sendInspection() {
        showMyDialog();
        mReceiver.count = 0;

        ArrayList<Integer> positionList = mAdapter.getCheckedPosition();
        Intent intent = new Intent(getContext(), InspectionUploadService.class);
        for (int i = 0; i < positionList.size(); i++) {
            mUploadItems.put(positionList.get(i), mList.get(positionList.get(i)));
            intent.setPackage(getActivity().getPackageName());
            intent.putExtra(InspectionReceiver.UPLOAD_INSPECTION_POSITION, positionList.get(i).intValue());
            intent.putExtra(DATA, mList.get(positionList.get(i)));
            getActivity().startService(intent);
        }
    }

    /**
     * Collects the checked records before removing anything, because removing by position would
     * shift the later positions. Setting isAllClick to false makes resetbtnSelectAll() clear the
     * selection and return to detail mode.
     */
    private void deleteChoiceItems() {
        List<InspectionCardItem> tempList = new ArrayList<>();
        ArrayList<Integer> checkList = mAdapter.getCheckedPosition();
        for (int i = 0; i < checkList.size(); i++) {
            int position = checkList.get(i);
            tempList.add(mList.get(position));
        }
        deleteInspectionItem(tempList);
        isAllClick = false;
        resetbtnSelectAll();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the records from both lists by item equality, deletes them from the repository, and
     * then hides the HUD started by the confirmation.
     */
    private void deleteInspectionItem(List<InspectionCardItem> tempList) {
        mList.removeAll(tempList);
        mData.removeAll(tempList);
        mAdapter.notifyDataSetChanged();
        InspectionCardItemRepository.deleteAll(tempList);
        cancelDialog();
    }

    /**
     * Variant tied to an ActionMode: it applies the signature to the ListView's own checked item
     * ids and finishes the mode afterward.
     */
    public void signature(final ActionMode mode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View childview = getActivity().getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        //设置window type
        wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        wmParams.gravity = Gravity.CENTER_VERTICAL;
        wmParams.x = 0;
        wmParams.y = 0;
        //设置悬浮窗口长宽数据
        wmParams.width = WindowManager.LayoutParams.FILL_PARENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        builder.setView(childview);
        Button btn_cancel = childview.findViewById(R.id.btn_cancel);
        Button btn_queren = childview.findViewById(R.id.btn_savepicture);
        final GestureOverlayView gestureOverlayView = childview.findViewById(R.id.gesture_name);
        // A fade offset of 10000 ms keeps the drawn strokes on screen long enough to be captured
        // when the save button is pressed.
        gestureOverlayView.setFadeOffset(10000);
        btn_cancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }
        );
        btn_queren.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //获取组装图片数据
                        gestureOverlayView.setDrawingCacheEnabled(true);
                        // The drawing cache is enabled only for the capture, and the bitmap is
                        // copied before the cache is disabled again.
                        Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
                        gestureOverlayView.setDrawingCacheEnabled(false);
                        //保存到手机SD卡
                        String name = "customer" + (new Date()).getTime() + ".png";
                        File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");
                        if (!rootfile.exists()) {
                            rootfile.mkdirs();
                        }
                        final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name;
                        final String pathold = CustomerImagepath;
                        SDCardHelper.saveBitmap2SDCard(bitmap, path);
                        CustomerImagepath = path;
                        if (pathold != null) { //先保存图片到指定的路径，然后再删除客户之前签名的照片
                            File file = new File(pathold);
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                        dialog.dismiss();
                        //在item中将图片依次显示。
                        saveImageAndRefreshView();
                        listView.clearChoices();
                        mode.finish();
                    }
                }
        );
        // The dialog is stored in the field so that both button listeners above can dismiss it.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Used by the sign button. It captures and saves the drawing the same way, then applies it
     * through saveImageAndRefreshView2() to the rows checked in the adapter.
     */
    public void signature() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View childview = getActivity().getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        //设置window type
        wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        wmParams.gravity = Gravity.CENTER_VERTICAL;
        wmParams.x = 0;
        wmParams.y = 0;
        //设置悬浮窗口长宽数据
        wmParams.width = WindowManager.LayoutParams.FILL_PARENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        builder.setView(childview);
        Button btn_cancel = childview.findViewById(R.id.btn_cancel);
        Button btn_queren = childview.findViewById(R.id.btn_savepicture);
        final GestureOverlayView gestureOverlayView = childview.findViewById(R.id.gesture_name);
        gestureOverlayView.setFadeOffset(10000);
        // Cancelling only closes the dialog; no file is written and CustomerImagepath is
        // unchanged.
        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_queren.setOnClickListener(
                v -> {
                    //获取组装图片数据
                    gestureOverlayView.setDrawingCacheEnabled(true);
                    Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
                    gestureOverlayView.setDrawingCacheEnabled(false);
                    //保存到手机SD卡
                    String name = "customer" + (new Date()).getTime() + ".png";
                    File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");
                    if (!rootfile.exists()) {
                        rootfile.mkdirs();
                    }
                    final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name;
                    final String pathold = CustomerImagepath;
                    SDCardHelper.saveBitmap2SDCard(bitmap, path);
                    CustomerImagepath = path;
                    dialog.dismiss();
                    //在item中将图片依次显示。
                    saveImageAndRefreshView2();
                    if (pathold != null && !isSignatureInUse(pathold)) { //先保存图片到指定的路径，然后再删除客户之前签名的照片
                        File file = new File(pathold);
                        if (file.exists()) {
                            file.delete();
                        }
                    }

                }
        );
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Reads positions from the ListView's checked item ids and casts each id to an index into
     * mList.
     */
    private void saveImageAndRefreshView() {
        for (int i = 0; i < listView.getCheckedItemCount(); i++) {
            int position = (int) listView.getCheckedItemIds()[i];
            if (!mList.get(position).isUpload()) {
                //保存图片到sqlite
                mList.get(position).setCustomerSignature(CustomerImagepath);
                mList.get(position).setErrorMsg("");
                saveOrUpdateEntity(mList.get(position));
            } else {
                Toast.makeText(mContext, "数据已经上传，修改签名无效", Toast.LENGTH_SHORT).show();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Gives every checked row that is not uploaded the same new signature path, clears its error
     * and persists it. Each uploaded row keeps its old signature and shows its own toast.
     * Afterward the selection is cleared and detail mode is restored.
     */
    private void saveImageAndRefreshView2() {
        ArrayList<Integer> checkList = mAdapter.getCheckedPosition();
        for (int i = 0; i < checkList.size(); i++) {
            int position = checkList.get(i);
            if (!mList.get(position).isUpload()) {
                //保存图片到sqlite
                mList.get(position).setCustomerSignature(CustomerImagepath);
                mList.get(position).setErrorMsg("");
                saveOrUpdateEntity(mList.get(position));
            } else {
                Toast.makeText(mContext, "数据已经上传，修改签名无效", Toast.LENGTH_SHORT).show();
            }
        }
        isAllClick = false;
        resetbtnSelectAll();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Persists a single record through the repository's save-or-update call.
     */
    private void saveOrUpdateEntity(@NonNull InspectionCardItem bean) {
        InspectionCardItemRepository.saveOrUpdate(bean);
    }

    private boolean isSignatureInUse(String path) {
        for (InspectionCardItem item : mData) {
            if (path.equals(item.getCustomerSignature())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles one broadcast per uploaded row and applies the returned error, server id and status
     * to the row that was recorded for the position sent with the upload.
     */
    public class InspectionReceiver extends BroadcastReceiver {
        public static final String UPLOAD_INSPECTION_POSITION = "upload_inspection_position";
        public static final String ACTION_INSPECTION = "InspectionReceiver.uploadHead";
        public static final String INSPECTION_STATUS = "InspectionReceiver.status";
        public static final String ERROR_MSG = "error_message";
        public static final String INSPECTION_NETWORK_ID = "inspection_network_id";
        /**
         * Counts results in the current upload batch; it is reset to 0 once it reaches the number
         * of checked rows.
         */
        private int count = 0;

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case ACTION_INSPECTION:
                    count++;
                    // Defaults to -1 when the broadcast carries no position.
                    int position = intent.getIntExtra(UPLOAD_INSPECTION_POSITION, -1);
                    LogUtils.i(TAG, "position-->" + position);
                    boolean status = intent.getBooleanExtra(INSPECTION_STATUS, false);
                    String error = intent.getStringExtra(ERROR_MSG);
                    String inspectionCardTestId = intent.getStringExtra(INSPECTION_NETWORK_ID);
                    LogUtils.i(TAG, "error-->" + error);
                    InspectionCardItem bean = mUploadItems.get(position);
                    mUploadItems.remove(position);
                    if (bean == null) {
                        cancelAndRefresh();
                        break;
                    }
                    if (!TextUtils.isEmpty(error)) {
                        bean.setErrorMsg(error);
                    }
                    // Stores the server-side id returned by the upload; sendEmail later needs it
                    // for uploaded rows.
                    if (!TextUtils.isEmpty(inspectionCardTestId)) {
                        bean.setInspectionCardTestId(inspectionCardTestId);
                    }

                    // Runs before this row's status is set and the row is saved, so the batch may
                    // finish and the selection be cleared first. A successful result that also
                    // carries an error is marked uploaded and saved like any other.
                    cancelAndRefresh();
                    if (status) {
                        /*上传成功才改变上传状态*/
                        bean.setUpload(true);
                    }
                    saveOrUpdateEntity(bean);
                    break;
            }
        }

        private void cancelAndRefresh() {
            // The batch ends when the count equals the number of checked rows. Example: with three
            // checked rows, the third broadcast hides the HUD, clears the selection, resets the
            // count and refreshes the list.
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
