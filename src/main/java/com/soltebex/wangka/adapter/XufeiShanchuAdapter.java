/*
 * Shows renewal entries with a selection toggle, card identifiers, the raw package period and a
 * price spinner holding three fixed labels, with no delete control. Selection and the chosen price
 * index live in each bean, so a recycled row shows its bean's state. Each toggle or price choice
 * calls shanchu on the context, which must implement CallBackShanchu. setData swaps the list and
 * redraws all rows.
 */
package com.soltebex.wangka.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.soltebex.wangka.bean.XufeiListBean;

import java.util.List;

public class XufeiShanchuAdapter<T> extends RecyclerView.Adapter<XufeiShanchuAdapter<T>.ViewHolder> {

    /**
     * Holds each row's checked flag and price index, shared with whatever reads the beans after
     * shanchu.
     */
    List<XufeiListBean> mList;
    Context mContext;

    public XufeiShanchuAdapter(List<XufeiListBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public XufeiShanchuAdapter<T>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_daoqi_list, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull XufeiShanchuAdapter<T>.ViewHolder holder, final int position) {

        holder.tv_dindanbianhao.setText(mList.get(position).getGeneratorSetName());
        // Restores the radio from the bean, since a recycled holder may still show another row's
        // state.
        holder.rb_shebei.setChecked(mList.get(position).isChecked);
        holder.rl_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the radio and the bean together, then notifies the context. For example, a
                // checked row tapped becomes unchecked in both places.
                if (mList.get(position).isChecked) {
                    holder.rb_shebei.setChecked(false);
                    mList.get(position).setChecked(false);
                } else {
                    holder.rb_shebei.setChecked(true);
                    mList.get(position).setChecked(true);
                }
                ((CallBackShanchu) mContext).shanchu();
            }
        });
        holder.tv_wulianwangkahao.setText(mList.get(position).getMsisdn());
        holder.tv_iccid.setText(mList.get(position).getIccid());
        // The period is shown exactly as stored, with no splitting or trimming.
        holder.tv_zhouqi.setText(mList.get(position).getPkgStartEndTime());

        ChangeSpinner(holder.spinner_price, position);
        // The stored index must be 0, 1 or 2, because the spinner always has exactly three items.
        holder.spinner_price.setSelection(mList.get(position).getPosition());


    }


    /**
     * 初始化 Spinner 筛选器
     *
     * @param mSpinnerSimple
     */
    public void ChangeSpinner(Spinner mSpinnerSimple, final int position) {
        mSpinnerSimple.setDropDownHorizontalOffset(100);
        mSpinnerSimple.setDropDownVerticalOffset(100);
        // The labels are fixed here, so the stored index always refers to this three-item array,
        // not to any server price list.
        String[] dropDownItems = {"100元/1年", "200元/2年", "300元/3年"};
        ArrayAdapter spinnerAdapter = new ArrayAdapter(mContext, R.layout.item_select_price, dropDownItems);
        spinnerAdapter.setDropDownViewResource(R.layout.item_drop_price);
        mSpinnerSimple.setAdapter(spinnerAdapter);
        mSpinnerSimple.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int p, long l) {
                // Saves the chosen index in the bean at the captured position before notifying the
                // context.
                mList.get(position).setPosition(p);
                ((CallBackShanchu) mContext).shanchu();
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
     * Takes the new list by reference and redraws every row.
     */
    public void setData(List<XufeiListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Has no delete view, since rows here offer only selection and price choice.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_dindanbianhao;
        RadioButton rb_shebei;
        RelativeLayout rl_radio;
        Spinner spinner_price;
        TextView tv_zhouqi;
        TextView tv_iccid;
        TextView tv_wulianwangkahao;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_dindanbianhao = (TextView) itemView.findViewById(R.id.tv_ddbh);
            rb_shebei = (RadioButton) itemView.findViewById(R.id.rb_shebei);
            rl_radio = (RelativeLayout) itemView.findViewById(R.id.rl_radio);
            spinner_price = (Spinner) itemView.findViewById(R.id.spinner_price);
            tv_zhouqi = (TextView) itemView.findViewById(R.id.tv_zhouqi);
            tv_iccid = (TextView) itemView.findViewById(R.id.tv_iccid);
            tv_wulianwangkahao = (TextView) itemView.findViewById(R.id.tv_wulianwangkahao);
        }
    }

    /**
     * Implemented by the host context, whose cast throws if it is missing. shanchu runs after
     * every toggle and every price selection.
     */
    public interface    CallBackShanchu{

        void   shanchu();

    }

}
