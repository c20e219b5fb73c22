/*
 * Backs a RecyclerView list of purchase arrival records, one card each with arrival time,
 * quantity, remark, a picture grid and a collapsible detail panel. onBindViewHolder fills the card
 * from the record, applies its remembered expanded state and refills the grid's adapter with the
 * record's image URLs. Expanded state lives in a set of records shared across binds. A row click
 * listener is wired only when setOnItemClickListener was called before binding.
 */
package com.soltebex.order_form2.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.OnItemClickListener;
import com.soltebex.order_form2.bean.PurchaseArrivalRecord;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PurchaseArrivalRecordAdapter extends RecyclerView.Adapter<PurchaseArrivalRecordAdapter.ViewHolder> {
    private List<PurchaseArrivalRecord> mList;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Records with an open detail panel, keyed by the record itself so the state follows the data
     * rather than the recycled holder; HashSet lookup relies on PurchaseArrivalRecord's equals and
     * hashCode.
     */
    private final Set<PurchaseArrivalRecord> mExpanded = new HashSet<>();

    public PurchaseArrivalRecordAdapter(Context mContext, List<PurchaseArrivalRecord> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    @Override
    public PurchaseArrivalRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.purchase_arrival_record_item, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PurchaseArrivalRecord data = mList.get(position);
        // Arrival time is shown formatted to the minute via DateUtils.
        holder.tevArriveTime.setText(DateUtils.getFormatMin(data.getOrderForDepartArrivalTime()));
        holder.tevCaption.setText(data.getOrderForDepartArrivalRemark());
        holder.tevNumber.setText(data.getOrderForDepartArrivalQuantity());

        // The expand toggle flips the detail panel and then picks the arrow icon from the new
        // visibility. The expanded state is kept per record and applied on bind, so a recycled
        // holder shows its current record's state.
        boolean expanded = mExpanded.contains(data);
        holder.llDetail.setVisibility(expanded ? View.VISIBLE : View.GONE);
        holder.ivCollapsing.setImageResource(expanded ? R.drawable.arrow_down_new : R.drawable.arrow_down);
        holder.ivCollapsing.setOnClickListener(v -> {
            // Set.remove returns false when the record was absent, so this toggles membership in
            // one step.
            if (!mExpanded.remove(data)) {
                mExpanded.add(data);
            }
            holder.llDetail.setVisibility(holder.llDetail.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            holder.ivCollapsing.setImageResource(holder.llDetail.getVisibility() == View.VISIBLE ?
                    R.drawable.arrow_down_new : R.drawable.arrow_down);
        });

        // Rows bound before a listener is set get none until they are bound again.
        if (onItemClickListener != null) {
            holder.getView().setOnClickListener(view -> onItemClickListener.onItemClick(holder.getView(), position));
        }

        // The picture adapter is created once per holder and reused; later binds only replace its
        // contents.
        if (holder.gvPicture.getAdapter() == null) {
            ArrayList<ImagePath> picList = new ArrayList<>();
            // ONLY_SHOW type with an empty callback makes the grid display-only.
            GvPicDeleteAdapter picAdapter = new GvPicDeleteAdapter(picList, mContext, view -> {

            }, null, GvPicDeleteAdapter.Type.ONLY_SHOW);
            holder.gvPicture.setAdapter(picAdapter);
        }
        ((BaseListAdapter) holder.gvPicture.getAdapter()).getList().clear();
        // The list is cleared first because a reused holder still holds the previous record's
        // images; each URL then becomes a URL-type ImagePath, and one notify follows the whole
        // loop.
        List<String> tmpUrls = data.getOrderForDepartArrivalImagesArrays();
        for (int i = 0; i < tmpUrls.size(); i++) {
            ImagePath imagePath = new ImagePath(ImagePath.Type.URL, tmpUrls.get(i));
            ((BaseListAdapter) holder.gvPicture.getAdapter()).getList().add(imagePath);
        }
        ((BaseListAdapter) holder.gvPicture.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * ButterKnife.bind fills the annotated fields from the row view through the matching
     * ViewHolder_ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tev_arrive_time)
        TitleEditView tevArriveTime;
        @BindView(R.id.tev_number)
        TitleEditView tevNumber;
        @BindView(R.id.gv_picture)
        MyGridView gvPicture;
        @BindView(R.id.tev_caption)
        TitleEditView tevCaption;
        @BindView(R.id.iv_collapsing)
        ImageView ivCollapsing;
        @BindView(R.id.ll_detail)
        LinearLayout llDetail;

        /**
         * Root row view, kept for the row click listener.
         */
        View view;

        ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            ButterKnife.bind(this, view);
        }

        public View getView() {
            return view;
        }
    }
}
