package cn.torvotra.vehiclecheck.mvvm.auditlist;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import cn.torvotra.publictransport.StubBackend;
import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.bean.CheckAuditBean;
import cn.torvotra.vehiclecheck.bean.CheckFlowBean;
import cn.torvotra.vehiclecheck.bean.ReportRecordBean;
import cn.torvotra.vehiclecheck.bean.TellConfigBean;
import cn.torvotra.vehiclecheck.bean.TellInfoBean;
import cn.torvotra.vehiclecheck.bean.UserInfoBean;
import cn.torvotra.vehiclecheck.mvvm.check.CheckActivity;
import cn.torvotra.vehiclecheck.mvvm.check.flowreport.FlowReportActivity;
import cn.torvotra.vehiclecheck.mvvm.check.report.ReportFragment;
import cn.torvotra.vehiclecheck.mvvm.check.report.ReportViewModel;
import cn.torvotra.vehiclecheck.mvvm.tellconfig.TellConfigActivity;
import cn.torvotra.vehiclecheck.mvvm.tellconfig.TellConfigViewModel;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.addCamera;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.api;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.attendance;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.checkFlow;
import static cn.torvotra.common.CommonFlow.click;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.current;
import static cn.torvotra.common.CommonFlow.findByText;
import static cn.torvotra.vehiclecheck.mvvm.check.CheckFlowTest.isShowing;
import static cn.torvotra.common.CommonFlow.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Audit list and decision (/check/auditlist), reports (FlowReportActivity) and the spoken-notice setting. */
@RunWith(RobolectricTestRunner.class)
public class AuditAndSettingsTest {

    @Before
    public void setUp() {
        StubBackend.fresh();
        addCamera();
    }

    @Test
    public void auditPassChangesTheDriversFlowStatus() {
        StubBackend.signIn("admin", "Admin123");
        AuditListActivity list = Robolectric.buildActivity(AuditListActivity.class).setup().get();
        AuditListViewModel vm = list.getViewModel();
        await(() -> vm.getDataList().size() == 1);
        CheckAuditBean waiting = vm.getDataList().get(0);
        assertEquals("at-2002", waiting.getId());
        assertEquals("check/seed_drink.mp4", waiting.getDrinkUrl());

        vm.clickItem(waiting);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent flowIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(flowIntent.getBooleanExtra("IsAudit", false));
        CheckActivity flow = Robolectric.buildActivity(CheckActivity.class, flowIntent).setup().get();
        View auditButton = flow.findViewById(R.id.toolbar_right_button);
        assertEquals(View.VISIBLE, auditButton.getVisibility());
        auditButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.RadioButton) dialog.findViewById(R.id.radio_button_1)).setChecked(true);
        ((android.widget.EditText) dialog.findViewById(R.id.et_suggest)).setText("同意发车");
        click(dialog, "确定");
        await(flow::isFinishing);
        assertEquals("审核通过，准予发车", ShadowToast.getTextOfLatestToast());

        // the driver's flow now shows the new status and the audit-result row
        StubBackend.signIn("driver02", "Driver456");
        UserInfoBean driver = checkFlow("au-2002", "50001");
        assertEquals(2, driver.getCheckStatus());
        assertEquals("同意发车", driver.getCheckSuggest());
        CheckActivity driverFlow = Robolectric.buildActivity(CheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckActivity.class).putExtra("UserInfoBean", driver)).setup().get();
        boolean auditRow = false;
        for (Object item : driverFlow.getViewModel().getList()) {
            auditRow |= item instanceof CheckFlowBean && ((CheckFlowBean) item).getAppType() == 11;
        }
        assertTrue(auditRow);
        driverFlow.getViewModel().getSelectedMenuLiveData().setValue(11);
        View result = current(driverFlow).getView();
        assertTrue(findByText(result, "发车") != null && findByText(result, "同意发车") != null);
    }

    @Test
    public void theAuditorsFlowStaysInAuditModeWhenRecreated() {
        StubBackend.signIn("admin", "Admin123");
        AuditListViewModel vm = Robolectric.buildActivity(AuditListActivity.class).setup().get().getViewModel();
        await(() -> vm.getDataList().size() == 1);
        vm.clickItem(vm.getDataList().get(0));
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent flowIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        CheckActivity flow = Robolectric.buildActivity(CheckActivity.class, flowIntent).setup().recreate().get();
        assertTrue(flow.getViewModel().isAudit().getValue());
        assertEquals(View.VISIBLE, flow.findViewById(R.id.toolbar_right_button).getVisibility());
    }

    @Test
    public void aReportWithAPhotoIsListedBack() throws Exception {
        StubBackend.signIn("driver01", "Driver123");
        UserInfoBean user = checkFlow("au-2001", "10001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlowReportActivity.class)
                .putExtra("UserInfoBean", user).putExtra("ReportType", 1);
        FlowReportActivity activity = Robolectric.buildActivity(FlowReportActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ReportFragment fragment = (ReportFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        ReportViewModel vm = fragment.getViewModel();
        ReportRecordBean draft = (ReportRecordBean) vm.getList().get(0);
        vm.onClickSave(draft); // refused: no text, no photo; the "add" cell stays
        assertEquals(java.util.Collections.singletonList("add"), draft.getImgs());

        // add image → picker → its result comes back to the fragment
        vm.onItemClickAddImage(draft);
        Intent picked = new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, media(photo()));
        fragment.onActivityResult(188, android.app.Activity.RESULT_OK, picked);
        await(() -> draft.getImgs().size() == 2); // the uploaded key and the "add" cell
        draft.setExplainDesc("座椅安全带卡扣损坏");
        vm.onClickSave(draft);
        await(() -> vm.getList().size() == 2);

        ReportRecordBean listed = (ReportRecordBean) vm.getList().get(1);
        assertEquals("座椅安全带卡扣损坏", listed.getExplainDesc());
        assertEquals(1, listed.getImgList().size());
        assertTrue(listed.getImgList().get(0).startsWith("attence/"));
        assertEquals(1, api().reportRecord(reportQuery("au-2001", 1)).blockingFirst().getData().size());
    }

    @Test
    public void tellSettingChangesTheNoticeTheStepReadsAloud() {
        StubBackend.signIn("admin", "Admin123");
        TellConfigActivity activity = Robolectric.buildActivity(TellConfigActivity.class).setup().get();
        TellConfigViewModel vm = activity.getViewModel();
        await(() -> vm.getDataList().size() == 2);
        TellConfigBean winter = vm.getDataList().get(1);
        assertFalse(winter.isSelect());

        vm.clickItemTellConfig(winter);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(isShowing("确定将告知内容修改为冬季告知吗？"));
        click(ShadowDialog.getLatestDialog(), "确定");
        await(winter::isSelect);
        assertFalse(vm.getDataList().get(0).isSelect());

        JsonObject q = attendance("au-2001");
        TellInfoBean notice = api().getTellInfo(q).blockingFirst().getData();
        assertEquals("冬季路面湿滑，请减速慢行，保持安全车距。", notice.getText());
    }

    static JsonObject reportQuery(String id, int type) {
        JsonObject o = new JsonObject();
        o.addProperty("attenceId", id);
        o.addProperty("type", type);
        return o;
    }

    static File photo() throws Exception {
        File f = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        Bitmap bmp = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xff3366aa);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    static ArrayList<LocalMedia> media(File f) {
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        m.setAndroidQToPath(f.getAbsolutePath());
        ArrayList<LocalMedia> out = new ArrayList<>();
        out.add(m);
        return out;
    }
}
