// Stand-in for the EZVIZ open SDK (com.videogo, 4.x API): a camera of a device (none is ever found).
package com.videogo.openapi.bean;

import java.io.Serializable;

public class EZCameraInfo implements Serializable {
}
