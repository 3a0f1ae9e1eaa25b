package cn.torvotra.vehiclecheck.mvvm.training;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import cn.torvotra.publictransport.StubBackend;
import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.bean.CourseInfoBean;
import cn.torvotra.vehiclecheck.bean.CourseTimeBean;
import cn.torvotra.vehiclecheck.bean.StudentBean;
import cn.torvotra.vehiclecheck.mvvm.training.attendance.AttendanceActivity;
import cn.torvotra.vehiclecheck.mvvm.training.coursedetail.CourseDetailActivity;
import cn.torvotra.vehiclecheck.mvvm.training.coursedetail.CourseDetailViewModel;
import cn.torvotra.vehiclecheck.mvvm.training.coursemanage.CourseManageFragment;
import cn.torvotra.vehiclecheck.mvvm.training.coursemanage.CourseManageViewModel;
import cn.torvotra.vehiclecheck.mvvm.training.home.HomeActivity;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.addCamera;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.api;
import static cn.torvotra.common.CommonFlow.click;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.isShowing;
import static cn.torvotra.common.CommonFlow.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Training courses (/train/index), course detail and attendance by face up to the face gate. */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {

    @Before
    public void setUp() {
        StubBackend.fresh();
        addCamera();
        StubBackend.signIn("trainer", "123456");
        // the map/location privacy consent the app reports once the user agreed at the splash screen
        com.amap.api.maps.MapsInitializer.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        com.amap.api.maps.MapsInitializer.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
    }

    @Test
    public void courseListShowsTheCoursesAndItsPagingEnd() {
        CourseManageFragment courses = openCourses();
        CourseInfoBean first = (CourseInfoBean) courses.getViewModel().getList().get(0);
        assertEquals("安全驾驶培训", first.getName());
        assertEquals(3, (int) first.getPersonNum());
        assertTrue(((SmartRefreshLayout) courses.getView()).isNoMoreData());
    }

    @Test
    public void sessionWithACommandLeadsToAttendanceThatStopsAtTheFaceGate() {
        CourseManageViewModel courses = openCourses().getViewModel();
        courses.onItemClick((CourseInfoBean) courses.getList().get(0));
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, nextStarted()).setup().get();
        CourseDetailViewModel vm = detail.getViewModel();
        // header, two sessions, three students
        await(() -> vm.getList().size() == 6);
        CourseTimeBean second = (CourseTimeBean) vm.getList().get(2);
        assertEquals("886622", second.getAttenceCommand());
        assertEquals(1, second.getStatus());

        vm.onClickAttendance(second);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(isShowing("886622"));
        click(ShadowDialog.getLatestDialog(), "知道了");
        Intent toAttendance = nextStarted();
        assertEquals("c1", ((CourseTimeBean) toAttendance.getSerializableExtra("CourseTimeBean")).getCourseId());
        AttendanceActivity attendance = Robolectric.buildActivity(AttendanceActivity.class, toAttendance).setup().get();

        // a camera frame: the face SDK has no licence, so detection fails and nothing is uploaded
        attendance.getViewModel().setEnableFaceRecognition(false);
        attendance.getViewModel().startFackTask(Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        await(() -> attendance.getViewModel().getEnableFaceRecognition());
        for (StudentBean s : students("c1")) assertEquals(0, s.getAttenceStatus());

        // leaving asks for the session's command
        attendance.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        com.zensalin.widget.PwdEditText pwd = ShadowDialog.getLatestDialog().findViewById(R.id.et_pwd);
        pwd.setText("123456");
        assertEquals("口令输入错误", ShadowToast.getTextOfLatestToast());
        assertFalse(attendance.isFinishing());
        pwd.setText("886622");
        assertTrue(attendance.isFinishing());
    }

    @Test
    public void aClockInIsRefusedForAStudentNotEnrolled() {
        JsonObject body = new JsonObject();
        body.addProperty("userId", "u1001");
        body.addProperty("attenceUrl", "check/f1_face.jpg");
        body.addProperty("courseId", "c1");
        body.addProperty("classId", "cc1");
        assertEquals("该学员未报名此课程", api().attendance(body).blockingFirst().getMessage());
        body.addProperty("userId", "u1002");
        assertEquals(1, api().attendance(body).blockingFirst().getData().getAttenceStatus());
        assertEquals(1, students("c1").get(0).getAttenceStatus());
    }

    private CourseManageFragment openCourses() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CourseManageFragment fragment = (CourseManageFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        await(() -> fragment.getViewModel().getList().size() == 2);
        return fragment;
    }

    private static Intent nextStarted() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("nothing started", i != null);
        return i;
    }

    private static List<StudentBean> students(String courseId) {
        JsonObject q = new JsonObject();
        q.addProperty("courseId", courseId);
        q.addProperty("pageNumber", 1);
        q.addProperty("pageSize", 20);
        return api().getCourseUsers(q).blockingFirst().getData().getRecords();
    }
}
