/*
 * Shows two company lists, upper and lower, in one list, each preceded by a title row when it has
 * entries. getCount works out which titles exist and where the lower title sits, and stores this
 * in public fields. getView then reads those fields, so it depends on getCount having run for the
 * current list contents. Title rows use a gray background and a section name; company rows use a
 * transparent background and the company name.
 */
package com.soltebex.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.bean.company.Company;

import java.util.List;

public class UpperAndLowerLevelsCompanyAdapter extends BaseAdapter {
    /**
     * Both lists must be non-null, because getCount calls size() on them without a check.
     */
    public List<Company> mUppList=null;
    public List<Company> mLowerList=null;
    public LayoutInflater mLayoutInflater=null;
    public Context mContext;
    public boolean have_title_Upp=false;
    public int title_Upp_Position=0;
    public boolean have_title_Lower=false;
    public int title_Lower_Position=0;


    public UpperAndLowerLevelsCompanyAdapter(List<Company> listUpplist,List<Company> listLowerList, Context context) {
        mUppList=listUpplist;
        mLowerList=listLowerList;
        mContext=context;
        mLayoutInflater= LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if(mUppList.size()!=0 && mLowerList.size()!=0){//两种数据都存在
            have_title_Upp=true;
            have_title_Lower=true;

            title_Upp_Position=0;
            // Example: 2 upper and 3 lower companies give 7 rows. The upper title is at 0, the
            // upper companies at 1 and 2, the lower title at 3 and the lower companies at 4 to 6.
            title_Lower_Position=mUppList.size()+1;

            return mUppList.size()+mLowerList.size()+2;
        }
        if(mUppList.size()==0 && mLowerList.size()==0){
           have_title_Lower=false;
           have_title_Upp=false;
            return 0;
        }
        // With one list empty there is a single title, always at position 0. The title position
        // fields are left as they were and are not read in that case.
        if (mUppList.size()==0){
            have_title_Upp=false;
            have_title_Lower=true;
            return mUppList.size()+mLowerList.size()+1;
        }else{
            have_title_Upp=true;
            have_title_Lower=false;
            return mUppList.size()+mLowerList.size()+1;
        }
    }

    @Override
    public Object getItem(int position) {
        // Maps the list position past the title rows and the upper section; title rows give null.
        int uppRows = mUppList.size()==0 ? 0 : mUppList.size()+1;
        // With the same 2 upper and 3 lower companies, position 4 gives lowerPos 1 and so
        // mLowerList.get(0), while positions 0 and 3 give null.
        if (position < uppRows){
            return position==0 ? null : mUppList.get(position-1);
        }
        int lowerPos = position-uppRows;
        return lowerPos==0 ? null : mLowerList.get(lowerPos-1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView==null){
            viewHolder=new ViewHolder();
            convertView=mLayoutInflater.inflate(R.layout.itemcompany,null);
            viewHolder.tv_name= (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(viewHolder);

        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Visibility is reset on every bind, because a reused row may carry any earlier state.
        viewHolder.tv_name.setVisibility(View.VISIBLE);
        if (have_title_Upp&&have_title_Lower){ //都有，分两次处理

            if (position==title_Lower_Position){//如果position标志位为title_Lower_Position
                viewHolder.tv_name.setText(R.string.other_company);
                // Every branch sets both the text and the background, so a reused title row does
                // not keep its gray background when it shows a company.
                viewHolder.tv_name.setBackgroundResource(R.color.gray026);
            }else if (position==title_Upp_Position){//如果position标志位为title_Upp_Position
                viewHolder.tv_name.setText(R.string.my_company);
                viewHolder.tv_name.setBackgroundResource(R.color.gray026);
            }else if (position<title_Lower_Position){  // 说明在mUppList中
                viewHolder.tv_name.setText(mUppList.get(position-1).getCompanyName());
                viewHolder.tv_name.setBackgroundResource(R.color.transparent);

            }else if (position>title_Lower_Position){ //说明在mLowerList中
                // Subtracting the lower title row and the rows above it maps position 4 to lower
                // index 0 when the lower title is at 3.
                viewHolder.tv_name.setText(mLowerList.get(position-1-title_Lower_Position).getCompanyName());
                viewHolder.tv_name.setBackgroundResource(R.color.transparent);
            }
        }else if (have_title_Upp){//只有上级list
            if (position==0){
                viewHolder.tv_name.setText(R.string.my_company);
                viewHolder.tv_name.setBackgroundResource(R.color.gray026);

            }else{ //不等0
                viewHolder.tv_name.setText(mUppList.get(position-1).getCompanyName());
                viewHolder.tv_name.setBackgroundResource(R.color.transparent);
            }

        }else if (have_title_Lower){ //只有下级list
            if (position==0){
                viewHolder.tv_name.setText(R.string.other_company);
                viewHolder.tv_name.setBackgroundResource(R.color.gray026);
            }else{
                viewHolder.tv_name.setText(mLowerList.get(position-1).getCompanyName());
                viewHolder.tv_name.setBackgroundResource(R.color.transparent);
            }
        }
        return convertView;
    }
    class ViewHolder{
        public TextView tv_name;
    }
}
