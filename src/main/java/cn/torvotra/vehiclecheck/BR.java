/*
 * Gives the same int ids to the same bindable property names as the publictransport BR: 71 names
 * from 0 to 70, sorted by name. About half are assigned in their declarations, and the rest are
 * declared as blank finals and assigned in the static initializer. The values are equal either
 * way, but only the ones set in their declarations are compile-time constants. Other classes
 * inline those and may use them as case labels, while the rest are read when the class
 * initialises.
 */
package cn.torvotra.vehiclecheck;

public class BR {
  /**
   * Blank final: Java requires it to be assigned exactly once in the static block below, or the
   * class does not compile.
   */
  public static final int _all;

  public static final int address;

  /**
   * Set in its declaration, so it is a constant expression copied into code that reads it;
   * changing the value needs those callers recompiled to take effect.
   */
  public static final int addressType = 23;

  public static final int addressTypeStr;

  public static final int allocateDate = 61;

  public static final int answer;

  public static final int answerNo = 22;

  public static final int answers;

  public static final int appType;

  public static final int attenceId = 64;

  public static final int attenceTime = 1;

  public static final int bindingCommand = 68;

  public static final int checkContents = 52;

  public static final int checkName;

  public static final int checkTimeStr;

  public static final int checked;

  public static final int ctx;

  public static final int data = 65;

  public static final int deviceCheckConfig = 44;

  public static final int deviceCheckConfigJson;

  public static final int deviceImg;

  public static final int deviceType = 18;

  public static final int dutyUserId = 51;

  public static final int dutyUserName;

  public static final int expandList;

  public static final int explainDesc;

  public static final int file;

  public static final int id;

  public static final int ifTrue = 34;

  public static final int imageItemBinding;

  public static final int imageUrl;

  public static final int imageloader = 69;

  public static final int imgs;

  public static final int isChecked = 28;

  public static final int isFixed;

  public static final int isSelect = 58;

  public static final int item;

  public static final int itemBind = 67;

  public static final int itemBinding;

  public static final int itemType;

  public static final int jobNumber;

  public static final int lastCheckTime = 30;

  public static final int lat = 17;

  public static final int list;

  public static final int lon = 39;

  public static final int model;

  public static final int name;

  public static final int normal;

  public static final int optionItemBinding;

  public static final int overdueDate = 54;

  public static final int phone = 31;

  public static final int position = 70;

  public static final int productionDate = 43;

  public static final int question;

  public static final int remark = 40;

  public static final int replaceDeviceId;

  public static final int reportRecordBean;

  public static final int reportType = 6;

  public static final int score = 7;

  public static final int selectStatus;

  public static final int selectType = 13;

  public static final int selfNumber;

  public static final int specs;

  public static final int state = 16;

  public static final int title;

  public static final int unitId = 48;

  public static final int unitName = 21;

  public static final int url;

  public static final int vehicleId = 49;

  public static final int viewModel;

  public static final int vm = 66;

  static {
    // Each blank final above gets its only assignment here; a second assignment or a missing one
    // is a compile error.
    _all = 0;
    address = 55;
    addressTypeStr = 29;
    answer = 63;
    answers = 3;
    appType = 46;
    checkName = 4;
    checkTimeStr = 59;
    checked = 11;
    ctx = 24;
    deviceCheckConfigJson = 25;
    deviceImg = 5;
    dutyUserName = 10;
    expandList = 62;
    explainDesc = 2;
    file = 45;
    id = 15;
    imageItemBinding = 27;
    imageUrl = 47;
    imgs = 19;
    isFixed = 50;
    item = 20;
    itemBinding = 41;
    itemType = 37;
    jobNumber = 35;
    list = 26;
    model = 14;
    name = 32;
    normal = 53;
    optionItemBinding = 12;
    question = 56;
    replaceDeviceId = 57;
    reportRecordBean = 38;
    selectStatus = 9;
    selfNumber = 36;
    specs = 8;
    title = 42;
    url = 60;
    // viewModel keeps id 33, the same as in the publictransport BR; renumbering it in only one
    // class would make the two classes disagree for that name.
    viewModel = 33;
  }
}
