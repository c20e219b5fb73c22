/*
 * Shows one approver as an avatar with a clear icon and an optional name, and reports taps on
 * either image to a CallBack together with the item's position. The listeners read the position
 * and callBack fields at tap time, so setCallBack can renumber the item after construction.
 */
package com.soltebex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.utils.ImageViewUtils;

public class DeleteApproverItemView extends RelativeLayout {

    private ImageView iv_avatar,iv_clear;
    private String url;
    private String path;

    private CallBack callBack;
    private TextView tv_name;

    /**
     * Index passed back to the CallBack; the constructor sets it and setCallBack replaces it.
     */
    private int position;

    public DeleteApproverItemView(Context context, int position) {
        this(context, null,position);
    }

    public DeleteApproverItemView(Context context, AttributeSet attrs, int position) {
        this(context, attrs, 0,position);
    }

    public DeleteApproverItemView(Context context, AttributeSet attrs, int defStyleAttr, int pos) {
        super(context, attrs, defStyleAttr);
        this.position = pos;
        // The layout is inflated without a parent and added at the end, so its root gets the
        // default layout params from addView rather than the ones in its XML.
        View view = LayoutInflater.from(context).inflate(R.layout.apprpver_item, null);
        iv_avatar = view.findViewById(R.id.iv_avatar);
        iv_avatar.setScaleType(ImageView.ScaleType.FIT_XY);
        iv_clear = view.findViewById(R.id.iv_clear);
        tv_name = view.findViewById(R.id.tv_name);

        iv_avatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before setCallBack has been called does nothing.
                if (callBack != null) {
                    callBack.onAvaterClick(position);
                }
            }
        });
        iv_clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onRemove(position);
                }
            }
        });

        addView(view);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        // A null url leaves the current image and only updates the field.
        if (url != null) {
            ImageViewUtils.setHead(url, iv_avatar);
        }
    }


    public void setPath(String path) {
        this.path = path;
        if (path != null) {
           ImageViewUtils.setFileImage(path,iv_avatar);
        }
    }

    /**
     * The name view is made visible only here, so items never given a name keep the layout's own
     * visibility for it.
     */
    public void setTv_name(String name) {
        this.tv_name.setVisibility(View.VISIBLE);
        this.tv_name.setText(name);
    }

    /**
     * Both values are replaced together, and the listeners report the new position from the next
     * tap on.
     */
    public void setCallBack(int position, CallBack callBack) {
        this.position = position;
        this.callBack = callBack;
    }

    public int getPosition() {
        return position;
    }

    public interface CallBack {
        void onAvaterClick(int position);
        void onRemove(int position);
    }
}
