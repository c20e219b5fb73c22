/*
 * Holds fixed limits for photo selection and layout, a length limit, and the width and height
 * bound used when compressing images.
 */
package a8.soltebex.com.precommon.utils;

public class ImageConstants {

    /**
     * 每行显示的图片个数
     */
    public static final int MAX_NUM_COLUMNS = 5;

    /**
     * 能选择的图片个数
     */
    public static final int MAX_PHOTO_SIZE = 5;
    public static final int MAX_APPROVAL_PHOTO_SIZE = 10;

    public static final int MAX_LENGTH = 100;


    /**
     * 压缩图片
     */
    public static final  int MAX_IMAGE_WIDTH = 480;
    public static final  int MAX_IMAGE_HEIGHT = 800;
}
