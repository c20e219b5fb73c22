/*
 * Renders a list of Alarm records as rows showing type, description, start time and end time.
 * getView reuses a recycled row together with its tagged holder, or inflates a new row and binds a
 * holder to it. Each of the four texts is then written on every call, with an empty string when
 * the data is missing, so no value carries over from the row's previous alarm. The type text is
 * orange for one exact type name and red for every other value. When a description exists, the
 * NoKey value replaces it unless that value is null or the text "null".
 */
package com.soltebex.genset.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.genset.bean.Alarm;

import java.util.List;

public class AlarmHistoryAdapter extends BaseListAdapter<Alarm> {
    public AlarmHistoryAdapter(Context context, List<Alarm> list) {
        super(list, context);
    }

    @Override
    public long getItemId(int position) {
        // Uses the row position as the id, so ids are not stable when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to recycle; the new holder is stored as the
        // view's tag so that later calls can take it back with getTag.
        if (convertView == null) {
            // Inflated without a parent, so the root layout parameters in the XML are not applied
            // against the list.
            convertView = mInflater.inflate(R.layout.alarmhistorymod, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //查询开始时间
        Alarm thistory = getItem(position);
        String startTime = thistory.getStartTime();
        if (!TextUtils.isEmpty(startTime)) {
            // Times are formatted only when non-empty; empty or null times clear the text instead
            // of passing an empty value to the formatter.
            String strStartTime = DateUtils.getFormatSecond(startTime);
            viewHolder.historyStartTime.setText(strStartTime);

        }
        else {
            viewHolder.historyStartTime.setText("");
        }
        //查询结束时间
        String endTime = thistory.getEndTime();
        if (!TextUtils.isEmpty(endTime)) {
            String strEndTime = DateUtils.getFormatSecond(endTime);
            viewHolder.historyEndTime.setText(strEndTime);

        }
        else {
            viewHolder.historyEndTime.setText("");
        }


        //警报类型
        String mainten = thistory.getTypeName();
        if (!TextUtils.isEmpty(mainten)) {
            viewHolder.historyStyles.setText(mainten);
        }
        else {
            viewHolder.historyStyles.setText("");
        }
        // The colour is set in both branches because a recycled row still has its old colour; an
        // empty or null type name falls into the red branch.
        if("警告类型".equals(mainten)){
            viewHolder.historyStyles.setTextColor(mContext.getResources().getColor(R.color.orange));
        }else{
            viewHolder.historyStyles.setTextColor(Color.RED);
        }
        //字符内容
        String stats = thistory.getDescribe();
        if (!TextUtils.isEmpty(stats)) {
            // NoKey is shown only when the description is non-empty; an empty description clears
            // the field even if NoKey holds a value.
            if (thistory.getNoKey() != null && !"null".equals(thistory.getNoKey())) {
                viewHolder.historyMark.setText(thistory.getNoKey());
            }else{
                viewHolder.historyMark.setText(stats);
            }
        }
        else {
            viewHolder.historyMark.setText("");
        }
        return convertView;
    }

    /**
     * Static holder whose four fields are filled by the generated binding class during
     * ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.history_styles)
        TextView historyStyles;
        @BindView(R.id.history_mark)
        TextView historyMark;
        @BindView(R.id.history_start_time)
        TextView historyStartTime;
        @BindView(R.id.history_end_time)
        TextView historyEndTime;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
