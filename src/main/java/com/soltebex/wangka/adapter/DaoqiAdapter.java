/*
 * Shows one row per WKXingxiBean with a check toggle, the device's numbers and service period, and
 * a spinner of price names built from priceBeanList. All row state lives in the beans. The check
 * flag and the chosen price index are written back into mList, so rebinding a recycled row
 * restores them. After every toggle or spinner pick, the adapter casts the hosting fragment to
 * CallBackPrice and calls jisuanjinge so the fragment can recalculate the total. The fragment
 * passed in must therefore implement that interface, or the cast throws ClassCastException.
 */
package com.soltebex.wangka.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.wangka.bean.PriceBean;
import com.soltebex.wangka.bean.WKXingxiBean;

import java.util.List;

public class DaoqiAdapter<T> extends RecyclerView.Adapter<DaoqiAdapter<T>.ViewHolder> {

    Context mContext;
    List<WKXingxiBean> mList;
 /**
  * Price options shared by every row; the index saved in each bean's position field points into
  * this list.
  */
 List<PriceBean> priceBeanList;

    /**
     * Held only to reach the CallBackPrice callback after a row changes.
     */
    Fragment fragment;

    public DaoqiAdapter(List<WKXingxiBean> objects, Context context, Fragment fragment, List<PriceBean> priceBeanList) {
        this.mList = objects;
        this.mContext = context;
        this.fragment=fragment;
        this.priceBeanList=priceBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daoqi_list, parent
                , false);
        return new ViewHolder(view);

    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.tv_dindanbianhao.setText(mList.get(position).getGeneratorSetName());//GensetName 设备编号
        // Restores the check state from the bean, since a recycled holder still shows the previous
        // row's state.
        holder.rb_shebei.setChecked(mList.get(position).isChecked);
        holder.rl_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips both the radio button and the bean so the two agree before the fragment
                // recalculates.
                if (mList.get(position).isChecked) {
                    holder.rb_shebei.setChecked(false);
                    mList.get(position).setChecked(false);
                } else {
                    holder.rb_shebei.setChecked(true);
                    mList.get(position).setChecked(true);
                }
                ((CallBackPrice) fragment).jisuanjinge();//重新计算金额
            }
        });
        holder.tv_wulianwangkahao.setText(mList.get(position).getMsisdn());//MSISDN    物理网卡号
        holder.tv_iccid.setText(mList.get(position).getIccid());
        // position + 1 is added as ints before the dot is appended, so position 0 shows "1." and
        // not "01.".
        holder.tv_num.setText(position + 1 + ".");
        // Both dates must be non-null and at least 10 characters long, since substring(0, 10)
        // throws otherwise; when either is null the period text is cleared.
        if (mList.get(position).getCustomerDate() != null && mList.get(position).getCustomerEndDate() != null) {
            holder.tv_zhouqi.setText(mList.get(position).getCustomerDate().substring(0, 10) + "--" + mList.get(position).getCustomerEndDate().substring(0, 10));//CustomerDate  套餐状态开始时间   CustomerEndDate  套餐状态结束时间
        } else {
            holder.tv_zhouqi.setText("");
        }
        // The spinner adapter and listener are rebuilt on every bind so the listener writes into
        // the bean of the row now shown. The stored index is applied afterwards, and that
        // selection can itself reach onItemSelected, which stores the same index and triggers one
        // more recalculation.
        ChangeSpinner(holder.spinner_price, position);
        holder.spinner_price.setSelection(mList.get(position).getPosition());
    }
    /**
     * 初始化下拉菜单
     **/
    public void ChangeSpinner(final Spinner mSpinnerSimple, final int position) {
        mSpinnerSimple.setDropDownHorizontalOffset(100);

        mSpinnerSimple.setDropDownVerticalOffset(100);
        // One label per price, in list order, so spinner index i matches priceBeanList.get(i); an
        // empty price list gives an empty spinner.
        String[] spinnerItems = new String[priceBeanList.size()];
        for (int i = 0; i < priceBeanList.size(); i++) {
            spinnerItems[i] = priceBeanList.get(i).getPriceName();
        }

        // item_select_price draws the closed spinner and item_drop_price draws each dropdown
        // entry.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(mContext, R.layout.item_select_price, spinnerItems);
        spinnerAdapter.setDropDownViewResource(R.layout.item_drop_price);
        mSpinnerSimple.setAdapter(spinnerAdapter);
        mSpinnerSimple.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Saves the picked index in the bean so the recalculated total and later rebinds
                // use it.
                mList.get(position).setPosition(i);
                ((CallBackPrice) fragment).jisuanjinge();//重新计算金额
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
     * Implemented by the hosting fragment; called after any change to a row's check state or price
     * choice.
     */
    public interface CallBackPrice {//回调接口
        void jisuanjinge();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_dindanbianhao, tv_wulianwangkahao, tv_zhouqi, tv_iccid, tv_num;
        RadioButton rb_shebei;
        RelativeLayout rl_radio;
        Spinner spinner_price;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_dindanbianhao = itemView.findViewById(R.id.tv_ddbh);
            rb_shebei = itemView.findViewById(R.id.rb_shebei);
            rl_radio = itemView.findViewById(R.id.rl_radio);
            spinner_price = itemView.findViewById(R.id.spinner_price);
            tv_zhouqi = itemView.findViewById(R.id.tv_zhouqi);//周期时间
            tv_iccid = itemView.findViewById(R.id.tv_iccid);
            tv_wulianwangkahao = itemView.findViewById(R.id.tv_wulianwangkahao);//物理网卡号
            tv_num = itemView.findViewById(R.id.tv_num);// 标号
        }
    }

    /**
     * Replaces the list reference and redraws every row; the check flags and price indices come
     * with the beans of the new list.
     */
    public void setData(List<WKXingxiBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }
}
