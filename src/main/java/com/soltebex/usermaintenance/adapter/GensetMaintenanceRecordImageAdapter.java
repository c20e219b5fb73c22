/*
 * Supplies grid cells for a list of photo paths. Each cell is a recycled item_for_grideimagevie
 * view whose ImageView is filled by Glide from the server root joined with the path.
 */
package com.soltebex.usermaintenance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a8.bone.user.R;
import com.bumptech.glide.Glide;
import com.soltebex.common.common.BaseApi;

import java.util.List;

/**
 * The photos of one maintenance item in a grid; the urls are relative to BaseApi.ROOT_URL.
 */
public class GensetMaintenanceRecordImageAdapter extends BaseAdapter {
    private Context context;
    private List<String> urls;

    public GensetMaintenanceRecordImageAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        // A null url list gives zero cells, so getView is never asked for a position in it.
        return urls != null ? urls.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return urls.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_for_grideimagevie, viewGroup, false);
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_item_for_imageview);
        // Plain string joining: a path "a/b.jpg" becomes ROOT_URL directly followed by "a/b.jpg",
        // with no slash added, so paths must match how ROOT_URL ends. Glide.with(context) ties the
        // load to that context's lifecycle.
        Glide.with(context).load(BaseApi.ROOT_URL + urls.get(i)).into(imageView);
        return view;
    }
}
