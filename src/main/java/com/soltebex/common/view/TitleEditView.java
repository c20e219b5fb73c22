package com.soltebex.common.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.databinding.InverseBindingListener;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a8.bone.user.R;

/**
 * A titled input row: the title on the left, the edit text on the right. Attributes: titleText,
 * hint, contentText, android:inputType, and editable (default true); a row that is not editable,
 * or that has a click listener, takes no typing and hands taps to its click listener (pickers).
 */
public class TitleEditView extends LinearLayout {

    private static final String SAVE_INPUT_FILE = "title_edit_view_input";

    private final TextView tvTitle;
    private final EditText etContent;
    private TextWatcher saveInputWatcher;

    public TitleEditView(Context context) {
        this(context, null);
    }

    public TitleEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_title_edit, this, true);
        tvTitle = (TextView) findViewById(R.id.tev_title);
        etContent = (EditText) findViewById(R.id.tev_content);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleEditView);
        tvTitle.setText(a.getString(R.styleable.TitleEditView_titleText));
        etContent.setHint(a.getString(R.styleable.TitleEditView_hint));
        etContent.setText(a.getString(R.styleable.TitleEditView_contentText));
        etContent.setInputType(a.getInt(R.styleable.TitleEditView_android_inputType, InputType.TYPE_CLASS_TEXT));
        setEditable(a.getBoolean(R.styleable.TitleEditView_editable, true));
        a.recycle();
    }

    private void setEditable(boolean editable) {
        etContent.setFocusable(editable);
        etContent.setFocusableInTouchMode(editable);
        etContent.setClickable(editable);
        etContent.setLongClickable(editable);
        etContent.setCursorVisible(editable);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        setEditable(l == null);
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * The text typed or set in the row, never null.
     */
    public String getText() {
        return etContent.getText().toString();
    }

    public void setText(CharSequence text) {
        // Two-way data binding writes the value back on every change: the same text is not set again.
        if (!TextUtils.equals(etContent.getText(), text)) {
            etContent.setText(text);
        }
    }

    public TextView getEtView() {
        return etContent;
    }

    /**
     * With save on, what is typed in the row is kept (per title) and comes back into the row the
     * next time it is shown empty with save on.
     */
    public void setSaveInput(Context context, boolean save) {
        SharedPreferences sp = context.getSharedPreferences(SAVE_INPUT_FILE, Context.MODE_PRIVATE);
        String key = getTitle();
        if (saveInputWatcher != null) {
            etContent.removeTextChangedListener(saveInputWatcher);
            saveInputWatcher = null;
        }
        if (!save) {
            return;
        }
        if (TextUtils.isEmpty(getText())) {
            etContent.setText(sp.getString(key, ""));
        }
        saveInputWatcher = new SimpleWatcher(() -> sp.edit().putString(key, getText()).apply());
        etContent.addTextChangedListener(saveInputWatcher);
    }

    /**
     * Data binding's inverse binding: the listener hears every change of the row's text.
     */
    public static void setValueChangedListener(TitleEditView view, InverseBindingListener listener) {
        view.etContent.addTextChangedListener(new SimpleWatcher(listener::onChange));
    }

    private static class SimpleWatcher implements TextWatcher {
        private final Runnable onChanged;

        SimpleWatcher(Runnable onChanged) {
            this.onChanged = onChanged;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            onChanged.run();
        }
    }
}
