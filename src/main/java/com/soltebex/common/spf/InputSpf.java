/*
 * Name of the preference file used for input values.
 */
package com.soltebex.common.spf;

public class InputSpf {

    public static final String FILE_INPUT = "input_file";
}
