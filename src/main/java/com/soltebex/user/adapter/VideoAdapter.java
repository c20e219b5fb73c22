/*
 * Backs a grid of media items with one extra trailing tile that opens an add action. getCount
 * reports the list size plus one, getItem returns null for that trailing position, and getView
 * builds the add tile there and a DeleteItemView for each real item. Removing an item through its
 * view notifies onRemoveListener, removes the entry from the list and from the optional parallel
 * label list, then refreshes. Type ONLY_SHOW hides both the add tile and each item's clear
 * control.
 */
package com.soltebex.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a8.bone.user.R;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.view.DeleteItemView;
import com.soltebex.usermaintenance.adapter.GvPicDeleteNewAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends BaseListAdapter<ImagePath> {
    /**
     * Defaults to CANEDIT; only the last constructor overrides it.
     */
    public GvPicDeleteNewAdapter.Type type = GvPicDeleteNewAdapter.Type.CANEDIT;
    public GvPicDeleteNewAdapter.OnAddListener onAddListener;
    public GvPicDeleteNewAdapter.OnRemoveListener onRemoveListener;

    /**
     * Every other constructor chains here first, so the add listener is set before the extra
     * callbacks.
     */
    public VideoAdapter(List<ImagePath> list, Context context, GvPicDeleteNewAdapter.OnAddListener callBack) {
        super(list, context);
        onAddListener = callBack;
    }

    public VideoAdapter(List<ImagePath> list, Context context, GvPicDeleteNewAdapter.OnAddListener callBack, GvPicDeleteNewAdapter.OnItemClickCallBack onClickCallBack) {
        this(list, context, callBack);
        this.onClickCallBack = onClickCallBack;
    }

    public VideoAdapter(List<ImagePath> list, Context context, GvPicDeleteNewAdapter.OnAddListener callBack, GvPicDeleteNewAdapter.OnItemClickCallBack onClickCallBack, GvPicDeleteNewAdapter.OnRemoveListener onRemoveListener) {
        this(list, context, callBack);
        this.onClickCallBack = onClickCallBack;
        this.onRemoveListener = onRemoveListener;
    }

    public VideoAdapter(List<ImagePath> list, Context context, GvPicDeleteNewAdapter.OnAddListener callBack, GvPicDeleteNewAdapter.OnItemClickCallBack onClickCallBack, GvPicDeleteNewAdapter.Type type) {
        this(list, context, callBack);
        this.onClickCallBack = onClickCallBack;
        this.type = type;
    }

    public enum Type {
        ONLY_SHOW, CANEDIT;
    }

    @Override
    public int getCount() {
        // With a null list only the add tile is counted; with a list of 3 the count is 4, and
        // position 3 is the add tile.
        return mList == null ? 1 : mList.size() + 1;
    }

    @Override
    public ImagePath getItem(int position) {
        // the last position is the "add" item and has no data
        return position < getCount() - 1 ? mList.get(position) : null;
    }

    public GvPicDeleteNewAdapter.OnItemClickCallBack onClickCallBack;
    /**
     * Labels shown per item, indexed like mList; when set, it must hold at least as many entries
     * as mList, since getView reads it by each item's position.
     */
    private ArrayList<String> fileSizeList;

    public void setFileSize(ArrayList<String> fileSizeList){
        this.fileSizeList = fileSizeList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Both branches build a fresh view and ignore convertView, so every call creates a new
        // view.
        if (position == getCount() - 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.gv_add_new_item, null);
            view.setOnClickListener(v -> {
                if (onAddListener != null)
                    onAddListener.add(v);
            });
            if (type == GvPicDeleteNewAdapter.Type.ONLY_SHOW) {
                view.setVisibility(View.GONE);
            }
            convertView = view;
        } else if (position != getCount()) {
            DeleteItemView view = new DeleteItemView(mContext, position);
            ImagePath data = mList.get(position);

            if(fileSizeList != null){
                view.setTv_name(fileSizeList.get(position));
            }

            // An item whose type is neither URL nor PATH gets no image source.
            if (data.getType() == ImagePath.Type.URL) view.setUrl(data.getImagePath());
            else if (data.getType() == ImagePath.Type.PATH) view.setPath(data.getImagePath());
            if (type == GvPicDeleteNewAdapter.Type.ONLY_SHOW) {
                view.getIv_clear().setVisibility(View.GONE);
            }
            view.setCallBack(position, new DeleteItemView.CallBack() {
                @Override
                public void onRemove(int position) {
                    // The listener runs before the removal, so it still sees the item; e.g.
                    // removing position 0 of [a, b] reports 0 while a is present, then leaves [b]
                    // and a count of 2.
                    if (onRemoveListener != null) onRemoveListener.onRemove(position);
                    mList.remove(position);
                    // The label list is shortened at the same index so it stays aligned with
                    // mList.
                    if (fileSizeList != null) fileSizeList.remove(position);
                    notifyDataSetChanged();
                }

                @Override
                public void onAvaterClick(int position) {
                    if (onClickCallBack != null) onClickCallBack.onClick(view, position);
                }
            });
            convertView = view;
        }
        return convertView;
    }

    public GvPicDeleteNewAdapter.OnAddListener getOnAddListener() {
        return onAddListener;
    }

    public void setOnAddListener(GvPicDeleteNewAdapter.OnAddListener onAddListener) {
        this.onAddListener = onAddListener;
    }

    /**
     * 添加图片监听
     */
    public interface OnAddListener {
        void add(View v);
    }

    /**
     * 图片点击监听
     */
    public interface OnItemClickCallBack {
        void onClick(View v, int position);
    }

    public interface OnRemoveListener {
        void onRemove(int pos);
    }
}
