/*
 * Provides the search panel of a FilterView: an edit box with a search or cancel button, plus a
 * text line and a content area. The edit box's text decides which button shows. Search hands the
 * text to the inherited onSearchListener and hides the content area, while cancel resets the panel
 * and asks the filter view to hide through hideFilterCallback. Hint and initial text come from the
 * arguments set by newInstance.
 */
package com.soltebex.order_form2.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.soltebex.common.view.FilterView;

public class SearchOrderFragment extends FilterView.SearchFragment {

    private static String EDIT_HINT = "search_hint";
    private static String SEARCH_TEXT = "search_text";

    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    Unbinder unbinder;

    private String editHint;
    private String text;

    public static SearchOrderFragment newInstance(String editHint, String text) {
        SearchOrderFragment fragment = new SearchOrderFragment();
        Bundle args = new Bundle();
        args.putString(EDIT_HINT, editHint);
        args.putString(SEARCH_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            editHint = getArguments().getString(EDIT_HINT);
            text = getArguments().getString(SEARCH_TEXT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Empty or missing values leave the layout's own text and hint in place.
        if (!TextUtils.isEmpty(text))
            tvSearch.setText(text);
        if (!TextUtils.isEmpty(editHint))
            etSearch.setHint(editHint);
        initEvent();
    }

    private void initEvent() {
        // textChanges also emits the current text on subscribe, so the buttons get their start
        // state here: empty text shows cancel, any text shows search.
        RxTextView.textChanges(etSearch).subscribe(charSequence -> {
            if (TextUtils.isEmpty(etSearch.getText())) {
                btnSearch.setVisibility(View.GONE);
                btnCancel.setVisibility(View.VISIBLE);
            } else {
                btnSearch.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.GONE);
            }
        });
        btnCancel.setOnClickListener(v -> {
            resetView();
            hideFilterCallback.hide();
        });
        btnSearch.setOnClickListener(v -> {
            // After a search the content area is hidden and made unclickable, and cancel takes the
            // search button's place.
            onSearchListener.onSearch(etSearch.getText().toString());
            llContent.setVisibility(View.GONE);
            llContent.setClickable(false);
            btnSearch.setVisibility(View.GONE);
            btnCancel.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void resetView() {
        // etSearch is null before binding and after unbind, so a reset then does nothing;
        // otherwise the panel returns to the same state as an empty edit box.
        if (etSearch != null) {
            etSearch.setText("");
            btnCancel.setVisibility(View.VISIBLE);
            btnSearch.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
            llContent.setClickable(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
