/*
 * Fills the rows of a list with push-history entries, each row showing a title, content, type
 * name, formatted time and generator set name. Rows are inflated once and then reused. A
 * ViewHolder kept as the view's tag finds each TextView the first time it is asked for and keeps
 * it, so later binds skip the lookup.
 */
package com.soltebex.common.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.bean.JpushThistoryBean;
import com.soltebex.common.utils.MyUtils;

import java.util.List;

public class JpushThistoryAdapter extends BaseListAdapter<JpushThistoryBean> {
    public JpushThistoryAdapter(List<JpushThistoryBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JpushThistoryBean jpushThistoryBean = mList.get(position);
        ViewHolder viewHolder=null;
        // A null convertView means there is no row to reuse, so a new one is inflated and its
        // holder attached as its tag. Otherwise the holder attached earlier is read back from the
        // tag.
        if (convertView== null){
           // Passing null as the root means layout parameters declared on the item's root are not
           // resolved against the list.
           convertView = mInflater.inflate(R.layout.item_jpush,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each field is written when its string passes the check and cleared otherwise, so a
        // recycled row does not keep old text for any field that fails it.
        if(MyUtils.checkStrNotNull(jpushThistoryBean.getTitle())){
            viewHolder.getTv_title().setText(jpushThistoryBean.getTitle());

        }else{
            viewHolder.getTv_title().setText("");
        }
        if(MyUtils.checkStrNotNull(jpushThistoryBean.getContent())){
            viewHolder.getTv_content().setText(jpushThistoryBean.getContent());

        }else{
            viewHolder.getTv_content().setText("");
        }
        if(MyUtils.checkStrNotNull(jpushThistoryBean.getTypeName())){
            viewHolder.getTv_type().setText(jpushThistoryBean.getTypeName());

        }else{
            viewHolder.getTv_type().setText("");
        }
        if(MyUtils.checkStrNotNull(jpushThistoryBean.getTime())){
            // The stored time string goes through DateUtils.getFormatSecond for display instead of
            // being shown as stored.
            viewHolder.getTv_time().setText(DateUtils.getFormatSecond(jpushThistoryBean.getTime()));

        }else{
            viewHolder.getTv_time().setText("");
        }
        if(MyUtils.checkStrNotNull(jpushThistoryBean.getGeneratorSetName())){
            viewHolder.getTv_gensetname().setText(jpushThistoryBean.getGeneratorSetName());
        }else{
            viewHolder.getTv_gensetname().setText("");
        }

        return convertView;
    }


    /**
     * Holds a row's root view and caches its TextViews. Each getter calls findViewById only while
     * its field is still null, so once a view has been found it is never looked up again for that
     * row.
     */
    public class ViewHolder{
        View rootview;
        TextView tv_title;
        TextView tv_type;
        TextView tv_content;
        TextView tv_time;
        TextView tv_gensetname;


        ViewHolder(View view){
            this.rootview=view;
        }


        TextView getTv_gensetname() {
            if (tv_gensetname==null){
                tv_gensetname=(TextView) rootview.findViewById(R.id.tv_gensetname);
            }
            return tv_gensetname;
        }

        TextView getTv_title() {
            if (tv_title==null){
                tv_title=(TextView) rootview.findViewById(R.id.tv_title);
            }
            return tv_title;
        }

        /**
         * Lets a caller replace the cached title view. getTv_title then returns the given view
         * without doing a lookup.
         */
        void setTv_title(TextView tv_title) {
            this.tv_title = tv_title;
        }

        TextView getTv_type() {
            if (tv_type==null){
                tv_type=(TextView) rootview.findViewById(R.id.tv_type);
            }
            return tv_type;
        }



        TextView getTv_content() {
            if (tv_content==null){
                tv_content=(TextView) rootview.findViewById(R.id.tv_content);

            }
            return tv_content;
        }



        TextView getTv_time() {
            if (tv_time==null){
                tv_time=(TextView) rootview.findViewById(R.id.tv_time);

            }
            return tv_time;
        }


    }

}
