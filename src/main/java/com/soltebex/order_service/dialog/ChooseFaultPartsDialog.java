/*
 * Shows a bottom sheet where the user picks a fault part from a tab and ticks fault descriptions
 * for it, with all data and selection state held by a ViewPagerNewAdapter filled through setData.
 * Confirm copies the selected part, keeps only its ticked descriptions and passes that copy
 * together with the full list to the choose listener. Close clears every selection, marks the
 * first part as chosen and passes the list to the cancel listener. Back presses and outside taps
 * do not close the sheet.
 */
package com.soltebex.order_service.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.order_service.adapter.ViewPagerNewAdapter;
import com.soltebex.order_service.bean.FaultPartsNameBean;
import com.soltebex.order_service.bean.OrderPartFaultProjectListBean;
import com.soltebex.order_service.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择故障件及故障描述的底部弹窗
 */
public class ChooseFaultPartsDialog extends Dialog {
    private static final String TAG = "ChooseFaultPartsDialog";
    /**
     * Serves as the dialog context and as the source of toasts and screen metrics.
     */
    protected Activity mAttachActivity;
    private ViewPager vpAddress;
    private SlidingTabLayout stCity;
    /**
     * Source of the current selection and of the full part list read by the two getters.
     */
    private ViewPagerNewAdapter pagerAdapter;
    private ImageView ivClose;//取消
    private TextView tvBtnFaultPartsOk;//确定
    /**
     * Either listener may be unset; both handlers check for null before calling it.
     */
    private OnFaultPartsChooseListener onFaultPartsChooseListener;
    private OnFaultPartsCancleListener onFaultPartsCancleListener;

    public ChooseFaultPartsDialog(Activity context) {
        this(context, R.style.customerDialog);
    }

    /**
     * init runs here, so pagerAdapter exists before any setData or getter call.
     */
    public ChooseFaultPartsDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.mAttachActivity = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_choose_fault_parts);
        vpAddress = (ViewPager) findViewById(R.id.vp_address);
        stCity = (SlidingTabLayout) findViewById(R.id.st_city);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        stCity.setIndicatorWidthEqualTitle(false);
        tvBtnFaultPartsOk = (TextView) findViewById(R.id.tv_btn_fault_parts_ok);
        pagerAdapter = new ViewPagerNewAdapter(mAttachActivity, vpAddress);
        vpAddress.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current page attached to the pager.
        vpAddress.setOffscreenPageLimit(2);
        stCity.setViewPager(vpAddress);

        tvBtnFaultPartsOk.setOnClickListener(v -> {//确认所选故障件
            FaultPartsNameBean selectFaultParts = getSelectFaultParts();
            // A new bean is returned, so the selected part's own description list is not cut down,
            // though the ticked description objects themselves are shared.
            FaultPartsNameBean faultPartsNameBean = new FaultPartsNameBean();
            // With no selected part or no descriptions, the click only logs and the dialog stays
            // open.
            if (selectFaultParts != null && selectFaultParts.getOrderPartFaultProjectList() != null && selectFaultParts.getOrderPartFaultProjectList().size() > 0) {
                List<OrderPartFaultProjectListBean> orderPartFaultProjectList = selectFaultParts.getOrderPartFaultProjectList();
                faultPartsNameBean.setFaultPartsChoose(selectFaultParts.isFaultPartsChoose());
                faultPartsNameBean.setOrderPartNameContent(selectFaultParts.getOrderPartNameContent());
                faultPartsNameBean.setOrderPartNameId(selectFaultParts.getOrderPartNameId());
                List<OrderPartFaultProjectListBean> orderPartFaultProjectListSelect = new ArrayList<>();
                for (OrderPartFaultProjectListBean orderPartFaultProjectListBean : orderPartFaultProjectList) {
                    if (orderPartFaultProjectListBean.isFaultDescribleChoose()) {
                        orderPartFaultProjectListSelect.add(orderPartFaultProjectListBean);
                    }
                }
                LogUtils.i(TAG, "====选择故障描述===orderPartFaultProjectListSelect=" + orderPartFaultProjectListSelect.size() + "====isFaultPartsChoose==" + selectFaultParts.isFaultPartsChoose());
                // For a part with four descriptions and two ticked, the copy holds those two and
                // the sheet closes; with none ticked a toast asks for a choice and the sheet stays
                // open.
                if (orderPartFaultProjectListSelect.size() > 0) {
                    faultPartsNameBean.setOrderPartFaultProjectList(orderPartFaultProjectListSelect);//只保留选中的故障描述
                    List<FaultPartsNameBean> allFaultParts = getAllFaultParts();
                    if (onFaultPartsChooseListener != null) {
                        onFaultPartsChooseListener.onSelectOk(faultPartsNameBean, allFaultParts);
                    }
                    // The sheet closes even when no choose listener is set.
                    dismiss();
                } else {
                    Toast.makeText(mAttachActivity, "请选择故障描述", Toast.LENGTH_SHORT).show();
                }
            } else {
                LogUtils.i(TAG, "====选择故障件====");
            }
        });

        ivClose.setOnClickListener(v -> {//取消故障件和故障描述选择状态
            List<FaultPartsNameBean> faultPartsleList = getAllFaultParts();
            for (int i = 0; i < faultPartsleList.size(); i++) {
                FaultPartsNameBean faultPartsNameBean = faultPartsleList.get(i);
                // The first part becomes the chosen one and all others are unmarked, so the
                // selection starts again from the first tab.
                if (i == 0) {

                    faultPartsNameBean.setFaultPartsChoose(true);
                } else {
                    faultPartsNameBean.setFaultPartsChoose(false);
                }
                List<OrderPartFaultProjectListBean> orderPartFaultProjectList = faultPartsNameBean.getOrderPartFaultProjectList();
                if (orderPartFaultProjectList != null && orderPartFaultProjectList.size() > 0) {
                    for (OrderPartFaultProjectListBean orderPartFaultProjectListBean : orderPartFaultProjectList) {
                        // Every description of every part is unticked, not just those of the
                        // selected part.
                        orderPartFaultProjectListBean.setFaultDescribleChoose(false);
                    }
                }
            }
            LogUtils.i(TAG, "====isFaultPartsChoose==" + faultPartsleList.get(0).isFaultPartsChoose());
            if (onFaultPartsCancleListener != null) {
                // The listener receives the list after the reset.
                onFaultPartsCancleListener.onCancle(faultPartsleList);
            }
            dismiss();
        });

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // On a 1920-pixel-tall screen the height is 1920 × 0.56 = 1075.2, truncated to 1075,
            // at full width along the bottom edge.
            attributes.height = (int) (getScreenHeight() * 0.56);
            attributes.width = getScreenWidth();
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
            window.setWindowAnimations(R.style.dialogWindowAnim);
        }

        // Back presses and outside touches are ignored, so only the two buttons close the sheet.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setData(List<FaultPartsNameBean> provinces) {
        // pagerAdapter is always set by init in the constructor, so unlike the getters this call
        // has no null check.
        pagerAdapter.setData(provinces);
    }

    public FaultPartsNameBean getSelectFaultParts() {
        // Null means nothing is selected, and the confirm handler then only logs.
        return pagerAdapter != null ? pagerAdapter.getSelectFaultDescribleList() : null;
    }

    public List<FaultPartsNameBean> getAllFaultParts() {
        // An empty list instead of null lets the close handler's loop run zero times.
        return pagerAdapter != null ? pagerAdapter.getFaultPartsleList() : new ArrayList<>();
    }

    public interface OnFaultPartsChooseListener {
        /**
         * Receives the filtered copy of the chosen part and the full part list.
         */
        void onSelectOk(FaultPartsNameBean provinceBean, List<FaultPartsNameBean> cityList);
    }

    public interface OnFaultPartsCancleListener {
        /**
         * Receives the part list after every selection has been cleared.
         */
        void onCancle(List<FaultPartsNameBean> cityList);
    }

    public void setOnFaultPartsChooseListener(OnFaultPartsChooseListener onFaultPartsChooseListener) {
        this.onFaultPartsChooseListener = onFaultPartsChooseListener;
    }

    public void setOnFaultPartsCancleListener(OnFaultPartsCancleListener onFaultPartsCancleListener) {
        this.onFaultPartsCancleListener = onFaultPartsCancleListener;
    }


    /**
     * Both sizes are in pixels from the activity's display metrics and set the window's width and
     * height.
     */
    public int getScreenWidth() {
        return mAttachActivity.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return mAttachActivity.getResources().getDisplayMetrics().heightPixels;
    }
}
