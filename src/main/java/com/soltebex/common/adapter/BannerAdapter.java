/*
 * Feeds a looping banner pager one full-size image page per ADBanner entry. When
 * VersionController.isSongrs is set, pages 0 to 2 show fixed bundled banner images instead of
 * their entries, and later pages load each entry's file URL with the a8 placeholder. Otherwise
 * every page loads from its own entry.
 */
package com.soltebex.common.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a8.bone.user.R;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.soltebex.VersionController;
import com.soltebex.common.bean.ADBanner;
import com.soltebex.common.utils.ImageViewUtils;

import java.util.List;

public class BannerAdapter extends LoopPagerAdapter {

    private List<ADBanner> adBannerList;

    public BannerAdapter(RollPagerView viewPager, List<ADBanner> adBannerList) {
        super(viewPager);
        this.adBannerList = adBannerList;
    }

    @Override
    public View getView(ViewGroup container, int position) {

        ImageView view = new ImageView(container.getContext());
        // The fixed banners replace only the first three positions, so entries 0 to 2 of the list
        // are still counted but their URLs are not loaded in this mode.
        if (VersionController.isSongrs) {
            switch (position) {
                case 0:
                    ImageViewUtils.setImage("", view, R.mipmap.banner_songrs1);
                    break;
                case 1:
                    ImageViewUtils.setImage("", view, R.mipmap.banner_songrs2);
                    break;
                case 2:
                    ImageViewUtils.setImage("", view, R.mipmap.banner_songrs3);
                    break;
                default:
                    ImageViewUtils.setImage(adBannerList.get(position).getFileUrl(), view, R.mipmap.a8);
            }

        } else {
            ImageViewUtils.setImage(adBannerList.get(position).getFileUrl(), view, R.mipmap.a8);
        }
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public int getRealCount() {
        // The page count follows the list size in both modes, so with isSongrs set and only two
        // entries the third fixed banner is never shown.
        return adBannerList.size();
    }
}
