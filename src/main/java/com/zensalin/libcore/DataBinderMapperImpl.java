/*
 * Data-binding mapper of the libcore module. libcore declares no binding layouts of its own, so
 * every layout query ends in null or 0; it answers property-name lookups from its BR table (the
 * same 71 names as the app) and lists the mappers of the libraries libcore builds on.
 */
package com.zensalin.libcore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.ktx.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(72);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "attenceTime");
      sKeys.put(2, "explainDesc");
      sKeys.put(3, "answers");
      sKeys.put(4, "checkName");
      sKeys.put(5, "deviceImg");
      sKeys.put(6, "reportType");
      sKeys.put(7, "score");
      sKeys.put(8, "specs");
      sKeys.put(9, "selectStatus");
      sKeys.put(10, "dutyUserName");
      sKeys.put(11, "checked");
      sKeys.put(12, "optionItemBinding");
      sKeys.put(13, "selectType");
      sKeys.put(14, "model");
      sKeys.put(15, "id");
      sKeys.put(16, "state");
      sKeys.put(17, "lat");
      sKeys.put(18, "deviceType");
      sKeys.put(19, "imgs");
      sKeys.put(20, "item");
      sKeys.put(21, "unitName");
      sKeys.put(22, "answerNo");
      sKeys.put(23, "addressType");
      sKeys.put(24, "ctx");
      sKeys.put(25, "deviceCheckConfigJson");
      sKeys.put(26, "list");
      sKeys.put(27, "imageItemBinding");
      sKeys.put(28, "isChecked");
      sKeys.put(29, "addressTypeStr");
      sKeys.put(30, "lastCheckTime");
      sKeys.put(31, "phone");
      sKeys.put(32, "name");
      sKeys.put(33, "viewModel");
      sKeys.put(34, "ifTrue");
      sKeys.put(35, "jobNumber");
      sKeys.put(36, "selfNumber");
      sKeys.put(37, "itemType");
      sKeys.put(38, "reportRecordBean");
      sKeys.put(39, "lon");
      sKeys.put(40, "remark");
      sKeys.put(41, "itemBinding");
      sKeys.put(42, "title");
      sKeys.put(43, "productionDate");
      sKeys.put(44, "deviceCheckConfig");
      sKeys.put(45, "file");
      sKeys.put(46, "appType");
      sKeys.put(47, "imageUrl");
      sKeys.put(48, "unitId");
      sKeys.put(49, "vehicleId");
      sKeys.put(50, "isFixed");
      sKeys.put(51, "dutyUserId");
      sKeys.put(52, "checkContents");
      sKeys.put(53, "normal");
      sKeys.put(54, "overdueDate");
      sKeys.put(55, "address");
      sKeys.put(56, "question");
      sKeys.put(57, "replaceDeviceId");
      sKeys.put(58, "isSelect");
      sKeys.put(59, "checkTimeStr");
      sKeys.put(60, "url");
      sKeys.put(61, "allocateDate");
      sKeys.put(62, "expandList");
      sKeys.put(63, "answer");
      sKeys.put(64, "attenceId");
      sKeys.put(65, "data");
      sKeys.put(66, "vm");
      sKeys.put(67, "itemBind");
      sKeys.put(68, "bindingCommand");
      sKeys.put(69, "imageloader");
      sKeys.put(70, "position");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
