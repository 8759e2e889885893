/*
 * Exercises the app's request layer against a local server started fresh around each test. Tests
 * post through ApiRequest and check the same result beans and codes the screens read. call turns
 * the asynchronous callback into a return value by idling the main looper until an answer arrives.
 * signIn builds on call: it registers when login answers 5306, then saves the session into
 * preferences for later calls.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.os.Looper;

import com.jaldalix.life360.locationtracker.findmykids.bean.ApiResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.CreateCircleResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.JoinCircleResultBean;
import com.jaldalix.life360.locationtracker.findmykids.bean.LoginResultBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/** The request layer against the backend stand-in: sign-in, circles and the codes the screens check. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    /**
     * Started in startServer and stopped in stopServer around every test.
     */
    private StubServer server;
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0, 0);
        // Points the request layer at this server through the system property before any call is
        // made.
        System.setProperty(ApiConfig.PROP_BASE_URL, server.getBaseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Takes alternating keys and values, e.g. "userName", "+100", "accountType", "0" becomes a
     * two-entry map. An odd count throws on kv[i + 1].
     */
    private Object call(String path, Type type, Object... kv) {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) params.put((String) kv[i], kv[i + 1]);
        // A one-element array lets the lambda store the result, since a captured local must be
        // effectively final.
        Object[] answer = new Object[1];
        ApiRequest request = new ApiRequest();
        request.callback = result -> answer[0] = result;
        request.post(ctx, path, params, type);
        // Idles the main looper for up to 30 seconds of wall time so a callback posted there can
        // run. A null answer afterwards fails with the path in the message.
        for (long until = System.currentTimeMillis() + 30000; answer[0] == null && System.currentTimeMillis() < until; ) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer from " + path, answer[0]);
        return answer[0];
    }

    private String signIn(String phone) {
        LoginResultBean login = (LoginResultBean) call("/user/login", LoginResultBean.class, "userName", phone, "accountType", "0");
        // Answer 5306 sends signIn through register and a second login. Whatever path is taken,
        // the final login must answer 1.
        if (login.getCode() == 5306) {
            call("/user/register", LoginResultBean.class, "userName", phone, "accountType", "0", "nickName", phone);
            login = (LoginResultBean) call("/user/login", LoginResultBean.class, "userName", phone, "accountType", "0");
        }
        assertEquals(1, login.getCode());
        // Stores the user id, salt and token under the keys later calls read; createCircle, for
        // example, takes save_user_id back out.
        SpUtils.putString(ctx, "save_user_id", login.getData().getUserId());
        SpUtils.putString(ctx, "save_salt", login.getData().getSalt());
        SpUtils.putString(ctx, "save_http_server_token", login.getData().getServerToken());
        return login.getData().getUserId();
    }

    @Test
    public void newUserRegistersThenCreatesACircleThatASecondUserJoinsByCode() {
        LoginResultBean unknown = (LoginResultBean) call("/user/login", LoginResultBean.class, "userName", "+100", "accountType", "0");
        // Before registering, login for this phone answers 5306.
        assertEquals(5306, unknown.getCode());
        signIn("+100");
        CreateCircleResultBean created = (CreateCircleResultBean) call("/circle/createCircle", CreateCircleResultBean.class,
                "userId", SpUtils.getString(ctx, "save_user_id", ""), "circleName", "Home", "circleType", "0");
        String code = created.getData().getShareCode();
        // Share codes are six characters long.
        assertEquals(6, code.length());

        String bob = signIn("+200");
        CircleResultBean found = (CircleResultBean) call("/circle/getAllUserByShareCode", CircleResultBean.class, "shareCode", code);
        assertEquals(created.getData().getCircleId(), found.getData().getCircleId());
        JoinCircleResultBean joined = (JoinCircleResultBean) call("/circle/joinCircle", JoinCircleResultBean.class,
                "circleId", found.getData().getCircleId(), "userId", bob, "sendMsg", "0");
        assertEquals(1, joined.getCode());
        JoinCircleResultBean again = (JoinCircleResultBean) call("/circle/joinCircle", JoinCircleResultBean.class,
                "circleId", found.getData().getCircleId(), "userId", bob, "sendMsg", "0");
        // Joining the same circle a second time answers 5203 rather than 1.
        assertEquals(5203, again.getCode());
    }

    @Test
    public void wrongAndExpiredCodesReachTheCaller() {
        signIn("+300");
        CreateCircleResultBean created = (CreateCircleResultBean) call("/circle/createCircle", CreateCircleResultBean.class,
                "userId", SpUtils.getString(ctx, "save_user_id", ""), "circleName", "Work", "circleType", "0");
        ApiResultBean<?> wrong = (ApiResultBean<?>) call("/circle/getAllUserByShareCode", CircleResultBean.class, "shareCode", "ZZZZZZ");
        // A code no circle was given answers 5304.
        assertEquals(5304, wrong.getCode());
        // Moves the server's clock eight days on, 8 * 24 * 3600 * 1000 = 691,200,000 ms. The 8L
        // keeps the product in long arithmetic. After that, the circle's real code answers 5305.
        server.advanceClock(8L * 24 * 3600 * 1000);
        ApiResultBean<?> expired = (ApiResultBean<?>) call("/circle/getAllUserByShareCode", CircleResultBean.class,
                "shareCode", created.getData().getShareCode());
        assertEquals(5305, expired.getCode());
    }
}
