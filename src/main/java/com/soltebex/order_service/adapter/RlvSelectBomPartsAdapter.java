/*
 * Lists design parts as check box rows, where tapping a row toggles the item's membership in a
 * selection list shared with the caller. Only type 1 is handled: each item is cast to SubDesign,
 * and its check box shows whether mSelectList contains it. A row click adds or removes the item
 * and then redraws every row. mSelectList holds the list object passed to the constructor, so the
 * caller sees selection changes without any callback.
 */
package com.soltebex.order_service.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.order_form2.bean.SubDesign;

import java.util.List;

public class RlvSelectBomPartsAdapter<T> extends RecyclerView.Adapter<RlvSelectBomPartsAdapter<T>.MyViewHolder> {

    public List<T> mlist;
    public Context mcontext;
    public List<T> mSelectList;
    public int mType;
    private OnCheckClickCallback onCheckClickCallback;//checkbox点击回调
    /**
     * mSelectList must be non-null whenever type is 1, because binding and clicks call contains,
     * add and remove on it.
     */
    public RlvSelectBomPartsAdapter(Context mcontext, List<T> mlist, List<T> mSelectList, int type) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        this.mSelectList = mSelectList;
        this.mType = type;
    }

    @Override
    public RlvSelectBomPartsAdapter<T>.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_bom_parts_select, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RlvSelectBomPartsAdapter<T>.MyViewHolder holder, int position) {

        switch (mType) {
            case 1:
                SubDesign subDesign = (SubDesign) mlist.get(position);
                if(subDesign != null){
                    // Membership uses List.contains, so it depends on how SubDesign defines
                    // equals. The box is set on each bind, so recycled rows get fresh state.
                    if (mSelectList.contains(subDesign)) {
                        holder.cbBomPartsSelectItem.setChecked(true);
                    } else {
                        holder.cbBomPartsSelectItem.setChecked(false);
                    }
                    holder.tvBomPartsTitleItem.setText(subDesign.getOrderForDesignPartName());
                    // The click is attached to the whole row, and the check box only mirrors
                    // mSelectList after the rebind below.
                    holder.itemView.setOnClickListener(v -> {
                        if (mSelectList.contains(subDesign)) {
                            mSelectList.remove(subDesign);
                        } else {
                            mSelectList.add((T) subDesign);
                        }
                        // A full rebind redraws every visible check box from mSelectList,
                        // including the toggled one.
                        notifyDataSetChanged();
                    });
                }
                break;
            default:
                break;
        }


    }

    @Override
    public int getItemCount() {
        // A null mlist gives zero rows instead of throwing.
        return mlist!=null?mlist.size():0;
    }

    public void setOnCheckClickCallback(OnCheckClickCallback onCheckClickCallback) {
        this.onCheckClickCallback = onCheckClickCallback;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_bom_parts_select_item)
        CheckBox cbBomPartsSelectItem;
        @BindView(R.id.tv_bom_parts_title_item)
        TextView tvBomPartsTitleItem;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCheckClickCallback{
        void checkCallback(int position, boolean checked);
    }
}
