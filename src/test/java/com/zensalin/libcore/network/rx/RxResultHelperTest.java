package com.zensalin.libcore.network.rx;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import cn.torvotra.common.apis.Apis;
import cn.torvotra.common.bean.AppAccountInfo;
import cn.torvotra.common.mvvm.login.LoginActivity;
import cn.torvotra.publictransport.StubBackend;

import com.google.gson.JsonObject;
import com.zensalin.libcore.bean.BaseBean;
import com.zensalin.libcore.network.RetrofitUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import retrofit2.http.GET;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The reply handling every job rests on: a Retrofit call of the app's Apis through
 * RxResultHelper.getHttpObservable into an RxResultSubscriber, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class RxResultHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Apis apis = RetrofitUtil.getCommonRetrofit().create(Apis.class);

    /** A path the server does not have. */
    interface Missing {
        @GET("sso/no/such/path")
        Observable<BaseBean<Object>> call();
    }

    @Before
    public void setUp() {
        StubBackend.fresh();
    }

    @Test
    public void code200GivesTheDataAndAFailingSuccessBecomesAnError() {
        StubBackend.signIn("admin", "Admin123");
        Outcome<AppAccountInfo> out = call(apis.getUserInfo(), new Outcome<>());
        assertNull(out.msg);
        assertEquals("admin", out.data.getData().getUsername());
        assertTrue(out.data.getData().getAccess().contains("app:check"));

        Outcome<AppAccountInfo> failing = call(apis.getUserInfo(), new Outcome<AppAccountInfo>() {
            @Override
            public void success(BaseBean<AppAccountInfo> data) {
                throw new IllegalStateException("bad screen code");
            }
        });
        assertEquals(Integer.valueOf(200), failing.code);
        assertEquals("数据加载异常", failing.msg);
    }

    @Test
    public void code401OpensLoginWithAToastAndReachesTheErrorCallback() {
        Outcome<AppAccountInfo> out = call(apis.getUserInfo(), new Outcome<>());
        assertEquals(Integer.valueOf(401), out.code);
        assertEquals("未登录，请先登录", out.msg);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("TokenError", false));
        assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherCodeGivesTheServerMessageWithoutLogin() {
        JsonObject body = new JsonObject();
        body.addProperty("username", "nobody");
        Outcome<String> out = call(apis.sendSMSCode(body), new Outcome<>());
        assertEquals(Integer.valueOf(500), out.code);
        assertEquals("用户不存在", out.msg);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void transportErrorsBecomeApiExceptionCodes() {
        Missing missing = RetrofitUtil.getCommonRetrofit().create(Missing.class);
        Outcome<Object> notFound = call(missing.call(), new Outcome<>());
        assertEquals(Integer.valueOf(404), notFound.code);
        assertEquals("网络请求异常，代码：404", notFound.msg);

        StubServer.stop(); // the next test's StubBackend.fresh() starts it again
        Outcome<AppAccountInfo> down = call(apis.getUserInfo(), new Outcome<>());
        assertEquals(Integer.valueOf(40001), down.code);
        assertEquals("无法连接服务器，请确保网络正常", down.msg);
    }

    /** Records the one callback the subscriber got. */
    static class Outcome<T> extends RxResultSubscriber<T> {
        BaseBean<T> data;
        Integer code;
        String msg;

        @Override
        public void start(Disposable d) {
        }

        @Override
        public void success(BaseBean<T> data) {
            this.data = data;
        }

        @Override
        public void error(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    private <T> Outcome<T> call(Observable<BaseBean<T>> request, Outcome<T> out) {
        RxResultHelper.getHttpObservable(context, request).subscribe(out);
        for (int i = 0; i < 100 && out.data == null && out.code == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return out;
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
