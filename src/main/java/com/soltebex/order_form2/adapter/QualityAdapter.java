/*
 * Builds one row of the quality-inspection list for each QualityBean. It reuses recycled row views
 * through a ViewHolder stored in the view tag. Each row gets dates, equipment details, a coloured
 * pass/fail label and the creator. An edit/delete bar appears only when both the adapter and the
 * bean allow editing. Edit opens AddQualityActivity directly, while delete is handed to the
 * QualityCallBack set by the host.
 */
package com.soltebex.order_form2.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.Manufacture;
import com.soltebex.order_form2.bean.QualityBean;
import com.soltebex.order_form2.view.activity.AddQualityActivity;

import java.util.List;

public class QualityAdapter extends BaseListAdapter<QualityBean> {
    /**
     * Adapter-wide edit switch. It only affects rows bound after it changes, so the host must
     * refresh the list for rows already on screen to show it.
     */
    private boolean canEdit;
    private QualityCallBack qualityCallBack;


    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public QualityCallBack getQualityCallBack() {
        return qualityCallBack;
    }

    public QualityAdapter(List<QualityBean> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is no recycled view. Otherwise the holder saved in
        // the view's tag is reused, which avoids repeated findViewById work.
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.quality_list_item, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }


        QualityBean qualityBean = mList.get(position);
        vh.etCreateDate.setText(DateUtils.getFormatMin(qualityBean.getCreateTime()));
        vh.etDate.setText(DateUtils.getFormatDate(qualityBean.getOrderForQualityTime()));

        Manufacture manufacture = qualityBean.getOrderForDepartmentForManufacture();
        // Serial number and equipment name come from the nested manufacture record. They are
        // written only when that record exists.
        if (manufacture != null) {
            vh.etSerialNumber.setText(manufacture.getOrderForManufacturePartFactoryNumber());
            vh.etEquipmentName.setText(manufacture.getOrderForManufacturePartName());
        }

        String status = "";
        // The label is the Chinese word for qualified or for unqualified, chosen by isQualified().
        // The same flag picks green or red text below.
        if (qualityBean.isQualified()) {
            status = "合格";
        } else {
            status = "不合格";
        }
        vh.etStatus.setText(status);

        vh.etCreateUser.setText(qualityBean.getCreateName());

        if (qualityBean.isQualified()){
            vh.etStatus.getEtView().setTextColor(mContext.getResources().getColor(R.color.green));
        }else {
            vh.etStatus.getEtView().setTextColor(mContext.getResources().getColor(R.color.red));
        }

        // Both flags must be true. For example, canEdit true with isCanEditQuality() false hides
        // the bar (GONE, taking no space).
        if (canEdit && qualityBean.isCanEditQuality()) {
            vh.llOperation.setVisibility(View.VISIBLE);
        } else {
            vh.llOperation.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind, so a recycled row always acts on the bean it is
        // now showing. Edit passes that bean's order id and quality id as extras.
        vh.tvEdit.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, AddQualityActivity.class);
            intent.putExtra("sub_order_id", qualityBean.getOrderFormId());
            intent.putExtra("quality_id", qualityBean.getOrderForDepartForQualityId());
            mContext.startActivity(intent);
        });

        vh.tvDelete.setOnClickListener(v -> {
            // Without a registered callback, tapping delete does nothing. The position passed is
            // the one from this bind.
            if (qualityCallBack != null) {
                qualityCallBack.onDelete(qualityBean, position);
            }
        });


        return convertView;
    }

    public void setQualityCallBack(QualityCallBack qualityCallBack) {
        this.qualityCallBack = qualityCallBack;
    }

    public interface QualityCallBack {
        void onDelete(QualityBean qualityBean, int posttion);
    }

    static class ViewHolder {
        @BindView(R.id.et_equipment_name)
        TitleEditView etEquipmentName;
        @BindView(R.id.et_serial_number)
        TitleEditView etSerialNumber;
        @BindView(R.id.et_date)
        TitleEditView etDate;
        @BindView(R.id.et_create_date)
        TitleEditView etCreateDate;
        @BindView(R.id.ll_operation)
        LinearLayout llOperation;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.et_status)
        TitleEditView etStatus;
        @BindView(R.id.et_create_user)
        TitleEditView etCreateUser;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
