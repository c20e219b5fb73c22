package com.soltebex.genset.bean;

import java.util.List;

/**
 * The result of the camera query of a genset: its cameras.
 */
public class CameraDataResult {
    private List<CameraData> data;

    public List<CameraData> getData() {
        return data;
    }
}
