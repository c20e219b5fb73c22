/*
 * Shows a single-choice list of either controller brands or controller models, with a checkbox and
 * a label in each row. mType picks how rows are read: 1 treats items as brand strings, and 2
 * treats them as GensentContonlTypeBean objects. The selection lives in the caller's mSelectList.
 * Each click edits that list in place and then redraws all rows, so the checkboxes follow it.
 */
package com.soltebex.genset.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.genset.bean.GensentContonlTypeBean;

import java.util.List;

public class SelectControlTypeRlvAdapter<T> extends RecyclerView.Adapter<SelectControlTypeRlvAdapter<T>.MyViewHolder> {


    private OnCheckClickCallback onCheckClickCallback;
    public List<T> mlist;
    public Context mcontext;
    /**
     * 1 for brand strings, 2 for model beans; any other value leaves rows unbound.
     */
    public int mType;
    /**
     * Shared with the caller, so selections made here are visible to it without a callback.
     */
    public List<T> mSelectList;

    public interface OnCheckClickCallback {
        void checkCallback(int position, boolean isChecked);
    }


    public SelectControlTypeRlvAdapter(List<T> strings, Context context, List<T> selectList, int monitorType) {
        mlist = strings;
        mcontext = context;
        mSelectList = selectList;
        mType = monitorType;
    }


    @Override
    public SelectControlTypeRlvAdapter<T>.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context and the parent but does not attach, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.tv_control_select, parent, false);
        SelectControlTypeRlvAdapter<T>.MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(SelectControlTypeRlvAdapter<T>.MyViewHolder holder, int position) {

        switch (mType){
            case 1:
                //控制器品牌选择
                String controlBrand = (String) mlist.get(position);
                // Empty brand names are shown as blank, unchecked rows that do not respond to clicks.
                if (!TextUtils.isEmpty(controlBrand)){

                    // The checkbox is set on every bind, since recycled rows would otherwise keep
                    // an old state.
                    if (mSelectList.contains(controlBrand)){
                        holder.cbControlCheckbox.setChecked(true);
                    }else{
                        holder.cbControlCheckbox.setChecked(false);
                    }
                    holder.tvControlBrand.setText(controlBrand);
                    holder.itemView.setOnClickListener(v -> {
                        // Clicking the selected brand deselects it and leaves nothing chosen.
                        // Clicking another brand clears the list first, so only the new brand
                        // remains. For example, with [A] selected, a click on B gives [B], and a
                        // second click on B gives [].
                        if (mSelectList.contains(controlBrand)){
                            mSelectList.remove(controlBrand);
                        }else{
                            mSelectList.clear();
                            mSelectList.add((T) controlBrand);
                        }
                        notifyDataSetChanged();
                    });
                }else{
                    holder.cbControlCheckbox.setChecked(false);
                    holder.tvControlBrand.setText("");
                    holder.itemView.setOnClickListener(null);
                }
                break;
            case 2:
                //控制器型号选择
                GensentContonlTypeBean gensentContonlTypeBean = (GensentContonlTypeBean) mlist.get(position);
                if (gensentContonlTypeBean!=null){
                    // Membership uses the list's contains, so the bean's equals decides whether
                    // this row shows as checked.
                    if (mSelectList.contains(gensentContonlTypeBean)){
                        holder.cbControlCheckbox.setChecked(true);
                    }else{
                        holder.cbControlCheckbox.setChecked(false);
                    }
                    holder.tvControlBrand.setText(gensentContonlTypeBean.getCollectorConfigName());
                    holder.itemView.setOnClickListener(v -> {
                        // Same toggle rule as for brands: deselect if present, otherwise make this
                        // model the only selection.
                        if (mSelectList.contains(gensentContonlTypeBean)){
                            mSelectList.remove(gensentContonlTypeBean);
                        }else{
                            mSelectList.clear();
                            mSelectList.add((T) gensentContonlTypeBean);
                        }
                        notifyDataSetChanged();
                    });
                }
                break;
        }


    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mlist != null ? mlist.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_control_brand)
        TextView tvControlBrand;
        @BindView(R.id.cb_control_checkbox)
        CheckBox cbControlCheckbox;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnCheckClickCallback(OnCheckClickCallback listen) {
        onCheckClickCallback = listen;
    }
}
