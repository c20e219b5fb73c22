package com.soltebex.genset.bean;

/**
 * The paging section of a genset list reply; none of its values are read by the app.
 */
public class Pageinfo {
}
