/*
 * Describes one check item in a flow: an id, an app type, a display name and two int flags,
 * serializable so it can travel inside UserInfoBean lists. The setters for id, appType and
 * checkName call notifyChange, which marks every bound property as changed; delay and ifDoIt
 * change silently.
 */
package cn.torvotra.vehiclecheck.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class CheckFlowBean extends BaseObservable implements Serializable {
    private String id;
    private int appType;//App类型
    private int delay;//是否延时
    private int ifDoIt;//是否需要检测
    private String checkName;//检测项名称

    public CheckFlowBean(){}

    /**
     * Leaves id null and both delay and ifDoIt at 0.
     */
    public CheckFlowBean(int appType,String checkName){
        this.appType = appType;
        this.checkName = checkName;
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        this.notifyChange();
    }

    @Bindable
    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
        this.notifyChange();
    }

    @Bindable
    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
        this.notifyChange();
    }

    /**
     * Returns the raw int flag despite the is prefix; no mapping to boolean is done here.
     */
    public int isIfDoIt() {
        return ifDoIt;
    }

    public void setIfDoIt(int ifDoIt) {
        this.ifDoIt = ifDoIt;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }
}
