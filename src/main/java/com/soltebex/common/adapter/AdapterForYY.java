/*
 * Binds each map in the list to a freshly inflated item row: the "image" entry is an image
 * resource id that is shown in the icon and kept as the row's tag, "text" fills the name label in
 * black, and "number" goes to the WaterDrop view.
 */
package com.soltebex.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.view.drop.WaterDrop;

import java.util.List;
import java.util.Map;

public class AdapterForYY extends BaseListAdapter<Map<String,Object>> {
	
	
	public AdapterForYY(Context context, List<Map<String, Object>> list) {
		super(list, context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A new row is inflated on every call, so the recycled convertView is never reused.
		convertView = mInflater.inflate(R.layout.item, null);
		ImageView iv = (ImageView) convertView
				.findViewById(com.view.drop.R.id.image);
		
		TextView tv = (TextView) convertView.findViewById(R.id.iconName);
		
		WaterDrop wd_main = (WaterDrop) convertView.findViewById(R.id.wd_main);
		
		Map<String,Object> map = mList.get(position);
		iv.setImageResource((Integer) map.get("image"));
		tv.setText((String) map.get("text"));
		tv.setTextColor(0xff000000);
		String number = (String) map.get("number");
		wd_main.setText(number);
		// The tag holds the same resource id as the icon, so code holding only the row view can
		// read back which image it shows.
		int imageId = (int)map.get("image");
		convertView.setTag(imageId);
		return convertView;

	}

}
