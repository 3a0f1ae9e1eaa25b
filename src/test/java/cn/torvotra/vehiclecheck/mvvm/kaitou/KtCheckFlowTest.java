package cn.torvotra.vehiclecheck.mvvm.kaitou;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.torvotra.publictransport.StubBackend;
import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.apis.Apis;
import cn.torvotra.vehiclecheck.bean.KTCheckParam;
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum;
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTCheckActivity;
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTCheckViewModel;
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.acceptroutine.KTAcceptRoutimeFragment;
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.alcoholcheck.KTAlcoholCheckFragment;
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.routinemaintenance.KTRoutineMaintenanceFragment;
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.safeinform.KTSafeInformFragment;
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature.KTTemperatureFragment;
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature.KTTemperatureViewModel;
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature_end.KTTemperatureFragment_end;

import com.google.gson.JsonObject;
import com.zensalin.libcore.network.RetrofitUtil;
import com.zensalin.libcore.utils.FileUtil;
import com.zensalin.libcore.utils.MD5Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static cn.torvotra.common.CommonFlow.await;
import static cn.torvotra.vehiclecheck.mvvm.kaitou.KtCheckInTest.stubTable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** KT check flow in KTCheckActivity against the stub server's per-day records. */
@RunWith(RobolectricTestRunner.class)
public class KtCheckFlowTest {
    private final Apis apis = RetrofitUtil.getCheckRetrofit().create(Apis.class);

    @Before
    public void setUp() {
        StubBackend.fresh();
        StubBackend.signIn("driver02", "Driver456");
        KtCheckInTest.consented();
    }

    @Test
    public void opensTheFirstUnfinishedStepAndMovesPastDoneStepsAfterTemperature() throws Exception {
        // alcohol was already tested today on this vehicle
        JsonObject drink = body();
        drink.addProperty("drinkDriver", 0);
        drink.addProperty("drinkValue", 0);
        apis.submitKTAlcohol(drink).blockingFirst();

        KTCheckActivity activity = Robolectric.buildActivity(KTCheckActivity.class, flowIntent()).setup().get();
        KTCheckViewModel flow = activity.getViewModel();
        await(() -> selected(flow) == CheckFlowAppTypeEnum.TEMPERATURE.value() && step(activity) instanceof KTTemperatureFragment);

        // self-report (no tester bound), the step's video is saved, the record is submitted
        KTTemperatureFragment fragment = (KTTemperatureFragment) step(activity);
        KTTemperatureViewModel temp = fragment.getViewModel();
        java.util.List<Integer> seen = new java.util.ArrayList<>();
        flow.getSelectedMenuLiveData().observeForever(seen::add);
        temp.onClickSwitchToSelfRatingMode();
        temp.onClickSelfRating();
        shadowOf(getMainLooper()).idle();
        fragment.onSavedRecord(video());
        await(() -> selected(flow) != CheckFlowAppTypeEnum.TEMPERATURE.value());
        assertFalse(seen.contains(CheckFlowAppTypeEnum.ALCOHOL.value()));
        assertEquals(CheckFlowAppTypeEnum.SAFEINFORM.value(), selected(flow));
        JsonObject rec = stubTable("ktHealth").get(0).getAsJsonObject();
        assertEquals(2, rec.get("tempSelfReport").getAsInt());
        assertTrue(rec.get("tempVedio").getAsString().contains(".mp4"));
    }

    @Test
    public void startRoutineAllNormalIsStoredAsConfirmed() throws Exception {
        stepsDone(3);

        KTCheckActivity activity = Robolectric.buildActivity(KTCheckActivity.class, flowIntent()).setup().get();
        await(() -> step(activity) instanceof KTRoutineMaintenanceFragment
                && ((KTRoutineMaintenanceFragment) step(activity)).getViewModel().getRoutineCategoryLiveData().getValue() != null);
        KTRoutineMaintenanceFragment fragment = (KTRoutineMaintenanceFragment) step(activity);
        fragment.getViewModel().onClickAllRight();
        fragment.getViewModel().onClickNext();
        shadowOf(getMainLooper()).idle();
        fragment.onSavedRecord(video());
        await(() -> activity.getViewModel().getHadStartRoutineValue());
        JsonObject rec = stubTable("ktRoutine").get(0).getAsJsonObject();
        assertEquals("2", rec.get("confirmState").getAsString());
        assertEquals(5, rec.getAsJsonArray("items").size());
        // reopened, the saved routine shows its results
        activity.getViewModel().getSelectedMenuLiveData().setValue(CheckFlowAppTypeEnum.ROUTINE.value());
        await(() -> step(activity) != fragment && ((KTRoutineMaintenanceFragment) step(activity)).getViewModel()
                .getRoutineCategoryLiveData().getValue() != null);
        assertEquals(Integer.valueOf(0), ((KTRoutineMaintenanceFragment) step(activity)).getViewModel()
                .getRoutineCategoryLiveData().getValue().get(0).getItems().get(0).getResult());
    }

    @Test
    public void alcoholSelfReportIsStoredAndTheFlowGoesOnToTheNotice() throws Exception {
        stepsDone(1);

        KTCheckActivity activity = Robolectric.buildActivity(KTCheckActivity.class, flowIntent()).setup().get();
        await(() -> step(activity) instanceof KTAlcoholCheckFragment);
        KTAlcoholCheckFragment fragment = (KTAlcoholCheckFragment) step(activity);
        fragment.getViewModel().onClickSwitchToSelfRatingMode();
        fragment.getViewModel().onClickSelfRating();
        shadowOf(getMainLooper()).idle();
        fragment.onSavedRecord(video());
        await(() -> selected(activity.getViewModel()) == CheckFlowAppTypeEnum.SAFEINFORM.value());
        JsonObject rec = stubTable("ktHealth").get(0).getAsJsonObject();
        assertEquals("36.6", rec.get("temperature").getAsString());
        assertEquals("正常", rec.get("drinkResult").getAsString());
        assertEquals(1, rec.get("drinkSelfReport").getAsInt());
        assertTrue(rec.get("drinkVedio").getAsString().contains(".mp4"));
    }

    @Test
    public void noticeIsSpokenThroughTheGatewayAndThePromiseIsStored() throws Exception {
        stepsDone(2);

        KTCheckActivity activity = Robolectric.buildActivity(KTCheckActivity.class, flowIntent()).setup().get();
        await(() -> step(activity) instanceof KTSafeInformFragment
                && Boolean.TRUE.equals(((KTSafeInformFragment) step(activity)).getViewModel().isPlayCompletion().getValue()));
        KTSafeInformFragment fragment = (KTSafeInformFragment) step(activity);
        String notice = fragment.getViewModel().getSafeInform().getValue();
        assertTrue(notice.startsWith("赵强师傅，今日驾驶50001号车"));
        // the gateway's audio of the notice, cached for the player
        File voice = new File(FileUtil.getAppCacheDir(), MD5Util.MD5(notice) + ".mp3");
        assertTrue(new String(Files.readAllBytes(voice.toPath()), StandardCharsets.UTF_8).contains(notice));

        fragment.getViewModel().getPromiseChecked().setValue(true);
        fragment.getViewModel().onClickNext();
        shadowOf(getMainLooper()).idle();
        fragment.onSavedRecord(video());
        await(() -> selected(activity.getViewModel()) == CheckFlowAppTypeEnum.ROUTINE.value());
        JsonObject rec = stubTable("ktPromise").get(0).getAsJsonObject();
        assertEquals("本人赵强承诺：身体状况良好，未饮酒，严格遵守安全驾驶规定。", rec.get("promiseContent").getAsString());
        assertEquals(notice, rec.get("informContent").getAsString());
        assertTrue(rec.get("path").getAsString().contains(".mp4"));
    }

    @Test
    public void afterTripTemperatureThenRoutineAreStoredAsTheEndRecords() throws Exception {
        stepsDone(4);

        KTCheckActivity activity = Robolectric.buildActivity(KTCheckActivity.class, flowIntent()).setup().get();
        await(() -> step(activity) instanceof KTTemperatureFragment_end);
        KTTemperatureFragment_end temp = (KTTemperatureFragment_end) step(activity);
        temp.getViewModel().onClickSwitchToSelfRatingMode();
        temp.getViewModel().onClickSelfRating();
        shadowOf(getMainLooper()).idle();
        temp.onSavedRecord(video());
        await(() -> step(activity) instanceof KTAcceptRoutimeFragment
                && ((KTAcceptRoutimeFragment) step(activity)).getViewModel().getRoutineCategoryLiveData().getValue() != null);
        JsonObject end = null;
        for (com.google.gson.JsonElement e : stubTable("ktHealth")) {
            if (e.getAsJsonObject().get("businessType").getAsInt() == 1) {
                end = e.getAsJsonObject();
            }
        }
        assertEquals(2, end.get("tempSelfReport").getAsInt());
        assertTrue(end.get("tempVedio").getAsString().contains(".mp4"));

        KTAcceptRoutimeFragment routine = (KTAcceptRoutimeFragment) step(activity);
        routine.getViewModel().onClickAllRight();
        routine.getViewModel().onClickNext();
        shadowOf(getMainLooper()).idle();
        routine.onSavedRecord(video());
        await(activity::isFinishing);
        JsonObject rec = null;
        for (com.google.gson.JsonElement e : stubTable("ktRoutine")) {
            if (e.getAsJsonObject().get("routineType").getAsInt() == 1) {
                rec = e.getAsJsonObject();
            }
        }
        assertEquals("2", rec.get("confirmState").getAsString());
        assertEquals(5, rec.getAsJsonArray("items").size());
    }

    // ---- helpers ----

    /** The first n before-trip steps (temperature, alcohol, notice & promise, start routine) done today on the server. */
    private void stepsDone(int n) {
        JsonObject t = body();
        t.addProperty("temperature", "36.6");
        apis.submitKTTemp(t).blockingFirst();
        if (n > 1) {
            JsonObject d = body();
            d.addProperty("drinkDriver", 1);
            d.addProperty("selfReport", 1);
            apis.submitKTAlcohol(d).blockingFirst();
        }
        if (n > 2) {
            JsonObject promise = body();
            promise.addProperty("promiseContent", "本人承诺");
            promise.addProperty("informContent", "告知");
            apis.submitPromiseInfo(promise).blockingFirst();
        }
        if (n > 3) {
            JsonObject r = body();
            r.addProperty("routineType", 0);
            JsonObject item = new JsonObject();
            item.addProperty("id", "i1");
            item.addProperty("result", 0);
            com.google.gson.JsonArray items = new com.google.gson.JsonArray();
            items.add(item);
            r.add("items", items);
            apis.submitKTRoutineInfo(r).blockingFirst();
        }
    }

    static Intent flowIntent() {
        KTCheckParam p = new KTCheckParam("2002", "赵强", "D2002", "v4", "50001", "l3", "K5", null);
        return new Intent(RuntimeEnvironment.getApplication(), KTCheckActivity.class).putExtra("KTCheckParam", p);
    }

    static JsonObject body() {
        JsonObject b = new JsonObject();
        b.addProperty("businessType", 0);
        b.addProperty("workNum", "D2002");
        b.addProperty("vehId", "v4");
        b.addProperty("routeId", "l3");
        b.addProperty("vehNum", "50001");
        return b;
    }

    static int selected(KTCheckViewModel flow) {
        Integer v = flow.getSelectedMenuLiveData().getValue();
        return v == null ? -1 : v;
    }

    static Fragment step(KTCheckActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_content);
    }

    /** The file the step's camera helper hands over when a recording is saved. */
    static File video() throws Exception {
        File f = new File(FileUtil.getVideoCacheDir(), System.currentTimeMillis() + ".mp4");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        return f;
    }
}
