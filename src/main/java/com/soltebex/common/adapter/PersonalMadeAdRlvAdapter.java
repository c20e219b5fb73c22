/*
 * Shows banner ad entries in a RecyclerView, each row with its number, image, title, link text,
 * selection checkbox, and delete and edit icons. Binding reads the shared mSelectList to decide
 * each row's checked state. Clicks on the card and on the delete and edit icons are only reported,
 * with the bound position, to the OnCheckClickCallback given to setOnCheckClickCallback. The
 * adapter never changes mlist or mSelectList and touches the checkbox only while binding, so any
 * change a callback makes shows only after the rows are bound again.
 */
package com.soltebex.common.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.bean.BannerListBean;
import com.soltebex.common.utils.ImageViewUtils;

import java.util.ArrayList;

public class PersonalMadeAdRlvAdapter extends RecyclerView.Adapter<PersonalMadeAdRlvAdapter.MyViewHolder> {
    public ArrayList<BannerListBean> mlist;
    public Context mcontext;
    public ArrayList<BannerListBean> mSelectList;
    private OnCheckClickCallback onCheckClickCallback;

    /**
     * mSelectList holds the selected entries; binding reads it to set each row's checkbox.
     */
    public PersonalMadeAdRlvAdapter(ArrayList<BannerListBean> list, Context context, ArrayList<BannerListBean> arrayList) {
        mlist = list;
        mcontext = context;
        mSelectList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent but not attached to it, so its layout parameters
        // come from the RecyclerView.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_personal_made_ad, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final BannerListBean bannerListBean = mlist.get(position);
        // A null entry skips all binding and leaves the row's views and listeners as they were.
        if (bannerListBean != null) {
            // Rows are numbered from one: position 0 shows "1、" and position 4 shows "5、".
            holder.tvPersonalAdNumber.setText((position + 1) + "、");
            if (bannerListBean.getIsLocalImage()) {
                ImageViewUtils.setUrl(bannerListBean.getImageUrl(),holder.ivPersonalAd, R.mipmap.add_black);
            } else {
                ImageViewUtils.setUrl(bannerListBean.getImageUrl(),holder.ivPersonalAd, R.mipmap.add_black);
            }
            // An entry without a customer number hides the delete icon and shows the fixed
            // string_ad_web text. An entry with a customer number shows the delete icon and its
            // own link URL.
            if(TextUtils.isEmpty(bannerListBean.getCustomerNo())){
                holder.ivAdDelete.setVisibility(View.GONE);
                holder.tvPersonalAdTitle.setText(bannerListBean.getTitle());
                holder.tvPersonalAdWeb.setText(R.string.string_ad_web);
            }else{
                holder.ivAdDelete.setVisibility(View.VISIBLE);
                holder.tvPersonalAdTitle.setText(bannerListBean.getTitle());
                holder.tvPersonalAdWeb.setText(bannerListBean.getLinkUrl());
            }


            // The box is checked only if mSelectList contains this entry, which depends on how
            // BannerListBean defines equals. A null mSelectList leaves every row unchecked.
            holder.cbPersonalAd.setChecked(mSelectList != null && mSelectList.contains(bannerListBean));
            holder.cvPersonalAdItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the checkbox's current state. This handler does not toggle the
                    // checkbox.
                    boolean checked = holder.cbPersonalAd.isChecked();
                    // With no callback set, card, delete and edit clicks do nothing.
                    if (onCheckClickCallback != null) {
                        onCheckClickCallback.checkCallback(position, checked);
                    }
                }
            });

            holder.ivAdDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCheckClickCallback != null) {
                        onCheckClickCallback.deleteClick(position);
                    }
                }
            });
            holder.ivAdEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCheckClickCallback != null) {
                        onCheckClickCallback.editClick(position);
                    }

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return mlist != null ? mlist.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_personal_ad)
        CheckBox cbPersonalAd;
        @BindView(R.id.iv_personal_ad)
        ImageView ivPersonalAd;
        @BindView(R.id.tv_personal_ad_title)
        TextView tvPersonalAdTitle;
        @BindView(R.id.tv_personal_ad_web)
        TextView tvPersonalAdWeb;
        @BindView(R.id.tv_personal_ad_number)
        TextView tvPersonalAdNumber;
        @BindView(R.id.llout_item)
        LinearLayout lloutItem;
        @BindView(R.id.cv_personal_ad_item)
        CardView cvPersonalAdItem;
        @BindView(R.id.iv_ad_delete)
        ImageView ivAdDelete;
        @BindView(R.id.iv_ad_edit)
        ImageView ivAdEdit;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The callback may be set before or after binding, because each click reads the field at the
     * moment it happens.
     */
    public void setOnCheckClickCallback(OnCheckClickCallback onCheckClickCallback) {
        this.onCheckClickCallback = onCheckClickCallback;
    }

    public interface OnCheckClickCallback {
        void checkCallback(int position, boolean checked);

        void deleteClick(int position);
        void editClick(int position);
    }
}
