// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): base of the search results, with the error they carry.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_ROURE_ADDR
    }
}
