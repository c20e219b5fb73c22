/*
 * Fills the rows of a user search result list from UserInfo objects. Each row shows the company
 * name, the display name, an avatar, and a button whose text and background show whether the user
 * is already a friend. Rows are inflated once and reused through a ViewHolder kept in the view's
 * tag. The holder finds each child view the first time it is asked for and keeps it.
 */
package com.soltebex.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.MyUtils;

import java.util.List;

public class SearchUserAdapter extends BaseAdapter {
	private List<UserInfo> mList;
	private Context mContext;
	private LayoutInflater mInflater;
	public SearchUserAdapter(Context context,List<UserInfo> list){
		mList=list;
		mContext=context;
		mInflater=LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		// The list must not be null, because the count is read straight from it.
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position itself serves as the row id, so ids do not stay with a user when the list
		// changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder=null;
		if (convertView==null){
			convertView=mInflater.inflate(R.layout.item_searchuser,null);
			viewHolder=new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else {
			viewHolder=(ViewHolder) convertView.getTag();
		}
		UserInfo user = mList.get(position);
		String companyName = user.getCompanyName();
		// Empty or failing strings blank the field, so a reused row does not show the previous
		// user's text.
		if (MyUtils.checkStrNotNull(companyName)){
			viewHolder.getTv_company_searchuser().setText(companyName);
		}else{
			viewHolder.getTv_company_searchuser().setText("");
		}
		String name = user.getDisplayName();
		if (MyUtils.checkStrNotNull(name)){
			viewHolder.getTv_username_searchuser().setText(user.getDisplayName());
		}else {
			viewHolder.getTv_username_searchuser().setText("");
		}
		// Both the text and the background are set in either branch, so a reused row never mixes
		// the two friend states.
		if (user.isFriend()){
			viewHolder.getBtnisfriendornot_item_searchuser().setText(R.string.alreadyadd);
			viewHolder.getBtnisfriendornot_item_searchuser().setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.edit1_shape));
		}else{
			viewHolder.getBtnisfriendornot_item_searchuser().setText(R.string.havenotadd);
			viewHolder.getBtnisfriendornot_item_searchuser().setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.neweditext_shap));
		}
		ImageView iv=viewHolder.getIv_item_searchuser();
		String url=user.getHeadImgUrl();
		// A usable URL is loaded through ImageViewUtils with the person icon passed along.
		// Otherwise the icon is set directly, which replaces any earlier avatar on a reused row.
		if (MyUtils.checkStrNotNull(url)){
			ImageViewUtils.setImage(url,iv , R.drawable.ic_person_black_24dp);
		}else {
			iv.setImageResource(R.drawable.ic_person_black_24dp);
		}

		return convertView;
	}

	/**
	 * Each getter calls findViewById only while its field is still null.
	 */
	public class ViewHolder{
		private View rootview;
		private TextView tv_company_searchuser;
		private TextView tv_username_searchuser;
		private Button btnisfriendornot_item_searchuser;
	private ImageView iv_item_searchuser;

		public ViewHolder(View v){
			this.rootview=v;
		}

		public ImageView getIv_item_searchuser() {
			if (iv_item_searchuser==null){
				iv_item_searchuser=(ImageView) rootview.findViewById(R.id.iv_item_searchuser);
			}
			return iv_item_searchuser;
		}

		public TextView getTv_company_searchuser() {
			if(tv_company_searchuser==null){
				tv_company_searchuser=(TextView) rootview.findViewById(R.id.tv_company_searchuser);
			}
			return tv_company_searchuser;
		}

		public TextView getTv_username_searchuser() {
			if(tv_username_searchuser==null){
				tv_username_searchuser=(TextView) rootview.findViewById(R.id.tv_username_searchuser);
			}
			return tv_username_searchuser;
		}

		public Button getBtnisfriendornot_item_searchuser() {
			if (btnisfriendornot_item_searchuser==null){
				btnisfriendornot_item_searchuser=(Button) rootview.findViewById(R.id.btnisfriendornot_item_searchuser);
			}
			return btnisfriendornot_item_searchuser;
		}


	}

}
