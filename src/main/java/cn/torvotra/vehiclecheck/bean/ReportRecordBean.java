/*
 * Holds one report entry and its pictures for data binding: server image addresses arrive in
 * imgList, getImgs builds the displayed list from them, and addImageObjectKey prepends newly
 * picked files and keys. An item whose itemType is -1 keeps the literal "add" at the end of the
 * displayed list as the slot for adding a picture, and adding stops once five pictures are held.
 * clear returns the entry to its blank state.
 */
package cn.torvotra.vehiclecheck.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportRecordBean extends BaseObservable implements Serializable {
    private String id;
    private String attenceId;//标识
    private int itemType;//header:-1

    /**
     * Gson reads and writes this field under the key type; -1 marks that no type has been chosen,
     * and clear restores that same value.
     */
    @SerializedName("type")
    private int reportType = -1;//举报类型

    private String explainDesc;//举报说明
    private boolean isChecked;//是否选中

    private List<String> imgList;//服务器返回的图片地址
    private List<String> imgs;
    private transient List<File> files;//新增的文件列表

    public ReportRecordBean() {
    }

    public ReportRecordBean(int itemType) {
        this.itemType = itemType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getAttenceId() {
        return attenceId;
    }

    public void setAttenceId(String attenceId) {
        this.attenceId = attenceId;
        this.notifyChange();
    }

    @Bindable
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
        this.notifyChange();
    }

    @Bindable
    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
        this.notifyChange();
    }

    @Bindable
    public String getExplainDesc() {
        return explainDesc;
    }

    public void setExplainDesc(String explainDesc) {
        this.explainDesc = explainDesc;
        this.notifyChange();
    }

    @Bindable
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        this.notifyChange();
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    @Bindable
    public List<String> getImgs() {
        // The list is built only on the first call; later changes to imgList or itemType are not
        // reflected, because setImgs or clear leaves imgs non-null and the copy never runs again.
        if (imgs == null) {
            if (imgList != null && imgList.size() > 0) {
                imgs = new ArrayList<>(imgList);
            } else {
                imgs = new ArrayList<>();
            }
            if (itemType == -1) imgs.add("add");//添加新增类型item所需要的字符串，即 add
        }
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
        this.notifyChange();
    }

    public List<File> getFiles() {
        if (files == null) {
            files = new ArrayList<>();
        }
        return files;
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

    public void addImageObjectKey(File file, String imageKey) {
        List<String> imgs = getImgs();
        // Example for itemType -1: four pictures plus add give size 5, so the call proceeds, the
        // size becomes 6 and add is removed, leaving five pictures. The next call then sees size 5
        // without add and returns.
        if (imgs.size() >= 5 && !imgs.contains("add")) {
            return;
        }
        imgs.add(0, imageKey);
        // The file goes to the front of files just as the key goes to the front of imgs; no
        // notifyChange is sent, so bound views are not told.
        getFiles().add(0,file);
        if (imgs.size() > 5 && imgs.contains("add")) {
            imgs.remove("add");
        }
    }

    public void clear() {
        this.reportType = -1;
        this.explainDesc = null;
        this.files = new ArrayList<>();
        this.imgs = new ArrayList<>();
        if (itemType == -1) imgs.add("add");//添加新增类型item所需要的字符串，即 add
        this.notifyChange();
    }
}
