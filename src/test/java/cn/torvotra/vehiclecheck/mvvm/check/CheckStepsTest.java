package cn.torvotra.vehiclecheck.mvvm.check;

import android.os.Looper;

import cn.torvotra.publictransport.StubBackend;
import cn.torvotra.vehiclecheck.bean.AlcoholInfoBean;
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum;
import cn.torvotra.vehiclecheck.mvvm.check.acceptroutine.AcceptRoutimeFragment;
import cn.torvotra.vehiclecheck.mvvm.check.acceptroutine.AcceptRoutimeViewModel;
import cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckFragment;
import cn.torvotra.vehiclecheck.mvvm.check.startthreeeviolation.StartThreeViolationFragment;
import cn.torvotra.vehiclecheck.mvvm.check.startthreeeviolation.StartThreeViolationViewModel;
import cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckViewModel;
import cn.torvotra.vehiclecheck.mvvm.check.routinemaintenance.RoutineMaintenanceFragment;
import cn.torvotra.vehiclecheck.mvvm.check.routinemaintenance.RoutineMaintenanceViewModel;
import cn.torvotra.vehiclecheck.mvvm.check.safeinform.SafeInformFragment;
import cn.torvotra.vehiclecheck.mvvm.check.safeinform.SafeInformViewModel;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.addCamera;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.api;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.attendance;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.current;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.isShowing;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.openFlow;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.spoken;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.video;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The other check steps: routine maintenance with the handover of open problems, safety notice, alcohol self-rating. */
@RunWith(RobolectricTestRunner.class)
public class CheckStepsTest {

    @Before
    public void setUp() {
        StubBackend.fresh();
        addCamera();
        StubBackend.signIn("driver01", "Driver123");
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
        waitFor(() -> isShowing("灯光: 左前转向灯不亮"));
        vm.getHandoverBean().getLbProblem().get(0).setChecked(true);
        vm.onClickProblemHadFix();
        waitFor(() -> "已处理1项".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(vm.getHandoverBean().getLbProblem().isEmpty());

        waitFor(() -> vm.getAskQuestionBeans().getValue() != null && !vm.getAskQuestionBeans().getValue().isEmpty());
        vm.onClickAllRight();
        vm.uploadResult(video());
        waitFor(() -> "例保提交成功".equals(ShadowToast.getTextOfLatestToast()));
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
        waitFor(() -> Boolean.TRUE.equals(vm.isPlayCompletion().getValue()));
        assertTrue(spoken().contains("各位驾驶员，出车前请系好安全带，文明驾驶，安全行车。"));
        vm.uploadResult(video());
        waitFor(() -> "告知内容提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void alcoholSelfRatingIsStoredAsSelfRated() {
        CheckActivity flow = openFlow("au-2001", "10001");
        AlcoholCheckViewModel vm = ((AlcoholCheckFragment) step(flow, CheckFlowAppTypeEnum.ALCOHOL)).getViewModel();
        vm.onClickSwitchToSelfRatingMode();
        vm.onClickSelfRating();
        vm.uploadResult(video());
        waitFor(() -> "酒精测试数据提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject q = attendance("au-2001");
        AlcoholInfoBean stored = api().getDrinkInfo(q).blockingFirst().getData();
        assertEquals(1, (int) stored.getDrinkDriver());
        assertEquals(0.0, stored.getDrinkNum(), 0.0);
    }

    @Test
    public void startThreeViolationsSubmitsItsAnswers() {
        CheckActivity flow = openFlow("au-2001", "10001");
        StartThreeViolationViewModel vm = ((StartThreeViolationFragment) step(flow, CheckFlowAppTypeEnum.START_THREE_VIOLATION)).getViewModel();
        waitFor(() -> !vm.getAskQuestionBeans().isEmpty());
        vm.onClickAllRight();
        vm.uploadResult(video());
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void acceptVehicleAfterTheDepartureAudit() {
        StubBackend.signIn("admin", "Admin123");
        JsonObject pass = new JsonObject();
        pass.addProperty("attenceId", "at-2002");
        pass.addProperty("checkStatus", 2);
        assertEquals(200, api().submitAuditStatus(pass).blockingFirst().getCode());
        StubBackend.signIn("driver02", "Driver456");
        CheckActivity flow = openFlow("au-2002", "50001");
        AcceptRoutimeViewModel vm = ((AcceptRoutimeFragment) step(flow, CheckFlowAppTypeEnum.ACCEPT_VEHICLE)).getViewModel();
        waitFor(() -> vm.getAskQuestionBeans().getValue() != null && !vm.getAskQuestionBeans().getValue().isEmpty());
        vm.onClickAllRight();
        vm.uploadResult(video());
        waitFor(() -> "收班例保提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
