/*
 * One question of a questionnaire, routine-maintenance or three-violation step with its answer
 * options. selectType 0 is single choice, anything else multiple choice. isFixed is the handling
 * result of an abnormal item (0 none), score the points of a correct answer. Questions sharing
 * orderNumber form one section titled itemName. right and hadAnswer are worked out on the device
 * from the selected options (a selected option with ifTrue other than 1 makes the question not
 * right); explain is the note typed for an abnormal item.
 */
package cn.torvotra.vehiclecheck.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.List;

import cn.torvotra.vehiclecheck.BR;

public class AskQuestionBean extends BaseObservable implements Serializable {
    private String id;
    private String question;//题目
    private int selectType;//0:单选 其他:多选
    private List<AnswerBean> answers;//选项
    private int isFixed;//处理结果
    private int score;//分值
    private String explain;//备注说明
    private int orderNumber;//分组序号
    private String itemName;//分组名称

    private boolean right;//所选答案是否都正确
    private boolean hadAnswer;//是否已作答

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
        this.notifyChange();
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public List<AnswerBean> getAnswers() {
        return answers;
    }

    public void setAnswers(List<AnswerBean> answers) {
        this.answers = answers;
    }

    public int getIsFixed() {
        return isFixed;
    }

    public void setFixed(int isFixed) {
        this.isFixed = isFixed;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean getRight() {
        return right;
    }

    public void setRight(boolean right) {
        this.right = right;
    }

    public boolean getHadAnswer() {
        return hadAnswer;
    }

    public void setHadAnswer(boolean hadAnswer) {
        this.hadAnswer = hadAnswer;
    }

    /**
     * One option of a question. selectStatus 1 means selected, 0 not; ifTrue 1 marks a correct
     * (normal) option. Changing selectStatus notifies BR.selectStatus so a bound button follows.
     */
    public static class AnswerBean extends BaseObservable implements Serializable {
        private String id;
        private String answer;//选项内容
        private int selectStatus;//1:选中 0:未选中
        private int ifTrue;//1:正确答案

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Bindable
        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
            notifyPropertyChanged(BR.answer);
        }

        @Bindable
        public int getSelectStatus() {
            return selectStatus;
        }

        public void setSelectStatus(int selectStatus) {
            this.selectStatus = selectStatus;
            notifyPropertyChanged(BR.selectStatus);
        }

        public int getIfTrue() {
            return ifTrue;
        }

        public void setIfTrue(int ifTrue) {
            this.ifTrue = ifTrue;
        }
    }
}
