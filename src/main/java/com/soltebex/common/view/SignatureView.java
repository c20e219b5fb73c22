/*
 * Signature field widget that shows a hint until a signature image appears and, when input is
 * enabled, opens SignatureDialog on a tap of its row. It reads its styled attributes first, then
 * inflates the item layout into this view and wraps it in ViewHolder, then sets click behaviour
 * from the enabled flag. initValue must supply the FragmentManager and the listener before a tap
 * can open the dialog. When the dialog returns, the bitmap replaces the hint and the file path
 * goes to the listener; images can also be set from a URL or a file path.
 */
package com.soltebex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltebex.A8.dherss.R;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.view.dialog.SignatureDialog;

import java.util.Date;

/**
 * Description: 签字view
 */

public class SignatureView extends LinearLayout {

    private FragmentManager fm;
    private SignatureListener listener;
    /**
     * init overwrites this with the styled attribute, whose default is false, so a view without
     * that attribute starts with input disabled.
     */
    private boolean isShow = true;
    private String prefix;
    private View view;
    ViewHolder holder;
    private String hint;
    private String separator = ";";
    /**
     * Creation time in milliseconds as text, passed as the tag when the dialog is shown.
     */
    private String tag = new Date().getTime() + "";
    private static final String TAG = "SignatureView";

    public SignatureView(Context context) {
        super(context);
        init(null, 0);
    }

    public SignatureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SignatureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SignatureView
                , defStyle, 0);
        // styleable index 0: hint text, index 1: whether the signature can be entered
        hint = typedArray.getString(0);
        isShow = typedArray.getBoolean(1, false);
        // Recycled right after the two reads; the array must not be used after this line.
        typedArray.recycle();
        inflateView();
        initView();
    }

    private void initView() {
        // holder is set by inflateView during construction, which always runs before this method.
        if (holder != null) {
            holder.tvSignature.setText(hint);
            // setShow calls this again, so the row's click state follows the current flag.
            if (!isShow) {
                holder.llSignature.setClickable(false);
            } else {
                holder.llSignature.setOnClickListener(v -> show());
            }
        }
    }

    public void show() {
        SignatureDialog dialog = new SignatureDialog();
        // Without both a FragmentManager and a listener, no dialog is shown and only a warning is
        // logged.
        if (fm != null && listener != null) {
            dialog.show(fm, tag, prefix, new SignatureDialog.GestureListener() {
                @Override
                public void onClick(Bitmap bitmap, String path) {
                    // Shows the returned bitmap in place of the hint text, then reports the saved
                    // path to the listener.
                    holder.ivSignature.setImageBitmap(bitmap);
                    holder.ivSignature.setVisibility(VISIBLE);
                    holder.tvSignature.setVisibility(GONE);
                    listener.onClick(path);
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            Log.w(TAG, "fm --- null or listener --- null\nplease initValue() ");
        }
    }

    private void inflateView() {
        // Because a root is given, inflate attaches the layout to this view and returns this view,
        // so the holder searches this view's children.
        view = inflate(getContext(), com.a8.bone.user.R.layout.signature_item, this);
        holder = new ViewHolder(view);
    }

    public void initValue(String prefix, FragmentManager fm, SignatureListener listener) {
        this.prefix = prefix;
        this.fm = fm;
        this.listener = listener;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
        initView();
    }

    public void setImageUrl(String url) {
        if (holder != null) {
            ImageViewUtils.setUrl(url, holder.ivSignature);
        }
    }

    public void setImageUrl(String url, boolean isShow) {
        if (holder != null) {
            ImageViewUtils.setUrl(url, holder.ivSignature);
            // With isShow false the image still loads, but visibility is left as it was, so an
            // image that is hidden stays hidden.
            if (isShow) {
                holder.ivSignature.setVisibility(VISIBLE);
                holder.tvSignature.setVisibility(GONE);
            }
        }
    }

    public void setImageFile(String filePath) {
        if (holder != null) {
            ImageViewUtils.setFileImage(filePath, holder.ivSignature);
        }
    }

    public void setImageFile(String filePath, boolean isShow) {
        if (holder != null) {
            ImageViewUtils.setFileImage(filePath, holder.ivSignature);
            // Same rule as the URL overload: only a true flag swaps the hint for the image.
            if (isShow) {
                holder.ivSignature.setVisibility(VISIBLE);
                holder.tvSignature.setVisibility(GONE);
            }
        }
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public FragmentManager getFm() {
        return fm;
    }

    public void setFm(FragmentManager fm) {
        this.fm = fm;
    }

    public interface SignatureListener {
        void onClick(String path);
    }

    /**
     * Holds the three views of the signature item layout, bound by id when the holder is
     * constructed.
     */
    static class ViewHolder {
        @BindView(com.a8.bone.user.R.id.tv_signature)
        TextView tvSignature;
        @BindView(com.a8.bone.user.R.id.iv_signature)
        ImageView ivSignature;
        @BindView(com.a8.bone.user.R.id.ll_signature)
        LinearLayout llSignature;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
