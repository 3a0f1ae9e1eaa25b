package cn.torvotra.common.mvvm.myinfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;

import static cn.torvotra.common.CommonFlow.await;
import static cn.torvotra.common.CommonFlow.findByText;
import static cn.torvotra.common.CommonFlow.startSignedIn;
import static cn.torvotra.common.CommonFlow.toastShown;
import static org.junit.Assert.assertNotNull;

/** The native "my info" screen: the cached account and the worker record from the server. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoActivityTest {
    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void showsAccountAndWorkerInfo() {
        startSignedIn("driver01", "Driver123");
        MyInfoActivity a = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        await(() -> findByText(a.getWindow().getDecorView(), "110101198509120031") != null);
        assertNotNull(findByText(a.getWindow().getDecorView(), "driver01"));
        assertNotNull(findByText(a.getWindow().getDecorView(), "李明"));
    }

    @Test
    public void accountWithoutWorkerRecordGetsToast() {
        startSignedIn("guest", "Guest1234");
        Robolectric.buildActivity(MyInfoActivity.class).setup();
        await(() -> toastShown("无个人信息"));
    }
}
