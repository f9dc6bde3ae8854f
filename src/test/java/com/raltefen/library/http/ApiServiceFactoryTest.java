/*
 * Checks how services built by ApiServiceFactory deliver results. Each call's Single is subscribed
 * with a callback, and the test blocks until that callback runs. Outcome records what the callback
 * got and on which thread, using data for calls that return a body and empty for calls that only
 * report success. A StubServer started before each test on its fixed port and stopped after it
 * answers the calls. Its store is read afterward to check what the server side now holds.
 */
package com.raltefen.library.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.raltefen.login.api.LoginApiService;
import com.raltefen.login.bean.LoginBean;
import com.raltefen.library.http.response.AbstractDisposableCallBack;
import com.raltefen.library.http.response.BaseResponse;
import com.raltefen.library.http.response.DisposableCallBack;
import com.raltefen.library.http.response.DisposableEmptyCallBack;
import com.raltefen.library.utils.SPUtils;

import io.reactivex.Single;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import stub.server.AccountModule;
import stub.server.StubServer;

/**
 * The rules of the network layer, through real calls to the backend stand-in on port 80 (the hosts
 * file in the test's argLine maps the factory's host to 127.0.0.1).
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceFactoryTest {

    /** The version check as MainApiService declares it (main comes into the build with [home]). */
    interface VersionApi {
        /**
         * A local Retrofit interface for the version path, so success without data can be tested
         * from this module.
         */
        @GET("api/journey/v2/version")
        Single<BaseResponse<JsonObject>> versionInfo(@QueryMap Map<String, String> params);
    }

    /**
     * One phone for every login call; the server store is looked up by it for the SMS code and
     * account.
     */
    private static final String PHONE = "13800001111";

    private StubServer server;
    private LoginApiService api;

    @Before
    public void setUp() throws IOException {
        // SPUtils is initialized before any request, since the factory's requests read the token
        // from it.
        SPUtils.init(RuntimeEnvironment.getApplication());
        server = new StubServer().start(StubServer.PORT);
        // Created after the server starts, from the same factory the app uses.
        api = ApiServiceFactory.createApiServiceImpl(LoginApiService.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void successReachesOnSafeSuccessOffTheCallingThread() {
        Outcome sent = Outcome.of(api.sendCode(loginBody("type", "1")), Outcome::empty);
        assertTrue(sent.success);
        // The callback runs on a thread other than the test's, which is why Outcome waits on a
        // latch.
        assertNotSame(Thread.currentThread(), sent.thread);

        String token = login().token;
        // The token returned by login maps to a session for this phone in the server store.
        assertEquals(PHONE, server.store().sessionUser(token).phone);
    }

    @Test
    public void tokenFromSPUtilsGoesWithEveryRequest() {
        String token = login().token;
        // The token is only stored in SPUtils, not passed to logout. The server ending that
        // session shows the request carried it.
        SPUtils.setToken(token);
        assertTrue(Outcome.of(api.logout(), Outcome::empty).success);
        assertNull(server.store().sessionUser(token));
    }

    @Test
    public void serverCodeReachesOnSafeFailedWithItsMessage() {
        // A code is sent first so the wrong captcha is checked against a pending code.
        Outcome.of(api.sendCode(loginBody("type", "1")), Outcome::empty);
        Outcome login = Outcome.of(api.codeLogin(loginBody("captcha", "wrong")), Outcome::data);
        assertFalse(login.success);
        assertEquals(AccountModule.ERR_CAPTCHA, login.code);
        assertEquals("验证码错误", login.msg);
    }

    @Test
    public void successWithoutDataIsFailureZero() {
        Map<String, String> query = new HashMap<>();
        // The server answers this version with success, a message and no data. DisposableCallBack
        // turns that into onSafeFailed with code 0 and the message.
        query.put("version", "99.0");
        query.put("os", "Android");
        Outcome version = Outcome.of(ApiServiceFactory.createApiServiceImpl(VersionApi.class).versionInfo(query), Outcome::data);
        assertFalse(version.success);
        assertEquals(0, version.code);
        assertEquals("已是最新版本", version.msg);
    }

    @Test
    public void networkFailureReachesOnSafeFailed() {
        // With the server stopped the connection fails, reported as CODE_NETWORK_ERROR instead of
        // a server code.
        server.stop();
        Outcome sent = Outcome.of(api.sendCode(loginBody("type", "1")), Outcome::empty);
        assertFalse(sent.success);
        assertEquals(AbstractDisposableCallBack.CODE_NETWORK_ERROR, sent.code);
    }

    private LoginBean login() {
        Outcome.of(api.sendCode(loginBody("type", "1")), Outcome::empty);
        // The code is read from the server store after sendCode, so login uses the one actually
        // issued.
        Outcome login = Outcome.of(api.codeLogin(loginBody("captcha", server.store().smsCode(PHONE))), Outcome::data);
        // If login fails, the server's message becomes the assertion text.
        assertTrue(login.msg, login.success);
        return (LoginBean) login.value;
    }

    private static Map<String, Object> loginBody(String key, String value) {
        Map<String, Object> body = new HashMap<>();
        body.put("phone", PHONE);
        body.put(key, value);
        return body;
    }

    /** What reached a callback, and on which thread. */
    private static final class Outcome {
        /**
         * Counted down once by finish; of waits up to 20 seconds on it and asserts "no callback"
         * if it never opens.
         */
        final CountDownLatch done = new CountDownLatch(1);
        boolean success;
        Object value;
        int code;
        String msg;
        Thread thread;

        /**
         * The callBack function receives the Outcome to fill and returns the subscriber, so data
         * and empty fit as method references.
         */
        static <R> Outcome of(Single<R> single, java.util.function.Function<Outcome, AbstractDisposableCallBack<R>> callBack) {
            Outcome outcome = new Outcome();
            single.subscribe(callBack.apply(outcome));
            try {
                assertTrue("no callback", outcome.done.await(20, TimeUnit.SECONDS));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return outcome;
        }

        static <T> AbstractDisposableCallBack<BaseResponse<T>> data(Outcome outcome) {
            return new DisposableCallBack<T>() {
                @Override
                protected void onSafeSuccess(T data) {
                    outcome.finish(true, data, 0, null);
                }

                @Override
                protected void onSafeFailed(int code, String msg) {
                    outcome.finish(false, null, code, msg);
                }
            };
        }

        /**
         * For calls whose body isn't read: success stores the server message in msg and leaves
         * value null.
         */
        static <T> AbstractDisposableCallBack<BaseResponse<T>> empty(Outcome outcome) {
            return new DisposableEmptyCallBack<T>() {
                @Override
                protected void onSafeSuccess(String message) {
                    outcome.finish(true, null, 0, message);
                }

                @Override
                protected void onSafeFailed(int code, String msg) {
                    outcome.finish(false, null, code, msg);
                }
            };
        }

        /**
         * The fields are written before countDown, and the latch makes them visible to the thread
         * returning from await.
         */
        void finish(boolean success, Object value, int code, String msg) {
            this.success = success;
            this.value = value;
            this.code = code;
            this.msg = msg;
            this.thread = Thread.currentThread();
            done.countDown();
        }
    }
}
