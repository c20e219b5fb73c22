package com.soltebex.common.view;

/**
 * 是否能关闭搜索状态
 */
public interface IHide {
    /**
     * 隐藏搜索布局，传递给搜索Fragment或筛选Fragment
     */
    void hide();

    /**
     * 显示搜索布局
     */
    void showSearch();
}
