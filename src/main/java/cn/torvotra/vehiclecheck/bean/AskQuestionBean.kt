/*
 * One question of a questionnaire, routine-maintenance or three-violation step with its answer
 * options. selectType 0 is single choice, anything else multiple choice. isFixed is the handling
 * result of an abnormal item (0 none), score the points of a correct answer. Questions sharing
 * orderNumber form one section titled itemName. right and hadAnswer are worked out on the device
 * from the selected options (a selected option with ifTrue other than 1 makes the question not
 * right); explain is the note typed for an abnormal item.
 */
package cn.torvotra.vehiclecheck.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.torvotra.vehiclecheck.BR
import java.io.Serializable

class AskQuestionBean : BaseObservable(), Serializable {
    var id: String? = null
    @get:Bindable
    var question: String? = null//题目
        set(value) {
            field = value
            notifyChange()
        }
    var selectType: Int = 0//0:单选 其他:多选
    var answers: List<AnswerBean> = ArrayList()//选项
    @set:JvmName("setIsFixed")
    var isFixed: Int = 0//处理结果
    var score: Int = 0//分值
    var explain: String? = null//备注说明
    var orderNumber: Int = 0//分组序号
    var itemName: String? = null//分组名称

    var right: Boolean = false//所选答案是否都正确
    var hadAnswer: Boolean = false//是否已作答

    fun setFixed(isFixed: Int) {
        this.isFixed = isFixed
    }

    /**
     * One option of a question. selectStatus 1 means selected, 0 not; ifTrue 1 marks a correct
     * (normal) option. Changing selectStatus notifies BR.selectStatus so a bound button follows.
     */
    class AnswerBean : BaseObservable(), Serializable {
        var id: String? = null
        @get:Bindable
        var answer: String? = null//选项内容
            set(value) {
                field = value
                notifyPropertyChanged(BR.answer)
            }
        @get:Bindable
        var selectStatus: Int = 0//1:选中 0:未选中
            set(value) {
                field = value
                notifyPropertyChanged(BR.selectStatus)
            }
        var ifTrue: Int = 0//1:正确答案
    }
}
