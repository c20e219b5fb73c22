package com.soltebex.genset.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a8.bone.user.R;

import java.util.List;

/**
 * The photos taken for a record, in a grid of four a row sized from the screen width. When
 * photos may be deleted (adding, not viewing), a tap on one removes it.
 */
public class CaremaAdapter extends BaseAdapter {
    private Context mContext;
    private int mScreenWidth;
    private List<String> mPaths;
    private boolean mCanDelete;

    public CaremaAdapter(Context context, int screenWidth, List<String> paths, boolean candelete) {
        this.mContext = context;
        this.mScreenWidth = screenWidth;
        this.mPaths = paths;
        this.mCanDelete = candelete;
    }

    @Override
    public int getCount() {
        return mPaths == null ? 0 : mPaths.size();
    }

    @Override
    public Object getItem(int position) {
        return mPaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_carema_photo, parent, false);
            int side = mScreenWidth > 0 ? mScreenWidth / 4 : ViewGroup.LayoutParams.WRAP_CONTENT;
            convertView.setLayoutParams(new AbsListView.LayoutParams(side, side));
        }
        ImageView image = convertView.findViewById(R.id.iv_photo);
        String path = mPaths.get(position);
        image.setImageBitmap(BitmapFactory.decodeFile(path));
        if (mCanDelete) {
            image.setOnClickListener(v -> {
                mPaths.remove(path);
                notifyDataSetChanged();
            });
        }
        return convertView;
    }
}
