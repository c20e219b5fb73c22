/*
 * Lists maintenance check items. Each row shows the item's content and part model beside two image
 * grids, fed by that row's entry in urlList and in afterUrlList. All three lists are read by the
 * same row index, so urlList and afterUrlList need at least as many entries as the item list.
 * Tapping an image prefixes BaseApi.ROOT_URL to every path in that row's list and opens a
 * PhotoShowDialog over the result.
 */
package com.soltebex.usermaintenance.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.view.PhotoShowDialog;
import com.soltebex.usermaintenance.bean.CheckrecordItemBean;

import java.util.ArrayList;
import java.util.List;

public class GensetMaintenaceRecordAdapter extends BaseAdapter {
    /**
     * Row source; its size alone sets the row count, and null gives zero rows.
     */
    private List<CheckrecordItemBean> pragramsNameList;
    /**
     * Per-row lists of image paths relative to BaseApi.ROOT_URL; entry i feeds the first grid of
     * row i.
     */
    private List<List<String>> urlList;
    private List<List<String>> afterUrlList;
    private Context context;
    /**
     * Same object as context, kept as an Activity because the photo dialog takes one.
     */
    private Activity activity;

    public GensetMaintenaceRecordAdapter(Activity context, List<CheckrecordItemBean> pragramsNameList, List<List<String>> urlList, List<List<String>> afterUrlList) {
        this.pragramsNameList = pragramsNameList;
        this.urlList = urlList;
        this.context = context;
        this.activity = context;
        this.afterUrlList = afterUrlList;
    }

    @Override
    public int getCount() {
        return pragramsNameList != null ? pragramsNameList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Final copy of the row index so the click listeners below can read it.
        final int parentPosition = i;
        ViewHolder holder;
        // A row is inflated once and its child views are cached in a ViewHolder tag, so recycled
        // rows skip findViewById.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_gensetmaintenace, viewGroup, false);
            holder.gv_image = (GridView) view.findViewById(R.id.gv_image);
            holder.tv_programs_name = (TextView) view.findViewById(R.id.tv_programs_name);
            holder.gv_after_image = (GridView) view.findViewById(R.id.gv_after_image);
            holder.tv_accessory_type = (TextView) view.findViewById(R.id.tv_accessory_type);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_programs_name.setText(pragramsNameList.get(i).getItemContent());
        holder.tv_accessory_type.setText(pragramsNameList.get(i).getPartModel());
        // A fresh image adapter and listener are set on every bind, so a recycled row never keeps
        // the previous row's pictures or click target.
        GensetMaintenanceRecordImageAdapter gensetMaintenanceRecordImageAdapter = new GensetMaintenanceRecordImageAdapter(context, urlList.get(i));
        holder.gv_image.setAdapter(gensetMaintenanceRecordImageAdapter);
        holder.gv_image.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //查看大图哦
                ArrayList<String> imgList = new ArrayList<>();
                for (int j = 0; j < urlList.get(parentPosition).size(); j++) {
                    // Each stored path is appended to BaseApi.ROOT_URL in grid order, so the
                    // tapped position still points at the same image in the dialog's list.
                    String url = BaseApi.ROOT_URL + urlList.get(parentPosition).get(j);
                    imgList.add(url);
                    Log.e("===============", ":" + url);
                }
                // The dialog opens at the image that was tapped.
                PhotoShowDialog photoShowDialog = new PhotoShowDialog(activity, imgList, position);
                photoShowDialog.show();
            }
        });
        GensetMaintenanceRecordImageAdapter gensetMaintenanceRecordImageAdapter2 = new GensetMaintenanceRecordImageAdapter(context, afterUrlList.get(i));
        holder.gv_after_image.setAdapter(gensetMaintenanceRecordImageAdapter2);
        holder.gv_after_image.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //查看大图哦
                ArrayList<String> imgList = new ArrayList<>();
                // Same as the first grid but reads afterUrlList; the row comes from parentPosition
                // because i here is the tapped image's position.
                for (int j = 0; j < afterUrlList.get(parentPosition).size(); j++) {
                    String url = BaseApi.ROOT_URL + afterUrlList.get(parentPosition).get(j);
                    imgList.add(url);
                }
                PhotoShowDialog photoShowDialog = new PhotoShowDialog(activity, imgList, i);
                photoShowDialog.show();
            }
        });
        return view;
    }

    /**
     * Cached child views of one row, stored as the row view's tag.
     */
    class ViewHolder {
        GridView gv_image;
        GridView gv_after_image;
        TextView tv_programs_name;
        TextView tv_accessory_type;
    }
}
