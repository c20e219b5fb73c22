/*
 * Shows generator maintenance records as RecyclerView rows. Each data row gets a day-level date
 * line, the generator name behind a resource prefix and a fixed remark text. setHasHead adds an
 * optional header row, which shifts data rows by one in getItemCount, getItemViewType and
 * onBindViewHolder; nothing is bound to the header here and no click handler is attached to it.
 * getYMD turns each record's timestamp into a day string, which serves both for display and for
 * deciding whether the date line is visible.
 */
package com.soltebex.user.adapter;

import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.genset.bean.GeneratorBaoYang;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Same layout and header handling as RlvGensetTixingAdapter. In addition, each row shows a date
 * line that is hidden when it equals the previous row's date.
 */
public class RlvGensetTixingDetAdapter extends RecyclerView.Adapter<RlvGensetTixingDetAdapter.ViewHolder> {

    private Context mContext;

    /**
     * 作用：实体数据
     */
    private List<GeneratorBaoYang.ListData> mList;
    /**
     * Read by getItemCount, getItemViewType and onBindViewHolder. setHasHead only assigns it, so
     * the caller must notify the adapter after changing it.
     */
    private boolean hasHead;
    private HeadClickListener listener;

    /**
     * 这个类 全局日志 tag
     */
    private static final String TAG = "RlvGensetUserChangeNewAdapter";

    /**
     * Receives the index into mList, with the header already subtracted.
     */
    private OnGensetItemClickListener mOnGensetItemClickListener;

    public interface OnGensetItemClickListener {
        void gensetItemClick(int position);
    }

    public interface HeadClickListener {
        void headClick(View view);
    }

    /**
     * 主列表布局
     */
    private final int NORMAL_TYPE = 0;
    /**
     * 头布局
     */
    private final int HEAD_TYPE = 22222;

    /**
     * 构造函数
     */
    public RlvGensetTixingDetAdapter(List<GeneratorBaoYang.ListData> list, Context activity) {
        mList = list;
        mContext = activity;
    }

    /**
     * 首次加载标识
     */
    private boolean isFirstLoad = true;

    /**
     * 当前状态
     */
    private int mStatus = 0;

    private int mCurrentShowStatus = 0;

    /**
     * 设置当前状态
     *
     * @param status
     */
    public void setmStatus(int status) {
        mStatus = status;
    }

    /**
     * The header row is inflated from the same layout as data rows and keeps that layout's initial
     * or recycled contents.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //实例化展示的view
        View normal_views = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genset_list_baoyang_det, parent, false);
        //实例化viewholder

        ViewHolder vh = new ViewHolder(normal_views, NORMAL_TYPE);
        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        //头布局
        if (isHasHead() && position == 0) {
            return HEAD_TYPE;
        }
        //主列表布局
        else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        return isHasHead() ? mList.size() + 1 : mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position == 0) {
            holder.itemView.setTag("head");
        }

        switch (getItemViewType(position)) {
            case HEAD_TYPE:
                break;
            case NORMAL_TYPE:
                GeneratorBaoYang.ListData generatorset;
                if (isHasHead()) {
                    // The adapter position is shifted back by one. For example, with a header,
                    // position 2 reads and reports mList index 1.
                    generatorset = mList.get(position - 1);
                    holder.itemView.setOnClickListener(l -> {
                        if (mOnGensetItemClickListener != null)
                            mOnGensetItemClickListener.gensetItemClick(position - 1);
                    });
                } else {
                    generatorset = mList.get(position);
                    holder.itemView.setOnClickListener(l -> {
                        if (mOnGensetItemClickListener != null)
                            mOnGensetItemClickListener.gensetItemClick(position);
                    });
                }
                // 日期只在与上一条不同时显示
                String nowDataStr = generatorset.getTime();
                // getTime must not be null. Only the day parts are compared, and always with the
                // row above in the list, so bind order does not matter.
                int index = isHasHead() ? position - 1 : position;
                // For example, if records at indices 1 and 2 fall on the same day, row 2 hides its
                // date and row 1 shows it. Index 0 always shows its date. Two unparsable times
                // both give "" and so compare equal.
                if (index == 0 || !getYMD(nowDataStr).equals(getYMD(mList.get(index - 1).getTime()))) {
                    holder.genset_date.setVisibility(View.VISIBLE);
                } else {
                    holder.genset_date.setVisibility(View.GONE);
                }
                // The text is set even when the line is hidden, so a recycled holder shows the
                // right date when it becomes visible.
                OAViewUtils.setText(holder.genset_date, getYMD(nowDataStr));
                OAViewUtils.setText(holder.genset_id, mContext.getString(R.string.string_wbxm) + generatorset.getGensetName());
                // The remark line is built only from resources, never from the record.
                OAViewUtils.setText(holder.genset_tixing, mContext.getString(R.string.string_bz) + mContext.getString(R.string.nothing));
                break;
        }
    }

    /**
     * Reparses a "yyyy-MM-dd HH:mm:ss" string and formats it as "yyyy年MM月dd日". If parsing fails,
     * it prints the stack trace and returns "". New formatter objects are created on every call.
     */
    public String getYMD(String ymdd) {
        String ymd = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = dateFormat.parse(ymdd);
            SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy年MM月dd日");
            ymd = dateFormat2.format(date);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return ymd;
    }

    public boolean isHasHead() {
        return hasHead;
    }

    public void setHasHead(boolean hasHead) {
        this.hasHead = hasHead;
    }

    public HeadClickListener getListener() {
        return listener;
    }

    public void setListener(HeadClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView genset_id;
        TextView genset_tixing;
        TextView genset_date;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            genset_id = itemView.findViewById(R.id.genset_id);
            genset_tixing = itemView.findViewById(R.id.genset_tixing);
            genset_date = itemView.findViewById(R.id.genset_date);

        }
    }

    public void setOnGensetItemClickListener(OnGensetItemClickListener pOnGensetItemClickListener) {
        mOnGensetItemClickListener = pOnGensetItemClickListener;
    }

}
