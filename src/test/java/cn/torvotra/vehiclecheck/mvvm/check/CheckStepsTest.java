package cn.torvotra.vehiclecheck.mvvm.check;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import cn.torvotra.publictransport.StubBackend;
import cn.torvotra.vehiclecheck.bean.AlcoholInfoBean;
import cn.torvotra.vehiclecheck.bean.AskQuestionBean;
import cn.torvotra.vehiclecheck.bean.BloodPressureBean;
import cn.torvotra.vehiclecheck.bean.ReportRecordBean;
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum;
import cn.torvotra.vehiclecheck.devices.utils.ByteUtil;
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum;
import cn.torvotra.vehiclecheck.mvvm.check.acceptroutine.AcceptRoutimeFragment;
import cn.torvotra.vehiclecheck.mvvm.check.acceptroutine.AcceptRoutimeViewModel;
import cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckFragment;
import cn.torvotra.vehiclecheck.mvvm.check.bloodpressure.BloodPressureFragment;
import cn.torvotra.vehiclecheck.mvvm.check.bloodpressure.BloodPressureViewModel;
import cn.torvotra.vehiclecheck.mvvm.check.endthreeeviolation.EndThreeViolationFragment;
import cn.torvotra.vehiclecheck.mvvm.check.endthreeeviolation.EndThreeViolationViewModel;
import cn.torvotra.vehiclecheck.mvvm.check.flowreport.FlowReportActivity;
import cn.torvotra.vehiclecheck.mvvm.check.report.ReportFragment;
import cn.torvotra.vehiclecheck.mvvm.check.startthreeeviolation.StartThreeViolationFragment;
import cn.torvotra.vehiclecheck.mvvm.check.startthreeeviolation.StartThreeViolationViewModel;
import cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckViewModel;
import cn.torvotra.vehiclecheck.mvvm.check.routinemaintenance.RoutineMaintenanceFragment;
import cn.torvotra.vehiclecheck.mvvm.check.routinemaintenance.RoutineMaintenanceViewModel;
import cn.torvotra.vehiclecheck.mvvm.check.safeinform.SafeInformFragment;
import cn.torvotra.vehiclecheck.mvvm.check.safeinform.SafeInformViewModel;
import cn.torvotra.vehiclecheck.mvvm.check.temperature.TemperatureFragment;
import cn.torvotra.vehiclecheck.mvvm.check.temperature.TemperatureViewModel;

import com.google.gson.JsonObject;
import com.kongqw.serialportlibrary.SerialDevice;
import com.kongqw.serialportlibrary.SerialPortManager;
import com.zensalin.libcore.dialog.LoadingDialog;

import lenzstub.ShadowLenzTemperature;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.addCamera;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.api;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.attendance;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.current;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.isShowing;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.openFlow;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.spoken;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.video;
import static cn.torvotra.common.CommonFlow.await;
import static cn.torvotra.common.CommonFlow.click;
import static cn.torvotra.common.CommonFlow.findByText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The other check steps: routine maintenance with the handover of open problems, safety notice, alcohol self-rating,
 * blood pressure from the serial tester, start and end three-violations, accept vehicle, body temperature on a B100.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckStepsTest {

    @Before
    public void setUp() {
        StubBackend.fresh();
        addCamera();
        StubBackend.signIn("driver01", "Driver123");
    }

    @After
    public void tearDown() {
        SerialPortManager.clearDevices();
    }

    private static <T> T step(CheckActivity flow, CheckFlowAppTypeEnum type) {
        flow.getViewModel().getSelectedMenuLiveData().setValue(type.value());
        shadowOf(Looper.getMainLooper()).idle();
        @SuppressWarnings("unchecked") T fragment = (T) current(flow);
        return fragment;
    }

    @Test
    public void routineMaintenanceHandsOverOpenProblemsAndSubmits() {
        CheckActivity flow = openFlow("au-2001", "10001");
        RoutineMaintenanceViewModel vm = ((RoutineMaintenanceFragment) step(flow, CheckFlowAppTypeEnum.ROUTINE)).getViewModel();
        // the vehicle's open problem is handed over
        await(() -> isShowing("灯光: 左前转向灯不亮"));
        vm.getHandoverBean().getLbProblem().get(0).setChecked(true);
        vm.onClickProblemHadFix();
        await(() -> "已处理1项".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(vm.getHandoverBean().getLbProblem().isEmpty());

        await(() -> vm.getAskQuestionBeans().getValue() != null && !vm.getAskQuestionBeans().getValue().isEmpty());
        vm.onClickAllRight();
        vm.uploadResult(video());
        await(() -> "例保提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // nothing is open on the vehicle any more
        JsonObject q = new JsonObject();
        q.addProperty("selfNo", "10001");
        q.addProperty("status", "lb");
        assertTrue(api().getProblemInfoByVehicleNum(q).blockingFirst().getData().getLbProblem().isEmpty());
    }

    @Test
    public void safetyNoticeIsReadAloudAndSubmittedAfterPlayback() {
        CheckActivity flow = openFlow("au-2001", "10001");
        SafeInformViewModel vm = ((SafeInformFragment) step(flow, CheckFlowAppTypeEnum.SAFEINFORM)).getViewModel();
        await(() -> Boolean.TRUE.equals(vm.isPlayCompletion().getValue()));
        assertTrue(spoken().contains("各位驾驶员，出车前请系好安全带，文明驾驶，安全行车。"));
        vm.uploadResult(video());
        await(() -> "告知内容提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void alcoholSelfRatingIsStoredAsSelfRated() {
        CheckActivity flow = openFlow("au-2001", "10001");
        AlcoholCheckViewModel vm = ((AlcoholCheckFragment) step(flow, CheckFlowAppTypeEnum.ALCOHOL)).getViewModel();
        vm.onClickSwitchToSelfRatingMode();
        vm.onClickSelfRating();
        vm.uploadResult(video());
        await(() -> "酒精测试数据提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject q = attendance("au-2001");
        AlcoholInfoBean stored = api().getDrinkInfo(q).blockingFirst().getData();
        assertEquals(1, (int) stored.getDrinkDriver());
        assertEquals(0.0, stored.getDrinkNum(), 0.0);
    }

    @Test
    public void startThreeViolationsSubmitsItsAnswers() {
        CheckActivity flow = openFlow("au-2001", "10001");
        StartThreeViolationViewModel vm = ((StartThreeViolationFragment) step(flow, CheckFlowAppTypeEnum.START_THREE_VIOLATION)).getViewModel();
        await(() -> !vm.getAskQuestionBeans().isEmpty());
        vm.onClickAllRight();
        vm.uploadResult(video());
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void acceptVehicleAfterTheDepartureAudit() {
        passDepartureAudit();
        CheckActivity flow = openFlow("au-2002", "50001");
        AcceptRoutimeViewModel vm = ((AcceptRoutimeFragment) step(flow, CheckFlowAppTypeEnum.ACCEPT_VEHICLE)).getViewModel();
        await(() -> vm.getAskQuestionBeans().getValue() != null && !vm.getAskQuestionBeans().getValue().isEmpty());
        vm.onClickAllRight();
        vm.uploadResult(video());
        await(() -> "收班例保提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bloodPressureFromTheSerialTesterIsJudgedSpokenAndStored() {
        ShadowBuild.setModel("elink8735");  // a check device: the factory picks the Haylion tester at /dev/ttyMT0
        SerialPortManager.registerDevice("/dev/ttyMT0", new SerialDevice() {
            @Override
            public void onOpen(Port port) {     // measures, then sends 120/80 mmHg, pulse 72
                new Thread(() -> {
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException ignored) {
                    }
                    port.reply(ByteUtil.hexStringToBytes("081AB800785048"));
                }).start();
            }

            @Override
            public void onReceive(byte[] bytes, Port port) {
            }
        });
        CheckActivity flow = openFlow("au-2001", "10001");
        BloodPressureFragment fragment = step(flow, CheckFlowAppTypeEnum.BLOOD);
        BloodPressureViewModel vm = fragment.getViewModel();
        await(() -> !(ShadowDialog.getLatestDialog() instanceof LoadingDialog) || !ShadowDialog.getLatestDialog().isShowing());
        fragment.getView().findViewById(cn.torvotra.vehiclecheck.R.id.btn_start).performClick();
        await(() -> vm.getCheckStatus().getValue() == StatusEnum.CHECK_SUCCESS);
        assertEquals(80, (int) vm.getLowBloodPressureValue().getValue());
        // within org-1's ranges (systolic 90..140, diastolic 60..90, pulse 60..100)
        assertTrue(spoken().contains("检测成功，结果正常"));

        vm.uploadResult(video());
        await(() -> "血压心率测试数据提交成功".equals(ShadowToast.getTextOfLatestToast()));
        BloodPressureBean stored = api().getXyxlInfo(attendance("au-2001")).blockingFirst().getData();
        assertEquals(120, stored.getSsyNum().intValue());
        assertEquals(72, stored.getHeartNum().intValue());
    }

    @Test
    public void endThreeViolationsAreTakenOnlyAfterTheDepartureAudit() {
        StubBackend.signIn("driver02", "Driver456");
        CheckActivity flow = openFlow("au-2002", "50001");    // submitted, waiting for the audit
        EndThreeViolationViewModel vm = ((EndThreeViolationFragment) step(flow, CheckFlowAppTypeEnum.END_THREE_VIOLATION)).getViewModel();
        await(() -> vm.getAskQuestionBeans() != null && !vm.getAskQuestionBeans().isEmpty());
        vm.onClickAllRight();
        vm.uploadResult(video());
        await(() -> "请在发车审核通过后进行此操作".equals(ShadowToast.getTextOfLatestToast()));

        passDepartureAudit();
        vm.uploadResult(video());
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // the server gives the stored answer back as selected
        JsonObject q = new JsonObject();
        q.addProperty("attenceVehicleId", "av-2002");
        AskQuestionBean stored = api().getSBSWPInfo(q).blockingFirst().getData().getQuestion().get(0);
        assertEquals(1, stored.getAnswers().get(0).getSelectStatus());
    }

    @Test
    public void endThreeViolationsReportIsTheHazardousGoodsReportAndCanBeWritten() {
        passDepartureAudit();
        CheckActivity flow = openFlow("au-2002", "50001");
        EndThreeViolationViewModel vm = ((EndThreeViolationFragment) step(flow, CheckFlowAppTypeEnum.END_THREE_VIOLATION)).getViewModel();
        vm.onClickReport();
        shadowOf(Looper.getMainLooper()).idle();
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(3, report.getIntExtra("ReportType", 0));
        FlowReportActivity activity = Robolectric.buildActivity(FlowReportActivity.class, report).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ReportFragment fragment = (ReportFragment) activity.getSupportFragmentManager().findFragmentById(cn.torvotra.vehiclecheck.R.id.frame_layout);
        // the draft row to write a report in is there after the departure audit
        assertTrue(fragment.getViewModel().getList().get(0) instanceof ReportRecordBean);
    }

    @Test
    public void b100ThermometerReadingIsShownAndSubmittedAndAReadingOutOfRangeRestartsTheCount() {
        ShadowBuild.setModel("B100");   // a check device: the factory picks the Lenz thermometer (LenzTempDeviceManagerB100)
        // the step's recorder (CameraB100FFmpegHelper) wants a preview of at least 600x600, as a B100 camera has
        Camera camera = Camera.open(0);
        shadowOf(camera.getParameters()).addSupportedPreviewSize(1280, 720);
        camera.release();
        CheckActivity flow = openFlow("au-2001", "10001");
        TemperatureViewModel vm = ((TemperatureFragment) current(flow)).getViewModel();
        await(() -> vm.resultPass(36.5));   // the standard is loaded

        ShadowLenzTemperature.setReading(36.2f);
        // while it measures, frames (the loading animation) do not move the clock: read() alone does, one reading a step
        ShadowChoreographer.setPaused(true);
        click(flow, "开始检测");
        Looper thermometer = null;
        for (Looper l : ShadowLooper.getAllLoopers()) {
            if ("Lenz_temp_thread".equals(l.getThread().getName())) thermometer = l;
        }
        read(thermometer, 500);     // the first reading comes after 500 ms, then one every 100 ms
        for (int i = 1; i < 20; i++) read(thermometer, 100);
        ShadowLenzTemperature.setReading(34.0f);
        read(thermometer, 100);     // out of (35, 41): the count starts again
        ShadowLenzTemperature.setReading(36.8f);
        for (int i = 1; i < 30; i++) read(thermometer, 100);
        // 29 in range since: nothing yet (counted on from the 36.2 run, 36.2 would have been reported long ago)
        assertNotEquals(StatusEnum.CHECK_SUCCESS, vm.getCheckStatus().getValue());
        ShadowChoreographer.setPaused(false);
        read(thermometer, 100);     // the 30th in a row
        await(() -> vm.getCheckStatus().getValue() == StatusEnum.CHECK_SUCCESS);
        assertEquals(36.8, vm.getCheckedResultValue().getValue(), 0.001);
        assertNotNull(findByText(flow.getWindow().getDecorView(), "36.8\u2103"));

        vm.uploadResult(video());
        await(() -> "体温测试数据提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject q = attendance("au-2001");
        q.addProperty("orgId", flow.getViewModel().getMUserInfoBean().getValue().getOrganizationId());
        assertEquals(36.8, api().getTemperatureInfo(q).blockingFirst().getData().getTemperatureNum(), 0.001);
    }

    /** The admin passes the departure audit of attendance at-2002; driver02 is then signed in again. */
    private static void passDepartureAudit() {
        StubBackend.signIn("admin", "Admin123");
        JsonObject pass = new JsonObject();
        pass.addProperty("attenceId", "at-2002");
        pass.addProperty("checkStatus", 2);
        assertEquals(200, api().submitAuditStatus(pass).blockingFirst().getCode());
        StubBackend.signIn("driver02", "Driver456");
    }

    /** Lets ms pass for the thermometer's polling thread, then delivers what it posted to the main thread. */
    private static void read(Looper thermometer, long ms) {
        shadowOf(thermometer).idleFor(Duration.ofMillis(ms));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
