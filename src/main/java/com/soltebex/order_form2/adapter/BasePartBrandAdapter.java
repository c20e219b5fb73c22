/*
 * Groups PartBrand items into lettered sections for a swipe-menu list, with a left-swipe delete
 * button on every row that is not a header. The constructor sorts the caller's list with the
 * pinyin comparator and hands it to addData. addData splits neighbouring items into sections keyed
 * by the first letter of their pinyin initials, or "#" for anything else. addItem and removeItem
 * change mList and rebuild every section from it. Subclasses must supply setDeleteUrl, which runs
 * once during construction, and can override removeNetworkData(PartBrand), which the swipe delete
 * button reaches through the row position.
 */
package com.soltebex.order_form2.adapter;

import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import com.a8.bone.user.R;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.soltebex.common.bean.temp.Customer;
import com.soltebex.common.bean.temp.PartBrand;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.PingYinUtil;
import com.soltebex.common.utils.ProgressDialogUtils;
import com.soltebex.common.view.SideBar;
import com.soltebex.genset.adapter.SimpleSectionsAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public abstract class BasePartBrandAdapter extends SimpleSectionsAdapter<PartBrand> {

    /**
     * This is the caller's own list; it is sorted in place and grown by addItem.
     */
    protected List<PartBrand> mList;
    protected String TAG = "BasePartNameAdapter";
    protected Context mContext;
    protected SwipeMenuListView mListView;
    protected String idName;
    protected String deleteUrl;
    protected ProgressDialogUtils dialogUtils;

    public BasePartBrandAdapter(ListView listview, int headerResResId, int itemResId) {
        super(listview, headerResResId, itemResId);

    }

    /**
     * The order matters: initSwipeListView needs mListView and mContext, and init needs mContext.
     * The comparator field is already set here because field initializers run in the delegated
     * constructor, right after super.
     */
    public BasePartBrandAdapter(Context mContext, List<PartBrand> list, SwipeMenuListView listview) {
        this(listview, R.layout.oa_contact_list_head, R.layout.oa_contact_list_content);
        this.mContext = mContext;
        this.mList = list;
        this.mListView = listview;
        initSwipeListView();
        init();
        Collections.sort(mList, comparator);
        addData(mList);
    }

    private void init() {
        dialogUtils = new ProgressDialogUtils();
        dialogUtils.getProgressDialog(mContext, mContext.getString(R.string.oa_dialog_delete));
        // As an abstract call made from the constructor, it runs before a subclass's own field
        // initializers and constructor body.
        setDeleteUrl();
    }

    public abstract void setDeleteUrl();


    @Override
    public boolean onSectionItemLongClick(int position, PartBrand data) {
        return false;

    }

    /**
     * 使用 ListView
     */
    protected void initSwipeListView() {
        // step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
                // set item width
                deleteItem.setWidth(ScreenUtils.dip2px(mContext, 66));
                // set a icon
                deleteItem.setIcon(R.drawable.ic_delete);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };

        // set creator
        mListView.setMenuCreator(creator);
        // step 2. listener item click event
        mListView.setOnMenuItemClickListener((position, menu, index) -> {
            // Index 0 is the only item the creator adds, the delete button; returning false lets
            // the library close the menu after the click.
            switch (index) {
                case 0:
                    LogUtils.i("123", "position--->" + position);
                    removeNetworkData(position);
                    break;
            }
            return false;
        });

        // set SwipeDirection
        mListView.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
    }

    /**
     * 网络删除条目
     */
    public void removeNetworkData(int position) {
        // Headers can't be swiped (see getSwipEnableByPosition), so the position that reaches here
        // always belongs to a data row.
        PartBrand item = findSectionItemAtPosition(position);
        removeNetworkData(item);
    }

    /**
     * Does nothing by default; subclasses override it to delete the item remotely.
     */
    public void removeNetworkData(PartBrand item) {
    }

    @Override
    public boolean getSwipEnableByPosition(int position) {
        return !isHeaderAtPostion(position);//只有是分组第一顺位的条目即使header不可滑动
    }


    private void removeItem(Customer item) {
        mList.remove(item);
        // Sections are cleared first so that the groups rebuilt by addData replace the old ones
        // instead of adding to them.
        mSections.clear();
        addData(mList);
    }

    public void addData(List<PartBrand> list) {
        LogUtils.i(TAG, "mLists showAddDialog -- " + list.toString());
        LogUtils.i(TAG, "mLists size -- " + list.size());
        // An empty list clears all sections and refreshes, leaving the list view empty.
        if (list == null || list.size() == 0) {
            mSections.clear();
            notifyDataSetChanged();
            return;
        }
        // The loop below groups only neighbouring items, so it relies on this sort to bring items
        // with the same initial together.
        Collections.sort(list, comparator);

        boolean isFirst = true;
        List<PartBrand> items = null;
        String lastCatalog = ""; //上次cataLog值
        String catalog;

        // With one item, the loop below only opens a group and never adds it, because sections are
        // added only when the letter changes or in the other branches; this block adds that lone
        // section.
        if (list.size() == 1) {
            try {
                String nameString =list.get(0).getOrderPartBrandContent();
                // An empty name makes substring throw, and a null name throws on toCharArray; both
                // fall back to "#".
                catalog = converterToFirstSpell(nameString).substring(0, 1).toUpperCase();
            } catch (Exception e) {
                e.printStackTrace();
                catalog = "#";
            }
            // 判断是否以字母开头
            if (!catalog.matches("[a-z|A-Z]")) {
                catalog = "#";
            }
            items = new ArrayList<>();

            items.add(list.get(0));
            addSection(catalog, items);
        }

        for (int i = 0; i < list.size(); i++) {
            String nameString =list.get(i).getOrderPartBrandContent();
            try {
                catalog = converterToFirstSpell(nameString).substring(0, 1).toUpperCase();
            } catch (Exception e) {
                e.printStackTrace();
                catalog = "#";
            }
            // 判断是否以字母开头
            if (!catalog.matches("[a-z|A-Z]")) {
                catalog = "#";
            }
            // Trace with initials A, A, B: i=0 opens [A1]; i=1 matches and appends A2; i=2
            // differs, so it adds section A with [A1, A2], opens [B1], and, being the last index,
            // adds section B.
            if (catalog.equals(lastCatalog)) {
                assert items != null;
                items.add(list.get(i));
                if (i == list.size() - 1) {
                    addSection(catalog, items);
                }
            } else {
                // Only the first item lands here, because lastCatalog starts as "", which no
                // catalog equals.
                if (isFirst) {
                    isFirst = false;
                    items = new ArrayList<>();
                    items.add(list.get(i));
                } else {
                    addSection(lastCatalog, items);
                    items = new ArrayList<>();
                    items.add(list.get(i));
                    if (i == list.size() - 1) {
                        addSection(catalog, items);
                    }
                }
            }
            lastCatalog = catalog;
        }

        notifyDataSetChanged();

        LogUtils.i(TAG, "mSections --" + mSections.toString());
        LogUtils.i(TAG, "mSections - size -" + mSections.size());
    }

    /**
     * Keeps characters up to code 128 as they are and replaces every other character with the
     * first letter of its first toneless upper-case pinyin reading, so "张3" becomes "Z3". A
     * character with no reading makes the lookup throw, which the second catch swallows, so that
     * character is dropped.
     */
    public static String converterToFirstSpell(String chines) throws Exception {
        String pinyinName = "";
        char[] nameChar = chines.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < nameChar.length; i++) {
            if (nameChar[i] > 128) {
                try {
                    pinyinName += PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat)[0].charAt(0);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    pinyinName = "" + pinyinName;
                }
            } else {
                pinyinName += nameChar[i];
            }
        }
        return pinyinName;
    }

    /**
     * 获取选中的位置,这里如果找不到就再去抬头去找索引
     *
     * @return position
     */
    public int getSelectIndex(String content,int i) {
        // Each miss moves i one step on and retries with SideBar.text[i], so the search walks
        // forward until some section is found. Once i reaches 25, it stops and returns the
        // repeated lookup, which is -1 if nothing matched.
        int position = findPositionBySectionItem(content);
        if(position == -1){
            if(i < 25){
                i++;
                String text = SideBar.text[i];
                position = getSelectIndex(text,i);
            }else {
                position = findPositionBySectionItem(content);
            }
        }
        return position;
    }

    /**
     * Follows the same rules as PinyinComparator: names that don't parse as integers come first in
     * string order, and integer names come after them in numeric order.
     */
    Comparator<PartBrand> comparator = (o1, o2) -> {
        String data1;
        String data2;

            data1 = PingYinUtil.getPingYin(o1.getOrderPartBrandContent()).toUpperCase();
            data2 = PingYinUtil.getPingYin(o2.getOrderPartBrandContent()).toUpperCase();

        try {
            Integer data3 = Integer.parseInt(data1);
            try {
                Integer data4 = Integer.parseInt(data2);
                return data3.compareTo(data4);
            } catch (Exception e) {
                return 1;
            }
        } catch (Exception e) {
            try {
                Integer.parseInt(data2);
                return -1;
            } catch (Exception e1) {
                return data1.compareTo(data2);
            }
        }
    };

    /**
     * Appends to the caller's list, then clears the sections before rebuilding them so that no
     * group is added twice; addData sorts again before grouping.
     */
    public void addItem(PartBrand item) {
        mList.add(item);
        LogUtils.i(TAG, "spareParts--spareParts>" + mList.toString());
        Collections.sort(mList, comparator);
        mSections.clear();
        LogUtils.i(TAG, "spareParts--spareParts>" + mList.toString());
        addData(mList);
    }

}
