package cn.torvotra.vehiclecheck.mvvm.workattendance;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.bean.AlcoholInfoBean;
import cn.torvotra.vehiclecheck.bean.UserInfoBean;
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum;
import cn.torvotra.vehiclecheck.mvvm.check.CheckActivity;
import cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckFragment;
import cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckViewModel;
import cn.torvotra.vehiclecheck.mvvm.check.startthreeeviolation.StartThreeViolationFragment;
import cn.torvotra.vehiclecheck.mvvm.check.startthreeeviolation.StartThreeViolationViewModel;

import com.kongqw.serialportlibrary.SerialDevice;
import com.kongqw.serialportlibrary.SerialPortManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;
import java.io.FileOutputStream;

import static cn.torvotra.common.CommonFlow.click;
import static cn.torvotra.vehiclecheck.CheckTests.fix;
import static cn.torvotra.vehiclecheck.CheckTests.nextStarted;
import static cn.torvotra.vehiclecheck.CheckTests.signedIn;
import static cn.torvotra.vehiclecheck.CheckTests.text;
import static cn.torvotra.vehiclecheck.CheckTests.type;
import static cn.torvotra.vehiclecheck.CheckTests.waitForDialog;
import static cn.torvotra.vehiclecheck.CheckTests.waitForToast;
import static cn.torvotra.vehiclecheck.CheckTests.waitUntil;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.addCamera;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.api;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.attendance;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.current;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.video;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** Check-in without a face (work number or IC card) → identity → line dialog → check flow and its steps. */
@RunWith(RobolectricTestRunner.class)
public class WorkNoAttendanceActivityTest {
    private WorkNoAttendanceActivity activity;

    @Before
    public void setUp() {
        signedIn("admin", "Admin123");
    }

    @After
    public void tearDown() {
        SerialPortManager.clearDevices();
    }

    /** Opened the way RecognitionViewModel does after three misses: with the saved face frame. */
    private WorkNoAttendanceActivity open() throws Exception {
        File frame = new File(RuntimeEnvironment.getApplication().getCacheDir(), "attendanceImg1.jpg");
        try (FileOutputStream out = new FileOutputStream(frame)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkNoAttendanceActivity.class)
                .putExtra("FilePath", frame.getAbsolutePath());
        activity = Robolectric.buildActivity(WorkNoAttendanceActivity.class, intent).setup().get();
        activity.getViewModel().onLocationChanged(fix(30.0, 120.0, "城东路1号"));
        return activity;
    }

    private static void enterLineAndVehicle(Dialog lines, String line, String vehicle) {
        type(lines, R.id.et_line, line);
        type(lines, R.id.et_vehicle_number, vehicle);
        click(lines, "确定");
    }

    private void checkIn(String workNo) {
        EditText workNum = activity.findViewById(R.id.etWorknum);
        workNum.setText(workNo);
        ViewGroup form = (ViewGroup) workNum.getParent();
        View checkButton = form.getChildAt(form.indexOfChild(workNum) + 2);
        waitUntil("work number bound", () -> workNo.equals(activity.getViewModel().getWorkNoInput().getValue()));
        checkButton.performClick();
    }

    @Test
    public void workNumberCheckInLeadsToACheckFlowWhoseStepsAreTaken() throws Exception {
        open();
        checkIn("D2002");
        Dialog lines = waitForDialog("线路车辆");
        assertEquals("赵强", activity.getViewModel().getAttenceUserInfo().getValue().getName());
        enterLineAndVehicle(lines, "K5", "50001");
        waitUntil("check flow", () -> activity.isFinishing());
        Intent check = nextStarted();
        assertEquals(CheckActivity.class.getName(), check.getComponent().getClassName());
        UserInfoBean bean = (UserInfoBean) check.getSerializableExtra("UserInfoBean");
        assertNotNull(bean.getAttenceId());
        assertEquals(activity.getViewModel().getAttenceUserInfo().getValue().getAttenceUserId(), bean.getAttenceUserId());
        assertEquals("D2002", bean.getJobNumber());
        assertEquals("50001", bean.getVechileNumber());
        assertEquals(6, bean.getCheckContents().size());
        assertEquals("开班三违", bean.getCheckContents().get(3).getCheckName());   // org-2's flow

        // the flow's steps are taken by the server: alcohol self-rating submitted and stored
        addCamera();
        CheckActivity flow = Robolectric.buildActivity(CheckActivity.class, check).setup().get();
        flow.getViewModel().getSelectedMenuLiveData().setValue(CheckFlowAppTypeEnum.ALCOHOL.value());
        AlcoholCheckViewModel alcohol = ((AlcoholCheckFragment) current(flow)).getViewModel();
        alcohol.onClickSwitchToSelfRatingMode();
        alcohol.onClickSelfRating();
        alcohol.uploadResult(video());
        waitForToast("酒精测试数据提交成功");
        AlcoholInfoBean stored = api().getDrinkInfo(attendance(bean.getAttenceUserId())).blockingFirst().getData();
        assertEquals(1, (int) stored.getDrinkDriver());
        flow.getViewModel().getSelectedMenuLiveData().setValue(CheckFlowAppTypeEnum.START_THREE_VIOLATION.value());
        StartThreeViolationViewModel swp = ((StartThreeViolationFragment) current(flow)).getViewModel();
        waitUntil("questions", () -> !swp.getAskQuestionBeans().isEmpty());
        swp.onClickAllRight();
        swp.uploadResult(video());
        waitForToast("提交成功");
    }

    @Test
    public void savedLineAndVehicleAreOfferedNextTime() throws Exception {
        open();
        checkIn("D2001");
        Dialog lines = waitForDialog("线路车辆");
        enterLineAndVehicle(lines, "12", "12001");
        waitUntil("check flow", () -> activity.isFinishing());

        open();
        checkIn("D2001");
        Dialog sure = waitForDialog("请确认以下信息");
        assertEquals("12", text(sure, R.id.tv_line));
        assertEquals("12001", text(sure, R.id.tv_vehicle_number));
    }

    @Test
    public void unknownWorkNumberShowsTheServersError() throws Exception {
        open();
        checkIn("X9999");
        waitForToast("工号不存在");
    }

    @Test
    public void unknownLineShowsTheServersErrorAndStays() throws Exception {
        open();
        checkIn("D2001");
        Dialog lines = waitForDialog("线路车辆");
        enterLineAndVehicle(lines, "99", "10001");
        waitForToast("线路99不存在");
        assertEquals(false, activity.isFinishing());
    }

    @Test
    public void swipedIcCardFillsTheWorkNumber() throws Exception {
        ShadowBuild.setModel("elink8735");
        SerialPortManager.registerDevice("/dev/ttyMT2", (bytes, port) -> {
            if (bytes.length > 0 && bytes[0] == (byte) 0xAA) {
                port.reply(new byte[]{(byte) 0xAA, 0, 6, 0, 0, (byte) 0xC0, 0, 0, 1});
            }
        });
        open();
        EditText workNum = activity.findViewById(R.id.etWorknum);
        waitUntil("card's work number", () -> "D2001".equals(workNum.getText().toString()));
    }

    @Test
    public void cardReaderStopsWhenTheScreenMovesOnToTheCheckFlow() throws Exception {
        ShadowBuild.setModel("elink8735");
        SerialDevice.Port[] reader = new SerialDevice.Port[1];
        SerialPortManager.registerDevice("/dev/ttyMT2", new SerialDevice() {
            @Override
            public void onOpen(Port port) {
                reader[0] = port;
            }

            @Override
            public void onReceive(byte[] bytes, Port port) {
            }
        });
        open();
        waitUntil("card reader open", () -> reader[0] != null && reader[0].isOpen());
        checkIn("D2002");
        Dialog lines = waitForDialog("线路车辆");
        enterLineAndVehicle(lines, "K5", "50001");
        waitUntil("check flow", () -> activity.isFinishing());
        assertFalse(reader[0].isOpen());
    }
}
