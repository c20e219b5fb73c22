/*
 * Renders a list of process steps as a vertical stack of inflated rows, one row per entry. setList
 * stores the list and, for each element in order, calls add. add inflates the row layout, fills in
 * type, person, optional content and formatted time, picks a status icon from the numeric status
 * and appends the row tagged with its index. The view keeps no other state, and getList returns
 * the same reference last passed in.
 */
package com.soltebex.after_sale.view;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.after_sale.bean.ElectricityProcessListBean;

import java.util.List;

public class SolidProcessView extends LinearLayout {


    private  List<ElectricityProcessListBean>  list;

    public SolidProcessView(Context context) {
        this(context, null);
    }

    public SolidProcessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SolidProcessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Vertical orientation is set here so every row added later stacks top to bottom; all
        // three constructors funnel into this one.
        setOrientation(VERTICAL);
    }


    private void add(ElectricityProcessListBean bean,int pos) {
        // The row is inflated with no parent, so the item root's own layout attributes are
        // dropped. addView then applies LinearLayout defaults, which for a vertical layout are
        // match-parent width and wrap-content height.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.weixiu_process_item,null);
        ImageView iv_status = view.findViewById(R.id.iv_status);
        TextView tv_type = view.findViewById(R.id.tv_type);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_time = view.findViewById(R.id.tv_time);
        tv_type.setText(bean.getStatusName());
        tv_name.setText(bean.getPersonName());
        // Null or empty content hides the whole group that contains the content text, not only the
        // text view, so the row collapses that area.
        if(TextUtils.isEmpty(bean.getContent())){
            ((ViewGroup)tv_content.getParent()).setVisibility(GONE);
        }else {
            tv_content.setText(bean.getContent());
        }
        tv_time.setText(DateUtils.getFormatMin(bean.getTime()));

        // icon for the process step status; unknown statuses keep the waiting icon
        int statusIcon = R.drawable.oaapproval_wait;
        switch (bean.getStatus()){
            case 0:
                statusIcon = R.drawable.process_plus;
                break;
            case 1:
                statusIcon = R.drawable.process_check;
                break;
            case 2:
            case 3:
                statusIcon = R.drawable.process_edit;
                break;
            case 4:
                statusIcon = R.drawable.process_check;
                break;
            case 5:
                statusIcon = R.drawable.process_ok_circle;
                break;
            case 6:
                statusIcon = R.drawable.process_remove_circle;
                break;
            case 7:
                statusIcon = R.drawable.process_power;
                break;
            case 8:
                statusIcon = R.drawable.process_remove_circle;
                break;
            case 9:
                statusIcon = R.drawable.process_send;
                break;
            case 10:
                statusIcon = R.drawable.process_hand_right;
                break;
            case 11:
                statusIcon = R.drawable.process_hand_right;
                break;
        }
        iv_status.setImageResource(statusIcon);
        // The tag holds the row's index in the list; for example, the third entry gets 2.
        view.setTag(pos);
        addView(view);
    }

    public List<ElectricityProcessListBean> getList() {
        return list;
    }

    public void setList(List<ElectricityProcessListBean> list) {
        this.list = list;
        // A null list adds no rows but still replaces the stored reference.
        if(list!=null){
            for (int i = 0; i < list.size(); i++) {
                add(list.get(i),i);
            }
        }
    }
}
