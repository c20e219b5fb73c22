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
 * The photos taken for a maintenance entry, in a grid four to a row of the screen's width: each the picture at
 * its path, with a delete mark when the photos may be removed (candelete), which takes it out of the list.
 */
public class CaremaAdapter extends BaseAdapter {

    private final Context context;
    private final int screenWidth;
    private final List<String> paths;
    private final boolean candelete;

    public CaremaAdapter(Context context, int screenWidth, List<String> paths, boolean candelete) {
        this.context = context;
        this.screenWidth = screenWidth;
        this.paths = paths;
        this.candelete = candelete;
    }

    @Override
    public int getCount() {
        return paths == null ? 0 : paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_carema, parent, false);
        }
        int side = screenWidth / 4;
        if (side > 0) {
            convertView.setLayoutParams(new AbsListView.LayoutParams(side, side));
        }
        ImageView photo = convertView.findViewById(R.id.iv_carema_photo);
        photo.setImageBitmap(BitmapFactory.decodeFile(paths.get(position)));
        View delete = convertView.findViewById(R.id.iv_carema_delete);
        delete.setVisibility(candelete ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> {
            paths.remove(position);
            notifyDataSetChanged();
        });
        return convertView;
    }
}
