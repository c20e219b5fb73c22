/*
 * Calls the login observable with the parameters the login screen sends, then the user-info
 * request, and checks the codes and the globals the answers fill. login builds the parameter map.
 * await runs the main looper until a result lands in an AtomicReference, because the app delivers
 * its answers there. The session id is set to null before each test, so one test's login cannot
 * carry over into the next.
 */
package com.soltebex.common.observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a8.soltebex.com.precommon.net.Constant;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.soltebex.AppHost;
import com.soltebex.common.bean.AppToken;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.net.base.InfoNet;
import com.soltebex.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Job 2: logging in with a password as LoginActivity does, against the backend stand-in (stubs/server/seed.json). */
@RunWith(RobolectricTestRunner.class)
public class LoginObservableTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        Constant.SESSIONID = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loginGetsSessionIdThenUserInfo() throws Exception {
        Result<AppToken> result = login("owner", "owner123", null);
        // Code 1 is success.
        assertEquals(1, result.Code);
        assertNotNull(result.Data.getSessionId());
        // The session id from Data is stored in Constant.SESSIONID before the user-info request is
        // sent.
        Constant.SESSIONID = result.Data.getSessionId();

        AtomicReference<Integer> what = new AtomicReference<>();
        // getUserInfo reports through a message to this handler; only msg.what is kept and
        // compared with InfoNet.SUCCESS.
        InfoNet.getUserInfo(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                what.set(msg.what);
            }
        });
        assertEquals(InfoNet.SUCCESS, (int) await(what));
        // On success the answer fills AppGlobal with the owner's display name, company and flags.
        assertEquals("Li Ming", AppGlobal.displayName);
        assertEquals("Harbor Power Co.", AppGlobal.user);
        assertTrue(AppGlobal.isManager);
        assertTrue(AppGlobal.isAccept);
    }

    @Test
    public void wrongPasswordGetsFailure() throws Exception {
        Result<AppToken> result = login("owner", "wrong123", null);
        // 201 is the answer for a wrong password, and it comes with no Data.
        assertEquals(201, result.Code);
        assertEquals("用户名或密码错误", result.Message);
        assertNull(result.Data);
    }

    @Test
    public void wrongSignGetsFailure() throws Exception {
        // The password is right here, so the 202 comes from the sign alone.
        Result<AppToken> result = login("owner", "owner123", "0123456789abcdef0123456789abcdef");
        assertEquals(202, result.Code);
        assertNull(result.Data);
    }

    /** The parameters of LoginActivity.postLogin, person login; sign null means the app's own sign. */
    private static Result<AppToken> login(String userId, String password, String sign) throws InterruptedException {
        Map<String, String> params = new HashMap<>();
        // customerid is empty for a person login, yet it still goes into the map and into the
        // signed text.
        params.put("customerid", "");
        params.put("userid", userId);
        params.put("password", password);
        params.put("Language", "0");
        params.put("type", "0");
        params.put("OS", "android");
        params.put("AppType", "1");
        // The sign covers the keys and values of customerid, userid and password run together,
        // e.g. customeriduseridownerpasswordowner123 for owner; the other parameters are not
        // signed.
        params.put("sign", sign != null ? sign : SignUtil.getSign("customerid" + "" + "userid" + userId + "password" + password));
        AtomicReference<Result<AppToken>> result = new AtomicReference<>();
        // subscribe only records the result; the answer arrives later on the main looper, hence
        // await.
        LoginObservable.getLoginInObserable(params).subscribe(result::set);
        return await(result);
    }

    /** The app answers on the main looper: run it until the answer comes. */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        // At most 500 rounds of idling plus a 10 ms sleep, about five seconds. On timeout null is
        // returned and the caller's assertions fail.
        for (int i = 0; i < 500 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return ref.get();
    }
}
