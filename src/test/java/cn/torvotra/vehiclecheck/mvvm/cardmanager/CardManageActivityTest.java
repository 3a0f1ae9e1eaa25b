package cn.torvotra.vehiclecheck.mvvm.cardmanager;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import cn.torvotra.common.apis.Apis;
import cn.torvotra.common.bean.AppAccountInfo;
import cn.torvotra.common.mvvm.facerecognition.FaceRecognitionActivity;
import cn.torvotra.common.mvvm.facerecognition.FaceRecognitionViewModel;
import cn.torvotra.common.mvvm.main.MainActivity;
import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.devices.NfcCard;

import com.zensalin.libcore.network.RetrofitUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;

import static cn.torvotra.common.CommonFlow.click;
import static cn.torvotra.common.CommonFlow.startSignedIn;
import static cn.torvotra.vehiclecheck.CheckTests.nextStarted;
import static cn.torvotra.vehiclecheck.CheckTests.waitForToast;
import static cn.torvotra.vehiclecheck.CheckTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Binding IC cards (home menu IC卡绑定) to the person the face recognition found, swiped at the check device's
 * NFC reader.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NfcCard.Chip.class)
public class CardManageActivityTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void cardsSwipedIntoBothSlotsAreBoundToTheRecognisedPerson() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_ADMIN);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startSignedIn("admin", "Admin123")).setup().get();
        click(main, "IC卡绑定");
        Intent opened = nextStarted();
        assertEquals(CardManageActivity.class.getName(), opened.getComponent().getClassName());
        // the screen reads cards with the reader of the board it runs on (Android/AOSP: the "well" NFC reader)
        ShadowBuild.setBrand("Android");
        ShadowBuild.setModel("AOSP");
        NfcCard.readerOn();
        ActivityController<CardManageActivity> controller = Robolectric.buildActivity(CardManageActivity.class, opened).setup();
        CardManageActivity screen = controller.get();
        ShadowActivity.IntentForResult face = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(FaceRecognitionActivity.class.getName(), face.intent.getComponent().getClassName());
        FaceRecognitionViewModel.BaiduFaceRecognitionInfo found = new FaceRecognitionViewModel.BaiduFaceRecognitionInfo();
        found.setUserId("u1003");
        found.setScore(93.5);
        shadowOf(screen).receiveResult(face.intent, Activity.RESULT_OK, new Intent().putExtra("faceInfo", found));
        waitUntil("the person", () -> "岗位：乘务员".equals(text(screen, R.id.tv_work_type)));
        assertEquals("", text(screen, R.id.tv_card1));

        screen.findViewById(R.id.layout_add_card1).performClick();
        waitForToast("请刷卡");
        NfcCard.touch(controller, NfcCard.transit("04A1B2C3D4E5F6", "3100123456789012"));
        waitUntil("card 1", () -> "卡号:04A1B2C3D4E5F6".equals(text(screen, R.id.tv_card1)));
        screen.findViewById(R.id.layout_add_card2).performClick();
        NfcCard.touch(controller, NfcCard.mifareClassic("5A6B7C8D"));
        waitUntil("card 2", () -> "卡号:5A6B7C8D".equals(text(screen, R.id.tv_card2)));

        AppAccountInfo record = RetrofitUtil.getCommonRetrofit().create(Apis.class).getUserInfoById("u1003").blockingFirst().getData();
        assertEquals("04A1B2C3D4E5F6", record.getSnOne());
        assertEquals("5A6B7C8D", record.getSnTwo());
    }
}
