/*
 * Shows push messages in a RecyclerView, one row per bean, with its type, content, save time,
 * creation time and a delete control. onBindViewHolder fills a row from the bean at its position.
 * Tapping delete goes through showDialog, which sends a GET with the message id and, on any reply,
 * removes the matching row found by indexOfId. The context must be an XiaoxituisongActivity,
 * because the dialog code casts it to show and cancel a progress dialog. setData swaps the whole
 * list and redraws.
 */
package com.soltebex.wangka.adapter;

import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.wangka.activity.XiaoxituisongActivity;
import com.soltebex.wangka.bean.TuisongliebiaoBean;
import com.soltebex.wangka.common.URL;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class TuisongAdapter<T> extends RecyclerView.Adapter<TuisongAdapter<T>.ViewHolder> {

    /**
     * The list read by binding, getItemCount and indexOfId. Deletions remove from it in place, and
     * setData replaces it.
     */
    List<TuisongliebiaoBean.DataBeanX.DataBean>  mList;
    Context mContext;

    /**
     * Both arguments are kept by reference, so a deletion also changes the caller's list.
     */
    public TuisongAdapter(List<TuisongliebiaoBean.DataBeanX.DataBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }



    @NonNull
    @Override
    public TuisongAdapter<T>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tuisong_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TuisongAdapter<T>.ViewHolder holder, final int position) {

        final TuisongliebiaoBean.DataBeanX.DataBean dataBean = mList.get(position);
        // A type of exactly "0" picks string_qcxx and any other value picks string_tsxx. The type
        // must not be null, since equals is called on it.
        holder.tvLeixing.setText(dataBean.getType().equals("0")?mContext.getString(R.string.string_qcxx):mContext.getString(R.string.string_tsxx));
        String values = dataBean.getValues();
        // Only a value equal to this exact text is swapped for the localized clear_message string.
        // Any other value is shown as it is.
        if (values.equals("清除消息")){
            values=mContext.getString(R.string.clear_message);
        }
        holder.tvNeirong.setText(""+values);
        // Concatenating with "" turns the save time into text whatever its type.
        holder.tvShichang.setText(""+dataBean.getSaveTimes());

        // Characters 6 to 18 (13 characters) are taken as a millisecond count. A date string
        // shorter than 19 characters makes substring throw.
        String time = dataBean.getCreate_date().substring(6, 19);
        // A new formatter is built on every bind. It uses the device's default time zone and
        // locale.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//指定时间格式
        // A non-digit among the 13 characters makes this parse throw NumberFormatException.
        long lt = new Long(time);  //毫秒值转换
        Date date = new Date(lt);
        holder.tvShijian.setText(""+sdf1.format(date));

        // The click captures the row's message id, not its position, so a removal or a new list
        // before the reply does not change which row goes.
        holder.tvShanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showDialog(dataBean.getId());

            }
        });
    }

    /**
     * Asks for confirmation, then deletes the message with this id on the server. On success it
     * removes the row with this id locally.
     */
    void showDialog(final int id){
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle("")
                .setMessage(mContext.getString(R.string.string_scxx))
                .setPositiveButton(mContext.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                        ((XiaoxituisongActivity)mContext).showMyDialogById(true, R.string.loading);
                        // The id is added as a query parameter after the helper has built the base
                        // URL.
                        String url = NetworkUtils.urlToolhasSesstionAndSign(URL.TUISONGLIEBIAOSHANCHU);

                        url = url+"&id="+id;
                        // The callback's own id parameter shadows the outer id, so this copy is
                        // the only way onResponse can reach the message id.
                        final int msgId = id;
                        Log.i("bbb",URL.TUISONGLIEBIAOSHANCHU+"&id="+id);
                        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                //close
                                Log.i("bbb","异常"+e.getMessage());
                                ((XiaoxituisongActivity)mContext).cancelProgressDialog();
                                // On a failed request nothing is removed and the rows stay as they
                                // were.
                                Toast.makeText(mContext,"网络异常",Toast.LENGTH_LONG).show();

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                //close
                                Log.i("bbb",response);
                                ((XiaoxituisongActivity)mContext).cancelProgressDialog();
                                // The row is looked up by id in the current list when the reply
                                // arrives. Any successful HTTP response counts as a deletion,
                                // whatever its body says.
                                int index = indexOfId(msgId);
                                if (index >= 0) {
                                    mList.remove(index);
                                }
                                // A full refresh redraws the rows without the removed one.
                                notifyDataSetChanged();

                            }
                        });
                    }
                })
                .setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
        // Nothing is sent until the positive button is pressed. The negative button only
        // dismisses.
        builder.create().show();
    }

    /**
     * Scans the current list front to back and returns the first index whose id matches, or -1
     * when none does. For example, ids [5, 9, 9] and id 9 give 1.
     */
    private int indexOfId(int id) {
        for (int k = 0; k < mList.size(); k++) {
            if (mList.get(k).getId() == id) {
                return k;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // The count always follows whichever list mList holds now, including after removals.
        return mList.size();
    }

    /**
     * The new list is used by reference, and a full refresh redraws every row from it.
     */
    public void setData(List<TuisongliebiaoBean.DataBeanX.DataBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Inner, non-static class, so each holder belongs to an adapter instance. Its annotated fields
     * are filled by the generated binding class.
     */
    class  ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_neirong)
        TextView tvNeirong;
        @BindView(R.id.tv_shichang)
        TextView tvShichang;
        @BindView(R.id.tv_leixing)
        TextView tvLeixing;
        @BindView(R.id.tv_shijian)
        TextView tvShijian;
        @BindView(R.id.tv_shanchu)
        TextView tvShanchu;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the five annotated fields from this row's view, so they are set before
            // onBindViewHolder touches them.
            ButterKnife.bind(this,itemView);
        }


    }
}
