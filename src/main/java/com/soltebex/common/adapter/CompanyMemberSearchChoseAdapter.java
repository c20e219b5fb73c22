package com.soltebex.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.bean.UserInfo;

import java.util.List;

/**
 * The members found by a search in the member chooser. Type 25 picks one member: a tap makes it
 * the only chosen one and calls back at once. Other types toggle the member in the chosen list
 * and call back so the chosen strip is redrawn.
 */
public class CompanyMemberSearchChoseAdapter extends BaseListAdapter<UserInfo> {
    private List<UserInfo> choseList;
    private int type;
    private int position = -1;
    private ChoseCallback callback;
    private boolean isDispatch;

    public CompanyMemberSearchChoseAdapter(List<UserInfo> list, Context context, List<UserInfo> choseList, int type,
                                           int position, ChoseCallback callback) {
        super(list, context);
        this.choseList = choseList;
        this.type = type;
        this.position = position;
        this.callback = callback;
    }

    public CompanyMemberSearchChoseAdapter(List<UserInfo> list, Context context, List<UserInfo> choseList, int type,
                                           ChoseCallback callback) {
        this(list, context, choseList, type, -1, callback);
    }

    public void setDispatch(boolean dispatch) {
        isDispatch = dispatch;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        UserInfo user = mList.get(index);
        TextView text = (TextView) convertView.findViewById(android.R.id.text1);
        text.setText(user.getDisplayName());
        convertView.setBackgroundColor(choseList.contains(user) ? Color.parseColor("#BBDEFB") : Color.TRANSPARENT);
        convertView.setOnClickListener(v -> {
            CompanyMemberListChoseAdapter.chose(choseList, user, type, callback);
            notifyDataSetChanged();
        });
        return convertView;
    }

    /**
     * Called after a tap changed the chosen members.
     */
    public interface ChoseCallback {
        void onChose();
    }
}
