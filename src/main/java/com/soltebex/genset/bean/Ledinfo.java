package com.soltebex.genset.bean;

/**
 * The LED (indicator) section of a genset reading; none of its values are read by the app.
 */
public class Ledinfo {
}
