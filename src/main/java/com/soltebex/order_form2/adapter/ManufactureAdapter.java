/*
 * Shows manufacture records in a RecyclerView, each with a collapsible detail panel and copy, edit
 * and delete actions, in a display mode chosen by type. Modes 0 and 3 forward row clicks to an
 * OnItemClickListener. Mode 1 keeps at most one selected record per tap and mode 2 toggles any
 * number; both track the selection in selectEquipment and show it through each row's checkbox.
 * Every selection tap refreshes the whole list, so all checkboxes are rebuilt from
 * selectEquipment. Copy and delete go to a ManufactureCallBack, and edit starts
 * AddManufactureActivity with the record's ids, name and model.
 */
package com.soltebex.order_form2.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.Manufacture;
import com.soltebex.order_form2.bean.OnItemClickListener;
import com.soltebex.order_form2.view.activity.AddManufactureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ManufactureAdapter extends RecyclerView.Adapter<ManufactureAdapter.ViewHolder> {

    private Context mContext;
    private List<Manufacture> mList;
    /**
     * Display mode read on every bind: 0 for plain clickable rows, 1 for single choice, 2 for
     * multiple choice, and 3 for clickable rows with edit and delete. The two-argument constructor
     * leaves it at 0.
     */
    private int type;

    /**
     * Matched with contains and remove, so the equals method of Manufacture decides which records
     * count as selected. Only the three- and four-argument constructors create this list.
     */
    private List<Manufacture> selectEquipment; // 选择的设备列表
    private ManufactureCallBack manufactureCallBack;
    /**
     * Expanded state of the detail panel, keyed by adapter position; a position with no entry
     * counts as collapsed.
     */
    private HashMap<Integer, Boolean> hashMap = new HashMap<>();
    private OnItemClickListener onItemClickListener;

    public ManufactureAdapter(Context context, List<Manufacture> list) {
        this.mContext=context;
        mList=list;
    }

    public ManufactureAdapter(Context context,List<Manufacture> list,int type) {
        // Starts with an empty selection.
        this(context, list, type,new ArrayList<Manufacture>());
    }

    public ManufactureAdapter(Context context,List<Manufacture> list,int type,List<Manufacture> selectEquipment) {
        this.mContext=context;
        mList=list;
        this.type=type;
        // The given selection is copied into a list the adapter owns, so later changes to the
        // caller's list do not affect it; a null argument leaves the selection empty.
        this.selectEquipment=new ArrayList<>();
        if(selectEquipment!=null){
            this.selectEquipment.clear();
            this.selectEquipment.addAll(selectEquipment);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the RecyclerView adds the view
        // itself and the parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_maintenance, parent, false);
        ViewHolder holder=new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Manufacture manufacture=mList.get(position);

        // Concatenating with an empty string turns the factory number into text, whatever its
        // type.
        holder.etNumber.setText(""+manufacture.getOrderForManufacturePartFactoryNumber());
        holder.llCopy.setOnClickListener(view1 -> {
            if(manufactureCallBack!=null)
                manufactureCallBack.getManufacture(manufacture);
        });
        // The arrow carries its own panel as a tag, so the click listener can reach the panel from
        // the clicked view alone.
        holder.ivCollapsing.setTag(holder.llOtherContent);
        // The null check comes first so a missing entry is not unboxed; such positions are drawn
        // collapsed.
        if(hashMap.get(position)!=null&&hashMap.get(position)){
            holder.llOtherContent.setVisibility(View.VISIBLE);
            holder.ivCollapsing.setImageResource(R.drawable.arrow_down_new);
        }else{
            holder.llOtherContent.setVisibility(View.GONE);
            holder.ivCollapsing.setImageResource(R.drawable.arrow_down);
        }
        // A tap flips the panel and the arrow directly, then records the new state under this
        // bind's position so that a later rebind restores it.
        holder.ivCollapsing.setOnClickListener(v -> {
            View view=(View)v.getTag();
            if(view.getVisibility()==View.VISIBLE){
                view.setVisibility(View.GONE);
                hashMap.put(position,false);
                ((ImageView)v).setImageResource(R.drawable.arrow_down);
            }else{
                view.setVisibility(View.VISIBLE);
                hashMap.put(position,true);
                ((ImageView)v).setImageResource(R.drawable.arrow_down_new);
            }
        });

        holder.etName.setText(manufacture.getOrderForManufacturePartName());
        holder.etToken.setText(manufacture.getCollectorToken());
        holder.etModel.setText(manufacture.getOrderForManufacturePartModelAndNorm());
        holder.etRemark.setText(manufacture.getOrderForManufacturePartRemark());
        holder.etDate.setText(DateUtils.getFormatDate(manufacture.getOrderForManufacturePartFactoryDate()));
        holder.etCreateTime.setText(DateUtils.getFormatDate(manufacture.getCreateTime()));
        holder.etStatus.setText(manufacture.getEquipmentStatusName());


        // Deletion is delegated to the callback; the adapter itself does not change mList.
        holder.ivDelete.setOnClickListener(v -> {
            if(manufactureCallBack!=null){
                manufactureCallBack.deleteManufacture(manufacture);
            }
        });
        // Edit needs no callback: it opens the edit screen with the order id, manufacture id, name
        // and model as extras.
        holder.ivEdit.setOnClickListener(v -> {
            Intent intent=new Intent(mContext, AddManufactureActivity.class);
            intent.putExtra("sub_order_id",manufacture.getOrderFormId());
            intent.putExtra("manufacture_id",manufacture.getOrderForDepartForManufactureId());
            intent.putExtra("name",manufacture.getOrderForManufacturePartName());
            intent.putExtra("model",manufacture.getOrderForManufacturePartModelAndNorm());
            mContext.startActivity(intent);
        });

        // Each bind sets the click listener on the whole row, so the listener from a recycled
        // row's previous mode is replaced.
        switch (type){
            case 0: // 正常单列展示 没有选择框
                holder.cb.setVisibility(View.GONE);
                holder.getView().setOnClickListener(v -> {
                    if (onItemClickListener!=null){
                        onItemClickListener.onItemClick(v,position);
                    }
                });
                break;
            case 1: // 单选模式
                holder.cb.setVisibility(View.VISIBLE);
                isSingleCheck(manufacture,holder,holder.getView());
                break;
            case 2: // 多选模式
                holder.cb.setVisibility(View.VISIBLE);
                isMultiple(manufacture,holder,holder.getView());
                break;
            case 3: // 无选择框
                holder.cb.setVisibility(View.GONE);
                holder.getView().setOnClickListener(v -> {
                    if (onItemClickListener!=null){
                        onItemClickListener.onItemClick(v,position);
                    }
                });
                break;
        }

        // Edit and delete appear only in mode 3, and only when the record allows editing; they
        // then take the place of the status field. Otherwise the status field shows and the
        // actions are hidden.
        if (type==3&&manufacture.isCanEditManufacture()){
            holder.llOperation.setVisibility(View.VISIBLE);
            holder.etStatus.setVisibility(View.GONE);
        }else {
            holder.etStatus.setVisibility(View.VISIBLE);
            holder.llOperation.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 多选模式 点击整个item都可能点中
     * @param item 对应的条目
     * @param holder 对应的viewHolder
     */
    private void isMultiple(final Manufacture item, ViewHolder holder,View v){
        // Each tap toggles membership. For example, with [A] selected, tapping B gives [A, B] and
        // tapping A then gives [B].
        v.setOnClickListener(v1 -> {
            if (selectEquipment.contains(item)){
                selectEquipment.remove(item);
            }else {
                selectEquipment.add(item);
            }
            // A full refresh rebinds every visible row, and refreshCheckbox then redraws each
            // checkbox from the selection.
            ManufactureAdapter.this.notifyDataSetChanged();
        });
        refreshCheckbox(item,holder);
    }

    /**
     * Returns the adapter's own list, not a copy, so changes the caller makes here change the
     * selection shown.
     */
    public List<Manufacture> getSelectEquipment() {
        return selectEquipment;
    }

    /**
     * 单选状态 点击整个条目都可能
     * @param item
     * @param holder
     */
    private void isSingleCheck(final Manufacture item, ViewHolder holder,View v){
        // Tapping the selected record empties the selection; tapping another clears the list
        // first, so each tap leaves at most one record selected. For example, [A] then tap B gives
        // [B], and tap B again gives [].
        v.setOnClickListener(v1 -> { //整个都可以点击
            if (selectEquipment.contains(item)){
                selectEquipment.remove(item);
            }else { //默认情况下
                selectEquipment.clear();
                selectEquipment.add(item);
            }
            ManufactureAdapter.this.notifyDataSetChanged();
        });
        refreshCheckbox(item,holder);
    }

    /**
     * 刷新CheckBox的状态
     * @param item
     * @param holder
     */
    private void refreshCheckbox(final Manufacture item,ViewHolder holder){
        // The state is set in both directions because a recycled checkbox keeps the value from its
        // previous row.
        if (selectEquipment.contains(item)){
            holder.cb.setChecked(true);
        }else {
            holder.cb.setChecked(false);
        }
    }

    public ManufactureCallBack getManufactureCallBack() {
        return manufactureCallBack;
    }

    public void setManufactureCallBack(ManufactureCallBack manufactureCallBack) {
        this.manufactureCallBack = manufactureCallBack;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root view of the row, used as the click target for whole-row taps and selection.
         */
        public View getView() {
            return view;
        }
        View view;
        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.ll_detail)
        LinearLayout llDetail;
        @BindView(R.id.et_number)
        TitleEditView etNumber;
        @BindView(R.id.ll_copy)
        LinearLayout llCopy;
        @BindView(R.id.iv_collapsing)
        ImageView ivCollapsing;
        @BindView(R.id.ll_title)
        LinearLayout llTitle;
        @BindView(R.id.ll_other_content)
        LinearLayout llOtherContent;
        @BindView(R.id.et_token)
        TitleEditView etToken;
        @BindView(R.id.et_name)
        TitleEditView etName;
        @BindView(R.id.et_model)
        TitleEditView etModel;
        @BindView(R.id.et_date)
        TitleEditView etDate;
        @BindView(R.id.et_create_time)
        TitleEditView etCreateTime;
        @BindView(R.id.et_remark)
        TitleEditView etRemark;
        @BindView(R.id.et_status)
        TitleEditView etStatus;
        @BindView(R.id.ll_operation)
        LinearLayout llOperation;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;
        ViewHolder(View itemView) {
            super(itemView);
            // Kept before binding so getView can return the whole row later.
            view=itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the screen that owns the list: getManufacture receives the record whose copy
     * row was tapped, and deleteManufacture the record whose delete icon was tapped.
     */
    public interface ManufactureCallBack{
        void getManufacture(Manufacture manufacture);
        void deleteManufacture(Manufacture manufacture);
    }
}
