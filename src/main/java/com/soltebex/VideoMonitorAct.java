/*
 * Empty screen; all its behaviour comes from AutoLoginAppCompatAty.
 */
package com.soltebex;

import com.soltebex.common.activity.base.AutoLoginAppCompatAty;

public class VideoMonitorAct extends AutoLoginAppCompatAty {
}
