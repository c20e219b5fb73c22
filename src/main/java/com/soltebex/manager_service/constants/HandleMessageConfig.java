package com.soltebex.manager_service.constants;

/**
 * describe : 发送Handler的when值
 */
public class HandleMessageConfig {

    /**
     * 通用的handler 延迟消息
     */
    public static final  int SHOP_DIALOG_DELAY_CODE= 1000;
}
