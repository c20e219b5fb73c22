/*
 * Shows a grid of image URLs as thumbnails; tapping one opens ActivityForURLGetImage with the
 * tapped position and the whole URL list as extras.
 */
package com.soltebex.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a8.bone.user.R;
import com.soltebex.common.activity.ActivityForURLGetImage;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.utils.ImageViewUtils;

import java.util.ArrayList;
import java.util.List;

public class GrideImageViewAdapter extends BaseListAdapter<String> {

	public GrideImageViewAdapter(Context context, List<String> list) {
		super(list, context);
	}

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh cell is inflated on every call instead of reusing convertView.
        convertView = mInflater.inflate(R.layout.item_for_grideimagevie, null);

        ImageView iv = (ImageView) convertView.findViewById(R.id.iv_item_for_imageview);
        String url = mList.get(position);
        ImageViewUtils.setSmallImage(url,iv);

        iv.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ActivityForURLGetImage.class);
            intent.putExtra("position", position);
            // The cast requires the list given to the constructor to be an ArrayList, or the tap
            // throws ClassCastException.
            intent.putStringArrayListExtra("urls", (ArrayList<String>) mList);
            mContext.startActivity(intent);
        });
        return convertView;

    }
}
