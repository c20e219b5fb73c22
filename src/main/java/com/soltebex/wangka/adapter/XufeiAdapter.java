/*
 * Lists renewal entries in a RecyclerView, each with a selection toggle, card identifiers, a
 * package period, a price spinner and a delete control. Each bean's isChecked flag and position
 * field hold the row's selection and chosen price index, and every change to either calls the
 * fragment's jisuanjinge through CallBackPrice. Deletion asks for confirmation, posts the id as a
 * one-element JSON array and, on success, calls the fragment's shuaxin instead of editing the
 * list. The context must be a WangkaguanliActivity for the progress dialog, and priceBeanList
 * supplies every row's spinner labels.
 */
package com.soltebex.wangka.adapter;

import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.soltebex.wangka.activity.WangkaguanliActivity;
import com.soltebex.wangka.bean.PriceBean;
import com.soltebex.wangka.bean.XufeiListBean;
import com.soltebex.wangka.common.URL;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class XufeiAdapter<T> extends RecyclerView.Adapter<XufeiAdapter<T>.ViewHolder> {

    /**
     * Each bean carries its row's checked flag and price index, so the state survives view
     * recycling.
     */
    List<XufeiListBean>  mList;
    Context mContext;
    /**
     * Its order defines the spinner indices, and each bean's stored position indexes into it.
     */
    List<PriceBean> priceBeanList;
    /**
     * Must implement CallBackPrice, or the casts in the click, selection and response handlers
     * throw ClassCastException.
     */
    Fragment fragment;

    public XufeiAdapter(List<XufeiListBean> mList, Context mContext, Fragment fragment,List<PriceBean>priceBeanList) {
        this.mList = mList;
        this.mContext = mContext;
        this.fragment = fragment;
        this.priceBeanList = priceBeanList;

    }



    @NonNull
    @Override
    public XufeiAdapter<T>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_xufei_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull XufeiAdapter<T>.ViewHolder holder, final int position) {

        holder.tv_dindanbianhao.setText(mList.get(position).getGeneratorSetName());
        // A recycled holder may show another row's state, so the radio is reset from the bean on
        // every bind.
        holder.rb_shebei.setChecked(mList.get(position).isChecked);
        // The listener captures the position from bind time, so it acts on whichever bean sits at
        // that index when tapped.
        holder.rl_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // Flips the radio and the bean together so they never disagree. For example,
                 // tapping an unchecked row sets both to true, then asks the fragment to
                 // recompute.
                 if( mList.get(position).isChecked){
                    holder.rb_shebei.setChecked(false);
                    mList.get(position).setChecked(false);
                }else{
                    holder.rb_shebei.setChecked(true);
                    mList.get(position).setChecked(true);
                }
                ((CallBackPrice)fragment).jisuanjinge();
            }
        });
        holder.tv_wulianwangkahao.setText(mList.get(position).getMsisdn());
        holder.tv_iccid.setText(mList.get(position).getIccid());
        // Only a period containing "/" is parsed, and only the part before the first "/" is used.
        // For example, "a;b/c" gives t = "a;b".
        if (mList.get(position).getPkgStartEndTime()!=null&&mList.get(position).getPkgStartEndTime().contains("/")){
            String t=mList.get(position).getPkgStartEndTime().split("/")[0];
            if(t.contains(";")){
                // With nothing after ";", the limit of -1 keeps the empty tail, so split[1] is
                // an empty end.
                String[] split = t.split(";", -1);
                String from=split[0];
                String end=split[1];
                // Each side longer than 10 characters keeps its first 10. For example, a
                // 19-character start becomes its first 10 characters, and shorter sides stay
                // whole.
                if (from.length()>10){
                    from=from.substring(0,10);
                }
                if (end.length()>10){
                    end=end.substring(0,10);
                }
                holder.tv_zhouqi.setText(from+"~"+end);

            }else {
                // This branch measures the whole string, not t. It assumes fixed offsets:
                // characters 0 to 11 as the start and 17 to 27 as the end. A string shorter than
                // 28 characters shows t instead.
                if (mList.get(position).getPkgStartEndTime()!=null&&mList.get(position).getPkgStartEndTime().length()>=28){
                    String pkgStartEndTime= mList.get(position).getPkgStartEndTime();
                    String start=pkgStartEndTime.substring(0,12);
                    String end=pkgStartEndTime.substring(17,28);
                    holder.tv_zhouqi.setText(start+"~"+end);
                }else {
                    holder.tv_zhouqi.setText(t);
                }
            }
        }else {
            // A null period, or one with no "/", is handed to the view unchanged.
            holder.tv_zhouqi.setText(  mList.get(position).getPkgStartEndTime());
        }


        // The adapter is set before setSelection, so the stored index refers to this row's price
        // labels. It must lie within priceBeanList's range.
        ChangeSpinner(holder.spinner_price,position);
        holder.spinner_price.setSelection( mList.get(position).getPosition());


        holder.tv_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The id is read from the bean at the captured position when the tap happens, not
                // when the row was bound.
                showDialog(mList.get(position).getIOTSIMCardRechargeDetailId());
            }
        });

    }

    /**
     * Confirms, then posts the delete request. The dialog and progress calls assume the context is
     * a WangkaguanliActivity.
     */
    void  showDialog(final int id){

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle("您好")
                .setMessage("是否删除此订单?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                        ((WangkaguanliActivity)mContext).showMyDialogById(true, R.string.loading);
                        String  url = NetworkUtils.urlToolhasSesstionAndSign(URL.XUFEISHANCHU);
                        Gson g = new Gson();
                        List<Integer>list=new ArrayList<>();
                        list.add(id);
                        // The body is a JSON array holding the single id. For example, id 42 posts
                        // "[42]".
                        String s = g.toJson(list);
                        Log.i("bbb",s);
                        // Sent as a POST with a UTF-8 JSON content type.
                        OkHttpUtils.postString()
                                .url(url)
                                .content(""+s)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        //close
                                        Log.i("bbb","异常"+e.getMessage());
                                        ((WangkaguanliActivity)mContext).cancelProgressDialog();
                                        // On error the list and selection stay unchanged, and no
                                        // refresh is requested.
                                        Toast.makeText(mContext,R.string.string_wlyc,Toast.LENGTH_LONG).show();

                                    }

                                    // Any successful response counts as a deletion. This adapter
                                    // leaves the list as it is and relies on the fragment's
                                    // shuaxin.
                                    @Override
                                    public void onResponse(String response, int id) {
                                        //close
                                        Log.i("bbb",response);

                                        ((WangkaguanliActivity)mContext).cancelProgressDialog();

                                        ((CallBackPrice)fragment).shuaxin();




                                    }
                                });

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
        builder.create().show();

    }


    /**
     * 初始化 Spinner 筛选器
     * @param mSpinnerSimple
     */
    public void ChangeSpinner(Spinner mSpinnerSimple, final int position){
        // Shifts the drop-down 100 pixels right and 100 pixels down from the spinner.
        mSpinnerSimple.setDropDownHorizontalOffset(100);
        mSpinnerSimple.setDropDownVerticalOffset(100);
        // One label per price bean, in list order. An empty price list gives an empty spinner.
        String[] dropDownItems=new String[priceBeanList.size()];
        for (int i=0;i<priceBeanList.size();i++){
             dropDownItems[i]=priceBeanList.get(i).getPriceName();
        }


        // A fresh adapter and listener are built on every bind, replacing whatever the recycled
        // spinner had.
        ArrayAdapter spinnerAdapter = new ArrayAdapter(mContext, R.layout.item_select_price, dropDownItems);
        spinnerAdapter.setDropDownViewResource(R.layout.item_drop_price);
        mSpinnerSimple.setAdapter(spinnerAdapter);
        mSpinnerSimple.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int p, long l) {
                // Records the chosen index in the bean at the captured position, then has the
                // fragment recompute from the updated beans.
                mList.get(position).setPosition(p);
                ((CallBackPrice)fragment).jisuanjinge();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Takes the new list by reference and redraws all rows. Stored checked flags and indices come
     * with it.
     */
    public void setData(List<XufeiListBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Views are looked up by id once per holder, so the layout must contain all eight ids.
     */
    class  ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_dindanbianhao;
        RadioButton rb_shebei;
        RelativeLayout rl_radio;
        Spinner spinner_price;
        TextView tv_zhouqi;
        TextView tv_iccid;
        TextView tv_wulianwangkahao;
        TextView tv_shanchu;
        public ViewHolder(View itemView) {
            super(itemView);

            tv_dindanbianhao = (TextView)itemView.findViewById(R.id.tv_ddbh);
            rb_shebei = (RadioButton)itemView.findViewById(R.id.rb_shebei);
            rl_radio = (RelativeLayout)itemView.findViewById(R.id.rl_radio);
            spinner_price = (Spinner)itemView.findViewById(R.id.spinner_price);
            tv_zhouqi = (TextView)itemView.findViewById(R.id.tv_zhouqi);
            tv_iccid = (TextView)itemView.findViewById(R.id.tv_iccid);
            tv_wulianwangkahao = (TextView)itemView.findViewById(R.id.tv_wulianwangkahao);
            tv_shanchu = (TextView)itemView.findViewById(R.id.tv_shanchu);
        }
    }

    /**
     * Implemented by the fragment. jisuanjinge runs after every toggle or price choice, and
     * shuaxin after a successful delete.
     */
    public interface      CallBackPrice{

        void   jisuanjinge();
        void   shuaxin();


    }

}
