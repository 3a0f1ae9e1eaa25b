package cn.torvotra.vehiclecheck.mvvm.check;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import cn.torvotra.publictransport.StubBackend;
import cn.torvotra.vehiclecheck.apis.Apis;
import cn.torvotra.vehiclecheck.bean.AskQuestionBean;
import cn.torvotra.vehiclecheck.bean.CheckFlowBean;
import cn.torvotra.vehiclecheck.bean.UserInfoBean;
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum;
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum;
import cn.torvotra.vehiclecheck.mvvm.check.askabout.AskAboutFragment;
import cn.torvotra.vehiclecheck.mvvm.check.askabout.AskAboutViewModel;
import cn.torvotra.vehiclecheck.mvvm.check.temperature.TemperatureFragment;
import cn.torvotra.vehiclecheck.mvvm.check.temperature.TemperatureViewModel;

import com.google.gson.JsonObject;
import com.zensalin.libcore.bean.BaseBean;
import com.zensalin.libcore.network.RetrofitUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static cn.torvotra.common.CommonFlow.await;
import static cn.torvotra.common.CommonFlow.findByText;
import static cn.torvotra.common.CommonFlow.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pre-departure check flow (/check/flow) against the stub server: steps, submit, spoken results. */
@RunWith(RobolectricTestRunner.class)
public class CheckFlowTest {
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        StubBackend.fresh();
        addCamera();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void twoStepsDoneAndSubmittedWaitForAudit() {
        StubBackend.signIn("driver01", "Driver123");
        CheckActivity activity = openFlow("au-2001", "10001");
        CheckViewModel flow = activity.getViewModel();
        assertEquals(CheckFlowAppTypeEnum.TEMPERATURE.value(), (int) flow.getSelectedMenuLiveData().getValue());

        TemperatureViewModel temperature = ((TemperatureFragment) current(activity)).getViewModel();
        temperature.getCheckedResultValue().setValue(36.5);
        temperature.uploadResult(video());
        await(() -> flow.getSelectedMenuLiveData().getValue() == CheckFlowAppTypeEnum.ASK.value()
                && current(activity) instanceof AskAboutFragment);

        AskAboutViewModel ask = ((AskAboutFragment) current(activity)).getViewModel();
        await(() -> !ask.getAskQuestionBeans().isEmpty());
        ask.onClickAllRight();
        ask.uploadResult(video());
        // the last before-trip step leads to the submit confirmation
        await(() -> isShowing("确认提交出车审核吗？"));
        click(ShadowDialog.getLatestDialog(), "确定");
        await(activity::isFinishing);
        assertEquals("已提交审核", ShadowToast.getTextOfLatestToast());

        UserInfoBean after = checkFlow("au-2001", "10001");
        assertEquals(1, after.getCheckStatus());
        assertEquals(1, after.getCheckContents().get(0).isIfDoIt());
        assertEquals(1, after.getCheckContents().get(1).isIfDoIt());
    }

    @Test
    public void submitWithAStepMissingIsRefusedAndAfterTripStepsWaitForTheAudit() {
        StubBackend.signIn("driver01", "Driver123");
        CheckActivity activity = openFlow("au-2001", "10001");
        CheckViewModel flow = activity.getViewModel();
        // an after-trip step before the departure audit: refused, selection stays
        CheckFlowBean acceptVehicle = flow.getMUserInfoBean().getValue().getCheckContents().get(2);
        flow.onItemClick(acceptVehicle);
        assertEquals("请在发车审核通过后进行此操作", ShadowToast.getTextOfLatestToast());
        assertEquals(CheckFlowAppTypeEnum.TEMPERATURE.value(), (int) flow.getSelectedMenuLiveData().getValue());

        flow.submitAudit();
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("请先完成"));
        assertEquals("请先完成: 体温检测、问询", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, checkFlow("au-2001", "10001").getCheckStatus());
    }

    @Test
    public void temperatureOutsideTheServersRangeIsJudgedFailedAndSpokenSo() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        StubBackend.signIn("driver01", "Driver123");
        CheckActivity activity = openFlow("au-2001", "10001");
        TemperatureFragment fragment = (TemperatureFragment) current(activity);
        TemperatureViewModel vm = fragment.getViewModel();
        // the range (36.0 ≤ t < 37.3 for org-1) comes from the server's temperatureInfo
        await(() -> vm.resultPass(36.5));
        assertFalse(vm.resultPass(37.3));

        vm.getCheckedResultValue().setValue(38.2);
        vm.getCheckStatus().setValue(StatusEnum.CHECK_SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(spoken().contains("检测成功，结果异常"));

        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        vm.getCheckedResultValue().setValue(36.6);
        vm.getCheckStatus().setValue(StatusEnum.CHECK_SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(spoken().contains("检测成功，结果正常"));
    }

    @Test
    public void questionnaireAllRightSubmitsTheCorrectAnswerIds() {
        StubBackend.signIn("driver01", "Driver123");
        CheckActivity activity = openFlow("au-2001", "10001");
        activity.getViewModel().getSelectedMenuLiveData().setValue(CheckFlowAppTypeEnum.ASK.value());
        shadowOf(Looper.getMainLooper()).idle();
        AskAboutViewModel ask = ((AskAboutFragment) current(activity)).getViewModel();
        await(() -> !ask.getAskQuestionBeans().isEmpty());
        ask.getAskQuestionBeans().get(1).getAnswers().get(0).setSelectStatus(1); // wx2a, a wrong single choice

        ask.onClickAllRight();
        ask.uploadResult(video());
        await(() -> "问询提交成功".equals(ShadowToast.getTextOfLatestToast()));

        // the server gives the stored answers back as selected options; all-right dropped wx2a
        List<AskQuestionBean> stored = api().getWxInfo(attendance("au-2001")).blockingFirst().getData();
        StringBuilder picked = new StringBuilder();
        for (AskQuestionBean q : stored) {
            for (AskQuestionBean.AnswerBean a : q.getAnswers()) {
                if (a.getSelectStatus() == 1) picked.append(a.getId()).append(' ');
            }
        }
        assertEquals("wx1a wx2b wx3a wx3b ", picked.toString());
    }

    @Test
    public void questionnaireWithoutAnswersIsNotSent() {
        StubBackend.signIn("driver01", "Driver123");
        CheckActivity activity = openFlow("au-2001", "10001");
        activity.getViewModel().getSelectedMenuLiveData().setValue(CheckFlowAppTypeEnum.ASK.value());
        shadowOf(Looper.getMainLooper()).idle();
        AskAboutViewModel ask = ((AskAboutFragment) current(activity)).getViewModel();
        await(() -> !ask.getAskQuestionBeans().isEmpty());
        ask.uploadResult(video());
        assertEquals("未做答无法进行提交", ShadowToast.getTextOfLatestToast());
        assertEquals(0, checkFlow("au-2001", "10001").getCheckContents().get(1).isIfDoIt());
    }

    // ---- helpers shared by the check tests ----

    /** The device's front camera (the steps' camera helper opens it on resume). */
    public static void addCamera() {
        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        info.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, info);
    }

    public static Apis api() {
        return RetrofitUtil.getCheckRetrofit().create(Apis.class);
    }

    public static JsonObject attendance(String attenceUserId) {
        JsonObject o = new JsonObject();
        o.addProperty("attenceUserId", attenceUserId);
        return o;
    }

    /** What RecognitionViewModel asks before opening the flow: POST iov/api/content/attenceInfo. */
    public static UserInfoBean checkFlow(String attenceUserId, String selfNumber) {
        JsonObject body = attendance(attenceUserId);
        body.addProperty("vehicleSelfNumber", selfNumber);
        BaseBean<UserInfoBean> reply = api().getCheckFlow(body).blockingFirst();
        assertEquals(reply.getMessage(), 200, reply.getCode());
        return reply.getData();
    }

    /** Opens CheckActivity with the UserInfoBean extra, as the face check-in does. */
    public static CheckActivity openFlow(String attenceUserId, String selfNumber) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckActivity.class)
                .putExtra("UserInfoBean", checkFlow(attenceUserId, selfNumber));
        return Robolectric.buildActivity(CheckActivity.class, intent).setup().get();
    }

    public static Fragment current(CheckActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(cn.torvotra.vehiclecheck.R.id.frame_content);
    }

    /** A recorded step video (the camera helper records nothing under Robolectric). */
    public static String video() {
        try {
            File f = File.createTempFile("step", ".mp4", RuntimeEnvironment.getApplication().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
            }
            return f.getAbsolutePath();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String spoken() {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TyTts")) sb.append(item.msg).append('\n');
        return sb.toString();
    }

    public static boolean isShowing(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && findByText(d.getWindow().getDecorView(), text) != null;
    }
}
