/*
 * Shows one card per maintenance record in a RecyclerView. Each card holds the formatted
 * maintenance time in two text views, counts of failed, passed and ignored items after localized
 * labels, and the same genset name on every card. Holder views are bound through ButterKnife in
 * the holder constructor. A tap on a card is reported by its position to the callback set with
 * setOnGensetLedgerClickCallback, if one is set.
 */
package com.soltebex.usermaintenance.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.usermaintenance.bean.GetFindMaintenanceNewV2RecordBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 发电机巡检
 */
public class RlvGensetInspectionRecordAdapter<T> extends RecyclerView.Adapter<RlvGensetInspectionRecordAdapter<T>.MyViewHolder> {

  /**
   * Records shown, one card each; a null list gives zero cards.
   */
  public List<GetFindMaintenanceNewV2RecordBean.DataBean> mlist;
  public Context mcontext;
  public int mType;


  public RlvGensetInspectionRecordAdapter(List<GetFindMaintenanceNewV2RecordBean.DataBean> list, Context pContext, int type, String gensetName) {
    mlist = list;
    mcontext = pContext;
    mType = type;
    // Shown unchanged on every card.
    this.gensetName = gensetName;
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mcontext).inflate(R.layout.item_genset_insite_inspection_record, parent, false);

    MyViewHolder myViewHolder = new MyViewHolder(view);
    return myViewHolder;
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, int position) {
    holder.tv_gensetName.setText(gensetName);
    // Both time views get the same formatted string.
    String time = DateUtils.getFormatDate(mlist.get(position).getMaintenanceTime());
    holder.mTvItemInspectionTime.setText(time);
    holder.mTvItemInspectionTime1.setText(time);

    // The count is appended right after the label text, so two failed items show the label
    // followed by 2.
    holder.mTvItemErrorProgramsCount.setText(mcontext.getString(R.string.string_yc)+mlist.get(position).getTypeFail());
    holder.mTvItemNomalProgramsCount.setText(mcontext.getString(R.string.string_zc)+mlist.get(position).getTypeSuccess());
    holder.tv_hulue.setText(mcontext.getString(R.string.string_hl)+mlist.get(position).getTypeIgnore());
    // The callback is read at click time, so one set after binding still gets taps; while it is
    // null, taps are ignored.
    holder.itemView.setOnClickListener(l -> {
      if (mOnGensetInspectionClickCallback != null) {
        mOnGensetInspectionClickCallback.gensetInspectionItemClick(position);
      }
    });
  }

  @Override
  public int getItemCount() {
    return mlist != null ? mlist.size() : 0;
  }

  class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_genset_maintenance)
    CircleImageView mIvGensetMaintenance;
    @BindView(R.id.tv_item_inspection_time)
    TextView mTvItemInspectionTime;
    @BindView(R.id.tv_item_inspection_time1)
    TextView mTvItemInspectionTime1;
    @BindView(R.id.tv_item_error_programs_count)
    TextView mTvItemErrorProgramsCount;
    @BindView(R.id.tv_item_nomal_programs_count)
    TextView mTvItemNomalProgramsCount;
    @BindView(R.id.ll_item_maintenance_layout)
    LinearLayout mLlItemMaintenanceLayout;

    @BindView(R.id.tv_gensetName)
    TextView tv_gensetName;

    @BindView(R.id.tv_hulue)
    TextView tv_hulue;

    public MyViewHolder(View itemView) {
      super(itemView);
      // Fills the annotated fields through the matching _ViewBinding class, which throws if any id
      // is missing from the item layout.
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Set only through setOnGensetLedgerClickCallback; null until then.
   */
  private OnGensetInspectionClickCallback mOnGensetInspectionClickCallback;
  private String gensetName;

  public void setOnGensetLedgerClickCallback(OnGensetInspectionClickCallback pOnGensetInspectionClickCallback) {
    mOnGensetInspectionClickCallback = pOnGensetInspectionClickCallback;
  }

  public interface OnGensetInspectionClickCallback {
    void gensetInspectionItemClick(int pPosition);
  }
}
