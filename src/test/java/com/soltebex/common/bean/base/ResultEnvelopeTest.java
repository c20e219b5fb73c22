package com.soltebex.common.bean.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.soltebex.common.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server's envelope (Code, Message, Data, IsSuccess) parsed into the typed beans the screens read. */
@RunWith(RobolectricTestRunner.class)
public class ResultEnvelopeTest {

    @Test
    public void userInfoEnvelopeFillsDataAndRoleFlags() {
        Result<UserInfo> result = Result.fromJson("{\"Code\":1,\"Message\":\"ok\",\"IsSuccess\":true,\"Data\":"
                + "{\"ID\":7,\"UserID\":\"owner\",\"CustomerKeyID\":1,\"DisplayName\":\"Li Ming\",\"IsAgree\":true,\"IsManager\":false}}",
                UserInfo.class);
        assertEquals(1, result.Code);
        assertTrue(result.IsSuccess);
        assertEquals(Long.valueOf(7), result.Data.getID());
        assertEquals("owner", result.Data.getUserID());
        assertEquals("Li Ming", result.Data.getDisplayName());
        assertTrue(result.Data.getIsAgree());
        assertEquals(false, result.Data.isManager());
    }

    @Test
    public void pageEnvelopeFillsRowsAndTotal() {
        ResultPageListData<UserInfo> page = ResultPageListData.fromJson("{\"Code\":1,\"Data\":{\"TotalItemCount\":25,"
                + "\"Data\":[{\"ID\":1,\"DisplayName\":\"A\"},{\"ID\":2,\"DisplayName\":\"B\"}]}}", UserInfo.class);
        assertEquals(25, page.Data.TotalItemCount);
        assertEquals(2, page.Data.Data.size());
        assertEquals("B", page.Data.Data.get(1).getDisplayName());
    }

    @Test
    public void listEnvelopeFillsTypedRows() {
        ResultListData<UserInfo> list = ResultListData.fromJson("{\"Code\":0,\"Message\":\"none\",\"Data\":[{\"ID\":3}]}", UserInfo.class);
        assertEquals(0, list.Code);
        assertEquals("none", list.Message);
        assertEquals(Long.valueOf(3), list.Data.get(0).getID());
    }
}
