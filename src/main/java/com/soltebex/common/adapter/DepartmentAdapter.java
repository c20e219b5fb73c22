/*
 * Lists DepartmentBean rows with number and name and records the user's picks in the
 * caller-supplied choseList, which is edited in place. In SINGLE mode the checkbox is hidden and a
 * tap either appends the department or, when a slot position was given, replaces the entry at that
 * slot. In MULTE mode a tap toggles the department in or out of the list and redraws the
 * checkboxes. Each tap then calls Callback so the caller can react to the changed list.
 */
package com.soltebex.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.bean.company.DepartmentBean;
import com.soltebex.common.utils.MyUtils;

import java.util.List;

public class DepartmentAdapter extends BaseListAdapter<DepartmentBean> {
    /**
     * Value of the position argument that makes a SINGLE tap append rather than replace; it equals
     * the -1 default used by the shorter constructors.
     */
    public static final int NOPOINT_ADD_LAST = -1;
    public Callback mCallback;
    public static final int SINGLE = 1;
    public static final int MULTE = 2;
    private int type = 0;
    /**
     * -1 means append in SINGLE mode; any other value is the choseList index that a tap replaces.
     */
    int mPosition = -1;
    List<DepartmentBean> mChoseList;

    public DepartmentAdapter(List<DepartmentBean> list, Context context, List<DepartmentBean> choseList, int type, int position, Callback callback) {
        super(list, context);
        this.type = type;
        this.mChoseList = choseList;
        this.mCallback = callback;
        this.mPosition = position;
    }

    /**
     * Defaults to SINGLE mode (type 1) with no replacement slot.
     */
    public DepartmentAdapter(List<DepartmentBean> list, Context context,List<DepartmentBean> choseList,Callback callback) {
        this(list, context,choseList,1,callback);
    }

    public DepartmentAdapter(List<DepartmentBean> list, Context context,List<DepartmentBean> choseList,int type,Callback callback) {
        this(list, context, choseList, type, -1, callback);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DepartmentBean bean = mList.get(position);
        Viewholder viewholder= null;
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.department_item,null);
            viewholder = new Viewholder();
            viewholder.tvNo = (TextView) convertView.findViewById(R.id.tv_no);
            viewholder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            viewholder.cbDepart = (CheckBox) convertView.findViewById(R.id.cb_depart);
            convertView.setTag(viewholder);
        }else {
            viewholder = (Viewholder) convertView.getTag();
        }
        DepartmentBean department = mList.get(position);
        if (MyUtils.checkStrNotNull(department.getNo())){
            viewholder.tvNo.setText(department.getNo());
        }else {
            viewholder.tvNo.setText("");
        }
        if (MyUtils.checkStrNotNull(department.getName())){
            viewholder.tvName.setText(department.getName());
        }else {
            viewholder.tvName.setText("");
        }
        // contains compares with DepartmentBean's equals, so the check marks follow how that class
        // defines equality.
        if (mChoseList.contains(bean)){
            viewholder.cbDepart.setChecked(true);
        }else {
            viewholder.cbDepart.setChecked(false);
        }

        // Any type other than SINGLE or MULTE leaves the row without a click handler and the
        // checkbox with its layout's visibility.
        if (type == SINGLE){
            viewholder.cbDepart.setVisibility(View.GONE);
            convertView.setOnClickListener(v->{
                // Appending has no duplicate check, so tapping the same department twice adds it
                // twice.
                if (mPosition == -1) {
                    mChoseList.add(bean);
                }else{
                    // Removing then inserting at the same index keeps the list size: with position
                    // 2 and five chosen entries, the third entry is swapped for the tapped
                    // department. If the list has no entry at that index, the remove throws.
                    mChoseList.remove(mPosition);
                    mChoseList.add(mPosition,bean);
                }
                // No redraw is needed here because the checkbox is hidden in this mode.
                mCallback.callback();
            });
        }else if (type == MULTE){
            viewholder.cbDepart.setVisibility(View.VISIBLE);
            convertView.setOnClickListener(v->{
                if (mChoseList.contains(bean)){
                    mChoseList.remove(bean);
                }else{
                    mChoseList.add(bean);
                }
                // Redraws before the callback so the checkbox already shows the toggled state when
                // the caller reacts.
                notifyDataSetChanged();
                mCallback.callback();
            });
        }
        return convertView;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    static class Viewholder{
        public TextView tvNo;
        public TextView tvName;
        public CheckBox cbDepart;
    }

    public interface Callback{
        public void callback();
    }
}
