/*
 * Lists FaXianBean news items as a title plus cover image, and opens FaxianWebAct when a row is
 * tapped. The type string, fixed at construction, picks one of three row layouts and the label
 * passed to the detail screen. Cover paths have their first six characters stripped by
 * truncateHeadString before the image is loaded or joined to BaseApi.ROOT_URL for the detail
 * screen. The coverPath field is only a scratch value rewritten on each bind and click, so it
 * carries nothing between rows.
 */
package com.soltebex.wangka.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.wangka.activity.FaxianWebAct;
import com.soltebex.wangka.bean.FaXianBean;

import java.util.List;

public class FaxianAdapter<T> extends RecyclerView.Adapter<FaxianAdapter<T>.ViewHolder> {

    List<FaXianBean.DataBeanX.DataBean> mList;
    Context mContext;
    String coverPath;
    String  type;
    public FaxianAdapter(List<FaXianBean.DataBeanX.DataBean> mList, Context mContext
                         ,String  type) {
        this.mList = mList;
        this.mContext = mContext;

        this.type=type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=null;
        // "2" and "6" get their own layouts and every other value, including null, gets the
        // default one. Putting the constant first in equals keeps a null type from throwing here.
        if ("2".equals(type)){
             view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_faxian_list2, parent, false);

        }else if ("6".equals(type)){
             view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_faxian_list3, parent, false);
        }else{
             view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_faxian_list, parent, false);
        }

        return new ViewHolder(view);
    }
    /**
     * Returns str without its first num characters, copied char by char into a new array. For
     * example, "abcdefgh" with num 6 gives "gh", and a string exactly num long gives "". A null
     * str, or one shorter than num, gives null.
     */
    public String truncateHeadString(String str, int num) {
        String ret = null;
        if (str != null && str.length() >= num) {
            char [] charValues = str.toCharArray();
            char [] valuesNum = new char[charValues.length - num];
            for (int i = 0; i < valuesNum.length; i++) {
                valuesNum[i] = charValues[i + num];
            }
            ret = String.copyValueOf(valuesNum);
        }
        return ret;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
         holder.tv_title.setText(mList.get(position).getMainTitle());
         coverPath=mList.get(position).getCover();
        // Drops the first six characters of the stored cover path before it is handed to the image
        // loader.
        coverPath= truncateHeadString(coverPath, 6);
                ImageViewUtils.setGenset(coverPath, holder.iv_title);

        holder.ll_fx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FaxianWebAct.class);
                // The detail screen receives these extras: the news id, a section label, the image
                // URL, the title and the subtitle.
                intent.putExtra("bind_genset_id", mList.get(position).getNewsId());
                // Switching on a String requires type to be non-null here; "4" and any unlisted
                // value add no label extra.
                switch (type) {
                    case "1":
                        intent.putExtra("bind_genset_name", mContext.getString(R.string.string_yfl));
                        break;
                    case "2":
                        intent.putExtra("bind_genset_name", mContext.getString(R.string.string_ycp));
                        break;
                    case "3":
                        intent.putExtra("bind_genset_name", mContext.getString(R.string.string_syzn));
                        break;
                    case "4":
                        break;
                    case "5":
                        intent.putExtra("bind_genset_name", mContext.getString(R.string.string_lxwm));
                        break;
                    case "6":
                        intent.putExtra("bind_genset_name", mContext.getString(R.string.string_zxzx));
                        break;
                    case "7":
                        intent.putExtra("bind_genset_name", mContext.getString(R.string.string_khal));
                        break;
                }
                // Recomputed from the clicked item rather than reused, since coverPath holds
                // whichever row was bound last.
                coverPath = mList.get(position).getCover();
                coverPath= truncateHeadString(coverPath, 6);
                // The detail screen gets ROOT_URL joined to the stripped path as its image
                // address.
                String pic = BaseApi.ROOT_URL + coverPath;
                intent.putExtra("image", pic);
                intent.putExtra("title", mList.get(position).getMainTitle());

                intent.putExtra("content", mList.get(position).getSubTitle());
                mContext.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView iv_title;
        TextView tv_title;
        LinearLayout ll_fx;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_title=itemView.findViewById(R.id.tv_title);
            iv_title=itemView.findViewById(R.id.iv_title);
            ll_fx=itemView.findViewById(R.id.ll_fx);

        }
    }

    /**
     * Replaces the list reference and redraws every row; type, and so the layout choice, stay as
     * set in the constructor.
     */
    public void setData(List<FaXianBean.DataBeanX.DataBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }
}
