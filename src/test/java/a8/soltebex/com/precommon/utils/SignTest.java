package a8.soltebex.com.precommon.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import a8.soltebex.com.precommon.net.Constant;
import a8.soltebex.com.precommon.net.Param;

import org.junit.Test;

/** The request sign the server checks: MD5 of the session id and parameters with the sign key. */
public class SignTest {

    @Test
    public void urlCarriesSessionAndSignOfSessionThenParams() {
        Constant.SESSIONID = "s42";
        String url = NetworkUtils.urlToolhasSesstionAndSign("http://h/api/x", new Param("page", 1), new Param("pageSize", 10));
        String sign = MD5.getMD5String("sessionIds42page1pageSize10YOUR_SIGN_KEY");
        assertEquals("http://h/api/x?sessionId=s42&page=1&pageSize=10&sign=" + sign, url);
        assertTrue(url.endsWith(SignUtil.getSign("sessionIds42page1pageSize10")));
    }
}
