package cn.torvotra.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.torvotra.common.mvvm.splash.SplashActivity;
import cn.torvotra.publictransport.StubBackend;

import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Small shared steps of the common-side tests: start the app signed in, wait, find views. */
public final class CommonFlow {
    private CommonFlow() {
    }

    /**
     * Fresh stub server, the account signed in, consent given earlier; then the launcher
     * (SplashActivity) runs its auto-login and routing. Returns the intent of the screen it routes to.
     */
    public static Intent startSignedIn(String username, String password) {
        return startSignedIn(username, password, false);
    }

    /**
     * As above; with firstRun the consent dialog shows first and is agreed to, which also starts
     * the SDKs (push, speech, update check) the way a first start does.
     */
    public static Intent startSignedIn(String username, String password, boolean firstRun) {
        StubBackend.fresh();
        StubBackend.signIn(username, password);
        MMKV.defaultMMKV().encode("user-protocol", !firstRun);
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        if (firstRun) {
            clickable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意").performClick();
        }
        // the request chain subscribes on an io thread, so its 2 s timer may be scheduled late:
        // time moves on while waiting
        Intent[] next = new Intent[1];
        await(() -> {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            return (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null;
        });
        RxJavaPlugins.setComputationSchedulerHandler(null);
        return next[0];
    }

    /** Runs the main looper until done (network replies come back on it), about 5 s at most. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }

    public static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view showing text, or its nearest clickable parent, or its list row. */
    public static void click(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    private static void tap(View root, String text) {
        View v = findByText(root, text);
        assertNotNull("nothing shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view under root showing text, or its nearest parent with a click listener. */
    public static View clickable(View root, String text) {
        View v = findByText(root, text);
        assertNotNull("nothing shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    /** Clicks the view showing text in the dialog. */
    public static void click(Dialog dialog, String text) {
        View button = findByText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no button " + text, button);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the button showing text in the latest dialog. */
    public static void clickInDialog(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    public static boolean toastShown(String text) {
        return ShadowToast.showedToast(text);
    }

    /** Class name (or action) of the next activity started from activity (null if none). */
    public static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }
}
