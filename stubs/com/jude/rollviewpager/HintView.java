// Stand-in for the RollViewPager library (com.jude.rollviewpager API): the page hint shown at the bottom of a RollPagerView.
package com.jude.rollviewpager;

public interface HintView {
    void initView(int length, int gravity);

    void setCurrent(int current);
}
