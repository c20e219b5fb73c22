/*
 * A list adapter that shows approvers followed by one extra add cell, whose click goes to
 * CallBack.add. approversPosition limits which items show an edit or remove icon and whether the
 * add cell appears. NOTATLIST lifts that limit. Type ONLY_SHOW hides the add cell and every remove
 * icon. In CANEDIT mode a remove click deletes the entry from mList and refreshes, so getCount and
 * the item positions are recomputed.
 */
package com.soltebex.oa.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a8.bone.user.R;
import com.soltebex.common.activity.CompanyMemberChoseActivity;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.view.DeleteApproverItemView;

import java.util.ArrayList;
import java.util.List;

public class GvApprovelDeleteAdapter extends BaseListAdapter<UserInfo> {

    /**
     * Sentinel -1 meaning no approver position is set, so the add cell stays visible and no item
     * is locked.
     */
    public static final int NOTATLIST = -1;
    private int approversPosition = -1;
    /**
     * Worked out once, in the constructor, as whether approversPosition was the last list index;
     * later list changes do not update it.
     */
    private boolean addbymeatlast = false;
    public Type type = Type.CANEDIT;
    private CallBack callBack;

    public void setType(Type type) {
        this.type = type;
    }

    public enum Type {
        ONLY_SHOW, CANEDIT
    }


    public GvApprovelDeleteAdapter(List<UserInfo> list, Context context, int approversPosition, Type type, CallBack callBack) {
        super(list, context);
        this.type = type;
        this.callBack = callBack;
        this.approversPosition = approversPosition;
        // Reads list.size(), so the list must be non-null here; e.g. 3 items with
        // approversPosition 2 set addbymeatlast.
        if (approversPosition == list.size() - 1) {
            addbymeatlast = true;
        }
    }

    public GvApprovelDeleteAdapter(List<UserInfo> list, Context context, CallBack callBack) {
        this(list, context, NOTATLIST, callBack);
    }

    public GvApprovelDeleteAdapter(List<UserInfo> list, Context context, int approversPosition,  CallBack callBack) {
        this(list, context, approversPosition, Type.CANEDIT, callBack);
    }



    @Override
    public int getCount() {
        // One extra slot for the add cell, e.g. 3 approvers give 4; a null list gives only that
        // cell.
        return mList == null ? 1 : mList.size() + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The add cell is inflated fresh on every call and any convertView is ignored.
        if (position == getCount() - 1) {
            //最后一项为添加按钮
            convertView = mInflater.inflate(R.layout.apprpver_item, null);
            convertView.findViewById(R.id.tv_name).setVisibility(View.GONE);
            convertView.findViewById(R.id.iv_clear).setVisibility(View.GONE);
            ImageView iv = (ImageView) convertView.findViewById(R.id.iv_avatar);
            iv.setImageResource(R.drawable.ic_add_circle_black_48px);
            //点击添加操作
            iv.setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.add(v);
                }
            });
            //通过approversPosition来控制符合条件的审批人显示  发起人显示所有
            if (approversPosition != NOTATLIST && approversPosition != mList.size() - 1) {
                convertView.setVisibility(View.GONE);
            }
            if (type == Type.ONLY_SHOW) {
                convertView.setVisibility(View.GONE);
            }
        } else if (position == getCount()) {
        } else {
            // A new item view is built on each call rather than reusing convertView.
            DeleteApproverItemView view = new DeleteApproverItemView(mContext, position);
            UserInfo info = mList.get(position);
            if (position == getCount() - 2) {
            }

            view.setUrl(info.getHeadImgUrl());
            view.setTv_name(info.getDisplayName());
            //移除指定位置Item
            if (type == Type.CANEDIT)
                view.setCallBack(position, new DeleteApproverItemView.CallBack() {
                    @Override
                    public void onRemove(int position) {

                        // Removing shifts later items down, and notifyDataSetChanged rebuilds
                        // every cell with its new position.
                        mList.remove(position);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onAvaterClick(int position) {
                        Intent intent = new Intent(mContext, CompanyMemberChoseActivity.class);
                        intent.putExtra("adaptertype", 25);
                        intent.putExtra("title", mContext.getString(R.string.approver));
                        intent.putExtra("remove_myself", true);
                        intent.putExtra("position", position);
                        intent.putExtra("haveaplication", true);
                        intent.putParcelableArrayListExtra("choselist", (ArrayList<? extends Parcelable>) mList);
                    }
                });

            ImageView iv_clear = (ImageView) view.findViewById(R.id.iv_clear);
            // With a limit set, the clear icon is made unclickable; only the item right after
            // approversPosition shows the edit icon, e.g. position 2 when approversPosition is 1.
            // Every other item hides the icon and has its avatar disabled.
            if (approversPosition != NOTATLIST) {
                iv_clear.setClickable(false);

                if (position == approversPosition + 1) {
                    //当前修改操作
                    iv_clear.setImageResource(R.drawable.edit24dp);
                } else {
                    iv_clear.setVisibility(View.GONE);
                    view.findViewById(R.id.iv_avatar).setClickable(false);
                }
                //最后一项审核人添加的自己 也可修改
                if (addbymeatlast) {
                    // Applies once an item has been appended after the approver that was last at
                    // construction, e.g. built with 2 items and approversPosition 1, then a third
                    // is added. Position 2 then gets the remove icon in place of the edit icon,
                    // and both it and its avatar become clickable again.
                    if (approversPosition == mList.size() - 2 && position == mList.size() - 1) {
                        iv_clear.setImageResource(R.drawable.ic_remove_circle_black_18px);
                        iv_clear.setClickable(true);
                        view.findViewById(R.id.iv_avatar).setClickable(true);
                    }
                }
            }

            // Checked last, so ONLY_SHOW hides the icon whatever the branches above chose.
            if (type == Type.ONLY_SHOW) {
                iv_clear.setVisibility(View.GONE);
            }

            convertView = view;
        }

        return convertView;
    }


    /**
     * Single hook, called with the add cell's clicked avatar view.
     */
    public interface CallBack {
        void add(View view);

    }
}
