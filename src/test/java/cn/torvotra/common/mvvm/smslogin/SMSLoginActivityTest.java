package cn.torvotra.common.mvvm.smslogin;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import cn.torvotra.common.R;
import cn.torvotra.publictransport.StubBackend;

import com.google.gson.JsonParser;
import com.zensalin.libcore.utils.AppPreferencesHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.StubServer;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import static cn.torvotra.common.CommonFlow.findByText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SMS login: SMSLoginActivity as LoginViewModel.clickSMSLogin starts it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SMSLoginActivityTest {
    private final TestScheduler clock = new TestScheduler();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StubBackend.fresh();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void codeFromTheServerSignsInAndRoutes() {
        SMSLoginActivity sms = open("driver01");
        SMSLoginViewModel vm = sms.getViewModel();
        sendCode(sms);
        String tip = app.getString(R.string.common_sms_send_info_prefix) + "138****1002";
        assertNotNull("tip not shown", findByText(sms.getWindow().getDecorView(), tip));
        assertEquals("60s后重新获取", vm.getPwdResendText().getValue());
        assertFalse(vm.getCanResendPwd().getValue());
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("重新发送验证码", vm.getPwdResendText().getValue());
        assertTrue(vm.getCanResendPwd().getValue());

        ((EditText) sms.findViewById(R.id.et_pwd)).setText(lastCode("driver01"));
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("no screen started", next);
        assertEquals(cn.torvotra.vehiclecheck.mvvm.home.HomeActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppPreferencesHelper.getInstance(app).getToken().isEmpty());
        assertTrue(sms.isFinishing());
    }

    @Test
    public void wrongCodeShowsTheServerMessageAndBackReturnsToTheAccountStep() {
        SMSLoginActivity sms = open("driver01");
        sendCode(sms);
        String code = lastCode("driver01");
        String wrong = (code.charAt(0) == '9' ? "0" : String.valueOf(code.charAt(0) - '0' + 1)) + code.substring(1);
        ((EditText) sms.findViewById(R.id.et_pwd)).setText(wrong);
        for (int i = 0; i < 100 && !ShadowToast.showedToast("验证码错误"); i++) {
            idle();
        }
        assertTrue(ShadowToast.showedToast("验证码错误"));
        assertNull(shadowOf(app).getNextStartedActivity());

        navigationButton(sms.findViewById(R.id.top_bar_layout)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(0), sms.getViewModel().getStatus().getValue());
        assertEquals(View.VISIBLE, sms.findViewById(R.id.ll_account).getVisibility());
        assertFalse(sms.isFinishing());
    }

    private SMSLoginActivity open(String account) {
        Intent intent = new Intent(app, SMSLoginActivity.class).putExtra("Account", account);
        SMSLoginActivity sms = Robolectric.buildActivity(SMSLoginActivity.class, intent).setup().get();
        assertEquals(account, ((EditText) sms.findViewById(R.id.et_account)).getText().toString());
        return sms;
    }

    /** Taps Next and waits for the code step. */
    private void sendCode(SMSLoginActivity sms) {
        sms.findViewById(R.id.btn_next).performClick();
        for (int i = 0; i < 100 && !Integer.valueOf(1).equals(sms.getViewModel().getStatus().getValue()); i++) {
            idle();
        }
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(1), sms.getViewModel().getStatus().getValue());
        assertEquals(View.VISIBLE, sms.findViewById(R.id.ll_sms).getVisibility());
        assertEquals(View.GONE, sms.findViewById(R.id.ll_account).getVisibility());
    }

    /** The code the stub server sent (GET stub/sms/last). */
    private static String lastCode(String username) {
        try (InputStreamReader in = new InputStreamReader(
                new URL(StubServer.baseUrl() + "stub/sms/last?username=" + username).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().get("data").getAsString();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static View navigationButton(Toolbar toolbar) {
        try {
            java.lang.reflect.Field f = Toolbar.class.getDeclaredField("mNavButtonView");
            f.setAccessible(true);
            return (View) f.get(toolbar);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
