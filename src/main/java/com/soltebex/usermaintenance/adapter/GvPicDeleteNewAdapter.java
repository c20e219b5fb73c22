/*
 * Backs a grid of images that ends with an extra add tile: positions 0 to n-1 show the n ImagePath
 * items and the last position shows the add button. Each image tile is a DeleteItemView loaded
 * from a URL or a local path. Its remove callback notifies onRemoveListener, drops the item and
 * its file size label, and refreshes the grid. A tap goes to onClickCallBack or, failing that,
 * opens ImagePathActivity at that position. In ONLY_SHOW mode the add tile and clear buttons are
 * hidden.
 */
package com.soltebex.usermaintenance.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a8.bone.user.R;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.view.DeleteItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加照片的适配器（图片可增加，可删除，可点击，最后一个是默认添加按钮）
 */
public class GvPicDeleteNewAdapter extends BaseListAdapter<ImagePath> {



    /**
     * Called with the tapped add tile; when null, taps on the tile do nothing.
     */
    public OnAddListener onAddListener;
    public OnItemClickCallBack onClickCallBack;
    /**
     * Defaults to CANEDIT; only the constructor that takes a Type sets another value.
     */
    public Type type = Type.CANEDIT;
    /**
     * Optional labels indexed like mList; when set, it must hold an entry for every image
     * position, and removals keep the two lists in step.
     */
    private ArrayList<String> fileSizeList;


    public GvPicDeleteNewAdapter(List<ImagePath> list, Context context, OnAddListener callBack) {
        super(list, context);
        this.onAddListener = callBack;
    }

    public GvPicDeleteNewAdapter(List<ImagePath> list, Context context, OnAddListener callBack, OnItemClickCallBack onClickCallBack) {
        // Every other constructor chains to the first one, so the list and context always reach
        // BaseListAdapter.
        this(list, context, callBack);
        this.onClickCallBack = onClickCallBack;
    }

    public GvPicDeleteNewAdapter(List<ImagePath> list, Context context, OnAddListener callBack, OnItemClickCallBack onClickCallBack,OnRemoveListener onRemoveListener) {
        this(list, context, callBack);
        this.onClickCallBack = onClickCallBack;
        this.onRemoveListener = onRemoveListener;
    }

    public GvPicDeleteNewAdapter(List<ImagePath> list, Context context, OnAddListener callBack, OnItemClickCallBack onClickCallBack, Type type) {
        this(list, context, callBack);
        this.onClickCallBack = onClickCallBack;
        this.type = type;
    }

    @Override
    public int getCount() {
        // One more than the item count for the add tile: three images give four cells with index 3
        // as the add tile, and a null list gives the add tile alone.
        return mList == null ? 1 : mList.size() + 1;
    }

    @Override
    public ImagePath getItem(int position) {
        // the last position is the add button and has no item
        return position < getCount() - 1 ? mList.get(position) : null;
    }
    public void setFileSize(ArrayList<String> fileSizeList){
        this.fileSizeList = fileSizeList;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == getCount() - 1) {
            // The add tile is inflated fresh on each call; convertView is not reused for it.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.gv_add_new_item, null);
            inflate.setOnClickListener(v -> {
                if (onAddListener != null) {
                    onAddListener.add(v);
                }
            });
            // Hidden with GONE rather than dropped from the count, so getCount still includes the
            // cell.
            if(type == Type.ONLY_SHOW){
                inflate.setVisibility(View.GONE);
            }
            convertView = inflate;
        } else if (position != getCount()) {
            // Image tiles are also rebuilt on each call; the position given here is what the
            // callbacks report.
            final DeleteItemView view = new DeleteItemView(mContext, position);
            final ImagePath data = mList.get(position);
            if(fileSizeList!=null){
                String fileSize = fileSizeList.get(position);
                view.setTv_name(fileSize);
            }
            // A type other than URL or PATH leaves the tile without an image.
            if (data.getType() == ImagePath.Type.URL) {
                view.setUrl(data.getImagePath());
            } else if (data.getType() == ImagePath.Type.PATH) {
                view.setPath(data.getImagePath());
            }
            if(type == Type.ONLY_SHOW){
                view.getIv_clear().setVisibility(View.GONE);
            }
            view.setCallBack(position, new DeleteItemView.CallBack() {
                @Override
                public void onRemove(int position) {
                    // Runs before the item is removed, so the list still holds it while the
                    // listener runs.
                    if(onRemoveListener!=null){
                        onRemoveListener.onRemove(position);
                    }
                    // Removing by index shifts later items down; notifyDataSetChanged rebuilds the
                    // tiles so their stored positions match again.
                    mList.remove(position);
                    if(fileSizeList!=null){
                        fileSizeList.remove(position);
                    }
                    notifyDataSetChanged();
                }

                @Override
                public void onAvaterClick(int position) {
                    // A custom click callback takes priority; the full-screen viewer opens only
                    // when none is set and the context is an Activity.
                    if (onClickCallBack != null) {
                        onClickCallBack.onClick(view, position);
                    } else if (mContext instanceof Activity) {
                        ImagePathActivity.actionStart((Activity) mContext,mList,position);
                    }
                }
            });

            convertView = view;
        }
        return convertView;
    }

    public OnAddListener getOnAddListener() {
        return onAddListener;
    }

    public void setOnAddListener(OnAddListener onAddListener) {
        this.onAddListener = onAddListener;
    }

    public interface OnAddListener {
        void add(View view);
    }

    public interface OnItemClickCallBack {
        void onClick(View view, int position);
    }

    /**
     * ONLY_SHOW hides the add tile and every clear button; CANEDIT shows both.
     */
    public enum Type {
        ONLY_SHOW,
        CANEDIT
    }

    public OnRemoveListener onRemoveListener;
    public interface OnRemoveListener{
        void onRemove(int position);
    }
}
