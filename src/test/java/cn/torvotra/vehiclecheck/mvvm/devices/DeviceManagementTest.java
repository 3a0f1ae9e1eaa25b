package cn.torvotra.vehiclecheck.mvvm.devices;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.bean.DeviceAttrPair;
import cn.torvotra.vehiclecheck.bean.DeviceDutyUserBean;
import cn.torvotra.vehiclecheck.bean.DeviceInfoBean;
import cn.torvotra.vehiclecheck.bean.DeviceInspectingBean;
import cn.torvotra.vehiclecheck.bean.DeviceInspectingContentBean;
import cn.torvotra.vehiclecheck.mvvm.devices.addinspecting.AddInspectingActivity;
import cn.torvotra.vehiclecheck.mvvm.devices.deviceinfo.DeviceInfoActivity;
import cn.torvotra.vehiclecheck.mvvm.devices.devicemanager.DeviceManagerActivity;
import cn.torvotra.vehiclecheck.mvvm.devices.deviceregister.DeviceRegisterActivity;
import cn.torvotra.vehiclecheck.mvvm.devices.dutyuser.DutyUserActivity;
import cn.torvotra.vehiclecheck.mvvm.devices.inspectinglist.InspectingListActivity;


import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import static cn.torvotra.common.CommonFlow.click;
import static cn.torvotra.common.CommonFlow.findByText;
import static cn.torvotra.vehiclecheck.CheckTests.fix;
import static cn.torvotra.vehiclecheck.CheckTests.forgetStarted;
import static cn.torvotra.vehiclecheck.CheckTests.nextStarted;
import static cn.torvotra.vehiclecheck.CheckTests.pickItem;
import static cn.torvotra.vehiclecheck.CheckTests.signedIn;
import static cn.torvotra.vehiclecheck.CheckTests.waitForDialog;
import static cn.torvotra.vehiclecheck.CheckTests.waitForToast;
import static cn.torvotra.vehiclecheck.CheckTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Installed equipment (/device/*). */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagementTest {

    @Before
    public void setUp() {
        signedIn("admin", "Admin123");
    }

    /** Answers the screen's scanner request with a QR code holding d_id. */
    private static void scan(Activity activity, String id) {
        scanText(activity, "https://qr.example/device?d_id=" + id);
    }

    private static void scanText(Activity activity, String text) {
        ShadowActivity.IntentForResult scanner = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("scanner not opened", scanner);
        shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_OK,
                new Intent().putExtra("scan_result", text));
    }

    /** /device/register: scan, fill the form, pick a duty person, register. */
    private static DeviceRegisterActivity startRegister(String qr) {
        DeviceRegisterActivity register = Robolectric.buildActivity(DeviceRegisterActivity.class).setup().get();
        scan(register, qr);
        return register;
    }

    private static void registerDevice(String qr, String address) {
        registerDevice(qr, address, null);
    }

    private static void registerDevice(String qr, String address, File photo) {
        DeviceRegisterActivity register = startRegister(qr);
        waitUntil("scanned device", () -> register.getViewModel().getLiveData().getValue() != null);
        register.findViewById(R.id.btnDeviceType).performClick();
        pickItem(waitForDialog("请选择设备类型"), "灭火器");
        ((EditText) register.findViewById(R.id.etDeviceSpecifications)).setText("4KG");
        ((EditText) register.findViewById(R.id.etDeviceLocation)).setText(address);
        DeviceInfoBean form = register.getViewModel().getLiveData().getValue();
        // what the three date pickers hand back
        form.setProductionDate(new Date());
        form.setOverdueDate(new Date(System.currentTimeMillis() + 5L * 365 * 24 * 3600 * 1000));
        form.setAllocateDate(new Date());
        register.findViewById(R.id.etDutyUser).performClick();
        ShadowActivity.IntentForResult duty = shadowOf(register).getNextStartedActivityForResult();
        assertEquals(DutyUserActivity.class.getName(), duty.intent.getComponent().getClassName());
        shadowOf(register).receiveResult(duty.intent, Activity.RESULT_OK, new Intent()
                .putExtra("DeviceDutyUserBean", new DeviceDutyUserBean("u1002", "李明", "org-1", "第一客运分公司")));
        if (photo != null) register.getViewModel().onResultImageFile(photo); // what the picker hands back
        clickRegister(register);
    }

    private static void clickRegister(DeviceRegisterActivity register) {
        View image = register.findViewById(R.id.imageView);
        ((ViewGroup) image.getParent()).getChildAt(((ViewGroup) image.getParent()).indexOfChild(image) + 1).performClick();
        waitForToast("注册成功");
        assertTrue(register.isFinishing());
        forgetStarted();
    }

    private static DeviceInfoActivity openInfo(String id, boolean isScan) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceInfoActivity.class)
                .putExtra("deviceId", id).putExtra("isScan", isScan);
        return Robolectric.buildActivity(DeviceInfoActivity.class, intent).setup().get();
    }

    private static String attr(DeviceInfoActivity info, String key) {
        for (DeviceAttrPair p : info.getViewModel().getAttrList()) {
            if (p.getKey().equals(key)) return p.getValue();
        }
        return null;
    }

    @Test
    public void registeredDeviceIsListedAndOpensItsDetail() {
        registerDevice("QR100", "10002车厢前部");

        DeviceManagerActivity list = Robolectric.buildActivity(DeviceManagerActivity.class).setup().get();
        waitUntil("first page", () -> list.getViewModel().getDataList().size() > 1);
        ((EditText) list.findViewById(R.id.etSearch)).setText("10002");
        list.findViewById(R.id.ivSearch).performClick();
        waitUntil("search result", () -> list.getViewModel().getDataList().size() == 1);
        DeviceInfoBean row = list.getViewModel().getDataList().get(0);
        assertEquals("QR100", row.getId());
        assertEquals("灭火器", row.getName());

        list.getViewModel().onItemClick(row);
        Intent detail = nextStarted();
        assertEquals(DeviceInfoActivity.class.getName(), detail.getComponent().getClassName());
        DeviceInfoActivity info = Robolectric.buildActivity(DeviceInfoActivity.class, detail).setup().get();
        waitUntil("detail", () -> attr(info, "设备状态") != null);
        assertEquals("正常", attr(info, "设备状态"));
        assertEquals("李明", attr(info, "责任人"));
        assertEquals("4KG", attr(info, "规格"));
    }

    @Test
    public void alreadyRegisteredQrCannotBeRegisteredAgain() {
        DeviceRegisterActivity register = startRegister("d1");
        waitForToast("该二维码已注册，不可重复注册");
        assertTrue(register.isFinishing());
    }

    @Test
    public void unregisteredQrShowsNotRegistered() {
        DeviceInfoActivity info = openInfo("QR404", true);
        waitForToast("该二维码未注册，请先进行注册");
        assertTrue(info.isFinishing());
    }

    @Test
    public void cancellingADeviceChangesItsState() {
        registerDevice("QR200", "12001车厢后部");
        DeviceInfoActivity info = openInfo("QR200", false);
        waitUntil("detail", () -> "正常".equals(attr(info, "设备状态")));
        info.findViewById(R.id.btnCancellationDevice).performClick();
        click(waitForDialog("确认注销该设备吗？"), "确认");
        waitForToast("注销成功");
        waitUntil("cancelled", () -> "注销".equals(attr(info, "设备状态")));
        DeviceAttrPair state = null;
        for (DeviceAttrPair p : info.getViewModel().getAttrList()) if (p.getKey().equals("设备状态")) state = p;
        assertTrue(state.getTextRedColor());

        info.getViewModel().cancellationDevice();
        waitForToast("设备已注销");
    }

    @Test
    public void replacingADeviceCancelsTheOldOne() {
        registerDevice("QR500", "10002车厢中部");
        DeviceInfoActivity old = openInfo("QR500", false);
        waitUntil("detail", () -> "正常".equals(attr(old, "设备状态")));
        old.findViewById(R.id.btnChangeDevice).performClick();
        Intent replace = nextStarted();
        assertEquals(DeviceRegisterActivity.class.getName(), replace.getComponent().getClassName());
        DeviceRegisterActivity register = Robolectric.buildActivity(DeviceRegisterActivity.class, replace).setup().get();
        click(waitForDialog("知道了"), "知道了");
        scan(register, "QR501");
        waitUntil("new QR", () -> register.getViewModel().getLiveData().getValue() != null);
        assertEquals("10002车厢中部", register.getViewModel().getLiveData().getValue().getAddress());
        clickRegister(register);

        assertEquals("注销", attrOf("QR500", "设备状态"));
        assertEquals("正常", attrOf("QR501", "设备状态"));
        DeviceInfoActivity fresh = openInfo("QR501", false);
        waitUntil("detail", () -> attr(fresh, "设备状态") != null);
        assertEquals("QR500", fresh.getViewModel().getDeviceInfo().getValue().getReplaceDeviceId());
    }

    @Test
    public void replacementWithoutANewPhotoKeepsTheOldDevicesPhoto() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "device.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        registerDevice("QR700", "10003车厢前部", photo);
        DeviceInfoActivity old = openInfo("QR700", false);
        waitUntil("detail", () -> "正常".equals(attr(old, "设备状态")));
        String image = old.getViewModel().getDeviceInfo().getValue().getDeviceImg();
        assertFalse(image == null || image.isEmpty());
        old.findViewById(R.id.btnChangeDevice).performClick();
        DeviceRegisterActivity register = Robolectric.buildActivity(DeviceRegisterActivity.class, nextStarted()).setup().get();
        click(waitForDialog("知道了"), "知道了");
        scan(register, "QR701");
        waitUntil("new QR", () -> register.getViewModel().getLiveData().getValue() != null);
        clickRegister(register);

        DeviceInfoActivity fresh = openInfo("QR701", false);
        waitUntil("detail", () -> attr(fresh, "设备状态") != null);
        assertEquals(image, fresh.getViewModel().getDeviceInfo().getValue().getDeviceImg());
    }

    @Test
    public void scanningACodeThatIsNoLinkDoesNotCrash() {
        String wifi = "WIFI:S:depot;T:WPA;P:secret;;";
        DeviceManagerActivity list = Robolectric.buildActivity(DeviceManagerActivity.class).setup().get();
        list.findViewById(R.id.toolbar_right_button).performClick();
        forgetStarted();
        scanText(list, wifi);
        assertEquals(DeviceInfoActivity.class.getName(), nextStarted().getComponent().getClassName());

        DeviceRegisterActivity register = Robolectric.buildActivity(DeviceRegisterActivity.class).setup().get();
        scanText(register, wifi);
        waitForToast("该二维码无效");
        assertTrue(register.isFinishing());
    }

    private static String attrOf(String id, String key) {
        DeviceInfoActivity info = openInfo(id, false);
        waitUntil("detail of " + id, () -> attr(info, key) != null);
        return attr(info, key);
    }

    @Test
    public void addedInspectionAppearsInTheHistory() {
        registerDevice("QR300", "10001车厢后部");
        DeviceInfoActivity info = openInfo("QR300", true);
        waitUntil("add-inspection allowed", () -> Boolean.TRUE.equals(info.getViewModel().getHasAddInspectingPermission().getValue()));
        info.findViewById(R.id.btnAddInpecting).performClick();
        Intent add = nextStarted();
        assertEquals(AddInspectingActivity.class.getName(), add.getComponent().getClassName());
        AddInspectingActivity inspect = Robolectric.buildActivity(AddInspectingActivity.class, add).setup().get();
        View image = inspect.findViewById(R.id.ivInspectingImage);
        View submit = ((ViewGroup) image.getParent()).getChildAt(((ViewGroup) image.getParent()).indexOfChild(image) + 2);
        submit.performClick();
        waitForToast("定位失败，请稍后重试");
        inspect.getViewModel().onLocationChanged(fix(30.0, 120.0, "城东路1号"));
        submit.performClick();
        waitForToast("提交成功");
        assertTrue(inspect.isFinishing());

        info.findViewById(R.id.layoutInspecting).performClick();
        Intent history = nextStarted();
        InspectingListActivity list = Robolectric.buildActivity(InspectingListActivity.class, history).setup().get();
        waitUntil("history", () -> list.getViewModel().getDataList().size() == 1);
        DeviceInspectingBean record = list.getViewModel().getDataList().get(0);
        assertEquals(1, record.getCheckResult());
        assertEquals("王建国", record.getCheckUserName());
        assertNotNull(record.getCheckTime());
    }

    @Test
    public void abnormalInspectionNeedsAPhotoAndMarksTheDeviceAbnormal() throws Exception {
        registerDevice("QR600", "10001车厢中部");
        DeviceInfoActivity info = openInfo("QR600", true);
        waitUntil("add-inspection allowed", () -> Boolean.TRUE.equals(info.getViewModel().getHasAddInspectingPermission().getValue()));
        info.findViewById(R.id.btnAddInpecting).performClick();
        AddInspectingActivity inspect = Robolectric.buildActivity(AddInspectingActivity.class, nextStarted()).setup().get();
        inspect.getViewModel().onLocationChanged(fix(30.0, 120.0, "城东路1号"));
        View image = inspect.findViewById(R.id.ivInspectingImage);
        View submit = ((ViewGroup) image.getParent()).getChildAt(((ViewGroup) image.getParent()).indexOfChild(image) + 2);

        inspect.findViewById(R.id.rbAbnormal).performClick();
        // "abnormal" marks every item abnormal; a photo of the scene is then required
        for (DeviceInspectingContentBean item : inspect.getViewModel().getCheckContents().getValue()) {
            assertFalse(item.isNormal());
        }
        submit.performClick();
        waitForToast("设备异常时，必须上传现场照片");

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scene.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        image.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(inspect).getNextStartedActivityForResult();
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setAndroidQToPath(photo.getAbsolutePath());
        shadowOf(inspect).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        submit.performClick();
        waitForToast("提交成功");
        assertEquals("异常", attrOf("QR600", "设备状态"));
    }

    @Test
    public void dutyPersonIsPickedFromTheChosenOrganisation() {
        DutyUserActivity duty = Robolectric.buildActivity(DutyUserActivity.class).setup().get();
        Dialog tree = waitForDialog("市公交集团");
        View root = findByText(tree.getWindow().getDecorView(), "市公交集团");
        while (!root.hasOnClickListeners() || root instanceof android.widget.CompoundButton) root = (View) root.getParent();
        root.performClick(); // expands the group
        shadowOf(android.os.Looper.getMainLooper()).idle();
        findByText(tree.getWindow().getDecorView(), "第二客运分公司").performClick();
        click(tree, "确定");
        waitUntil("org-2 people", () -> duty.getViewModel().getDutyUserList().size() == 1);
        DeviceDutyUserBean person = duty.getViewModel().getDutyUserList().get(0);
        assertEquals("赵强", person.getName());
        duty.getViewModel().onClickItem(person);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(duty.isFinishing());
        DeviceDutyUserBean result = (DeviceDutyUserBean) shadowOf(duty).getResultIntent().getSerializableExtra("DeviceDutyUserBean");
        assertEquals("u1003", result.getId());
        assertEquals("org-2", result.getOrganizationId());
    }
}
