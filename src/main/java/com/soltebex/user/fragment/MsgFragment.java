/*
 * Shows message lists in a swipeable pager with a sliding tab strip, one page per message type
 * fetched from the server. onCreateView inflates the layout, finds the pager and the tab strip,
 * and then starts initData. Its asynchronous response builds one MsgListFragment per type into
 * mFragments, along with tab titles that include counts. The inner adapter reads mFragments
 * directly, so its pages are whatever that list holds when the pager asks.
 */
package com.soltebex.user.fragment;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a8.bone.user.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.soltebex.common.bean.base.Result;
import com.soltebex.user.activity.MsgListFragment;
import com.soltebex.user.bean.MessageType;
import com.soltebex.wangka.common.URL;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class MsgFragment extends Fragment implements OnTabSelectListener {

    ViewPager viewPager;
    SlidingTabLayout tabMsgList;
    /**
     * Pages in tab order. The list is filled only in onResponse, is not cleared anywhere in this
     * class, and is read by MyPagerAdapter.
     */
    private ArrayList<android.support.v4.app.Fragment> mFragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg, container, false);

        viewPager = (ViewPager) view.findViewById(R.id.vp);
        tabMsgList = (SlidingTabLayout) view.findViewById(R.id.tab_msg_list);

        // The request finishes after the view is returned, so until a successful response arrives
        // the pager has no adapter and the tab strip has no titles.
        initData();

        return view;
    }

    void initData() {
        // The message type list URL passes through urlToolhasSesstionAndSign before it is posted.
        String url = NetworkUtils.urlToolhasSesstionAndSign(URL.MESSAGETYPELIST);
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<Result<MessageType>>() {
            @Override
            public void onError(Request request, Exception e) {
                // Failures are only printed, which leaves the pager empty with no retry.
                e.printStackTrace();
            }

            @Override
            public void onResponse(Result<MessageType> result) {
                if (result.IsSuccess) {
                    MessageType msgType = result.Data;
                    if (msgType != null) {
                        List<MessageType.Type> msgTypeList = msgType.getType();
                        // A synthetic entry with type id 0 and count 0 is put at index 0, so its
                        // page comes first and its own count adds nothing to the sum.
                        MessageType.Type all = new MessageType.Type();
                        all.setTypeId(0);
                        all.setTypeName("全部");
                        all.setCount(0);
                        msgTypeList.add(0, all);
                        // The array is sized after the insert, so titles match the fragments added
                        // in the loop one to one.
                        String[] titleName = new String[msgTypeList.size()];
                        int totalCount = 0;
                        for (int position = 0; position < msgTypeList.size(); position++) {
                            MessageType.Type typeBean = msgTypeList.get(position);
                            mFragments.add(MsgListFragment.newInstanceFrag(typeBean.getTypeId()));
                            // The all-types title is rewritten after the loop with the total. For
                            // example, types with counts 3 and 5 give titles "全部(8)", "(3)" and
                            // "(5)".
                            titleName[position] = typeBean.getTypeName() + "(" + typeBean.getCount() + ")";
                            totalCount += typeBean.getCount();
                        }
                        all.setCount(totalCount);
                        titleName[0] = all.getTypeName() + "(" + totalCount + ")";
                        // The adapter is set only after mFragments is fully built, because its
                        // page count is read from that list.
                        viewPager.setAdapter(new MyPagerAdapter(getActivity().getSupportFragmentManager()));
                        tabMsgList.setViewPager(viewPager, titleName);
                    }
                }
            }
        });
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onTabSelect(int position) {
    }

    @Override
    public void onTabReselect(int position) {

    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count is read live from mFragments, so it always matches the list at the time of
            // the call.
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

}
