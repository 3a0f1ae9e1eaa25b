package cn.torvotra.vehiclecheck.mvvm.person_input;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.EditText;
import android.widget.TextView;

import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.apis.Apis;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zensalin.libcore.network.RetrofitUtil;
import com.zensalin.libcore.utils.Base64Util;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static cn.torvotra.vehiclecheck.CheckTests.signedIn;
import static cn.torvotra.vehiclecheck.CheckTests.waitForToast;
import static cn.torvotra.vehiclecheck.CheckTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drawer "人员录入" (/check/personinput): look a driver up, add a photo, register it. */
@RunWith(RobolectricTestRunner.class)
public class PersonInputActivityTest {
    private PersonInputActivity screen;

    @Before
    public void setUp() {
        signedIn("admin", "Admin123");
        screen = Robolectric.buildActivity(PersonInputActivity.class).setup().get();
    }

    private void search(String workNum) {
        ((EditText) screen.findViewById(R.id.et_job_number)).setText(workNum);
        screen.findViewById(R.id.btn_search).performClick();
    }

    @Test
    public void driverIsFoundAndRegisteredWithAPhoto() throws Exception {
        search("D2001");
        TextView info = screen.findViewById(R.id.tv_person_info);
        waitUntil("driver found", () -> info.getText().toString().contains("李明"));

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        screen.findViewById(R.id.btn_choose_photo).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setAndroidQToPath(photo.getAbsolutePath());
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        screen.findViewById(R.id.btn_submit).performClick();
        waitForToast("录入成功");
        String saved = RetrofitUtil.getCheckRetrofit().create(Apis.class).queryDriverByWorkNum("D2001")
                .blockingFirst().getData().getData()[0].getPhoto();
        assertTrue(saved, saved.startsWith("imDrivers/"));
        // the KT check-in finds the person by the face entered here
        JsonObject face = new JsonObject();
        face.addProperty("image", Base64Util.encode(Files.readAllBytes(new File(screen.getCacheDir(), "person_input.jpg").toPath())));
        assertEquals("李明", RetrofitUtil.getCheckRetrofit().create(Apis.class).faceSearch(face).blockingFirst().getData().getPerson());
    }

    @Test
    public void unknownWorkNumberIsReported() {
        search("X9999");
        waitForToast("未查询到该人员");
    }

    @Test
    public void aCameraPhotoIsScaledTo640Pixels() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the picker's result as it comes back (the picker itself refuses a second open within 800 ms)
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setAndroidQToPath(photo.getAbsolutePath());
        screen.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        BitmapFactory.Options kept = new BitmapFactory.Options();
        kept.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(screen.getCacheDir(), "person_input.jpg").getAbsolutePath(), kept);
        assertEquals(640, kept.outWidth);
        assertEquals(480, kept.outHeight);
    }
}
