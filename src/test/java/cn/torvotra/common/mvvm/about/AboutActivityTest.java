package cn.torvotra.common.mvvm.about;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import cn.torvotra.common.R;
import cn.torvotra.common.mvvm.broswer.BrowserActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;

import static cn.torvotra.common.mvvm.user.UserFragmentTest.openFromUserPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** About, opened from the user page: version line and the two links. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void showsVersionAndOpensBothLinks() throws Exception {
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class, openFromUserPage("关于")).setup().get();
        android.content.pm.PackageInfo info = a.getPackageManager().getPackageInfo(a.getPackageName(), 0);
        assertEquals("For Android V" + info.versionName + "_" + info.versionCode,
                ((TextView) a.findViewById(R.id.tv_version)).getText().toString());

        TextView links = a.findViewById(R.id.tv_user_protocol);
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        for (ClickableSpan span : spans) {
            span.onClick(links);
            Intent web = shadowOf(a).getNextStartedActivity();
            assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());
            assertTrue(web.getStringExtra("url").startsWith("https://"));
        }
    }
}
