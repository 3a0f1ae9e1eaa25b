package cn.torvotra.common.mvvm.messagecenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.torvotra.common.R;
import cn.torvotra.common.mvvm.broswer.BrowserActivity;
import cn.torvotra.common.mvvm.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.plugins.RxJavaPlugins;

import static cn.torvotra.common.CommonFlow.await;
import static cn.torvotra.common.CommonFlow.click;
import static cn.torvotra.common.CommonFlow.clickable;
import static cn.torvotra.common.CommonFlow.findByText;
import static cn.torvotra.common.CommonFlow.nextStarted;
import static cn.torvotra.common.CommonFlow.startSignedIn;
import static cn.torvotra.common.CommonFlow.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message centre on the main screen's message tab, and the push-tap entry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MessageCenterFragmentTest {
    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** admin's messages on the stub server: 检测提醒 (unread), 系统通知 (unread), 公告 (read, http path). */
    private static MainActivity openMessages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startSignedIn("admin", "Admin123")).setup().get();
        main.findViewById(R.id.tab_message).performClick();
        await(() -> shows(main, "检测提醒"));
        return main;
    }

    private static boolean shows(Activity a, String text) {
        return findByText(a.getWindow().getDecorView(), text) != null;
    }

    private static boolean tabReads(Activity a, String text) {
        return text.contentEquals(((TextView) a.findViewById(R.id.tab_message)).getText());
    }

    private static void longPress(Activity a, String text) {
        clickable(a.getWindow().getDecorView(), text).performLongClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void messagesLoadReadAndDelete() {
        MainActivity main = openMessages();
        await(() -> tabReads(main, "消息(2)"));

        click(main, "系统通知");
        await(() -> tabReads(main, "消息(1)"));
        assertNull(nextStarted(main));
        click(main, "公告");
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://example.com/notice/3", browser.getStringExtra("url"));

        longPress(main, "检测提醒");
        main.findViewById(R.id.btn_delete).performClick();
        await(() -> !shows(main, "检测提醒") && tabReads(main, "消息"));
        assertTrue(shows(main, "系统通知"));
    }

    @Test
    public void deleteNeedsACheckedMessageAndSelectAllTakesEvery() {
        MainActivity main = openMessages();
        longPress(main, "公告");
        click(main, "公告");
        main.findViewById(R.id.btn_delete).performClick();
        assertTrue(toastShown("请选择要删除的消息"));
        assertTrue(shows(main, "公告"));

        TextView right = main.findViewById(R.id.toolbar_right_button);
        assertEquals("全选", right.getText().toString());
        right.performClick();
        main.findViewById(R.id.btn_delete).performClick();
        await(() -> main.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertTrue(!shows(main, "公告") && !shows(main, "系统通知"));
    }

    @Test
    public void readAllClearsTheUnreadCount() {
        MainActivity main = openMessages();
        await(() -> tabReads(main, "消息(2)"));
        click(main, "全部已读");
        await(() -> tabReads(main, "消息"));
        View dot = ((View) findByText(main.getWindow().getDecorView(), "检测提醒").getParent()).findViewById(R.id.iv_unread);
        assertEquals(View.GONE, dot.getVisibility());
    }

    @Test
    public void pushTapOpensTheMessageTab() {
        Intent start = startSignedIn("admin", "Admin123");
        assertNotNull(start);
        UMengNotifyActivity push = Robolectric.buildActivity(UMengNotifyActivity.class).setup().get();
        Intent intent = shadowOf(push).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isFromMessage", false));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(push.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(MainActivity.TAB_MESSAGE, main.getCurrentTab());
        await(() -> shows(main, "检测提醒"));
    }
}
