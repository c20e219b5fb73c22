package com.soltebex.genset.bean;

/**
 * One camera of a genset, known by its id.
 */
public class CameraData {
    private String cameraId;

    public String getCameraId() {
        return cameraId;
    }
}
