/*
 * Carries one employee's attendance and check data: identifiers, name, times, vehicle and line, a
 * check status and two lists of CheckFlowBean items. Only name, jobNumber, attenceTime and
 * checkContents are bindable and notify on set; the other setters store their value without
 * telling bound views. Because the bean is Serializable, the CheckFlowBean items in its lists are
 * serialized with it.
 */
package cn.torvotra.vehiclecheck.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.List;

public class UserInfoBean extends BaseObservable implements Serializable {
    private String name;//员工名字
    private String organizationId;//部门id
    private String userId;//用户id（标识）
    private String attenceId;//考勤id（标识）
    private String checkName;//检测项名称
    private String jobNumber;//工号
    private String attenceTime;//上班时间
    /**
     * A plain int, so an unset status reads as 0 and cannot be told apart from a status set to 0.
     */
    private int checkStatus;//检测状态
    private String checkTime;//检测时间
    /**
     * Both lists are kept as the exact reference the setter receives, so later edits by the caller
     * show through here. Editing elements in place never fires notifyChange; only replacing the
     * list does.
     */
    private List<CheckFlowBean> checkContents;//排班检测项
    private List<CheckFlowBean> checkChoiceContents;//排班检测项选择
    private String checkSuggest;//检测建议
    private String vechileNumber;//车牌号
    private String lineNumber;//路线信息
    private String attenceUserId;
    private String attenceVehicleId;
    /**
     * Set through setShowedHandover and read through isShowedHandover; defaults to false.
     */
    private boolean isShowedHandover;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAttenceId() {
        return attenceId;
    }

    public void setAttenceId(String attenceId) {
        this.attenceId = attenceId;
    }

    public String getAttenceUserId() {
        return attenceUserId;
    }

    public void setAttenceUserId(String attenceUserId) {
        this.attenceUserId = attenceUserId;
    }

    public String getAttenceVehicleId() {
        return attenceVehicleId;
    }

    public void setAttenceVehicleId(String attenceVehicleId) {
        this.attenceVehicleId = attenceVehicleId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public boolean isShowedHandover() {
        return isShowedHandover;
    }

    public void setShowedHandover(boolean showedHandover) {
        isShowedHandover = showedHandover;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // notifyChange marks every property as changed, so all bound fields of this bean are
        // re-read, not only the name.
        this.notifyChange();
    }

    @Bindable
    public String getJobNumber() {
        return jobNumber;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
        this.notifyChange();
    }

    @Bindable
    public String getAttenceTime() {
        return attenceTime;
    }

    public void setAttenceTime(String attenceTime) {
        this.attenceTime = attenceTime;
        this.notifyChange();
    }

    @Bindable
    public List<CheckFlowBean> getCheckContents() {
        return checkContents;
    }

    public void setCheckContents(List<CheckFlowBean> checkContents) {
        this.checkContents = checkContents;
        this.notifyChange();
    }

    /**
     * checkName, checkTime and checkSuggest are not observable, so views bound to them refresh
     * only when the bean is rebound or another notifying setter fires.
     */
    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCheckSuggest() {
        return checkSuggest;
    }

    public void setCheckSuggest(String checkSuggest) {
        this.checkSuggest = checkSuggest;
    }

    public String getVechileNumber() {
        return vechileNumber;
    }

    public void setVechileNumber(String vechileNumber) {
        this.vechileNumber = vechileNumber;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
    }

    public List<CheckFlowBean> getCheckChoiceContents() {
        return checkChoiceContents;
    }

    public void setCheckChoiceContents(List<CheckFlowBean> checkChoiceContents) {
        this.checkChoiceContents = checkChoiceContents;
    }
}
