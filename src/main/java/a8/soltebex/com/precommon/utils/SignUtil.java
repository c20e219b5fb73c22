package a8.soltebex.com.precommon.utils;

public class SignUtil {
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    public static String getSign(String param){
        String signContent="";
        signContent=param+SIGN_KEY;
        String md5String = MD5.getMD5String(signContent);
        return md5String;
    }
    public static String getSigntwo(String param){
        String signContent=param+SIGN_KEY;
        String md5String = MD5.getMD5String(signContent);
        return md5String;
    }
    public static String getfanyiSign(String param){

        String md5String = MD5.getMD5String(param);
        return md5String;
    }
}
