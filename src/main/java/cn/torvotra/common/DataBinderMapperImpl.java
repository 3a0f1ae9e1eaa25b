/*
 * Turns an inflated layout root into its binding object for this module's nineteen binding
 * layouts. It also answers reverse lookups: from a view tag to a layout resource id, and from a
 * binding id to its name. A layout resource id is first narrowed to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag then picks the exact binding class, which
 * matters where one layout has variants for different screen qualifiers. All tables are static and
 * filled once, and no instance state is kept. Layouts this module does not know fall through to
 * null.
 */
package cn.torvotra.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.common.databinding.ActivityMainBindingImpl;
import cn.torvotra.common.databinding.ActivityModifyPwdBindingImpl;
import cn.torvotra.common.databinding.ActivityMyInfoBindingImpl;
import cn.torvotra.common.databinding.ActivityNetworkSettingBindingImpl;
import cn.torvotra.common.databinding.CommonActivityAboutBindingImpl;
import cn.torvotra.common.databinding.CommonActivityFaceRecognitionBindingImpl;
import cn.torvotra.common.databinding.CommonActivityFaceRecognitionBindingLargeImpl;
import cn.torvotra.common.databinding.CommonActivityFaceRecognitionBindingW1280dpImpl;
import cn.torvotra.common.databinding.CommonActivityLocationLiveSettingBindingImpl;
import cn.torvotra.common.databinding.CommonActivityLoginBindingImpl;
import cn.torvotra.common.databinding.CommonActivityNaviBindingImpl;
import cn.torvotra.common.databinding.CommonActivityNoticeSettingBindingImpl;
import cn.torvotra.common.databinding.CommonActivitySettingBindingImpl;
import cn.torvotra.common.databinding.CommonActivitySmsLoginBindingImpl;
import cn.torvotra.common.databinding.CommonItemHomeGroupBindingImpl;
import cn.torvotra.common.databinding.CommonItemHomeTopBannerBindingImpl;
import cn.torvotra.common.databinding.FragmentHomeBindingImpl;
import cn.torvotra.common.databinding.FragmentMessageBindingImpl;
import cn.torvotra.common.databinding.FragmentUserBindingImpl;
import cn.torvotra.common.databinding.ItemHomeMenuBindingImpl;
import cn.torvotra.common.databinding.ItemMessageCenterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, whose methods the data binding runtime calls when a
 * binding layout is inflated or bound to an existing view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means a
   * layout this mapper does not own. Each new layout needs a new number above the last one.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYMODIFYPWD = 2;

  private static final int LAYOUT_ACTIVITYMYINFO = 3;

  private static final int LAYOUT_ACTIVITYNETWORKSETTING = 4;

  private static final int LAYOUT_COMMONACTIVITYABOUT = 5;

  private static final int LAYOUT_COMMONACTIVITYFACERECOGNITION = 6;

  private static final int LAYOUT_COMMONACTIVITYLOCATIONLIVESETTING = 7;

  private static final int LAYOUT_COMMONACTIVITYLOGIN = 8;

  private static final int LAYOUT_COMMONACTIVITYNAVI = 9;

  private static final int LAYOUT_COMMONACTIVITYNOTICESETTING = 10;

  private static final int LAYOUT_COMMONACTIVITYSETTING = 11;

  private static final int LAYOUT_COMMONACTIVITYSMSLOGIN = 12;

  private static final int LAYOUT_COMMONITEMHOMEGROUP = 13;

  private static final int LAYOUT_COMMONITEMHOMETOPBANNER = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTMESSAGE = 16;

  private static final int LAYOUT_FRAGMENTUSER = 17;

  private static final int LAYOUT_ITEMHOMEMENU = 18;

  private static final int LAYOUT_ITEMMESSAGECENTER = 19;

  /**
   * Keyed by R.layout resource id and valued by the local LAYOUT_ numbers. The initial capacity 19
   * matches the nineteen entries put below, though the array grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each layout appears once here even if it has several qualifier variants. The variants are
    // told apart later by tag, not by resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd, LAYOUT_ACTIVITYMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_setting, LAYOUT_ACTIVITYNETWORKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_about, LAYOUT_COMMONACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_face_recognition, LAYOUT_COMMONACTIVITYFACERECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_location_live_setting, LAYOUT_COMMONACTIVITYLOCATIONLIVESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_login, LAYOUT_COMMONACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_navi, LAYOUT_COMMONACTIVITYNAVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_notice_setting, LAYOUT_COMMONACTIVITYNOTICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_setting, LAYOUT_COMMONACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_sms_login, LAYOUT_COMMONACTIVITYSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_home_group, LAYOUT_COMMONITEMHOMEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_home_top_banner, LAYOUT_COMMONITEMHOMETOPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_menu, LAYOUT_ITEMHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_center, LAYOUT_ITEMMESSAGECENTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_home yields 15 and goes to the fragment_home case, while an
    // id this table lacks yields 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag, of the form folder/name_0, identifies which resource variant was
      // inflated. A null tag is rejected with a RuntimeException instead of returning null, so the
      // caller learns that the view cannot be bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows the same pattern: the tag must match exactly, or an
        // IllegalArgumentException reports the tag received. A known layout id with an unexpected
        // tag cannot be mapped to any binding class.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPWD: {
          if ("layout/activity_modify_pwd_0".equals(tag)) {
            return new ActivityModifyPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFO: {
          if ("layout/activity_my_info_0".equals(tag)) {
            return new ActivityMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETWORKSETTING: {
          if ("layout/activity_network_setting_0".equals(tag)) {
            return new ActivityNetworkSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYABOUT: {
          if ("layout/common_activity_about_0".equals(tag)) {
            return new CommonActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_about is invalid. Received: " + tag);
        }
        // This layout has three variants. The large and w1280dp tags are checked before the
        // default folder, and each yields its own binding class, so a root whose tag is
        // layout-w1280dp/common_activity_face_recognition_0 gets
        // CommonActivityFaceRecognitionBindingW1280dpImpl.
        case  LAYOUT_COMMONACTIVITYFACERECOGNITION: {
          if ("layout-large/common_activity_face_recognition_0".equals(tag)) {
            return new CommonActivityFaceRecognitionBindingLargeImpl(component, view);
          }
          if ("layout-w1280dp/common_activity_face_recognition_0".equals(tag)) {
            return new CommonActivityFaceRecognitionBindingW1280dpImpl(component, view);
          }
          if ("layout/common_activity_face_recognition_0".equals(tag)) {
            return new CommonActivityFaceRecognitionBindingImpl(component, view);
          }
          // Reached only when the tag matches none of the three variant folders, for example a tag
          // from a resource folder that has no case here.
          throw new IllegalArgumentException("The tag for common_activity_face_recognition is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYLOCATIONLIVESETTING: {
          if ("layout/common_activity_location_live_setting_0".equals(tag)) {
            return new CommonActivityLocationLiveSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_location_live_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYLOGIN: {
          if ("layout/common_activity_login_0".equals(tag)) {
            return new CommonActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYNAVI: {
          if ("layout/common_activity_navi_0".equals(tag)) {
            return new CommonActivityNaviBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_navi is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYNOTICESETTING: {
          if ("layout/common_activity_notice_setting_0".equals(tag)) {
            return new CommonActivityNoticeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_notice_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYSETTING: {
          if ("layout/common_activity_setting_0".equals(tag)) {
            return new CommonActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYSMSLOGIN: {
          if ("layout/common_activity_sms_login_0".equals(tag)) {
            return new CommonActivitySmsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_sms_login is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMHOMEGROUP: {
          if ("layout/common_item_home_group_0".equals(tag)) {
            return new CommonItemHomeGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_home_group is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMHOMETOPBANNER: {
          if ("layout/common_item_home_top_banner_0".equals(tag)) {
            return new CommonItemHomeTopBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_home_top_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMENU: {
          if ("layout/item_home_menu_0".equals(tag)) {
            return new ItemHomeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGECENTER: {
          if ("layout/item_message_center_0".equals(tag)) {
            return new ItemMessageCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_center is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that the layout is not handled here, so the caller can try it with other
    // mappers.
    return null;
  }

  /**
   * Variant for layouts that yield several root views, where only views[0] carries the tag checked
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must have a tag, or a RuntimeException is thrown. When it
    // has one, nothing here builds a binding, and null is returned for every layout id.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers treat both as no layout.
    if (tag == null) {
      return 0;
    }
    // The face recognition layout is listed under three tags, so all three return the same
    // R.layout id. Unboxing happens only after the null check, which avoids unboxing a missing
    // entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so the result is null for any id
    // outside 0 to 10.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and fresh mapper instances are built on each call, and the capacity 5 matches the
    // five libraries added. Each entry maps the binding layouts of one library, and these mappers
    // cover layouts that getDataBinder here returns null for.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensalin.libcore.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.ktx.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its table is built on first use by convertBrIdToString rather than
   * when the outer class loads. It maps local binding ids to property names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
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
    }
  }

  /**
   * Holder built on the first getLayoutId call. Its 21 tags map onto 19 layouts, because three
   * tags share the face recognition layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_modify_pwd_0", R.layout.activity_modify_pwd);
      sKeys.put("layout/activity_my_info_0", R.layout.activity_my_info);
      sKeys.put("layout/activity_network_setting_0", R.layout.activity_network_setting);
      sKeys.put("layout/common_activity_about_0", R.layout.common_activity_about);
      sKeys.put("layout-large/common_activity_face_recognition_0", R.layout.common_activity_face_recognition);
      sKeys.put("layout-w1280dp/common_activity_face_recognition_0", R.layout.common_activity_face_recognition);
      sKeys.put("layout/common_activity_face_recognition_0", R.layout.common_activity_face_recognition);
      sKeys.put("layout/common_activity_location_live_setting_0", R.layout.common_activity_location_live_setting);
      sKeys.put("layout/common_activity_login_0", R.layout.common_activity_login);
      sKeys.put("layout/common_activity_navi_0", R.layout.common_activity_navi);
      sKeys.put("layout/common_activity_notice_setting_0", R.layout.common_activity_notice_setting);
      sKeys.put("layout/common_activity_setting_0", R.layout.common_activity_setting);
      sKeys.put("layout/common_activity_sms_login_0", R.layout.common_activity_sms_login);
      sKeys.put("layout/common_item_home_group_0", R.layout.common_item_home_group);
      sKeys.put("layout/common_item_home_top_banner_0", R.layout.common_item_home_top_banner);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/item_home_menu_0", R.layout.item_home_menu);
      sKeys.put("layout/item_message_center_0", R.layout.item_message_center);
    }
  }
}
