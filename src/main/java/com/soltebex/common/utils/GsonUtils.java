/*
 * Turns server JSON into Result or WKResult wrappers for single objects, lists and paged lists.
 * Each method returns an empty wrapper when the text is null or when fromJson throws, logging the
 * raw text in the second case. After parsing, every method passes the raw text, code and message
 * to CodeCheckUtils.checkCode; only the single-object method acts on its answer, while the list
 * and page methods return the copied data either way.
 */
package com.soltebex.common.utils;

import android.util.Log;

import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.base.ResultListData;
import com.soltebex.common.bean.base.ResultPageListData;
import com.soltebex.wangka.bean.base.WKResult;
import com.soltebex.wangka.bean.base.WKResultListData;

import java.util.ArrayList;
import java.util.List;

/**
 * 解析Gson帮助类
 */

public class GsonUtils {
    private static final String TAG = "GsonUtils";

    /**
     * 解析json
     */
    public static <T> Result<T> parseGsonData(String s, Class<T> c) {
        Result<T> result = null;

        // Null text gives a Result with its default field values.
        if (s == null) {
            return new Result<T>();
        }

        // 默认解析异常
        try {
            // Any exception here, e.g. malformed JSON, is logged and becomes an empty Result
            // instead of propagating.
            result = Result.fromJson(s, c);
        } catch (Exception e) {
            LogUtils.i(TAG, "后台数据格式不正确 s --》 " + s);
            LogUtils.i(TAG, "后台数据格式不正确，解析异常");
            e.printStackTrace();
            return new Result<T>();
        }
        //检查返回码
        if (!CodeCheckUtils.checkCode(s, result.Code, result.Message)) {
            result = new Result<T>();
        } else {
            return result;
        }

        return result;

    }


    /**
     * 解析Gson列表数据 通用方法
     */
    public static <T> Result<List<T>> parseListGsonData(String s, Class<T> c) {

        Result<List<T>> result = null;

        if (s == null) {
            return new Result<List<T>>();
        }

        // Logs the element class name and the complete raw response at error level.
        Log.e("=============", c.getName() + "===============解析Data:" + s);

        ResultListData<T> resultList = null;

        // 默认解析异常
        try {
            resultList = ResultListData.fromJson(s, c);
        } catch (Exception e) {
            LogUtils.i(TAG, "后台数据格式不正确 s --》 " + s);
            LogUtils.i(TAG, "后台数据格式不正确，解析异常");
            e.printStackTrace();
            return new Result<List<T>>();
        }

        // Copies the parsed wrapper field by field into a Result and replaces a missing Data with
        // an empty list, so callers can iterate without a null check.
        result = new Result<List<T>>();
        result.Code = resultList.Code;
        if (resultList.Data == null) {
            result.Data = new ArrayList<T>();
        } else {
            result.Data = resultList.Data;
        }
        result.Message = resultList.Message;
        result.IsSuccess = resultList.IsSuccess;

        // The boolean is not used; the filled result is returned whether or not the check passes.
        if (!CodeCheckUtils.checkCode(s, resultList.Code, resultList.Message)) {
        }

        return result;

    }


    /**
     * 解析Gson分页列表数据 通用方法
     */
    public static <T> Result<PageData<T>> parsePageListGsonData(String s, Class<T> c) {

        Result<PageData<T>> result = null;

        if (s == null) {
            return new Result<PageData<T>>();
        }

        // 默认解析异常
        ResultPageListData<T> resultList;
        try {
            resultList = ResultPageListData.fromJson(s, c);
        } catch (Exception e) {
            LogUtils.i(TAG, "后台数据格式不正确 s --》 " + s);
            LogUtils.i(TAG, "后台数据格式不正确，解析异常");
            e.printStackTrace();
            return new Result<PageData<T>>();
        }

        result = new Result<PageData<T>>();
        result.Code = resultList.Code;
        if (resultList.Data == null) {
            // A missing page becomes a new PageData rather than null.
            result.Data = new PageData<T>();
        } else {
            result.Data = resultList.Data;
        }
        result.Message = resultList.Message;
        result.IsSuccess = resultList.IsSuccess;

        if (!CodeCheckUtils.checkCode(s, resultList.Code, resultList.Message)) {
        }
        return result;

    }


    /**
     * 解析Gson列表数据 通用方法
     */
    public static <T> WKResult<List<T>> parseListGsonData2(String s, Class<T> c) {
        WKResult<List<T>> result = null;
        if (s == null) {
            return new WKResult<List<T>>();
        }

        // 默认解析异常
        WKResultListData<T> resultList = null;
        try {
            resultList = WKResultListData.fromJson(s, c);
        } catch (Exception e) {
            LogUtils.i(TAG, "后台数据格式不正确 s --》 " + s);
            LogUtils.i(TAG, "后台数据格式不正确，解析异常");
            e.printStackTrace();
            return new WKResult<List<T>>();
        }

        result = new WKResult<List<T>>();
        result.Code = resultList.Code;
        // WKResult keeps its list in ListData rather than Data; a missing list becomes an empty
        // one.
        if (resultList.ListData == null) {
            result.ListData = new ArrayList<T>();
        } else {
            result.ListData = resultList.ListData;
        }
        result.Message = resultList.Message;
        result.IsSuccess = resultList.IsSuccess;

        if (!CodeCheckUtils.checkCode(s, resultList.Code, resultList.Message)) {
        }
        return result;

    }

}
