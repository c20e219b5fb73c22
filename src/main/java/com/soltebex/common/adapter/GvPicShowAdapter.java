/*
 * Builds a grid of picture cells from a list of ImagePath entries, taking the list, context and
 * count from BaseListAdapter. Each cell is a new DeleteItemView, loaded from either a URL or a
 * local path. Its remove callback drops the entry and refreshes the grid. Its picture click goes
 * to the optional OnItemClickCallBack along with the cell and the position.
 */
package com.soltebex.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.view.DeleteItemView;

import java.util.List;

public class GvPicShowAdapter  extends BaseListAdapter<ImagePath>{
    public OnItemClickCallBack onClickCallBack;

    public interface OnItemClickCallBack{
     void onClick(View view,int position);
    }

    public GvPicShowAdapter(List<ImagePath> list, Context context,OnItemClickCallBack onClickCallBack) {
        this(list,context);
        this.onClickCallBack=onClickCallBack;
    }

    public GvPicShowAdapter(List<ImagePath> list, Context context) {
        super(list, context);
    }

    @Override
    public ImagePath getItem(int i) {
        // Indexes at or beyond getCount() give null instead of throwing.
        return i<getCount()?mList.get(i):null;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

            final DeleteItemView itemView=new DeleteItemView(mContext, i);
        ImagePath imagePath=mList.get(i);
        // Entries of any other type leave the cell without an image.
        if(imagePath.getType()== ImagePath.Type.URL){
            itemView.setUrl(imagePath.getImagePath());
        }else if(imagePath.getType()== ImagePath.Type.PATH){
            itemView.setPath(imagePath.getImagePath());
        }
        itemView.setClearVisibility(View.GONE);
            itemView.setCallBack(i, new DeleteItemView.CallBack() {
                @Override
                public void onRemove(int i) {
                    mList.remove(i);
                    notifyDataSetChanged();
                }

                @Override
                public void onAvaterClick(int containter) {
                    // With no callback given, as with the two-argument constructor, the picture
                    // click is ignored.
                    if(onClickCallBack!=null){
                        onClickCallBack.onClick(itemView,containter);
                    }
                }
            });
            return itemView;
    }
}
