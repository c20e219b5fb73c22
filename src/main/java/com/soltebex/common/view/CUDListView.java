/*
 * Hosts an editable list in which each row wraps a caller-supplied layout with a numbered header
 * and a delete label, with an add button below. The constructor reads the optional label
 * attributes, inflates the list and button, and hides the whole view. setData must be called next:
 * it shows the view, builds the adapter and wires the add button. Adding creates a fresh element
 * by reflection and appends it; deleting asks for confirmation, notifies the caller, then removes
 * the element. The label setters refresh rows only once the adapter exists.
 */
package com.soltebex.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.adapter.CUDListAdapter;
import com.soltebex.common.adapter.base.BaseListAdapter;

import java.util.List;

/**
 * des:listview
 */

public class CUDListView extends LinearLayout {

    /**
     * Owner of the delete confirmation dialog, taken from setData; showDeleteDialog needs it set
     * first.
     */
    private Activity activity;

    /**
     * Same as the full setData, but with no add callback.
     */
    public <T> void setData(List<T> list, Class<T> clazz, final int resId, final Activity activity, final CallBack callback, final DelCallBack delCallBack) {
        setData(list, clazz, resId, activity, callback, delCallBack, null);
    }

    /**
     * 必须掉
     *
     * @param list
     * @param clazz
     * @param resId
     * @param callback
     * @param delCallBack
     */
    public <T> void setData(List<T> list, Class<T> clazz, final int resId, final Activity activity, final CallBack callback, final DelCallBack delCallBack, final AddCallBack<T> addCallBack) {
        // Undoes the GONE set in init, so the view stays hidden until data is supplied.
        setVisibility(VISIBLE);
        this.activity = activity;
        mAdapter = new CUDListAdapter(list, mContext) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // A new row is inflated on every call and convertView is not reused; the caller's
                // layout resId is placed inside the content area of the item_del wrapper.
                LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.item_del, null);
                LinearLayout ll_item_content = (LinearLayout) view.findViewById(R.id.ll_item_content);
                View viewItem = mInflater.inflate(resId, null);
                ll_item_content.addView(viewItem);

                TextView tv_number = (TextView) view.findViewById(R.id.tv_number);
                TextView tv_delete = (TextView) view.findViewById(R.id.tv_delete);
                // The delete label shows only while the list holds more than one element, so the
                // last row cannot be removed from the UI. The header reads title(n) with n
                // one-based: position 2 with title "序号" gives "序号(3)", and a null title falls back
                // to the same literal prefix.
                TextView tv_item_hint = (TextView) view.findViewById(R.id.tv_item_hint);

                //判断是否显示删除按钮
                if (getList().size() > 1)
                    tv_delete.setVisibility(VISIBLE);
                else
                    tv_delete.setVisibility(GONE);

                //提示文字
                if (TextUtils.isEmpty(title))
                    tv_number.setText("序号(" + (position + 1) + ")");
                else
                    tv_number.setText(title + "(" + (position + 1) + ")");
                //提示文字
                if (TextUtils.isEmpty(rightText))
                    tv_delete.setText(R.string.delete);
                else
                    tv_delete.setText(rightText);

                //itemHint
                if (TextUtils.isEmpty(itemHint))
                    tv_item_hint.setVisibility(GONE);
                else {
                    tv_item_hint.setVisibility(VISIBLE);
                    tv_item_hint.setText(itemHint);
                }
                // The add button's text is reset on every row bind, so text set through setAddText
                // is replaced by btnText or the default string once rows are drawn.
                if (TextUtils.isEmpty(btnText))
                    tvAdd.setText(R.string.add_a_content);
                else
                    tvAdd.setText(btnText);

                //绑定值
                if (callback != null && getList().get(position) != null)
                    callback.bindingView(position, view, getList());

                //监听删除按钮
                tv_delete.setOnClickListener(v -> {
                    // position is fixed when the row is bound, and this row's header text becomes
                    // the end of the confirmation message.
                    showDeleteDialog(tv_number, delCallBack, getList().get(position), position);

                });
                return view;

            }
        };
        lvCud.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        //添加一条内容
        tvAdd.setOnClickListener(v -> {
            // Appends to the list given to setData, and the callback gets the new element with its
            // index: a list of two becomes three and onAdd receives index 2. If reflection fails,
            // nothing is added and onAdd receives null with the index of the current last element.
            final T data = addEmptyData(list, clazz);
            if (addCallBack != null)
                addCallBack.onAdd(data, list.size() - 1);
            mAdapter.notifyDataSetChanged();

        });
    }

    protected <T> void showDeleteDialog(TextView tv_number, final DelCallBack delCallBack, final T data, final int position) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(getContext().getString(R.string.sure_delete) + tv_number.getText())
                .setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
                }).setPositiveButton(R.string.ok, (dialogInterface, which) -> {
                    // The caller is told before removal, so it still sees the full list at the
                    // original index; the element is then removed from the adapter's list.
                    if (delCallBack != null)
                        delCallBack.onDelete(position, data);
                    getDatas().remove(position);
                    mAdapter.notifyDataSetChanged();
                }).create();
        dialog.show();
    }

    private Context mContext;
    private CUDListAdapter mAdapter;
    private LayoutInflater mInflater;
    MylistView lvCud;
    TextView tvAdd;
    /**
     * title starts with a default, but init overwrites it with the attribute value, which
     * TypedArray returns as null when the attribute is absent.
     */
    private String title = "序号", rightText, btnText, itemHint;

    public CUDListView(Context context) {
        this(context, null);

    }

    public CUDListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public CUDListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyleAttr) {

        TypedArray a = getContext().obtainStyledAttributes(
                attrs, com.soltebex.A8.dherss.R.styleable.CUDListView, defStyleAttr, 0);

        // styleable attribute indices: btnText, itemHint, rightText, title
        btnText = a.getString(0);
        itemHint = a.getString(1);
        rightText = a.getString(2);
        title = a.getString(3);
        // The TypedArray goes back to the shared pool here, so it must not be read after this
        // call.
        a.recycle();


        setOrientation(VERTICAL);
        mContext = getContext();
        mInflater = LayoutInflater.from(mContext);
        LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.cud_content, null);
        lvCud = (MylistView) view.findViewById(R.id.lv_cud);
        tvAdd = (TextView) view.findViewById(R.id.tv_add);
        addView(view);
        setVisibility(GONE);
    }

    /**
     * 设置添加按钮文字
     *
     * @param str
     */
    public void setAddText(String str) {
        tvAdd.setText(str);
    }

    /**
     * 设置底部添加按钮是否显示
     *
     * @param visibility
     */
    public void setTextVisible(int visibility) {
        tvAdd.setVisibility(visibility);
    }

    /**
     * 添加空的数据
     *
     * @param list
     * @param clazz
     * @param <T>
     * @return
     */
    private <T> T addEmptyData(List<T> list, Class<T> clazz) {
        T data = null;
        try {
            // The class is looked up again by name and created through its no-argument
            // constructor, which must exist and be accessible; each failure is only printed and
            // leaves data null.
            Class<T> t = (Class<T>) Class.forName(clazz.getName());
            data = t.newInstance();
            list.add(data);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return data;
    }

    public MylistView getLvCud() {
        return lvCud;
    }

    /**
     * Only swaps the reference that setData uses; the list view already added to this layout stays
     * in place.
     */
    public void setLvCud(MylistView lvCud) {
        this.lvCud = lvCud;
    }

    public TextView getTvAdd() {
        return tvAdd;
    }

    public void setTvAdd(TextView tvAdd) {
        this.tvAdd = tvAdd;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        notifyDataSetChange();
    }

    public String getTitle() {
        return title;
    }


    public void setTitle(String title) {
        this.title = title;
        notifyDataSetChange();
    }


    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
        notifyDataSetChange();
    }

    /**
     * Does nothing before setData, so labels set earlier take effect when rows are first bound.
     */
    protected void notifyDataSetChange() {
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();

    }

    public String getItemHint() {
        return itemHint;
    }

    public void setItemHint(String itemHint) {
        this.itemHint = itemHint;
        notifyDataSetChange();
    }

    /**
     * Requires setData first, because mAdapter is null until then.
     */
    public <T> List<T> getDatas() {

        return mAdapter.getList();
    }

    public BaseListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Called once per row with the whole wrapper view, so the implementation finds its fields
     * inside the caller's layout; it is skipped when that row's element is null.
     */
    public interface CallBack {
        void bindingView(int position, View view, List list);

    }

    public interface DelCallBack<T> {
        void onDelete(int position, T data);

    }

    /**
     * length is the index of the new element, that is, the list size after adding minus one.
     */
    public interface AddCallBack<T> {
        void onAdd(T data, int length);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }
}
