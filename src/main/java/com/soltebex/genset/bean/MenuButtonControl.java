package com.soltebex.genset.bean;

/**
 * Implemented by a genset screen whose menu buttons its pages hide while scrolling and show again.
 */
public interface MenuButtonControl {
    void hideMenu();

    void showMenu();
}
