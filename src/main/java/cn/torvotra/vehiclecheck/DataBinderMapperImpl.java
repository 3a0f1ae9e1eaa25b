/*
 * Turns the root view of an inflated layout into the typed binding object for this app module's
 * layouts. It also answers the reverse and name lookups that the data binding runtime asks a
 * mapper for. A resource layout id is first mapped through a static table to a local number from 1
 * to 86, and that number picks one of two helper switches. The root view's tag string then picks
 * the exact class for the resource folder the copy came from. Tags can be turned back into layout
 * ids, and variable ids into names, through two holder tables that are built on first use. The
 * static tables are filled once at class load and only read after that.
 */
package cn.torvotra.vehiclecheck;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.databinding.ActivityAddInspectingBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ActivityAttendanceBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ActivityAttendanceBindingLargeImpl;
import cn.torvotra.vehiclecheck.databinding.ActivityAttendanceBindingW1280dpImpl;
import cn.torvotra.vehiclecheck.databinding.ActivityAuditListBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ActivityCardManageBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ActivityCheckBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ActivityCheckBindingW1280dpImpl;
import cn.torvotra.vehiclecheck.databinding.ActivityCommonDeviceManageBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ActivityDeviceDutyUserBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ActivityDeviceInfoBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ActivityDeviceManageBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ActivityDeviceRegisterBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ActivityFlowReportBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ActivityGalleryBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ActivityHomeBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ActivityInspectingListBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ActivityPersonInputBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ActivitySettingBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ActivityTellConfigBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ActivityVideoUploadBindingImpl;
import cn.torvotra.vehiclecheck.databinding.DialogBluetoothDevicesBindingImpl;
import cn.torvotra.vehiclecheck.databinding.DialogCheckAuditBindingImpl;
import cn.torvotra.vehiclecheck.databinding.DialogHandoverBindingImpl;
import cn.torvotra.vehiclecheck.databinding.FragmentAcceptRoutingBindingImpl;
import cn.torvotra.vehiclecheck.databinding.FragmentAcceptRoutingBindingW1280dpImpl;
import cn.torvotra.vehiclecheck.databinding.FragmentAlcoholCheckBindingImpl;
import cn.torvotra.vehiclecheck.databinding.FragmentAlcoholCheckBindingW1280dpImpl;
import cn.torvotra.vehiclecheck.databinding.FragmentAskAboutBindingImpl;
import cn.torvotra.vehiclecheck.databinding.FragmentAskAboutBindingW1280dpImpl;
import cn.torvotra.vehiclecheck.databinding.FragmentAuditResultBindingImpl;
import cn.torvotra.vehiclecheck.databinding.FragmentBloodPressureBindingImpl;
import cn.torvotra.vehiclecheck.databinding.FragmentBloodPressureBindingW1280dpImpl;
import cn.torvotra.vehiclecheck.databinding.FragmentEndThreeVoilationBindingImpl;
import cn.torvotra.vehiclecheck.databinding.FragmentEndThreeVoilationBindingW1280dpImpl;
import cn.torvotra.vehiclecheck.databinding.FragmentRecognitionBindingImpl;
import cn.torvotra.vehiclecheck.databinding.FragmentRecognitionBindingLargeImpl;
import cn.torvotra.vehiclecheck.databinding.FragmentRecognitionBindingW1280dpImpl;
import cn.torvotra.vehiclecheck.databinding.FragmentReportBindingImpl;
import cn.torvotra.vehiclecheck.databinding.FragmentRoutingMaintenanceBindingImpl;
import cn.torvotra.vehiclecheck.databinding.FragmentRoutingMaintenanceBindingW1280dpImpl;
import cn.torvotra.vehiclecheck.databinding.FragmentSafeInformBindingImpl;
import cn.torvotra.vehiclecheck.databinding.FragmentSafeInformBindingW1280dpImpl;
import cn.torvotra.vehiclecheck.databinding.FragmentStartThreeViolationBindingImpl;
import cn.torvotra.vehiclecheck.databinding.FragmentStartThreeViolationBindingW1280dpImpl;
import cn.torvotra.vehiclecheck.databinding.FragmentTemperatureBindingImpl;
import cn.torvotra.vehiclecheck.databinding.FragmentTemperatureBindingW1280dpImpl;
import cn.torvotra.vehiclecheck.databinding.ItemAskMultiSelectBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemAskMultiSelectOptionBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemAskSingleSelectBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemAskSingleSelectOptionBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemBluetoothDeviceBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemCheckAuditBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemCheckMenuBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemCheckSingleSelectOptionBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemCheckTitleBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemDeviceInfoAttrBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemDeviceInspectingCheckBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemDeviceInspectingContentBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemDeviceInspectingListBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemDeviceManagerBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemDutyUserSelectBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemHandoverProblemBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemHandoverReportBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemHandoverReportImageBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemHandoverTitleBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemPhotoViewBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemReportEditBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemReportImageAddBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemReportImageReportBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemReportRecordBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemReportSubmitBindingImpl;
import cn.torvotra.vehiclecheck.databinding.ItemTellConfigBindingImpl;
import cn.torvotra.vehiclecheck.databinding.KtActivityCheckBindingImpl;
import cn.torvotra.vehiclecheck.databinding.KtActivityCheckBindingW1280dpImpl;
import cn.torvotra.vehiclecheck.databinding.KtDialogRoutineErrorBindingImpl;
import cn.torvotra.vehiclecheck.databinding.KtFragmentAcceptRoutingBindingImpl;
import cn.torvotra.vehiclecheck.databinding.KtFragmentAcceptRoutingBindingW1280dpImpl;
import cn.torvotra.vehiclecheck.databinding.KtFragmentAlcoholCheckBindingImpl;
import cn.torvotra.vehiclecheck.databinding.KtFragmentAlcoholCheckBindingW1280dpImpl;
import cn.torvotra.vehiclecheck.databinding.KtFragmentBloodPressureBindingImpl;
import cn.torvotra.vehiclecheck.databinding.KtFragmentBloodPressureBindingW1280dpImpl;
import cn.torvotra.vehiclecheck.databinding.KtFragmentHealthAlcoholCheckBindingImpl;
import cn.torvotra.vehiclecheck.databinding.KtFragmentHealthAlcoholCheckBindingW1280dpImpl;
import cn.torvotra.vehiclecheck.databinding.KtFragmentHealthTemperatureBindingImpl;
import cn.torvotra.vehiclecheck.databinding.KtFragmentHealthTemperatureBindingW1280dpImpl;
import cn.torvotra.vehiclecheck.databinding.KtFragmentRecognitionBindingImpl;
import cn.torvotra.vehiclecheck.databinding.KtFragmentRecognitionBindingLargeImpl;
import cn.torvotra.vehiclecheck.databinding.KtFragmentRecognitionBindingW1280dpImpl;
import cn.torvotra.vehiclecheck.databinding.KtFragmentRoutingMaintenanceBindingImpl;
import cn.torvotra.vehiclecheck.databinding.KtFragmentRoutingMaintenanceBindingW1280dpImpl;
import cn.torvotra.vehiclecheck.databinding.KtFragmentSafeInformBindingImpl;
import cn.torvotra.vehiclecheck.databinding.KtFragmentSafeInformBindingW1280dpImpl;
import cn.torvotra.vehiclecheck.databinding.KtFragmentTemperatureBindingImpl;
import cn.torvotra.vehiclecheck.databinding.KtFragmentTemperatureBindingW1280dpImpl;
import cn.torvotra.vehiclecheck.databinding.KtFragmentTemperatureEndBindingImpl;
import cn.torvotra.vehiclecheck.databinding.KtFragmentTemperatureEndBindingW1280dpImpl;
import cn.torvotra.vehiclecheck.databinding.KtHealthActivityCheckBindingImpl;
import cn.torvotra.vehiclecheck.databinding.KtHealthActivityCheckBindingW1280dpImpl;
import cn.torvotra.vehiclecheck.databinding.KtItemCheckMenuBindingImpl;
import cn.torvotra.vehiclecheck.databinding.KtItemHealthCheckMenuBindingImpl;
import cn.torvotra.vehiclecheck.databinding.LayoutHomeDrawerMenuBindingImpl;
import cn.torvotra.vehiclecheck.databinding.LayoutOperaMenuBindingImpl;
import cn.torvotra.vehiclecheck.databinding.TrainActivityAttendanceBindingImpl;
import cn.torvotra.vehiclecheck.databinding.TrainActivityAttendanceBindingLargeImpl;
import cn.torvotra.vehiclecheck.databinding.TrainActivityCourseDetailBindingImpl;
import cn.torvotra.vehiclecheck.databinding.TrainActivityHomeBindingImpl;
import cn.torvotra.vehiclecheck.databinding.TrainFragmentCourseManageBindingImpl;
import cn.torvotra.vehiclecheck.databinding.TrainItemCourseDetailInfoBindingImpl;
import cn.torvotra.vehiclecheck.databinding.TrainItemCourseDetailTimeBindingImpl;
import cn.torvotra.vehiclecheck.databinding.TrainItemCourseDetailUserBindingImpl;
import cn.torvotra.vehiclecheck.databinding.TrainItemCourseManageBindingImpl;
import cn.torvotra.vehiclecheck.databinding.TrainLayoutAttendanceBackPwdBindingImpl;
import cn.torvotra.vehiclecheck.databinding.TrainLayoutHomeDrawerMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state of its own. Every method reads static tables or builds a fresh result,
 * so any two instances give the same answers for the same input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 86 with no gaps, in alphabetical order of layout name. 0 is
   * never used, because the lookup table reports 0 for an id it does not hold. The block rule in
   * getDataBinder sends 1 to 50 to the first helper and 51 to 86 to the second. A new layout
   * therefore needs three things: a number here, a table entry, and a case in the helper whose
   * range holds that number.
   */
  private static final int LAYOUT_ACTIVITYADDINSPECTING = 1;

  /**
   * One local number covers every resource-folder copy of a layout. The default, w1280dp and large
   * copies of activity_attendance all share 2, and only the view tag tells them apart.
   */
  private static final int LAYOUT_ACTIVITYATTENDANCE = 2;

  private static final int LAYOUT_ACTIVITYAUDITLIST = 3;

  private static final int LAYOUT_ACTIVITYCARDMANAGE = 4;

  /**
   * activity_check has a default and a w1280dp copy. Both arrive under this single number.
   */
  private static final int LAYOUT_ACTIVITYCHECK = 5;

  private static final int LAYOUT_ACTIVITYCOMMONDEVICEMANAGE = 6;

  private static final int LAYOUT_ACTIVITYDEVICEDUTYUSER = 7;

  private static final int LAYOUT_ACTIVITYDEVICEINFO = 8;

  private static final int LAYOUT_ACTIVITYDEVICEMANAGE = 9;

  private static final int LAYOUT_ACTIVITYDEVICEREGISTER = 10;

  private static final int LAYOUT_ACTIVITYFLOWREPORT = 11;

  private static final int LAYOUT_ACTIVITYGALLERY = 12;

  private static final int LAYOUT_ACTIVITYHOME = 13;

  private static final int LAYOUT_ACTIVITYINSPECTINGLIST = 14;

  private static final int LAYOUT_ACTIVITYPERSONINPUT = 15;

  private static final int LAYOUT_ACTIVITYSETTING = 16;

  private static final int LAYOUT_ACTIVITYTELLCONFIG = 17;

  private static final int LAYOUT_ACTIVITYVIDEOUPLOAD = 18;

  /**
   * Dialog layouts are numbered in the same sequence as activity and fragment layouts. The mapper
   * makes no distinction between these kinds.
   */
  private static final int LAYOUT_DIALOGBLUETOOTHDEVICES = 19;

  private static final int LAYOUT_DIALOGCHECKAUDIT = 20;

  private static final int LAYOUT_DIALOGHANDOVER = 21;

  private static final int LAYOUT_FRAGMENTACCEPTROUTING = 22;

  private static final int LAYOUT_FRAGMENTALCOHOLCHECK = 23;

  private static final int LAYOUT_FRAGMENTASKABOUT = 24;

  private static final int LAYOUT_FRAGMENTAUDITRESULT = 25;

  private static final int LAYOUT_FRAGMENTBLOODPRESSURE = 26;

  /**
   * Layout names must be copied exactly as they are spelled in the resources. This one is
   * fragment_end_three_voilation, while number 32 is fragment_start_three_violation, and each tag
   * below uses its own layout's spelling.
   */
  private static final int LAYOUT_FRAGMENTENDTHREEVOILATION = 27;

  private static final int LAYOUT_FRAGMENTRECOGNITION = 28;

  private static final int LAYOUT_FRAGMENTREPORT = 29;

  private static final int LAYOUT_FRAGMENTROUTINGMAINTENANCE = 30;

  private static final int LAYOUT_FRAGMENTSAFEINFORM = 31;

  private static final int LAYOUT_FRAGMENTSTARTTHREEVIOLATION = 32;

  private static final int LAYOUT_FRAGMENTTEMPERATURE = 33;

  private static final int LAYOUT_ITEMASKMULTISELECT = 34;

  private static final int LAYOUT_ITEMASKMULTISELECTOPTION = 35;

  private static final int LAYOUT_ITEMASKSINGLESELECT = 36;

  private static final int LAYOUT_ITEMASKSINGLESELECTOPTION = 37;

  private static final int LAYOUT_ITEMBLUETOOTHDEVICE = 38;

  private static final int LAYOUT_ITEMCHECKAUDIT = 39;

  /**
   * item_check_menu (40) and kt_item_check_menu (73) are separate layouts with separate binding
   * classes. Their numbers also fall into different blocks, so they are handled by different
   * helpers.
   */
  private static final int LAYOUT_ITEMCHECKMENU = 40;

  private static final int LAYOUT_ITEMCHECKSINGLESELECTOPTION = 41;

  private static final int LAYOUT_ITEMCHECKTITLE = 42;

  private static final int LAYOUT_ITEMDEVICEINFOATTR = 43;

  private static final int LAYOUT_ITEMDEVICEINSPECTINGCHECK = 44;

  private static final int LAYOUT_ITEMDEVICEINSPECTINGCONTENT = 45;

  private static final int LAYOUT_ITEMDEVICEINSPECTINGLIST = 46;

  private static final int LAYOUT_ITEMDEVICEMANAGER = 47;

  private static final int LAYOUT_ITEMDUTYUSERSELECT = 48;

  private static final int LAYOUT_ITEMHANDOVERPROBLEM = 49;

  /**
   * 50 is the last number that internalGetViewDataBinding0 handles, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMHANDOVERREPORT = 50;

  /**
   * 51 is the first number sent to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   * Inserting a layout earlier in the sequence pushes later numbers up. Any layout that crosses
   * this boundary must have its case moved to the other helper.
   */
  private static final int LAYOUT_ITEMHANDOVERREPORTIMAGE = 51;

  private static final int LAYOUT_ITEMHANDOVERTITLE = 52;

  private static final int LAYOUT_ITEMPHOTOVIEW = 53;

  private static final int LAYOUT_ITEMREPORTEDIT = 54;

  private static final int LAYOUT_ITEMREPORTIMAGEADD = 55;

  private static final int LAYOUT_ITEMREPORTIMAGEREPORT = 56;

  private static final int LAYOUT_ITEMREPORTRECORD = 57;

  private static final int LAYOUT_ITEMREPORTSUBMIT = 58;

  private static final int LAYOUT_ITEMTELLCONFIG = 59;

  /**
   * Layouts whose names start with kt get their own numbers, apart from the similarly named
   * fragment layouts. For example, fragment_temperature (33) and kt_fragment_temperature (70) are
   * distinct keys that bind to distinct classes.
   */
  private static final int LAYOUT_KTACTIVITYCHECK = 60;

  private static final int LAYOUT_KTDIALOGROUTINEERROR = 61;

  private static final int LAYOUT_KTFRAGMENTACCEPTROUTING = 62;

  private static final int LAYOUT_KTFRAGMENTALCOHOLCHECK = 63;

  private static final int LAYOUT_KTFRAGMENTBLOODPRESSURE = 64;

  private static final int LAYOUT_KTFRAGMENTHEALTHALCOHOLCHECK = 65;

  private static final int LAYOUT_KTFRAGMENTHEALTHTEMPERATURE = 66;

  private static final int LAYOUT_KTFRAGMENTRECOGNITION = 67;

  private static final int LAYOUT_KTFRAGMENTROUTINGMAINTENANCE = 68;

  private static final int LAYOUT_KTFRAGMENTSAFEINFORM = 69;

  private static final int LAYOUT_KTFRAGMENTTEMPERATURE = 70;

  private static final int LAYOUT_KTFRAGMENTTEMPERATUREEND = 71;

  private static final int LAYOUT_KTHEALTHACTIVITYCHECK = 72;

  private static final int LAYOUT_KTITEMCHECKMENU = 73;

  private static final int LAYOUT_KTITEMHEALTHCHECKMENU = 74;

  /**
   * layout_home_drawer_menu (75) and train_layout_home_drawer_menu (86) are separate layouts. Each
   * has only a default-folder copy.
   */
  private static final int LAYOUT_LAYOUTHOMEDRAWERMENU = 75;

  private static final int LAYOUT_LAYOUTOPERAMENU = 76;

  /**
   * train_activity_attendance has a default and a large copy but no w1280dp copy.
   * activity_attendance (2), by contrast, has all three.
   */
  private static final int LAYOUT_TRAINACTIVITYATTENDANCE = 77;

  private static final int LAYOUT_TRAINACTIVITYCOURSEDETAIL = 78;

  private static final int LAYOUT_TRAINACTIVITYHOME = 79;

  private static final int LAYOUT_TRAINFRAGMENTCOURSEMANAGE = 80;

  private static final int LAYOUT_TRAINITEMCOURSEDETAILINFO = 81;

  private static final int LAYOUT_TRAINITEMCOURSEDETAILTIME = 82;

  private static final int LAYOUT_TRAINITEMCOURSEDETAILUSER = 83;

  private static final int LAYOUT_TRAINITEMCOURSEMANAGE = 84;

  private static final int LAYOUT_TRAINLAYOUTATTENDANCEBACKPWD = 85;

  /**
   * 86 is the highest number and matches the capacity given to the lookup table below. Its block
   * index is (86 - 1) / 50 = 1.
   */
  private static final int LAYOUT_TRAINLAYOUTHOMEDRAWERMENU = 86;

  /**
   * Maps a resource layout id to its local number. SparseIntArray.get returns 0 for ids that were
   * never put here. That is why local numbers start at 1, and why a result of 0 means the layout
   * is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // Filled once during class initialisation, before any method of the class can run, and never
    // written again. Each put links an id from the app's R class to its local number. A layout
    // missing from this table makes getDataBinder return null for it, even if a helper has a case
    // for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.activity_add_inspecting, LAYOUT_ACTIVITYADDINSPECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.activity_attendance, LAYOUT_ACTIVITYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.activity_audit_list, LAYOUT_ACTIVITYAUDITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.activity_card_manage, LAYOUT_ACTIVITYCARDMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.activity_check, LAYOUT_ACTIVITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.activity_common_device_manage, LAYOUT_ACTIVITYCOMMONDEVICEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.activity_device_duty_user, LAYOUT_ACTIVITYDEVICEDUTYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.activity_device_info, LAYOUT_ACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.activity_device_manage, LAYOUT_ACTIVITYDEVICEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.activity_device_register, LAYOUT_ACTIVITYDEVICEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.activity_flow_report, LAYOUT_ACTIVITYFLOWREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.activity_inspecting_list, LAYOUT_ACTIVITYINSPECTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.activity_person_input, LAYOUT_ACTIVITYPERSONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.activity_tell_config, LAYOUT_ACTIVITYTELLCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.activity_video_upload, LAYOUT_ACTIVITYVIDEOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.dialog_bluetooth_devices, LAYOUT_DIALOGBLUETOOTHDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.dialog_check_audit, LAYOUT_DIALOGCHECKAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.dialog_handover, LAYOUT_DIALOGHANDOVER);
    // A layout with several folder copies still gets exactly one entry here. Every copy of
    // fragment_accept_routing shares one R.layout id, so one key covers both the default and the
    // w1280dp inflation.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.fragment_accept_routing, LAYOUT_FRAGMENTACCEPTROUTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.fragment_alcohol_check, LAYOUT_FRAGMENTALCOHOLCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.fragment_ask_about, LAYOUT_FRAGMENTASKABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.fragment_audit_result, LAYOUT_FRAGMENTAUDITRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.fragment_blood_pressure, LAYOUT_FRAGMENTBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.fragment_end_three_voilation, LAYOUT_FRAGMENTENDTHREEVOILATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.fragment_recognition, LAYOUT_FRAGMENTRECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.fragment_routing_maintenance, LAYOUT_FRAGMENTROUTINGMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.fragment_safe_inform, LAYOUT_FRAGMENTSAFEINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.fragment_start_three_violation, LAYOUT_FRAGMENTSTARTTHREEVIOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.fragment_temperature, LAYOUT_FRAGMENTTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_ask_multi_select, LAYOUT_ITEMASKMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_ask_multi_select_option, LAYOUT_ITEMASKMULTISELECTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_ask_single_select, LAYOUT_ITEMASKSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_ask_single_select_option, LAYOUT_ITEMASKSINGLESELECTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_bluetooth_device, LAYOUT_ITEMBLUETOOTHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_check_audit, LAYOUT_ITEMCHECKAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_check_menu, LAYOUT_ITEMCHECKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_check_single_select_option, LAYOUT_ITEMCHECKSINGLESELECTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_check_title, LAYOUT_ITEMCHECKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_device_info_attr, LAYOUT_ITEMDEVICEINFOATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_device_inspecting_check, LAYOUT_ITEMDEVICEINSPECTINGCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_device_inspecting_content, LAYOUT_ITEMDEVICEINSPECTINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_device_inspecting_list, LAYOUT_ITEMDEVICEINSPECTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_device_manager, LAYOUT_ITEMDEVICEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_duty_user_select, LAYOUT_ITEMDUTYUSERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_handover_problem, LAYOUT_ITEMHANDOVERPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_handover_report, LAYOUT_ITEMHANDOVERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_handover_report_image, LAYOUT_ITEMHANDOVERREPORTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_handover_title, LAYOUT_ITEMHANDOVERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_photo_view, LAYOUT_ITEMPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_report_edit, LAYOUT_ITEMREPORTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_report_image_add, LAYOUT_ITEMREPORTIMAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_report_image_report, LAYOUT_ITEMREPORTIMAGEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_report_record, LAYOUT_ITEMREPORTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_report_submit, LAYOUT_ITEMREPORTSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.item_tell_config, LAYOUT_ITEMTELLCONFIG);
    // kt_activity_check gets 60, after all item_ layouts, because the numbers follow layout names
    // alphabetically. A new layout inserted into that order would shift every later number by one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.kt_activity_check, LAYOUT_KTACTIVITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.kt_dialog_routine_error, LAYOUT_KTDIALOGROUTINEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.kt_fragment_accept_routing, LAYOUT_KTFRAGMENTACCEPTROUTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.kt_fragment_alcohol_check, LAYOUT_KTFRAGMENTALCOHOLCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.kt_fragment_blood_pressure, LAYOUT_KTFRAGMENTBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.kt_fragment_health_alcohol_check, LAYOUT_KTFRAGMENTHEALTHALCOHOLCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.kt_fragment_health_temperature, LAYOUT_KTFRAGMENTHEALTHTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.kt_fragment_recognition, LAYOUT_KTFRAGMENTRECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.kt_fragment_routing_maintenance, LAYOUT_KTFRAGMENTROUTINGMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.kt_fragment_safe_inform, LAYOUT_KTFRAGMENTSAFEINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.kt_fragment_temperature, LAYOUT_KTFRAGMENTTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.kt_fragment_temperature_end, LAYOUT_KTFRAGMENTTEMPERATUREEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.kt_health_activity_check, LAYOUT_KTHEALTHACTIVITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.kt_item_check_menu, LAYOUT_KTITEMCHECKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.kt_item_health_check_menu, LAYOUT_KTITEMHEALTHCHECKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.layout_home_drawer_menu, LAYOUT_LAYOUTHOMEDRAWERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.layout_opera_menu, LAYOUT_LAYOUTOPERAMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.train_activity_attendance, LAYOUT_TRAINACTIVITYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.train_activity_course_detail, LAYOUT_TRAINACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.train_activity_home, LAYOUT_TRAINACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.train_fragment_course_manage, LAYOUT_TRAINFRAGMENTCOURSEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.train_item_course_detail_info, LAYOUT_TRAINITEMCOURSEDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.train_item_course_detail_time, LAYOUT_TRAINITEMCOURSEDETAILTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.train_item_course_detail_user, LAYOUT_TRAINITEMCOURSEDETAILUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.train_item_course_manage, LAYOUT_TRAINITEMCOURSEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.train_layout_attendance_back_pwd, LAYOUT_TRAINLAYOUTATTENDANCEBACKPWD);
    // The last entry. It links train_layout_home_drawer_menu to 86, the largest value this table
    // holds, which keeps every block index at 0 or 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.torvotra.vehiclecheck.R.layout.train_layout_home_drawer_menu, LAYOUT_TRAINLAYOUTHOMEDRAWERMENU);
  }

  /**
   * Picks the binding class for a layout with a single root view. A layout id not in this module's
   * table yields 0 and returns null without touching the view. For a known layout, the root view
   * must carry a tag naming the folder its copy was inflated from. A tag that no case recognises
   * ends in an exception, not null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_handover_report_image gives 51, and an id from a library layout
    // gives 0 because it was never put in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed to the helper, because every case compares it against
      // fixed strings. This check catches a missing tag early with a direct message. Without it, a
      // null tag would reach a case's IllegalArgumentException reading "Received: null".
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown only for layouts this mapper knows whose root view has no tag. Layouts it does
        // not know never reach this point.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split over helper methods in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For example, local 50 gives (50 - 1) / 50 = 0 and local 51 gives 50 / 50 = 1. The table
      // only holds values from 1 to 86, so the index is always 0 or 1 and one of the two cases
      // always runs.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the layout id is not in this module's table. Null is the answer for
    // layouts that belong to some other mapper.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case returns the one binding class whose tag string
   * matches exactly. Otherwise it throws IllegalArgumentException naming the layout and the tag it
   * received, so a view from an unexpected folder fails loudly instead of getting a class meant
   * for another copy.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Layouts with one copy accept only the default-folder tag. The trailing _0 is part of the
      // exact string being compared.
      case  LAYOUT_ACTIVITYADDINSPECTING: {
        // equals is called on the string literal, so a tag that is not a String simply fails the
        // match and reaches the throw. It does not cause a ClassCastException.
        if ("layout/activity_add_inspecting_0".equals(tag)) {
          return new ActivityAddInspectingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_inspecting is invalid. Received: " + tag);
      }
      // Three folder copies share this number, and the default, w1280dp and large tags each
      // produce their own class. The tags are distinct exact strings, so the order of the checks
      // never changes which class is chosen.
      case  LAYOUT_ACTIVITYATTENDANCE: {
        if ("layout/activity_attendance_0".equals(tag)) {
          return new ActivityAttendanceBindingImpl(component, view);
        }
        if ("layout-w1280dp/activity_attendance_0".equals(tag)) {
          return new ActivityAttendanceBindingW1280dpImpl(component, view);
        }
        if ("layout-large/activity_attendance_0".equals(tag)) {
          return new ActivityAttendanceBindingLargeImpl(component, view);
        }
        // Any other tag is rejected with its value in the message, including a copy from a folder
        // with a qualifier not listed here.
        throw new IllegalArgumentException("The tag for activity_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDITLIST: {
        if ("layout/activity_audit_list_0".equals(tag)) {
          return new ActivityAuditListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDMANAGE: {
        if ("layout/activity_card_manage_0".equals(tag)) {
          return new ActivityCardManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_manage is invalid. Received: " + tag);
      }
      // activity_check has a w1280dp copy but no large copy. A layout-large tag for it would
      // throw.
      case  LAYOUT_ACTIVITYCHECK: {
        if ("layout/activity_check_0".equals(tag)) {
          return new ActivityCheckBindingImpl(component, view);
        }
        if ("layout-w1280dp/activity_check_0".equals(tag)) {
          return new ActivityCheckBindingW1280dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONDEVICEMANAGE: {
        if ("layout/activity_common_device_manage_0".equals(tag)) {
          return new ActivityCommonDeviceManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_device_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEDUTYUSER: {
        if ("layout/activity_device_duty_user_0".equals(tag)) {
          return new ActivityDeviceDutyUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_duty_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEINFO: {
        if ("layout/activity_device_info_0".equals(tag)) {
          return new ActivityDeviceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEMANAGE: {
        if ("layout/activity_device_manage_0".equals(tag)) {
          return new ActivityDeviceManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEREGISTER: {
        if ("layout/activity_device_register_0".equals(tag)) {
          return new ActivityDeviceRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLOWREPORT: {
        if ("layout/activity_flow_report_0".equals(tag)) {
          return new ActivityFlowReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flow_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGALLERY: {
        if ("layout/activity_gallery_0".equals(tag)) {
          return new ActivityGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSPECTINGLIST: {
        if ("layout/activity_inspecting_list_0".equals(tag)) {
          return new ActivityInspectingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspecting_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONINPUT: {
        if ("layout/activity_person_input_0".equals(tag)) {
          return new ActivityPersonInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTELLCONFIG: {
        if ("layout/activity_tell_config_0".equals(tag)) {
          return new ActivityTellConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tell_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOUPLOAD: {
        if ("layout/activity_video_upload_0".equals(tag)) {
          return new ActivityVideoUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_upload is invalid. Received: " + tag);
      }
      // Each dialog layout exists only in the default folder, so a single tag check decides
      // between building the binding and throwing.
      case  LAYOUT_DIALOGBLUETOOTHDEVICES: {
        if ("layout/dialog_bluetooth_devices_0".equals(tag)) {
          return new DialogBluetoothDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bluetooth_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKAUDIT: {
        if ("layout/dialog_check_audit_0".equals(tag)) {
          return new DialogCheckAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_audit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHANDOVER: {
        if ("layout/dialog_handover_0".equals(tag)) {
          return new DialogHandoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_handover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCEPTROUTING: {
        if ("layout/fragment_accept_routing_0".equals(tag)) {
          return new FragmentAcceptRoutingBindingImpl(component, view);
        }
        if ("layout-w1280dp/fragment_accept_routing_0".equals(tag)) {
          return new FragmentAcceptRoutingBindingW1280dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accept_routing is invalid. Received: " + tag);
      }
      // Here the w1280dp tag is tested before the default one. Because the matches are exact, this
      // order has no effect on the result, and a new copy's check may go in any position.
      case  LAYOUT_FRAGMENTALCOHOLCHECK: {
        if ("layout-w1280dp/fragment_alcohol_check_0".equals(tag)) {
          return new FragmentAlcoholCheckBindingW1280dpImpl(component, view);
        }
        if ("layout/fragment_alcohol_check_0".equals(tag)) {
          return new FragmentAlcoholCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alcohol_check is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASKABOUT: {
        if ("layout-w1280dp/fragment_ask_about_0".equals(tag)) {
          return new FragmentAskAboutBindingW1280dpImpl(component, view);
        }
        if ("layout/fragment_ask_about_0".equals(tag)) {
          return new FragmentAskAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ask_about is invalid. Received: " + tag);
      }
      // fragment_audit_result has no w1280dp copy, unlike its fragment_ neighbours, so only the
      // default tag passes.
      case  LAYOUT_FRAGMENTAUDITRESULT: {
        if ("layout/fragment_audit_result_0".equals(tag)) {
          return new FragmentAuditResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audit_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOODPRESSURE: {
        if ("layout-w1280dp/fragment_blood_pressure_0".equals(tag)) {
          return new FragmentBloodPressureBindingW1280dpImpl(component, view);
        }
        if ("layout/fragment_blood_pressure_0".equals(tag)) {
          return new FragmentBloodPressureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blood_pressure is invalid. Received: " + tag);
      }
      // Here the default tag is tested first, the reverse of the neighbouring cases. The chosen
      // class is the same whichever order is used.
      case  LAYOUT_FRAGMENTENDTHREEVOILATION: {
        if ("layout/fragment_end_three_voilation_0".equals(tag)) {
          return new FragmentEndThreeVoilationBindingImpl(component, view);
        }
        if ("layout-w1280dp/fragment_end_three_voilation_0".equals(tag)) {
          return new FragmentEndThreeVoilationBindingW1280dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_end_three_voilation is invalid. Received: " + tag);
      }
      // fragment_recognition has three copies. The large copy maps to
      // FragmentRecognitionBindingLargeImpl and the w1280dp copy to
      // FragmentRecognitionBindingW1280dpImpl.
      case  LAYOUT_FRAGMENTRECOGNITION: {
        if ("layout-w1280dp/fragment_recognition_0".equals(tag)) {
          return new FragmentRecognitionBindingW1280dpImpl(component, view);
        }
        if ("layout-large/fragment_recognition_0".equals(tag)) {
          return new FragmentRecognitionBindingLargeImpl(component, view);
        }
        if ("layout/fragment_recognition_0".equals(tag)) {
          return new FragmentRecognitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recognition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORT: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new FragmentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROUTINGMAINTENANCE: {
        if ("layout-w1280dp/fragment_routing_maintenance_0".equals(tag)) {
          return new FragmentRoutingMaintenanceBindingW1280dpImpl(component, view);
        }
        if ("layout/fragment_routing_maintenance_0".equals(tag)) {
          return new FragmentRoutingMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_routing_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAFEINFORM: {
        if ("layout-w1280dp/fragment_safe_inform_0".equals(tag)) {
          return new FragmentSafeInformBindingW1280dpImpl(component, view);
        }
        if ("layout/fragment_safe_inform_0".equals(tag)) {
          return new FragmentSafeInformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_safe_inform is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTTHREEVIOLATION: {
        if ("layout-w1280dp/fragment_start_three_violation_0".equals(tag)) {
          return new FragmentStartThreeViolationBindingW1280dpImpl(component, view);
        }
        if ("layout/fragment_start_three_violation_0".equals(tag)) {
          return new FragmentStartThreeViolationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_three_violation is invalid. Received: " + tag);
      }
      // For example, a view tagged layout-w1280dp/fragment_temperature_0 fails the first check and
      // gets FragmentTemperatureBindingW1280dpImpl from the second.
      case  LAYOUT_FRAGMENTTEMPERATURE: {
        if ("layout/fragment_temperature_0".equals(tag)) {
          return new FragmentTemperatureBindingImpl(component, view);
        }
        if ("layout-w1280dp/fragment_temperature_0".equals(tag)) {
          return new FragmentTemperatureBindingW1280dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_temperature is invalid. Received: " + tag);
      }
      // From here to the end of this helper, each item_ layout has one copy. This matches the
      // single tag-table entry each one has below.
      case  LAYOUT_ITEMASKMULTISELECT: {
        if ("layout/item_ask_multi_select_0".equals(tag)) {
          return new ItemAskMultiSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ask_multi_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASKMULTISELECTOPTION: {
        if ("layout/item_ask_multi_select_option_0".equals(tag)) {
          return new ItemAskMultiSelectOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ask_multi_select_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASKSINGLESELECT: {
        if ("layout/item_ask_single_select_0".equals(tag)) {
          return new ItemAskSingleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ask_single_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASKSINGLESELECTOPTION: {
        if ("layout/item_ask_single_select_option_0".equals(tag)) {
          return new ItemAskSingleSelectOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ask_single_select_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLUETOOTHDEVICE: {
        if ("layout/item_bluetooth_device_0".equals(tag)) {
          return new ItemBluetoothDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bluetooth_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKAUDIT: {
        if ("layout/item_check_audit_0".equals(tag)) {
          return new ItemCheckAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_audit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKMENU: {
        if ("layout/item_check_menu_0".equals(tag)) {
          return new ItemCheckMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKSINGLESELECTOPTION: {
        if ("layout/item_check_single_select_option_0".equals(tag)) {
          return new ItemCheckSingleSelectOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_single_select_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKTITLE: {
        if ("layout/item_check_title_0".equals(tag)) {
          return new ItemCheckTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEINFOATTR: {
        if ("layout/item_device_info_attr_0".equals(tag)) {
          return new ItemDeviceInfoAttrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_info_attr is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEINSPECTINGCHECK: {
        if ("layout/item_device_inspecting_check_0".equals(tag)) {
          return new ItemDeviceInspectingCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_inspecting_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEINSPECTINGCONTENT: {
        if ("layout/item_device_inspecting_content_0".equals(tag)) {
          return new ItemDeviceInspectingContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_inspecting_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEINSPECTINGLIST: {
        if ("layout/item_device_inspecting_list_0".equals(tag)) {
          return new ItemDeviceInspectingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_inspecting_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEMANAGER: {
        if ("layout/item_device_manager_0".equals(tag)) {
          return new ItemDeviceManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDUTYUSERSELECT: {
        if ("layout/item_duty_user_select_0".equals(tag)) {
          return new ItemDutyUserSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_duty_user_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHANDOVERPROBLEM: {
        if ("layout/item_handover_problem_0".equals(tag)) {
          return new ItemHandoverProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_handover_problem is invalid. Received: " + tag);
      }
      // The last case in this helper, local number 50. The next layout,
      // item_handover_report_image, has number 51 and is handled in internalGetViewDataBinding1.
      case  LAYOUT_ITEMHANDOVERREPORT: {
        if ("layout/item_handover_report_0".equals(tag)) {
          return new ItemHandoverReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_handover_report is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside the cases above. The block index in getDataBinder sends
    // nothing but 1 to 50 here, and every one of those numbers has a case.
    return null;
  }

  /**
   * Handles local numbers 51 to 86, with the same exact-tag matching and error rules as
   * internalGetViewDataBinding0. getDataBinder picks the helper from the number alone, so a case
   * placed in the wrong helper is never reached.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // For example, local 51 arrives here because (51 - 1) / 50 = 1. The single default tag is
      // the only one accepted.
      case  LAYOUT_ITEMHANDOVERREPORTIMAGE: {
        if ("layout/item_handover_report_image_0".equals(tag)) {
          return new ItemHandoverReportImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_handover_report_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHANDOVERTITLE: {
        if ("layout/item_handover_title_0".equals(tag)) {
          return new ItemHandoverTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_handover_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOVIEW: {
        if ("layout/item_photo_view_0".equals(tag)) {
          return new ItemPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTEDIT: {
        if ("layout/item_report_edit_0".equals(tag)) {
          return new ItemReportEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTIMAGEADD: {
        if ("layout/item_report_image_add_0".equals(tag)) {
          return new ItemReportImageAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_image_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTIMAGEREPORT: {
        if ("layout/item_report_image_report_0".equals(tag)) {
          return new ItemReportImageReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_image_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTRECORD: {
        if ("layout/item_report_record_0".equals(tag)) {
          return new ItemReportRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTSUBMIT: {
        if ("layout/item_report_submit_0".equals(tag)) {
          return new ItemReportSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTELLCONFIG: {
        if ("layout/item_tell_config_0".equals(tag)) {
          return new ItemTellConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tell_config is invalid. Received: " + tag);
      }
      // kt_activity_check and activity_check (5) are separate layouts with separate classes, even
      // though both have a default and a w1280dp copy.
      case  LAYOUT_KTACTIVITYCHECK: {
        if ("layout-w1280dp/kt_activity_check_0".equals(tag)) {
          return new KtActivityCheckBindingW1280dpImpl(component, view);
        }
        if ("layout/kt_activity_check_0".equals(tag)) {
          return new KtActivityCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_activity_check is invalid. Received: " + tag);
      }
      case  LAYOUT_KTDIALOGROUTINEERROR: {
        if ("layout/kt_dialog_routine_error_0".equals(tag)) {
          return new KtDialogRoutineErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_dialog_routine_error is invalid. Received: " + tag);
      }
      case  LAYOUT_KTFRAGMENTACCEPTROUTING: {
        if ("layout-w1280dp/kt_fragment_accept_routing_0".equals(tag)) {
          return new KtFragmentAcceptRoutingBindingW1280dpImpl(component, view);
        }
        if ("layout/kt_fragment_accept_routing_0".equals(tag)) {
          return new KtFragmentAcceptRoutingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_fragment_accept_routing is invalid. Received: " + tag);
      }
      case  LAYOUT_KTFRAGMENTALCOHOLCHECK: {
        if ("layout-w1280dp/kt_fragment_alcohol_check_0".equals(tag)) {
          return new KtFragmentAlcoholCheckBindingW1280dpImpl(component, view);
        }
        if ("layout/kt_fragment_alcohol_check_0".equals(tag)) {
          return new KtFragmentAlcoholCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_fragment_alcohol_check is invalid. Received: " + tag);
      }
      // Unlike most kt_ fragment cases, the default tag is tested first here. Each string matches
      // only itself, so the outcome is the same either way.
      case  LAYOUT_KTFRAGMENTBLOODPRESSURE: {
        if ("layout/kt_fragment_blood_pressure_0".equals(tag)) {
          return new KtFragmentBloodPressureBindingImpl(component, view);
        }
        if ("layout-w1280dp/kt_fragment_blood_pressure_0".equals(tag)) {
          return new KtFragmentBloodPressureBindingW1280dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_fragment_blood_pressure is invalid. Received: " + tag);
      }
      case  LAYOUT_KTFRAGMENTHEALTHALCOHOLCHECK: {
        if ("layout-w1280dp/kt_fragment_health_alcohol_check_0".equals(tag)) {
          return new KtFragmentHealthAlcoholCheckBindingW1280dpImpl(component, view);
        }
        if ("layout/kt_fragment_health_alcohol_check_0".equals(tag)) {
          return new KtFragmentHealthAlcoholCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_fragment_health_alcohol_check is invalid. Received: " + tag);
      }
      case  LAYOUT_KTFRAGMENTHEALTHTEMPERATURE: {
        if ("layout/kt_fragment_health_temperature_0".equals(tag)) {
          return new KtFragmentHealthTemperatureBindingImpl(component, view);
        }
        if ("layout-w1280dp/kt_fragment_health_temperature_0".equals(tag)) {
          return new KtFragmentHealthTemperatureBindingW1280dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_fragment_health_temperature is invalid. Received: " + tag);
      }
      // This layout has three copies again. The large tag is tested first, but each string is
      // distinct, so any order gives the same class.
      case  LAYOUT_KTFRAGMENTRECOGNITION: {
        if ("layout-large/kt_fragment_recognition_0".equals(tag)) {
          return new KtFragmentRecognitionBindingLargeImpl(component, view);
        }
        if ("layout/kt_fragment_recognition_0".equals(tag)) {
          return new KtFragmentRecognitionBindingImpl(component, view);
        }
        if ("layout-w1280dp/kt_fragment_recognition_0".equals(tag)) {
          return new KtFragmentRecognitionBindingW1280dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_fragment_recognition is invalid. Received: " + tag);
      }
      case  LAYOUT_KTFRAGMENTROUTINGMAINTENANCE: {
        if ("layout-w1280dp/kt_fragment_routing_maintenance_0".equals(tag)) {
          return new KtFragmentRoutingMaintenanceBindingW1280dpImpl(component, view);
        }
        if ("layout/kt_fragment_routing_maintenance_0".equals(tag)) {
          return new KtFragmentRoutingMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_fragment_routing_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_KTFRAGMENTSAFEINFORM: {
        if ("layout-w1280dp/kt_fragment_safe_inform_0".equals(tag)) {
          return new KtFragmentSafeInformBindingW1280dpImpl(component, view);
        }
        if ("layout/kt_fragment_safe_inform_0".equals(tag)) {
          return new KtFragmentSafeInformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_fragment_safe_inform is invalid. Received: " + tag);
      }
      case  LAYOUT_KTFRAGMENTTEMPERATURE: {
        if ("layout-w1280dp/kt_fragment_temperature_0".equals(tag)) {
          return new KtFragmentTemperatureBindingW1280dpImpl(component, view);
        }
        if ("layout/kt_fragment_temperature_0".equals(tag)) {
          return new KtFragmentTemperatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_fragment_temperature is invalid. Received: " + tag);
      }
      case  LAYOUT_KTFRAGMENTTEMPERATUREEND: {
        if ("layout-w1280dp/kt_fragment_temperature_end_0".equals(tag)) {
          return new KtFragmentTemperatureEndBindingW1280dpImpl(component, view);
        }
        if ("layout/kt_fragment_temperature_end_0".equals(tag)) {
          return new KtFragmentTemperatureEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_fragment_temperature_end is invalid. Received: " + tag);
      }
      case  LAYOUT_KTHEALTHACTIVITYCHECK: {
        if ("layout-w1280dp/kt_health_activity_check_0".equals(tag)) {
          return new KtHealthActivityCheckBindingW1280dpImpl(component, view);
        }
        if ("layout/kt_health_activity_check_0".equals(tag)) {
          return new KtHealthActivityCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_health_activity_check is invalid. Received: " + tag);
      }
      // kt_item_check_menu and kt_item_health_check_menu each have only the default copy. A tag
      // from any other folder makes the case throw.
      case  LAYOUT_KTITEMCHECKMENU: {
        if ("layout/kt_item_check_menu_0".equals(tag)) {
          return new KtItemCheckMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_item_check_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_KTITEMHEALTHCHECKMENU: {
        if ("layout/kt_item_health_check_menu_0".equals(tag)) {
          return new KtItemHealthCheckMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_item_health_check_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEDRAWERMENU: {
        if ("layout/layout_home_drawer_menu_0".equals(tag)) {
          return new LayoutHomeDrawerMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_drawer_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPERAMENU: {
        if ("layout/layout_opera_menu_0".equals(tag)) {
          return new LayoutOperaMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_opera_menu is invalid. Received: " + tag);
      }
      // Accepts only the default and large tags. A w1280dp copy of this layout would need a new
      // branch here and a new tag-table entry.
      case  LAYOUT_TRAINACTIVITYATTENDANCE: {
        if ("layout/train_activity_attendance_0".equals(tag)) {
          return new TrainActivityAttendanceBindingImpl(component, view);
        }
        if ("layout-large/train_activity_attendance_0".equals(tag)) {
          return new TrainActivityAttendanceBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for train_activity_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAINACTIVITYCOURSEDETAIL: {
        if ("layout/train_activity_course_detail_0".equals(tag)) {
          return new TrainActivityCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for train_activity_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAINACTIVITYHOME: {
        if ("layout/train_activity_home_0".equals(tag)) {
          return new TrainActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for train_activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAINFRAGMENTCOURSEMANAGE: {
        if ("layout/train_fragment_course_manage_0".equals(tag)) {
          return new TrainFragmentCourseManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for train_fragment_course_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAINITEMCOURSEDETAILINFO: {
        if ("layout/train_item_course_detail_info_0".equals(tag)) {
          return new TrainItemCourseDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for train_item_course_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAINITEMCOURSEDETAILTIME: {
        if ("layout/train_item_course_detail_time_0".equals(tag)) {
          return new TrainItemCourseDetailTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for train_item_course_detail_time is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAINITEMCOURSEDETAILUSER: {
        if ("layout/train_item_course_detail_user_0".equals(tag)) {
          return new TrainItemCourseDetailUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for train_item_course_detail_user is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAINITEMCOURSEMANAGE: {
        if ("layout/train_item_course_manage_0".equals(tag)) {
          return new TrainItemCourseManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for train_item_course_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAINLAYOUTATTENDANCEBACKPWD: {
        if ("layout/train_layout_attendance_back_pwd_0".equals(tag)) {
          return new TrainLayoutAttendanceBackPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for train_layout_attendance_back_pwd is invalid. Received: " + tag);
      }
      // Local number 86, the highest. Numbers up to 100 would still reach this helper under the (n
      // - 1) / 50 rule. From 101 onward, getDataBinder would need a third block and helper.
      case  LAYOUT_TRAINLAYOUTHOMEDRAWERMENU: {
        if ("layout/train_layout_home_drawer_menu_0".equals(tag)) {
          return new TrainLayoutHomeDrawerMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for train_layout_home_drawer_menu is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 86. Every number the block rule sends here has a
    // case.
    return null;
  }

  /**
   * Overload for layouts whose root inflates into several views. Null or empty input returns null
   * before any lookup. For a known layout, the first view must still have a tag. The switch has no
   * cases, though, so every layout in this module gets null from this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array returns null instead of
    // throwing an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, and 0 again means the layout belongs to
    // another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control always leaves the switch and falls to the final return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its resource layout id. Several tags can give one id:
   * the default, w1280dp and large activity_attendance tags all return
   * R.layout.activity_attendance. Null and unknown tags return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here loads that class and fills its map. The map is
    // therefore built only if a tag lookup is ever made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. Ids 0 to 70 are known. Any
   * other id returns null, because SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup and runs its static block. Later calls only read the
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding new instances of six other mappers. These come from
   * the androidx base adapters, the cn.torvotra.common and com.zensalin.libcore modules, and three
   * bindingcollectionadapter2 modules. This class returns null for their layout ids, so their
   * layouts are resolved through these mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the number of adds that follow, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.torvotra.common.DataBinderMapperImpl());
    result.add(new com.zensalin.libcore.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.ktx.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for binding variables in its own class. Under Java's rule that a
   * nested class is initialised on first use, the table is built only when convertBrIdToString
   * first runs.
   */
  private static class InnerBrLookup {
    /**
     * Sized at 72 for the 71 entries below, ids 0 through 70.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(72);

    static {
      // Id 0 holds the name _all. The remaining ids run without gaps up to 70, each mapped to one
      // name.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "data");
      sKeys.put(3, "vm");
      sKeys.put(4, "itemBind");
      sKeys.put(5, "bindingCommand");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "imageloader");
      sKeys.put(8, "itemBinding");
      sKeys.put(9, "position");
      sKeys.put(10, "list");
      sKeys.put(11, "attenceTime");
      sKeys.put(12, "explainDesc");
      sKeys.put(13, "answers");
      sKeys.put(14, "checkName");
      sKeys.put(15, "deviceImg");
      sKeys.put(16, "reportType");
      sKeys.put(17, "score");
      sKeys.put(18, "specs");
      sKeys.put(19, "selectStatus");
      sKeys.put(20, "dutyUserName");
      sKeys.put(21, "checked");
      sKeys.put(22, "optionItemBinding");
      sKeys.put(23, "selectType");
      sKeys.put(24, "model");
      // Names are stored exactly as written, including short ones such as id, lat and lon. A
      // lookup returns the same string object held in this table.
      sKeys.put(25, "id");
      sKeys.put(26, "state");
      sKeys.put(27, "lat");
      sKeys.put(28, "deviceType");
      sKeys.put(29, "imgs");
      sKeys.put(30, "unitName");
      sKeys.put(31, "answerNo");
      sKeys.put(32, "addressType");
      sKeys.put(33, "ctx");
      sKeys.put(34, "deviceCheckConfigJson");
      sKeys.put(35, "imageItemBinding");
      sKeys.put(36, "isChecked");
      sKeys.put(37, "addressTypeStr");
      sKeys.put(38, "lastCheckTime");
      sKeys.put(39, "phone");
      sKeys.put(40, "name");
      sKeys.put(41, "ifTrue");
      sKeys.put(42, "jobNumber");
      sKeys.put(43, "selfNumber");
      sKeys.put(44, "itemType");
      sKeys.put(45, "reportRecordBean");
      sKeys.put(46, "lon");
      sKeys.put(47, "remark");
      sKeys.put(48, "title");
      sKeys.put(49, "productionDate");
      sKeys.put(50, "deviceCheckConfig");
      sKeys.put(51, "file");
      sKeys.put(52, "appType");
      sKeys.put(53, "imageUrl");
      sKeys.put(54, "unitId");
      sKeys.put(55, "vehicleId");
      sKeys.put(56, "isFixed");
      sKeys.put(57, "dutyUserId");
      sKeys.put(58, "checkContents");
      sKeys.put(59, "normal");
      sKeys.put(60, "overdueDate");
      sKeys.put(61, "address");
      sKeys.put(62, "question");
      sKeys.put(63, "replaceDeviceId");
      sKeys.put(64, "isSelect");
      sKeys.put(65, "checkTimeStr");
      sKeys.put(66, "url");
      sKeys.put(67, "allocateDate");
      sKeys.put(68, "expandList");
      sKeys.put(69, "answer");
      sKeys.put(70, "attenceId");
    }
  }

  /**
   * Holds the tag-to-layout-id map that getLayoutId uses, built only when that method first runs.
   * It has one key per folder copy, 114 in all, while INTERNAL_LAYOUT_ID_LOOKUP has one per
   * layout, 86 in all. The difference is the 28 extra tags for w1280dp and large copies.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same exact tag strings that the helper cases compare against. The values
     * are resource layout ids, not local numbers.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(114);

    static {
      // Each key must equal, character for character, the string tested in the matching helper
      // case. Otherwise getLayoutId would accept tags that getDataBinder rejects, or the reverse.
      sKeys.put("layout/activity_add_inspecting_0", cn.torvotra.vehiclecheck.R.layout.activity_add_inspecting);
      sKeys.put("layout/activity_attendance_0", cn.torvotra.vehiclecheck.R.layout.activity_attendance);
      // Copy tags map to the same id as the default tag, because all folder copies of a layout
      // share one R.layout id.
      sKeys.put("layout-w1280dp/activity_attendance_0", cn.torvotra.vehiclecheck.R.layout.activity_attendance);
      sKeys.put("layout-large/activity_attendance_0", cn.torvotra.vehiclecheck.R.layout.activity_attendance);
      sKeys.put("layout/activity_audit_list_0", cn.torvotra.vehiclecheck.R.layout.activity_audit_list);
      sKeys.put("layout/activity_card_manage_0", cn.torvotra.vehiclecheck.R.layout.activity_card_manage);
      sKeys.put("layout/activity_check_0", cn.torvotra.vehiclecheck.R.layout.activity_check);
      sKeys.put("layout-w1280dp/activity_check_0", cn.torvotra.vehiclecheck.R.layout.activity_check);
      sKeys.put("layout/activity_common_device_manage_0", cn.torvotra.vehiclecheck.R.layout.activity_common_device_manage);
      sKeys.put("layout/activity_device_duty_user_0", cn.torvotra.vehiclecheck.R.layout.activity_device_duty_user);
      sKeys.put("layout/activity_device_info_0", cn.torvotra.vehiclecheck.R.layout.activity_device_info);
      sKeys.put("layout/activity_device_manage_0", cn.torvotra.vehiclecheck.R.layout.activity_device_manage);
      sKeys.put("layout/activity_device_register_0", cn.torvotra.vehiclecheck.R.layout.activity_device_register);
      sKeys.put("layout/activity_flow_report_0", cn.torvotra.vehiclecheck.R.layout.activity_flow_report);
      sKeys.put("layout/activity_gallery_0", cn.torvotra.vehiclecheck.R.layout.activity_gallery);
      sKeys.put("layout/activity_home_0", cn.torvotra.vehiclecheck.R.layout.activity_home);
      sKeys.put("layout/activity_inspecting_list_0", cn.torvotra.vehiclecheck.R.layout.activity_inspecting_list);
      sKeys.put("layout/activity_person_input_0", cn.torvotra.vehiclecheck.R.layout.activity_person_input);
      sKeys.put("layout/activity_setting_0", cn.torvotra.vehiclecheck.R.layout.activity_setting);
      sKeys.put("layout/activity_tell_config_0", cn.torvotra.vehiclecheck.R.layout.activity_tell_config);
      sKeys.put("layout/activity_video_upload_0", cn.torvotra.vehiclecheck.R.layout.activity_video_upload);
      sKeys.put("layout/dialog_bluetooth_devices_0", cn.torvotra.vehiclecheck.R.layout.dialog_bluetooth_devices);
      sKeys.put("layout/dialog_check_audit_0", cn.torvotra.vehiclecheck.R.layout.dialog_check_audit);
      sKeys.put("layout/dialog_handover_0", cn.torvotra.vehiclecheck.R.layout.dialog_handover);
      sKeys.put("layout/fragment_accept_routing_0", cn.torvotra.vehiclecheck.R.layout.fragment_accept_routing);
      sKeys.put("layout-w1280dp/fragment_accept_routing_0", cn.torvotra.vehiclecheck.R.layout.fragment_accept_routing);
      sKeys.put("layout-w1280dp/fragment_alcohol_check_0", cn.torvotra.vehiclecheck.R.layout.fragment_alcohol_check);
      sKeys.put("layout/fragment_alcohol_check_0", cn.torvotra.vehiclecheck.R.layout.fragment_alcohol_check);
      sKeys.put("layout-w1280dp/fragment_ask_about_0", cn.torvotra.vehiclecheck.R.layout.fragment_ask_about);
      sKeys.put("layout/fragment_ask_about_0", cn.torvotra.vehiclecheck.R.layout.fragment_ask_about);
      sKeys.put("layout/fragment_audit_result_0", cn.torvotra.vehiclecheck.R.layout.fragment_audit_result);
      sKeys.put("layout-w1280dp/fragment_blood_pressure_0", cn.torvotra.vehiclecheck.R.layout.fragment_blood_pressure);
      sKeys.put("layout/fragment_blood_pressure_0", cn.torvotra.vehiclecheck.R.layout.fragment_blood_pressure);
      sKeys.put("layout/fragment_end_three_voilation_0", cn.torvotra.vehiclecheck.R.layout.fragment_end_three_voilation);
      // This key keeps the spelling voilation of its layout. A key spelled differently would not
      // match the tag that the fragment_end_three_voilation case accepts.
      sKeys.put("layout-w1280dp/fragment_end_three_voilation_0", cn.torvotra.vehiclecheck.R.layout.fragment_end_three_voilation);
      sKeys.put("layout-w1280dp/fragment_recognition_0", cn.torvotra.vehiclecheck.R.layout.fragment_recognition);
      sKeys.put("layout-large/fragment_recognition_0", cn.torvotra.vehiclecheck.R.layout.fragment_recognition);
      sKeys.put("layout/fragment_recognition_0", cn.torvotra.vehiclecheck.R.layout.fragment_recognition);
      sKeys.put("layout/fragment_report_0", cn.torvotra.vehiclecheck.R.layout.fragment_report);
      sKeys.put("layout-w1280dp/fragment_routing_maintenance_0", cn.torvotra.vehiclecheck.R.layout.fragment_routing_maintenance);
      sKeys.put("layout/fragment_routing_maintenance_0", cn.torvotra.vehiclecheck.R.layout.fragment_routing_maintenance);
      sKeys.put("layout-w1280dp/fragment_safe_inform_0", cn.torvotra.vehiclecheck.R.layout.fragment_safe_inform);
      sKeys.put("layout/fragment_safe_inform_0", cn.torvotra.vehiclecheck.R.layout.fragment_safe_inform);
      sKeys.put("layout-w1280dp/fragment_start_three_violation_0", cn.torvotra.vehiclecheck.R.layout.fragment_start_three_violation);
      sKeys.put("layout/fragment_start_three_violation_0", cn.torvotra.vehiclecheck.R.layout.fragment_start_three_violation);
      sKeys.put("layout/fragment_temperature_0", cn.torvotra.vehiclecheck.R.layout.fragment_temperature);
      sKeys.put("layout-w1280dp/fragment_temperature_0", cn.torvotra.vehiclecheck.R.layout.fragment_temperature);
      sKeys.put("layout/item_ask_multi_select_0", cn.torvotra.vehiclecheck.R.layout.item_ask_multi_select);
      sKeys.put("layout/item_ask_multi_select_option_0", cn.torvotra.vehiclecheck.R.layout.item_ask_multi_select_option);
      sKeys.put("layout/item_ask_single_select_0", cn.torvotra.vehiclecheck.R.layout.item_ask_single_select);
      sKeys.put("layout/item_ask_single_select_option_0", cn.torvotra.vehiclecheck.R.layout.item_ask_single_select_option);
      sKeys.put("layout/item_bluetooth_device_0", cn.torvotra.vehiclecheck.R.layout.item_bluetooth_device);
      sKeys.put("layout/item_check_audit_0", cn.torvotra.vehiclecheck.R.layout.item_check_audit);
      sKeys.put("layout/item_check_menu_0", cn.torvotra.vehiclecheck.R.layout.item_check_menu);
      sKeys.put("layout/item_check_single_select_option_0", cn.torvotra.vehiclecheck.R.layout.item_check_single_select_option);
      sKeys.put("layout/item_check_title_0", cn.torvotra.vehiclecheck.R.layout.item_check_title);
      sKeys.put("layout/item_device_info_attr_0", cn.torvotra.vehiclecheck.R.layout.item_device_info_attr);
      sKeys.put("layout/item_device_inspecting_check_0", cn.torvotra.vehiclecheck.R.layout.item_device_inspecting_check);
      sKeys.put("layout/item_device_inspecting_content_0", cn.torvotra.vehiclecheck.R.layout.item_device_inspecting_content);
      sKeys.put("layout/item_device_inspecting_list_0", cn.torvotra.vehiclecheck.R.layout.item_device_inspecting_list);
      sKeys.put("layout/item_device_manager_0", cn.torvotra.vehiclecheck.R.layout.item_device_manager);
      sKeys.put("layout/item_duty_user_select_0", cn.torvotra.vehiclecheck.R.layout.item_duty_user_select);
      sKeys.put("layout/item_handover_problem_0", cn.torvotra.vehiclecheck.R.layout.item_handover_problem);
      sKeys.put("layout/item_handover_report_0", cn.torvotra.vehiclecheck.R.layout.item_handover_report);
      sKeys.put("layout/item_handover_report_image_0", cn.torvotra.vehiclecheck.R.layout.item_handover_report_image);
      sKeys.put("layout/item_handover_title_0", cn.torvotra.vehiclecheck.R.layout.item_handover_title);
      sKeys.put("layout/item_photo_view_0", cn.torvotra.vehiclecheck.R.layout.item_photo_view);
      sKeys.put("layout/item_report_edit_0", cn.torvotra.vehiclecheck.R.layout.item_report_edit);
      sKeys.put("layout/item_report_image_add_0", cn.torvotra.vehiclecheck.R.layout.item_report_image_add);
      sKeys.put("layout/item_report_image_report_0", cn.torvotra.vehiclecheck.R.layout.item_report_image_report);
      sKeys.put("layout/item_report_record_0", cn.torvotra.vehiclecheck.R.layout.item_report_record);
      sKeys.put("layout/item_report_submit_0", cn.torvotra.vehiclecheck.R.layout.item_report_submit);
      sKeys.put("layout/item_tell_config_0", cn.torvotra.vehiclecheck.R.layout.item_tell_config);
      sKeys.put("layout-w1280dp/kt_activity_check_0", cn.torvotra.vehiclecheck.R.layout.kt_activity_check);
      sKeys.put("layout/kt_activity_check_0", cn.torvotra.vehiclecheck.R.layout.kt_activity_check);
      sKeys.put("layout/kt_dialog_routine_error_0", cn.torvotra.vehiclecheck.R.layout.kt_dialog_routine_error);
      sKeys.put("layout-w1280dp/kt_fragment_accept_routing_0", cn.torvotra.vehiclecheck.R.layout.kt_fragment_accept_routing);
      sKeys.put("layout/kt_fragment_accept_routing_0", cn.torvotra.vehiclecheck.R.layout.kt_fragment_accept_routing);
      sKeys.put("layout-w1280dp/kt_fragment_alcohol_check_0", cn.torvotra.vehiclecheck.R.layout.kt_fragment_alcohol_check);
      sKeys.put("layout/kt_fragment_alcohol_check_0", cn.torvotra.vehiclecheck.R.layout.kt_fragment_alcohol_check);
      sKeys.put("layout/kt_fragment_blood_pressure_0", cn.torvotra.vehiclecheck.R.layout.kt_fragment_blood_pressure);
      sKeys.put("layout-w1280dp/kt_fragment_blood_pressure_0", cn.torvotra.vehiclecheck.R.layout.kt_fragment_blood_pressure);
      sKeys.put("layout-w1280dp/kt_fragment_health_alcohol_check_0", cn.torvotra.vehiclecheck.R.layout.kt_fragment_health_alcohol_check);
      sKeys.put("layout/kt_fragment_health_alcohol_check_0", cn.torvotra.vehiclecheck.R.layout.kt_fragment_health_alcohol_check);
      sKeys.put("layout/kt_fragment_health_temperature_0", cn.torvotra.vehiclecheck.R.layout.kt_fragment_health_temperature);
      sKeys.put("layout-w1280dp/kt_fragment_health_temperature_0", cn.torvotra.vehiclecheck.R.layout.kt_fragment_health_temperature);
      // All three kt_fragment_recognition tags, large, default and w1280dp, resolve to the one
      // R.layout.kt_fragment_recognition id.
      sKeys.put("layout-large/kt_fragment_recognition_0", cn.torvotra.vehiclecheck.R.layout.kt_fragment_recognition);
      sKeys.put("layout/kt_fragment_recognition_0", cn.torvotra.vehiclecheck.R.layout.kt_fragment_recognition);
      sKeys.put("layout-w1280dp/kt_fragment_recognition_0", cn.torvotra.vehiclecheck.R.layout.kt_fragment_recognition);
      sKeys.put("layout-w1280dp/kt_fragment_routing_maintenance_0", cn.torvotra.vehiclecheck.R.layout.kt_fragment_routing_maintenance);
      sKeys.put("layout/kt_fragment_routing_maintenance_0", cn.torvotra.vehiclecheck.R.layout.kt_fragment_routing_maintenance);
      sKeys.put("layout-w1280dp/kt_fragment_safe_inform_0", cn.torvotra.vehiclecheck.R.layout.kt_fragment_safe_inform);
      sKeys.put("layout/kt_fragment_safe_inform_0", cn.torvotra.vehiclecheck.R.layout.kt_fragment_safe_inform);
      sKeys.put("layout-w1280dp/kt_fragment_temperature_0", cn.torvotra.vehiclecheck.R.layout.kt_fragment_temperature);
      sKeys.put("layout/kt_fragment_temperature_0", cn.torvotra.vehiclecheck.R.layout.kt_fragment_temperature);
      sKeys.put("layout-w1280dp/kt_fragment_temperature_end_0", cn.torvotra.vehiclecheck.R.layout.kt_fragment_temperature_end);
      sKeys.put("layout/kt_fragment_temperature_end_0", cn.torvotra.vehiclecheck.R.layout.kt_fragment_temperature_end);
      sKeys.put("layout-w1280dp/kt_health_activity_check_0", cn.torvotra.vehiclecheck.R.layout.kt_health_activity_check);
      sKeys.put("layout/kt_health_activity_check_0", cn.torvotra.vehiclecheck.R.layout.kt_health_activity_check);
      sKeys.put("layout/kt_item_check_menu_0", cn.torvotra.vehiclecheck.R.layout.kt_item_check_menu);
      sKeys.put("layout/kt_item_health_check_menu_0", cn.torvotra.vehiclecheck.R.layout.kt_item_health_check_menu);
      sKeys.put("layout/layout_home_drawer_menu_0", cn.torvotra.vehiclecheck.R.layout.layout_home_drawer_menu);
      sKeys.put("layout/layout_opera_menu_0", cn.torvotra.vehiclecheck.R.layout.layout_opera_menu);
      sKeys.put("layout/train_activity_attendance_0", cn.torvotra.vehiclecheck.R.layout.train_activity_attendance);
      // The large copy of train_activity_attendance has its own key but resolves to the same id as
      // the default copy. There is no w1280dp key for this layout.
      sKeys.put("layout-large/train_activity_attendance_0", cn.torvotra.vehiclecheck.R.layout.train_activity_attendance);
      sKeys.put("layout/train_activity_course_detail_0", cn.torvotra.vehiclecheck.R.layout.train_activity_course_detail);
      sKeys.put("layout/train_activity_home_0", cn.torvotra.vehiclecheck.R.layout.train_activity_home);
      sKeys.put("layout/train_fragment_course_manage_0", cn.torvotra.vehiclecheck.R.layout.train_fragment_course_manage);
      sKeys.put("layout/train_item_course_detail_info_0", cn.torvotra.vehiclecheck.R.layout.train_item_course_detail_info);
      sKeys.put("layout/train_item_course_detail_time_0", cn.torvotra.vehiclecheck.R.layout.train_item_course_detail_time);
      sKeys.put("layout/train_item_course_detail_user_0", cn.torvotra.vehiclecheck.R.layout.train_item_course_detail_user);
      sKeys.put("layout/train_item_course_manage_0", cn.torvotra.vehiclecheck.R.layout.train_item_course_manage);
      sKeys.put("layout/train_layout_attendance_back_pwd_0", cn.torvotra.vehiclecheck.R.layout.train_layout_attendance_back_pwd);
      // The last key. Together with the entries above it, this gives one key for each tag accepted
      // in the two helper switches.
      sKeys.put("layout/train_layout_home_drawer_menu_0", cn.torvotra.vehiclecheck.R.layout.train_layout_home_drawer_menu);
    }
  }
}
