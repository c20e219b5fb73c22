/*
 * Groups a list of PartName items into lettered sections for a swipe-to-delete list view, keyed by
 * the first letter of each item's part name text. The constructor keeps the caller's list, wires a
 * one-item left-swipe delete menu, runs the setDeleteUrl hook, then sorts and sections the list
 * through addData. addData, addItem and removeItem share mList and the inherited mSections: each
 * rebuild sorts with the comparator, derives an initial per name with converterToFirstSpell, and
 * passes one section per run of equal initials to addSection. getSelectIndex turns a side-bar
 * letter into a list position, trying later letters when a letter has no section.
 */
package com.soltebex.order_form2.adapter;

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
import com.soltebex.common.bean.temp.PartName;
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

/**
 * Subclasses must supply setDeleteUrl; a swipe delete ends in removeNetworkData(PartName), which
 * has an empty body here.
 */
public abstract class BasePartNameAdapter extends SimpleSectionsAdapter<PartName>{
    protected String TAG = BasePartNameAdapter.class.getSimpleName();
    protected Context mContext;
    protected SwipeMenuListView mListView;
    protected String idName;
    protected String deleteUrl;
    protected ProgressDialogUtils dialogUtils;
    /**
     * Holds the caller's list itself, so the in-place sorts in addData and addItem change the
     * caller's order as well.
     */
    protected List<PartName> mList;

    public BasePartNameAdapter(ListView parent, int headerResId, int itemResId) {
        super(parent, headerResId, itemResId);
    }


    /**
     * Because setDeleteUrl runs inside this constructor, a subclass's version executes before that
     * subclass's own field initializers and constructor body.
     */
    public BasePartNameAdapter(Context mContext, List<PartName> mList, SwipeMenuListView mListView) {
        this(mListView, R.layout.oa_contact_list_head, R.layout.oa_contact_list_content);
        this.mContext = mContext;
        this.mList = mList;
        this.mListView = mListView;
        initSwipeListView();
        init();
        Collections.sort(mList, comparator);
        addData(mList);
    }

    /**
     * Builds the delete progress dialog with its message, then calls the subclass hook.
     */
    private void init() {
        dialogUtils = new ProgressDialogUtils();
        dialogUtils.getProgressDialog(mContext, mContext.getString(R.string.oa_dialog_delete));
        setDeleteUrl();
    }

    public abstract void setDeleteUrl();

    @Override
    public boolean onSectionItemLongClick(int i, PartName ItemData) {
        return false;
    }


    /**
     * Each swipe menu is given a single red delete item with the delete icon, so index 0 is the
     * only index the click listener receives.
     */
    protected void initSwipeListView() {
        // step 1. create a MenuCreator
        SwipeMenuCreator creator = menu -> {
            // create "delete" item
            SwipeMenuItem deleteItem = new SwipeMenuItem(
                    mContext);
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
            switch (index) {
                case 0:
                    // The position is the list row; removeNetworkData(int) resolves it to an item.
                    LogUtils.i("123", "position--->" + position);
                    removeNetworkData(position);
                    break;
                default:
                    break;
            }
            return false;
        });

        // Menus open only in the left swipe direction.
        mListView.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
    }

    /**
     * Resolves the row with findSectionItemAtPosition and passes the item to the item overload;
     * since that overload is empty here, nothing is removed unless a subclass overrides it.
     */
    public void removeNetworkData(int position) {
        PartName item = findSectionItemAtPosition(position);
        removeNetworkData(item);

    }

    public void removeNetworkData(PartName item) {


    }

    @Override
    public boolean getSwipEnableByPosition(int position) {
        // Header rows report false, so swiping is limited to item rows.
        return !isHeaderAtPostion(position);
    }


    private void removeItem(Customer item) {
        // The sections are cleared before the rebuild, because addData's non-empty branch only
        // adds sections.
        mList.remove(item);
        mSections.clear();
        addData(mList);
    }

    /**
     * Sorts mLists in place and scans it once. lastCatalog remembers the previous initial, and
     * stringList collects the current run. Each run goes to addSection when the initial changes or
     * the list ends. Example: for Belt, Bolt, Cap, Belt opens run B, Bolt joins it, and Cap closes
     * B as [Belt, Bolt]; because Cap is last, it is then added as section C. An empty list clears
     * mSections instead.
     */
    public void addData(List<PartName> mLists) {
        LogUtils.i(TAG,"mLists showAddDialog -- " + mLists.toString());
        LogUtils.i(TAG,"mLists size -- " + mLists.size());
        if (mLists != null && !(mLists.size() == 0)) {
            Collections.sort(mLists, comparator);
            String currCatalog = "";

            String lastCatalog = "";
            List<PartName> stringList = null;
            boolean isFirst = true;
            // The single-item case is handled here because the loop would only open a run for that
            // item and never emit it; emitting a run takes a later item or a repeated initial.
            if (mLists.size() == 1) {
                try {
                    String name = mLists.get(0).getOrderPartNameContent();
                    String pingyin = converterToFirstSpell(name);
                    String currCatalog1 = pingyin.substring(0, 1);
                    currCatalog = currCatalog1.toUpperCase();
                } catch (Exception e) {
                    // A null name fails in toCharArray and an empty one fails in substring; both
                    // end up under '#'.
                    e.printStackTrace();
                    currCatalog = "#";
                }
                // A first character the pattern rejects, such as a digit, goes under '#'.
                if (!currCatalog.matches("[a-z|A-Z]")) {
                    currCatalog = "#";
                }
                stringList = new ArrayList<>();
                stringList.add(mLists.get(0));
                addSection(currCatalog, stringList);
            }
            for (int i = 0; i < mLists.size(); i++) {
                String name = mLists.get(i).getOrderPartNameContent();
                try {
                    String pingyin = converterToFirstSpell(name);
                    String currCatalog1 = pingyin.substring(0, 1);
                    // 当前字母
                    currCatalog = currCatalog1.toUpperCase();
                } catch (Exception e) {
                    e.printStackTrace();
                    currCatalog = "#";
                }
                // 判断是字符还是汉字
                // a-zA-Z以A开头Z结尾
                if (!currCatalog.matches("[a-z|A-Z]")) {
                    currCatalog = "#";
                }

                // Only a repeated initial extends the run. A run never reopens, so one initial can
                // yield two sections if another initial sits between its items.
                if (currCatalog.equals(lastCatalog)) {
                    // 上一个字母和现在的字母相同
                    assert stringList != null;
                    stringList.add(mLists.get(i));
                    // When the last item continues a run, the run is emitted here, since no later
                    // item will close it.
                    if (i == mLists.size() - 1) {
                        addSection(currCatalog, stringList);
                    }
                } else {
                    // 第一个字母
                    if (isFirst) {
                        stringList = new ArrayList<>();
                        stringList.add(mLists.get(i));
                        isFirst = false;
                    } else {
                        addSection(lastCatalog, stringList);
                        stringList = new ArrayList<>();
                        stringList.add(mLists.get(i));
                        if (i == mLists.size() - 1) {
                            addSection(currCatalog, stringList);
                        }
                    }

                }

                lastCatalog = currCatalog;
            }
            // The adapter is notified once, after all sections are in place.
            notifyDataSetChanged();
            LogUtils.i(TAG,"mSections --" + mSections.toString());
            LogUtils.i(TAG,"mSections - size -" + mSections.size());
        } else {
            mSections.clear();
            notifyDataSetChanged();
        }
    }


    /**
     * Compares the uppercased PingYinUtil.getPingYin forms of the two names. Whole-int strings
     * compare numerically and come after every other string, so "9" precedes "10" and "10" follows
     * "CAP". All other pairs, including numbers too big for int, use plain string order.
     */
    Comparator<PartName> comparator = (PartName o1, PartName o2) -> {
        String s1 = PingYinUtil.getPingYin(o1.getOrderPartNameContent()).toUpperCase();
        String s2 = PingYinUtil
                .getPingYin(o2.getOrderPartNameContent()).toUpperCase();
        try {
            Integer v1 = Integer.parseInt(s1);
            try {
                Integer v2 = Integer.parseInt(s2);
                return v1.compareTo(v2); // 如果第一个s1和s2是数字那么就比较其大小
            } catch (Exception e) {
                return 1; //如果只有s1是数字  那么s1是大的
            }

        } catch (Exception e) {
            try {
                Integer.parseInt(s2);
                return -1;  //如果只有s2是数字 那么s1 是小的
            } catch (Exception e2) {
                return s1.compareTo(s2); //如果只有s1和s2都不是是数字那么就比较其大小
            }

        }
    };

    /**
     * Each character above 128 is replaced by the first letter of its first toneless upper-case
     * Hanyu Pinyin reading. Characters at or below 128 are copied as they are, and addData
     * uppercases the initial it keeps. If the lookup throws, the character is dropped, because
     * neither catch adds to pinyinName.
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
                    pinyinName += PinyinHelper.toHanyuPinyinStringArray(
                            nameChar[i], defaultFormat)[0].charAt(0);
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
     * i must be the index of s in SideBar.text. A missing section (-1) makes the search recurse to
     * the next letter, so tapping C without a C section finds D's section if one exists. Once i
     * reaches 25, it repeats the lookup for s and returns that result.
     */
    public int getSelectIndex(String s,int i) {
        int position = findPositionBySectionItem(s);
        if(position==-1){
            if(i<25) {
                int i2 = i + 1;
                String s2 = SideBar.text[i2];
                position = getSelectIndex(s2, i2);
            }else{
                position = findPositionBySectionItem(s);
            }
        }
        return position;
    }

    /**
     * Appends and rebuilds all sections. The clear must come first, because addData's non-empty
     * branch never removes old sections.
     */
    public void addItem(PartName partName) {
        mList.add(partName);
        LogUtils.i(TAG,"spareParts--spareParts>" + mList.toString());
        Collections.sort(mList, comparator);
        mSections.clear();
        LogUtils.i(TAG,"spareParts--spareParts>" + mList.toString());
        addData(mList);
    }
}
