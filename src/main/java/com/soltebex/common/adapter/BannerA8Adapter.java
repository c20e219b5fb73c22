/*
 * Feeds a looping RollPagerView one full-size image page per BannerListBean, loading each bean's
 * image URL with the a8 mipmap as placeholder.
 */
package com.soltebex.common.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a8.bone.user.R;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.soltebex.common.bean.BannerListBean;
import com.soltebex.common.utils.ImageViewUtils;

import java.util.List;

public class BannerA8Adapter extends LoopPagerAdapter {

    private List<BannerListBean> adBannerList;

    public BannerA8Adapter(RollPagerView viewPager, List<BannerListBean> adBannerList) {
        super(viewPager);
        this.adBannerList = adBannerList;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // Each page gets a new ImageView, and FIT_XY stretches the image to fill it without
        // keeping its aspect ratio.
        ImageView view = new ImageView(container.getContext());
        ImageViewUtils.setImage(adBannerList.get(position).getImageUrl(), view, R.mipmap.a8);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public int getRealCount() {
        // The list size is the real page count that the looping pager cycles through, so an empty
        // list gives no pages.
        return adBannerList.size();
    }
}
