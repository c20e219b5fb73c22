/*
 * Drives a grid of ImagePath images followed by an add cell. Each image cell is a DeleteItemView
 * that loads a URL or a local path according to the item's type, can show a caption from the
 * optional fileSizeList at the same index, and offers remove and tap actions. ONLY_SHOW hides the
 * add cell and the clear buttons. Removal first notifies OnRemoveListener, then drops the entry
 * from the shared list and the caption list before redrawing; a tap goes to OnItemClickCallBack if
 * set, else opens ImagePathActivity on the list when the context is an Activity.
 */
package com.soltebex.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a8.bone.user.R;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.view.DeleteItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView适配器
 */
public class GvPicDeleteAdapter extends BaseListAdapter<ImagePath> {

    /**
     * Optional captions kept parallel to mList; when set, it needs an entry for every image index
     * or getView throws.
     */
    private ArrayList<String> fileSizeList;
    public OnItemClickCallBack onClickCallBack;
    public OnAddListener onAddListener;
    public OnRemoveListener onRemoveListener;
    /**
     * Defaults to CANEDIT, so the add cell and clear buttons show unless ONLY_SHOW is passed to
     * the constructor or assigned later.
     */
    public Type type = Type.CANEDIT;

    public enum Type {
        ONLY_SHOW, CANEDIT
    }

    public GvPicDeleteAdapter(List<ImagePath> list, Context context, OnAddListener callBack) {

        super(list, context);

        onAddListener = callBack;
    }

    /**
     * Each wider constructor delegates to the first for list, context and add listener, then sets
     * its own extras; no constructor sets both the remove listener and the type.
     */
    public GvPicDeleteAdapter(List<ImagePath> list, Context context, OnAddListener callBack, OnItemClickCallBack
            onClickCallBack) {
        this(list, context, callBack);
        this.onClickCallBack = onClickCallBack;
    }

    public GvPicDeleteAdapter(List<ImagePath> list, Context context, OnAddListener callBack, OnItemClickCallBack
            onClickCallBack, OnRemoveListener onRemoveListener) {
        this(list, context, callBack);
        this.onClickCallBack = onClickCallBack;
        this.onRemoveListener = onRemoveListener;
    }

    public GvPicDeleteAdapter(List<ImagePath> list, Context context, OnAddListener callBack, OnItemClickCallBack
            onClickCallBack, Type type) {
        this(list, context, callBack);
        this.onClickCallBack = onClickCallBack;
        this.type = type;
    }

    @Override
    public int getCount() {
        // One more than the image count for the trailing add cell, which stays in the count even
        // when hidden.
        return mList == null ? 1 : mList.size() + 1;
    }

    @Override
    public ImagePath getItem(int position) {
        // the last grid cell is the add button and has no item
        return mList != null && position < mList.size() ? mList.get(position) : null;
    }

    /**
     * Only stores the list; captions appear after the next redraw.
     */
    public void setFileSize(ArrayList<String> fileSizeList) {
        this.fileSizeList = fileSizeList;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (position == getCount() - 1) {
            ImageView iv = new ImageView(mContext);
            iv.setImageResource(R.drawable.ic_add_circle_black_48px);
            iv.setOnClickListener(v -> {
                if (onAddListener != null) {
                    onAddListener.add(v);
                }
            });
            // The add cell still takes its position but is hidden, so view-only grids show no add
            // control.
            if (type == Type.ONLY_SHOW) {
                iv.setVisibility(View.GONE);
            }
            convertView = iv;
        } else if (position != getCount()) {
            // A new DeleteItemView is built on every call, so convertView is never reused.
            final DeleteItemView view = new DeleteItemView(mContext, position);
            ImagePath data = mList.get(position);
            if (fileSizeList != null) {
                String fileSize = fileSizeList.get(position);
                view.setTv_name(fileSize);
            }
            // An item whose type is neither URL nor PATH gets no image loaded into its cell.
            if (data.getType() == ImagePath.Type.URL) {
                view.setUrl(data.getImagePath());
            } else if (data.getType() == ImagePath.Type.PATH) {
                view.setPath(data.getImagePath());
            }
            if (type == Type.ONLY_SHOW) {
                view.getIv_clear().setVisibility(View.GONE);
            }
            view.setCallBack(position, new DeleteItemView.CallBack() {
                @Override
                public void onRemove(int position) {
                    // The listener is told before the removal, so it can still read the item at
                    // that index in mList.
                    if (onRemoveListener != null) {
                        onRemoveListener.onRemove(position);
                    }
                    mList.remove(position);
                    // The caption at the same index is removed too, keeping captions aligned with
                    // their images.
                    if (fileSizeList != null) {
                        fileSizeList.remove(position);
                    }
                    notifyDataSetChanged();
                }

                @Override
                public void onAvaterClick(int position) {
                    if (onClickCallBack != null) {
                        onClickCallBack.onClick(view, position);
                    } else {
                        //大图看
                        if (mContext instanceof Activity) {
                            // Starting the viewer needs an Activity; with any other context and no
                            // click callback, a tap does nothing.
                            ImagePathActivity.actionStart((Activity) mContext, mList, position);
                        }
                    }
                }
            });
            convertView = view;
        }
        return convertView;
    }


    public interface OnItemClickCallBack {
        void onClick(View view, int position);
    }

    public interface OnAddListener {
        void add(View view);
    }

    public OnAddListener getOnAddListener() {
        return onAddListener;
    }

    public void setOnAddListener(OnAddListener onAddListener) {
        this.onAddListener = onAddListener;
    }

    public interface OnRemoveListener {
        public void onRemove(int position);
    }
}
