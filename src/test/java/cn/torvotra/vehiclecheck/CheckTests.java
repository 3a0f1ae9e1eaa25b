package cn.torvotra.vehiclecheck;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.torvotra.common.apis.Apis;
import cn.torvotra.common.bean.AppAccountInfo;
import cn.torvotra.publictransport.StubBackend;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.MapsInitializer;
import com.tencent.mmkv.MMKV;
import com.zensalin.libcore.network.RetrofitUtil;
import com.zensalin.libcore.utils.AppPreferencesHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import static cn.torvotra.common.CommonFlow.findByText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Small helpers shared by the check-module tests (sign-in, waiting, dialogs, a location fix). */
public final class CheckTests {
    private CheckTests() {
    }

    /**
     * Fresh stub server, consent given (as SplashActivity records it), signed in as user, with the
     * account saved as the login screen saves it.
     */
    public static AppAccountInfo signedIn(String user, String password) {
        MMKV.defaultMMKV().encode("user-protocol", true);
        MapsInitializer.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        MapsInitializer.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        StubBackend.fresh();
        StubBackend.signIn(user, password);
        AppAccountInfo info = RetrofitUtil.getCommonRetrofit().create(Apis.class).getUserInfo().blockingFirst().getData();
        AppPreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).saveModel("APP_ACCOUNT_INFO", info);
        return info;
    }

    /**
     * Runs the main looper (its clock 50 ms further each round) until done holds; network replies
     * come back on it. At most ~10 s.
     */
    public static void waitUntil(String what, BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    public static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The newest showing dialog that holds a view with this text (null if none). */
    public static Dialog dialogWith(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.getWindow() != null && findByText(d.getWindow().getDecorView(), text) != null) return d;
        }
        return null;
    }

    public static Dialog waitForDialog(String text) {
        Dialog[] found = new Dialog[1];
        waitUntil("dialog with " + text, () -> (found[0] = dialogWith(text)) != null);
        return found[0];
    }

    /** Picks the row showing text in the dialog's list (MenuDialogBuilder). */
    public static void pickItem(Dialog dialog, String text) {
        android.widget.ListView list = findList(dialog.getWindow().getDecorView());
        assertNotNull("no list", list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (findByText(row, text) != null) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static android.widget.ListView findList(View view) {
        if (view instanceof android.widget.ListView) return (android.widget.ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The kiosk's cameras (front and back), for the screens that open the camera helper. */
    public static void cameras() {
        android.hardware.Camera.CameraInfo front = new android.hardware.Camera.CameraInfo();
        front.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        org.robolectric.shadows.ShadowCamera.addCameraInfo(1, front);
    }

    public static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Forgets the activities started so far. */
    public static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** The next activity anybody started (activity or application context); waits for it. */
    public static Intent nextStarted() {
        // ARouter runs its interceptors on a pool thread and then starts on the main looper.
        Intent[] next = new Intent[1];
        waitUntil("an activity start", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** A successful AMap fix, as the location client hands it to its listener. */
    public static AMapLocation fix(double latitude, double longitude, String address) {
        AMapLocation location = new AMapLocation("gps");
        location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAddress(address);
        assertTrue(location.getErrorCode() == 0);
        return location;
    }
}
