/*
 * Backs a two-page ViewPager for choosing a faulty part and then one of its fault descriptions.
 * Page 0 lists the parts passed to setData, and page 1 lists the descriptions of the part at
 * faultPartsPostion. Every page is a newly inflated view, tagged with its position, that holds a
 * vertical RecyclerView. Clicking a part records its index, clears description choices on the
 * other parts, renames tab 0, rebuilds page 1 through notifyDataSetChanged and getItemPosition,
 * and 100 ms later moves the pager to page 1. getCount is zero until setData runs, and
 * getSelectFaultDescribleList then writes the selection back onto the beans.
 */
package com.soltebex.order_service.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.a8.bone.user.R;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.order_service.bean.FaultPartsNameBean;
import com.soltebex.order_service.bean.OrderPartFaultProjectListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Function :viewpager+recyclerview适配器
 */
public class ViewPagerNewAdapter extends PagerAdapter {

    private static final String TAG = "ViewPagerNewAdapter";
    private Context context;
    //tab面板数据
    private ArrayList<String> tabList;
    //每个面板展示的数据集合
    private List<List<OrderPartFaultProjectListBean>> itemList;

    private ViewPager mViewPager;
    /**
     * Null until setData; the adapter keeps the caller's list and changes flags and lists on its
     * beans in place.
     */
    private List<FaultPartsNameBean> provinces; //故障部件

    /**
     * Index into provinces of the chosen part. setData, clicks on page 0 and
     * getSelectFaultDescribleList all use this one value; if setData finds no flagged bean it
     * keeps whatever value was here before.
     */
    private int faultPartsPostion=0; // 故障部件当前点击位置
    private int faultDescriblePostion=0; // 故障描述当前点击位置

    /**
     * Read only by getItemPosition, so every page reports POSITION_NONE while this is true.
     */
    private boolean dataReplaced=false; // setData 刷新期间为 true


    private List<OrderPartFaultProjectListBean> faultDescrible=new ArrayList<OrderPartFaultProjectListBean>(); //故障配件描述


    /**
     * Both lists start empty, so getCount is 0 and no page is built until setData runs; a null
     * viewPager throws IllegalArgumentException after the fields are assigned.
     */
    public ViewPagerNewAdapter(Context context, ViewPager viewPager) {
        this.context=context;
        tabList = new ArrayList<>();
        itemList = new ArrayList<>();
        this.mViewPager = viewPager;
        if (mViewPager == null) {
            throw new IllegalArgumentException("viewPager is null , please check");
        }
    }


    /**
     * A null list is ignored and the previous data stays. The first bean flagged as chosen sets
     * faultPartsPostion and gives tab 0 its name; with none flagged the title stays "故障部件".
     * Example: three parts with only the second flagged gives faultPartsPostion 1 and tabs [second
     * part's name, "故障描述"].
     */
    public void setData(List<FaultPartsNameBean> provinces) {
        if (provinces==null){
            return;
        }
        this.provinces = provinces;
        itemList.clear();
        String faultPartsTitle="故障部件";
        for(int i=0;i<provinces.size();i++){
            FaultPartsNameBean faultPartsNameBean=provinces.get(i);
            if(faultPartsNameBean.isFaultPartsChoose()){
                faultPartsPostion=i;
                faultPartsTitle=faultPartsNameBean.getOrderPartNameContent();
                break;
            }
            // Logs only for beans before the chosen one, since the break skips this line for that
            // bean.
            LogUtils.i(TAG,"===faultPartsPostion===" +faultPartsPostion);
        }

        // Rebuilds the tabs as exactly two titles, so getCount returns 2 from here on.
        tabList.clear();
        tabList.add(faultPartsTitle);
        tabList.add("故障描述");
        LogUtils.i(TAG,"=======初始化故障===itemList===="+itemList.size());

        // The flag is true only during this call, so getItemPosition calls made within it drop
        // both pages and they are rebuilt from the new list.
        dataReplaced=true;
        notifyDataSetChanged();
        dataReplaced=false;
    }

    /**
     * viewpager加载的页面数
     *
     * @return
     */
    @Override
    public int getCount() {
        return tabList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Builds a new view on every call; nothing is reused between calls.
        View view = View.inflate(context, R.layout.vp_item_address, null);//vp_item_address
        // getItemPosition later reads this tag to decide whether the page must be rebuilt.
        view.setTag(position);
        RecyclerView rvAddress = view.findViewById(R.id.rv_address);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAddress.setLayoutManager(layoutManager);

        LogUtils.i(TAG, "==viewpager刷新==position==" + position);
        // Page 0 shows the parts; page 1 shows the descriptions of the part at faultPartsPostion,
        // read at build time.
        switch (position) {
            case 0:
                FaultPartsAdapter faultPartsAdapter = new FaultPartsAdapter(context, provinces);
                rvAddress.setAdapter(faultPartsAdapter);
                // On a part click this updates the selection, renames tab 0, rebuilds page 1 and
                // then moves to it.
                faultPartsAdapter.setOnFaultItemClikListener(new FaultPartsAdapter.OnFaulePartsItemClikListener() {
                    @Override
                    public void onFaultPartsItemClick(String itemName, int addressPos) {

                       //更改用户选择的点击状态
                        faultPartsPostion=addressPos;
                        // Clears the description choice on every part except the clicked one; null
                        // beans and parts without a list are skipped.
                        for(int i=0;i<provinces.size();i++){
                            if(provinces.get(i)!=null) {
                                List<OrderPartFaultProjectListBean> orderPartFaultProjectListBeans=provinces.get(i).getOrderPartFaultProjectList();
                                if(i!=faultPartsPostion && orderPartFaultProjectListBeans!=null){
                                    for(OrderPartFaultProjectListBean orderPartFaultProjectListBean:orderPartFaultProjectListBeans){
                                        orderPartFaultProjectListBean.setFaultDescribleChoose(false);
                                    }
                                }
                            }
                        }

                        // Tab 0 now shows the clicked part's name instead of the generic title.
                        replaceStr(0, itemName);

                        LogUtils.i(TAG, "==viewpager刷新==faultPartsPostion===故障配件===" +faultPartsPostion);
                        // The current item is still 0 here, so getItemPosition returns
                        // POSITION_NONE only for page 1, which is rebuilt for the new part, while
                        // page 0 keeps its view. The switch to page 1 is posted with a 100 ms
                        // delay.
                        notifyDataSetChanged();

                        //延时切换页面
                        mViewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mViewPager.setCurrentItem(1);
                            }
                        }, 100);
                    }
                });
                break;

            case 1:
                LogUtils.i(TAG, "==viewpager刷新==position===故障配件描述===" + position);
                // The page stays empty when faultPartsPostion is not less than provinces.size().
                if(provinces!=null && provinces.size()>0 && faultPartsPostion<provinces.size()){
                    // A null bean at the chosen index also leaves the page empty.
                    FaultPartsNameBean faultPartsNameBean=provinces.get(faultPartsPostion);
                    if(faultPartsNameBean!=null){
                        // faultDescrible is shared and refilled on each rebuild.
                        // getSelectFaultDescribleList later stores a copy of it on the chosen
                        // part.
                        faultDescrible.clear();
                        List<OrderPartFaultProjectListBean> orderPartFaultProjectList=faultPartsNameBean.getOrderPartFaultProjectList();
                        // A part with no descriptions leaves faultDescrible empty and the list
                        // without an adapter.
                        if(orderPartFaultProjectList!=null && orderPartFaultProjectList.size()>0){
                            faultDescrible.addAll(orderPartFaultProjectList);
                            // The adapter receives faultDescrible itself, not a copy, so the next
                            // clear() on rebuild also empties what it holds.
                            FaultDescribleAdapter faultDescribleAdapter = new FaultDescribleAdapter(context, faultDescrible);
                            rvAddress.setAdapter(faultDescribleAdapter);
                            faultDescribleAdapter.setOnFaultDescribleItemClikListener(new FaultDescribleAdapter.OnFaultDescribleItemClikListener() {
                                @Override
                                public void onFaultDescribleItemClick(String itemName, int addressPos) {
                                    // Description clicks are only logged; selection state is left
                                    // to FaultDescribleAdapter and the beans.
                                    LogUtils.i(TAG, "=======点击的故障描述==addressPos==" + addressPos+"=====itemName===="+itemName);
                                }
                            });
                        }
                    }
                }
                break;

            default:
                break;
        }
        container.addView(view);
        return view;
    }


    /**
     * Clearing a subList view removes that range from the backing list, so tabs and itemList
     * entries from fromIndex on are removed together.
     */
    private void truncateList(int fromIndex) {
        if (tabList.size() > fromIndex) {
            List<String> temList = tabList.subList(fromIndex, tabList.size());
            temList.clear();//tabList对应删除
            List<List<OrderPartFaultProjectListBean>> tem2List = itemList.subList(fromIndex, itemList.size());
            tem2List.clear();//itemList也对应删除
        }
    }

    /**
     * 替换tablist数据源
     */
    private void replaceStr(int position, String str) {
        // Removing and then inserting at the same index replaces the title in place; the index
        // must already exist in tabList.
        tabList.remove(position);
        tabList.add(position, str);
    }



    /**
     * 地址选择监听
     */
    public interface OnAddressChooseListener {
        void onChoose(String item, String value);
    }

    private OnAddressChooseListener listener;

    public void setOnAddressChooseListener(OnAddressChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemPosition(Object object) {
        View view = (View) object;
        // Unboxes the tag set in instantiateItem. Example: with current item 0, the page tagged 1
        // gets POSITION_NONE and page 0 gets POSITION_UNCHANGED; with current item 1, both stay
        // unless dataReplaced is set.
        int pos = (int) view.getTag();
        // Pages after the current one are dropped and rebuilt. The current page and earlier pages
        // are kept as they are, unless setData has replaced the data.
        if (dataReplaced || pos > mViewPager.getCurrentItem()) {
            return POSITION_NONE;//新页面前移时
        }
        return POSITION_UNCHANGED;//新页面后移时页面不刷新
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Tab 0 shows the chosen part's name and tab 1 shows "故障描述".
        return tabList.get(position);
    }


    /**
     * 获取选中的故障描述
     * @return
     */
    public FaultPartsNameBean getSelectFaultDescribleList(){
        // Returns null when setData was never called or the index is out of range.
        LogUtils.i(TAG, "=======faultPartsPostion=====" + faultPartsPostion);
       FaultPartsNameBean faultPartsNameBean=null;
        if(provinces!=null
                && provinces.size()>faultPartsPostion){
            for(int i=0;i<provinces.size();i++){
                FaultPartsNameBean temp= provinces.get(i);
                // Afterwards only the selected bean carries the chosen flag, so a later setData
                // picks the same part again.
                if(i==faultPartsPostion) {
                    temp.setFaultPartsChoose(true);
                }else {
                    temp.setFaultPartsChoose(false);
                }
            }
            // faultDescrible holds what the last page-1 build copied, so it matches this part once
            // page 1 has been built for it.
            faultPartsNameBean=provinces.get(faultPartsPostion);
            // Stores a copy of the shared description list, so later page rebuilds do not change it.
            faultPartsNameBean.setOrderPartFaultProjectList(new ArrayList<OrderPartFaultProjectListBean>(faultDescrible));
            LogUtils.i(TAG, "=======isFaultPartsChoose=====" +faultPartsNameBean.isFaultPartsChoose());

        }

        return faultPartsNameBean;
    }

    /**
     * 获取所有的的关重件故障项目
     * @return
     */
    public List<FaultPartsNameBean> getFaultPartsleList() {
        LogUtils.i(TAG, "=======获取所有的的关重件故障项目=====" +faultPartsPostion);
        // Returns the same list instance given to setData, with the flags and lists changed by
        // clicks and selection; null before setData.
        return provinces;
    }
}
