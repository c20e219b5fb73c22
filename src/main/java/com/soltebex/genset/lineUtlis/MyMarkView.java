/*
 * Chart marker that, when a point is highlighted, shows the series description, the value with its
 * unit and a formatted start time, all taken from the data attached to the entry, and is drawn
 * centred above the point.
 */
package com.soltebex.genset.lineUtlis;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.LogUtils;

import android.content.Context;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.soltebex.genset.bean.GensetThistoryData;

public class MyMarkView extends MarkerView {



    private TextView tvTitle, tvMarkX1,tvMarkX2,tvMarkY1,tvMarkY2,tvLineTitle,tvContent;
    private long mStarttimeMillisecond ;

    /**
     * Looks up the labels refreshContent writes; the given layout must contain these ids or the
     * lookups return null.
     */
    public MyMarkView(Context context, int layoutResource,long starttime) {
        super(context, layoutResource);
        tvMarkX1  = (TextView) findViewById(R.id.tv_mark_x1);
        tvMarkY1 = (TextView) findViewById(R.id.tv_mark_y1);
        tvLineTitle= (TextView) findViewById(R.id.tv_line_title);
        mStarttimeMillisecond = starttime;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        super.refreshContent(e, highlight);
        // The entry payload must be this bean type or the cast throws; entries without data leave
        // the labels showing their previous text.
        GensetThistoryData.DatasBean.DataBean data = (GensetThistoryData.DatasBean.DataBean) e.getData();
        if (data!=null){
            tvLineTitle.setText(data.getDescribe()+"：");
            String startTime = data.getStartTime();
            tvMarkY1.setText(e.getY()+" "+ data.getUnit());
            String formatSecond = DateUtils.getFormatSecond(startTime);
            tvMarkX1.setText(formatSecond);
            LogUtils.d("MyMarkView","==============formatSecond=========="+formatSecond);
        }
    }

    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width and up by its full height, so it sits centred
        // above the point; a 200 by 80 marker is offset by (-100, -80).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    public void setStartTime(long startTime) {
        mStarttimeMillisecond = startTime;
    }
}
