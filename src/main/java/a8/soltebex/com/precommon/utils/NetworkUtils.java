/*
 * Checks connectivity and builds request URLs from Param key-value pairs.
 * urlToolhasSesstionAndSign replaces any existing query with sessionId, the URL-encoded params and
 * a sign value; the sign comes from SignUtil over the raw keys and values joined in order, headed
 * by the session pair whenever the caller gave none. getParamsUrl builds the same kind of query
 * without encoding or signing.
 */
package a8.soltebex.com.precommon.utils;

import a8.soltebex.com.precommon.net.Constant;
import a8.soltebex.com.precommon.net.Param;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class NetworkUtils {

    private static final String TAG = "NetworkUtils";

    public static boolean hasNetworkConnection(Context context) {
        if(context==null){
            Log.w(TAG,"context should't be null");
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();

        // Connected only when an active network exists and reports itself connected.
        boolean networkConnected = ni != null && ni.isConnected();
        if (!networkConnected) {
            return false;
        }
        return networkConnected;
    }

    public static String urlToolhasSesstionAndSign(String url,Param... params) {

        // Everything from the first "?" is dropped, so an existing query string is replaced, not
        // merged.
        if(url.contains("?")){
            int end=url.indexOf("?");
             url=url.substring(0,end);
        }
        url=url+ "?";
        if(!hasKey("sessionId",params)){
            // Constant.SESSIONID is added automatically unless a caller param is already named
            // sessionId.
            url+="sessionId="+Constant.SESSIONID;
        }


        if (params.length==0) {
            url=(url+"&sign="+getSign(new Param("sessionId", Constant.SESSIONID))).replaceAll(" ","%20");
        }else{
            url+="&";
            for (int i = 0; i < params.length; i++) {
                // Values go into the URL encoded, but the sign is computed over the raw values;
                // for params (a,"1") and (b,"x y") the sign input is "sessionId" + session id +
                // "a1bx y".
                url+=params[i].getKey()+"="+encodeValue(String.valueOf(params[i].getValue()));
                if (i!=params.length-1) {
                    url+="&";
                }
            }
            // A caller-supplied sign param is kept as is and no second one is appended.
            if(!hasKey("sign",params)){
                if(!hasKey("sessionId",params)){
                    // 签名内容以sessionId开头，再拼接其余参数
                    String signParam="";
                    Param  sessionParam=new Param("sessionId", Constant.SESSIONID);
                    signParam+=getSignParam(sessionParam);

                    signParam+=getSignParam(params);
                    url+="&sign="+SignUtil.getSign(signParam);
                }else {
                    url+="&sign="+getSign(params);
                }

            }
                url=url.replaceAll(" ","%20");

        }
        return url;
    }

    private static String encodeValue(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Linear search over the params; returns on the first key match.
     */
    private static boolean hasKey(String key, Param... params) {
        boolean found=false;
        for (Param param:params){
            if (key.equals(param.getKey())) {
                found=true;
                break;
            }
        }
        return found;
    }



    @NonNull
    public static String getSign(Param... params) {
        return  SignUtil.getSign(getSignParam(params));
    }

    @NonNull
    public static String getSignParam(Param... params) {
        // Keys and values are joined with no separator in the given order, so reordering params
        // changes the sign.
        String signParam="";
        for (Param param:params){
            signParam+=param.getKey();
            signParam+=param.getValue();
        }
        return signParam;
    }



    /**
     * Values are inserted unencoded; only spaces are turned into %20 afterwards.
     */
    public static String getParamsUrl(String url,Param... params){

        if(url.contains("?")){
            int end=url.indexOf("?");
            url=url.substring(0,end);
        }
        url+="?";
        if (params.length!=0) {
            for (int i = 0; i < params.length; i++) {
                url+=params[i].getKey()+"="+params[i].getValue();
                if (i!=params.length-1) {
                    url+="&";
                }
            }
            url=url.replaceAll(" ","%20");

        }
        return url;
    }
}
