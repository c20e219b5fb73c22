/*
 * Builds a vertical stack of repair-progress rows. setList stores the beans and calls add for each
 * one in order. add inflates a row, fills in the status name, person, optional content and
 * formatted submit time, and picks an icon from the bean's numeric status. It then tags the row
 * with its index and appends it to this layout. There is no adapter: the rows exist only as child
 * views added by setList.
 */
package com.soltebex.common.view;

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
import com.soltebex.after_sale.bean.RepairProcesssBean;

import java.util.List;

/**
 * @description(维修进度条)
 */
public class BaoXiuProcessView extends LinearLayout {

    public BaoXiuProcessView(Context context) {
        this(context, null);
    }

    public BaoXiuProcessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaoXiuProcessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Rows stack top to bottom because add only appends children and relies on this vertical
        // orientation.
        this.setOrientation(VERTICAL);
    }

    /**
     * Holds the last list handed to setList, which getList returns; rows are built from it at set
     * time and do not follow later changes to it.
     */
    private List<RepairProcesssBean> list;

    private void add(RepairProcesssBean bean, int i) {
        // The row is inflated without a parent, so addView gives it the default params of a
        // vertical LinearLayout (full width, wrapped height) rather than any set on the row's root
        // element.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.weixiu_process_item, null);
        ImageView iv_status = (ImageView) view.findViewById(R.id.iv_status);
        TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);

        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
        tv_type.setText(bean.getStatusName());
        tv_name.setText(bean.getPersonName());
        // When the content is null or empty, the whole container holding the content text is
        // hidden, not just the text view, so that area of the row collapses.
        if (TextUtils.isEmpty(bean.getContent())) {
            ((ViewGroup) tv_content.getParent()).setVisibility(GONE);
        } else {
            tv_content.setText(bean.getContent());
        }
        tv_time.setText(DateUtils.getFormatMin(bean.getSubmitTime()));
        // Statuses not matched below keep this waiting icon; several codes share one icon, such as
        // 11 and 12, or 19 and 20.
        int draw = R.drawable.oaapproval_wait;
        switch (bean.getStatus()) {
            case 10:
                draw = R.drawable.process_remove_circle;
                break;
            case 0:
                draw = R.drawable.process_plus;
                break;
            case 1:
                draw = R.drawable.process_check;
                break;
            case 19:
                draw = R.drawable.process_add_user;
                break;
            case 20:
                draw = R.drawable.process_add_user;
                break;
            case 12:
            case 11:
                draw = R.drawable.process_edit;
                break;
            case 2:
                draw = R.drawable.process_send;
                break;
            case 3:
                draw = R.drawable.process_hand_right;
                break;
            case 6:
                draw = R.drawable.process_hand_right;
                break;
            case 4:
                draw = R.drawable.process_ok_circle;
                break;
            case 8:
                draw = R.drawable.process_remove_circle;
                break;
            case 14:
                draw = R.drawable.process_accept;
                break;
            case 5:
                draw = R.drawable.process_edit;
                break;
            case 9:
                draw = R.drawable.process_folder_open;
                break;
            case 7:
                draw = R.drawable.process_power;
                break;
            case 17:
                draw = R.drawable.process_startoff;
                break;
            case 18:
                draw = R.drawable.process_arrive;
                break;

        }
        iv_status.setImageResource(draw);
        // The tag is the row's position in the list; for example, the third bean's row gets 2.
        view.setTag(i);
        addView(view);
    }

    public List<RepairProcesssBean> getList() {
        return list;
    }

    /**
     * Each call appends rows after any already present, since existing children are not removed
     * here; a null list adds nothing but is still stored.
     */
    public void setList(List<RepairProcesssBean> list) {
        this.list = list;
        if (list != null)
            for (int i = 0; i < list.size(); i++) {
                add(list.get(i), i);
            }
    }

}
