/*
 * Holds the server endpoint addresses the app calls, plus three fixed identifier strings. Each
 * address is a path appended to BaseApi.ROOT_URL. The endpoints are public static but not final.
 * They are computed once when the class loads, so a later change to ROOT_URL does not reach them,
 * and any code may reassign them.
 */
package com.soltebex.wangka.common;

import com.soltebex.common.common.BaseApi;

public class URL {
    /**
     * The paths starting with Api/IOT, down to XUFEISHANCHU, cover SIM usage, cart, renewal,
     * payment and order requests.
     */
    public static String WKXINGXI = BaseApi.ROOT_URL + "Api/IOT/GetGeneratorWithOverdueSIM";
    public static String DANGQIANLIULIANG = BaseApi.ROOT_URL + "Api/IOT/FindSimUsage";
    public static String LIULIANGQUXIAN = BaseApi.ROOT_URL + "Api/IOT/FindSimUsageLine";
    public static String SIMADD = BaseApi.ROOT_URL + "Api/IOT/SIMCartAdd";
    public static String XUFEILIST = BaseApi.ROOT_URL + "Api/IOT/SIMCartList";
    public static String XUFEICAOZUO = BaseApi.ROOT_URL + "Api/IOT/RenewWithSIM2";
    public static String XUFEIPAY = BaseApi.ROOT_URL + "Api/IOT/RenewPay";
    public static String SUOYOUDINDAN = BaseApi.ROOT_URL + "Api/IOT/FindRenewList";
    public static String DINDANXIANGQING = BaseApi.ROOT_URL + "Api/IOT/FindRenewDetail";
    public static String XUFEISHANCHU = BaseApi.ROOT_URL + "Api/IOT/SIMCartDel";

    /**
     * From here the paths mix the Api/ prefix with bare controller paths such as GeneratorSet/ and
     * Genset/, so each string must keep its exact form.
     */
    public static String GETPRICE = BaseApi.ROOT_URL + "Api/IOT/FindSimPrice";
    public static String BANDDINGSHEBEI = BaseApi.ROOT_URL + "Api/GeneratorSet/GetGeneratorSetIdByAppToken";
    public static String BANGDINGWANGZHI = BaseApi.ROOT_URL + "Genset/GensetTokenQrCode";
    public static String TUISONGLIEBIAO = BaseApi.ROOT_URL + "GeneratorSet/GetMessageList";
    public static String TUISONGLIEBIAOSHANCHU = BaseApi.ROOT_URL + "GeneratorSet/DeleteMessagePush";

    public static String QINCHUXIAOXI = BaseApi.ROOT_URL + "GeneratorSet/AddMessagePush";

    /**
     * These are the lock status, remote lock and lock history endpoints; SuojiDialog posts its
     * lock body to RemoteLockGenSet.
     */
    public static String GetLockGenSetStatus = BaseApi.ROOT_URL + "GeneratorSet/GetLockGenSetStatus";

    public static String RemoteLockGenSet = BaseApi.ROOT_URL + "GeneratorSet/RemoteLockGenSet";
    public static String GetLockRecords = BaseApi.ROOT_URL + "GeneratorSet/GetLockRecords";
    public static String API_FIND_GENSET_LOCATION = BaseApi.ROOT_URL + "Api/GeneratorSet/GetOrBits";
    public static String DIANLIANGQUXIAN = BaseApi.ROOT_URL + "GeneratorSet/GetTotalGenerationEnergy";
    public static String KONGZHIANNIU = BaseApi.ROOT_URL + "GeneratorSet/FindGeneratorSet";
    public static String API_CHANGELANGUAGE = BaseApi.ROOT_URL + "Api/Account/ChangeLanguage";
    public static String FAXIANDETAIL = BaseApi.ROOT_URL + "Api/GensetPush/GetProductAppNewsByPage";
    public static String KAISHIBANGDING = BaseApi.ROOT_URL + "Api/GeneratorSet/BindGeneratorSetForAppQrcode";

    //消息
    public static String MESSAGEUNREAD = BaseApi.ROOT_URL + "Api/GensetPush/GetPushUserPushCount";
    public static String MESSAGETYPELIST = BaseApi.ROOT_URL + "Api/GensetPush/GetPushUserPushTypeCount";
    public static String MESSAGELISTBYTYPE = BaseApi.ROOT_URL + "Api/GensetPush/GetPushUserPushRecordUserPage";
    public static String MESSAGEREAD = BaseApi.ROOT_URL + "Api/GensetPush/GetPushUserPushRecordUser";


    /**
     * Unlike the endpoints, these are final constants and do not depend on ROOT_URL.
     */
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String MCH_ID = "YOUR_MCH_ID";
    public static final String API_KEY = "YOUR_API_KEY";

}
