/*
 * Holds integer identifiers, one per named property, numbered in sequence from 0 to 70. Code
 * refers to a property by one of these constants, not by its name, so each value must stay unique.
 * Changing a number would change which property existing references point to.
 */
package com.zensalin.libcore;

public class BR {
    /**
     * _all takes 0, below every named property. In Android data binding, id 0 stands for all
     * properties of an object at once rather than for a single one.
     */
    public static final int _all = 0;
    public static final int attenceTime = 1;
    public static final int explainDesc = 2;
    public static final int answers = 3;
    public static final int checkName = 4;
    public static final int deviceImg = 5;
    public static final int reportType = 6;
    public static final int score = 7;
    public static final int specs = 8;
    public static final int selectStatus = 9;
    public static final int dutyUserName = 10;
    public static final int checked = 11;
    public static final int optionItemBinding = 12;
    public static final int selectType = 13;
    public static final int model = 14;
    public static final int id = 15;
    public static final int state = 16;
    public static final int lat = 17;
    public static final int deviceType = 18;
    public static final int imgs = 19;
    public static final int item = 20;
    public static final int unitName = 21;
    public static final int answerNo = 22;
    public static final int addressType = 23;
    public static final int ctx = 24;
    public static final int deviceCheckConfigJson = 25;
    public static final int list = 26;
    public static final int imageItemBinding = 27;
    public static final int isChecked = 28;
    public static final int addressTypeStr = 29;
    public static final int lastCheckTime = 30;
    public static final int phone = 31;
    public static final int name = 32;
    /**
     * viewModel and vm both exist with different ids, 33 and 66, so they are two separate
     * properties and cannot be used in place of each other.
     */
    public static final int viewModel = 33;
    public static final int ifTrue = 34;
    public static final int jobNumber = 35;
    public static final int selfNumber = 36;
    public static final int itemType = 37;
    public static final int reportRecordBean = 38;
    public static final int lon = 39;
    public static final int remark = 40;
    public static final int itemBinding = 41;
    public static final int title = 42;
    public static final int productionDate = 43;
    public static final int deviceCheckConfig = 44;
    public static final int file = 45;
    public static final int appType = 46;
    public static final int imageUrl = 47;
    public static final int unitId = 48;
    public static final int vehicleId = 49;
    public static final int isFixed = 50;
    public static final int dutyUserId = 51;
    public static final int checkContents = 52;
    public static final int normal = 53;
    public static final int overdueDate = 54;
    public static final int address = 55;
    public static final int question = 56;
    public static final int replaceDeviceId = 57;
    public static final int isSelect = 58;
    public static final int checkTimeStr = 59;
    public static final int url = 60;
    public static final int allocateDate = 61;
    public static final int expandList = 62;
    public static final int answer = 63;
    public static final int attenceId = 64;
    public static final int data = 65;
    public static final int vm = 66;
    public static final int itemBind = 67;
    public static final int bindingCommand = 68;
    public static final int imageloader = 69;
    public static final int position = 70;
}
