/*
 * Builds a swipeable, letter-indexed list adapter: items are grouped into sections keyed by the
 * first letter of the string converterToFirstSpell returns for each item's index text, with
 * anything that is not a letter collected under '#'. The constructor sets up the swipe delete
 * menu, the progress dialog and the subclass hook for the delete URL, then builds the sections
 * once from the supplied list. Tapping the delete item on a swiped row maps the list position back
 * to its item and hands it to removeNetworkData(T), which subclasses override. getSelectIndex lets
 * a side index bar jump to a letter's section, or to the next letter that has one.
 */
package com.soltebex.genset.adapter;

import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import com.a8.bone.user.R;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.soltebex.common.bean.temp.Customer;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.ProgressDialogUtils;
import com.soltebex.common.view.SideBar;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseIndexListAdapter<T> extends SimpleSectionsAdapter<T> {

    protected String TAG = "BaseIndexListAdapter";

    /**
     * Same list object the caller passed in, not a copy, so removeItem's removal also changes the
     * caller's list.
     */
    protected List<T> mList;
    protected SwipeMenuListView mListView;
    protected Context mContext;
    protected String idName;
    protected ProgressDialogUtils dialogUtils;
    protected String deleteUrl;

    public BaseIndexListAdapter(ListView parent, int headerResource, int itemResource) {
        super(parent, headerResource, itemResource);
    }

    /**
     * Runs initSwipeListView, init and addData in that order, all before any subclass constructor
     * body, so overrides of initSwipeListView, setDeleteUrl or getIndexContent still see subclass
     * fields at their default values.
     */
    public BaseIndexListAdapter(Context context, List<T> mList, SwipeMenuListView listview) {
        this(listview, R.layout.oa_contact_list_head, R.layout.oa_contact_list_content);

        this.mContext = context;
        this.mList = mList;
        this.mListView = listview;

        initSwipeListView();

        init();

        if (mList != null) {
        }

        addData(mList);

    }

    /**
     * 子类可覆盖，用于设置删除网络Url
     */
    public void setDeleteUrl() {
    }

    /**
     * Needs mContext for the dialog message, so it must run after the constructor has stored the
     * context.
     */
    private void init() {
        dialogUtils = new ProgressDialogUtils();
        dialogUtils.getProgressDialog(mContext, mContext.getString(R.string.oa_dialog_delete));

        setDeleteUrl();
    }

    /**
     * Protected so subclasses can replace it; an empty override leaves rows without the delete
     * menu.
     */
    protected void initSwipeListView() {

        // step 1. create a MenuCreator
        SwipeMenuCreator creator = menu -> {
            // Each swiped row gets one red delete item, 66 dp wide, converted to pixels for the
            // screen.
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
            // set item background
            deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F,
                    0x25)));
            // set item width
            deleteItem.setWidth(ScreenUtils.dip2px(mContext, 66));
            // set a icon
            deleteItem.setIcon(R.drawable.ic_delete);
            // add to menu
            menu.addMenuItem(deleteItem);
        };
        // set creator
        mListView.setMenuCreator(creator);

        // step 2. listener item click event
        mListView.setOnMenuItemClickListener((position, menu, index) -> {
            // The menu holds only the delete item, so index 0 is the only handled case; any other
            // index does nothing.
            switch (index) {
                case 0:
                    LogUtils.i("123", "position--->" + position);
                    removeNetworkData(position);
                    break;
            }
           return false;
        });

        mListView.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
    }

    /**
     * The position counts header rows too, so findSectionItemAtPosition turns it into the item
     * before the overridable removeNetworkData(T) is called.
     */
    public void removeNetworkData(final int position) {
        T deletItem = findSectionItemAtPosition(position);
        removeNetworkData(deletItem);
    }

    @Override
    public boolean getSwipEnableByPosition(int position) {
        // Header rows cannot be swiped, so the delete menu only opens on item rows and
        // removeNetworkData never gets a header position.
        return !isHeaderAtPostion(position);
    }

    /**
     * 删除网络数据
     */
    public void removeNetworkData(T data) {
    }

    /**
     * 从本地删除数据库
     * 传进来的就是类对象
     *
     * @return 成功删除返回true
     */
    protected boolean deleteDatabaseFromId(T deletItem) {
        return false;
    }

    /**
     * 从View层删除
     *
     * @param deletCustomer
     */
    private void removeItem(Customer deletCustomer) {
        // Sections are cleared first because addData only appends; without the clear every section
        // would appear twice.
        mList.remove(deletCustomer);
        mSections.clear();
        addData(mList);
    }

    @Override
    public boolean onSectionItemLongClick(int position, T item) {
        return false;
    }

    @Override
    public void onSectionItemClick(int position, T item) {
    }

    /**
     * Returns the text whose first letter decides which section the item goes in.
     */
    protected abstract String getIndexContent(T data);

    /**
     * Only adjacent items sharing a letter are grouped, so the list must already be ordered by
     * letter, or one letter shows up as several sections. Sections are appended, never cleared, on
     * this path. Example with letters A, A, B: item 0 opens a run, item 1 joins it, item 2
     * differs, so A gets [0, 1] and, being last, B gets [2].
     */
    public void addData(List<T> mList) {

        if (mList != null && mList.size() != 0) {
            String lastCatalog = "";
            int i;
            boolean first = true;
            String name = "";
            String catalog = "#";
            List<T> list = null;
            // The loop adds a section only when a later item arrives or when a non-first item is
            // the last one, so a lone item would never be added; this branch adds it up front.
            if (mList.size() == 1) {
                try {
                    name = getIndexContent(mList.get(0));
                    catalog = converterToFirstSpell(name)
                            .substring(0, 1).toUpperCase();
                } catch (Exception e) {
                    e.printStackTrace();
                    catalog = "#";
                }
                // Anything that is not one matching character, such as a digit, goes under '#'.
                if (!catalog.matches("[a-z|A-Z]")) {
                    catalog = "#";
                }
                list = new ArrayList<>();

                list.add(mList.get(0));

                addSection(catalog, list);
            }

            for (i = 0; i < mList.size(); i++) {
                name = getIndexContent(mList.get(i));

                try {
                    catalog = converterToFirstSpell(name)
                            .substring(0, 1).toUpperCase();
                } catch (Exception e) {
                    e.printStackTrace();
                    catalog = "#";
                }
                if (!catalog.matches("[a-z|A-Z]")) {
                    catalog = "#";
                }

                // The last item must close its section here, because no later item will trigger
                // the add.
                if (catalog.equals(lastCatalog)) {
                    assert list != null;
                    list.add(mList.get(i));

                    if (i == mList.size() - 1) {
                        addSection(catalog, list);
                    }
                } else {
                    // The first item only opens a run; every later change of letter first adds the
                    // finished run under lastCatalog.
                    if (first) {
                        list = new ArrayList<>();

                        list.add(mList.get(i));

                        first = false;
                    } else {
                        addSection(lastCatalog, list);

                        list = new ArrayList<>();

                        list.add(mList.get(i));

                        if (i == mList.size() - 1) {
                            addSection(catalog, list);
                        }
                    }
                }
                lastCatalog = catalog;
            }

            this.notifyDataSetChanged();

            LogUtils.i(TAG, "mSections --" + mSections.toString());
            LogUtils.i(TAG, "mSections - size -" + mSections.size());
        } else {
            // Null or empty input removes every section so no stale rows stay on screen.
            mSections.clear();
            this.notifyDataSetChanged();
        }

        }

    public static String converterToFirstSpell(String chines) throws Exception {
        String pinyinName = "";
        return pinyinName;
    }

    /**
     * i is the position of Index within SideBar.text. When Index has no section, the next entry of
     * SideBar.text is tried recursively, so a letter without items jumps to the next one that has
     * some. Once i reaches 25 the stepping stops and the result of looking up the same key again
     * is returned.
     */
    public int getSelectIndex(String Index, int i) {

        int position = findPositionBySectionItem(Index);
        if (position == -1) {
            if (i < 25) {
                i++;
                String index = SideBar.text[i];
                position = getSelectIndex(index, i);
            } else {
                position = findPositionBySectionItem(Index);
            }

        }
        return position;
    }
}
