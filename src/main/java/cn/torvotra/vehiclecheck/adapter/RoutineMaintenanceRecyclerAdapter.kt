/*
 * Builds and shows a checklist of inspection questions, grouped under optional section titles,
 * where each question row offers tappable answer chips, three follow-up status chips and a note
 * field. setData resets and derives each question's answered and correctness flags, then flattens
 * the questions into one ordered list of titles and questions. Binding reads that list by
 * position. Chip taps go back through onClickItemAnswer, which changes the bean in place,
 * recomputes its flags and rebinds the row, so the beans are the only state.
 */
package cn.torvotra.vehiclecheck.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.bean.AskQuestionBean
import cn.torvotra.vehiclecheck.view.ChangeEditText

import com.qmuiteam.qmui.widget.QMUIFloatLayout

class RoutineMaintenanceRecyclerAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mixed rows in display order: a GroupTitle is followed by the AskQuestionBean items of its
     * order number; null until setData runs, which gives zero items.
     */
    private var list: MutableList<Any>? = null

    /**
     * When false, chip taps change nothing, but the note field still writes into explain.
     */
    var canEdit = true

    /**
     * Flags are recomputed from selectStatus on every call, so stale right or hadAnswer values in
     * the input are overwritten.
     */
    fun setData(data: List<AskQuestionBean>?) {
        //计算是否可以有备注
        data?.forEach {
            it.right = true
            it.hadAnswer = false
            it.answers?.forEach { answer ->
                if (answer.selectStatus == 1) {
                    it.hadAnswer = true
                    // One selected answer with ifTrue other than 1 makes the whole question not
                    // right, even if other selections are correct.
                    if (answer.ifTrue != 1) {
                        it.right = false
                    }
                }
            }
        }
        // Questions sharing an orderNumber form one section; keys are sorted ascending, so for
        // order numbers 3, 1, 3 the rows become section 1, then section 3 with both of its
        // questions.
        val map: Map<Int, List<AskQuestionBean>>? =
            data?.groupBy(AskQuestionBean::orderNumber)
        this.list = mutableListOf()
        map?.keys?.sorted()?.forEach { k ->
            map[k]?.get(0)?.itemName?.let {
                // The title comes from the first question of the section; an empty name or the
                // literal "默认" adds no title row, but the questions are still added below.
                if (it.isNotEmpty() && it != "默认") {
                    list!!.add(
                        GroupTitle(
                            it,
                            map[k]
                        )
                    )
                }
            }
            map[k]?.let {
                list!!.addAll(it)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Type 0 is a section title and type 1 a question; onCreateViewHolder treats every non-zero
     * type as a question.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < (list?.size ?: 0)) {
            when (list?.get(position)) {
                is GroupTitle -> 0
                is AskQuestionBean -> 1
                else -> super.getItemViewType(position)
            }
        } else {
            super.getItemViewType(position)
        }
    }

    override fun getItemCount(): Int = list?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val inflate = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_routine_maintenance_group_title,
                    parent,
                    false
                )
            return GroupViewHolder(inflate)
        } else {
            val inflate = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_routine_maintenance_option,
                    parent,
                    false
                )
            return QuestionViewHolder(inflate)
        }
    }

    private fun switchGroupExpand(group: GroupTitle) {

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list?.get(position)
        if (holder is GroupViewHolder && item is GroupTitle) {
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.text
            holder.itemView.tag = item
            holder.itemView.setOnClickListener {
                (it.tag as? GroupTitle)?.let { groupTitle ->
                    switchGroupExpand(groupTitle)
                }
            }
        } else if (holder is QuestionViewHolder && item is AskQuestionBean) {
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.question
            // Chips are filled by child index: answers first, then the three extras. With 2
            // answers, children 0 and 1 show answers, 2 to 4 show extras, and any later child is
            // hidden.
            val dataList = mutableListOf<Any>()
            // Question rows need answers to be non-null here.
            dataList.addAll(item.answers!!)
            dataList.add(AnswerExtra(1, "已整改"))
            dataList.add(AnswerExtra(2, "回厂修理"))
            dataList.add(AnswerExtra(3, "已报备"))
            holder.itemView.findViewById<QMUIFloatLayout>(R.id.layout_float).children.forEachIndexed { index, view ->
                if (index < dataList.size) {
                    val textView = view as TextView
                    val indexData = dataList[index]
                    textView.tag = indexData
                    // The row position is stored on each chip so the click handler can find the
                    // question again without the holder.
                    textView.setTag(R.id.position, position)
                    textView.setOnClickListener {
                        onClickItemAnswer(it as TextView)
                    }
                    when (indexData) {
                        is AskQuestionBean.AnswerBean -> {
                            textView.text = indexData.answer
                            textView.isSelected = indexData.selectStatus == 1
                            textView.visibility = View.VISIBLE
                        }
                        is AnswerExtra -> {
                            textView.text = indexData.text
                            textView.isSelected = item.isFixed == indexData.fixState
                            // Follow-up chips and the note field appear only when something is
                            // selected and at least one selection is wrong.
                            textView.visibility = if (item.hadAnswer && !item.right) {
                                View.VISIBLE
                            } else View.GONE
                        }
                    }
                } else {
                    view.visibility = View.GONE
                }
            }
            val editText = holder.itemView.findViewById<ChangeEditText>(R.id.et_desc)
            editText.visibility = if (item.hadAnswer && !item.right) View.VISIBLE else View.GONE
            // The listener is removed before setText so the old listener of a recycled view does
            // not copy this item's text into the previously bound bean.
            holder.itemView.findViewById<ChangeEditText>(R.id.et_desc)
                .setOnTextChangedListener(null)
            holder.itemView.findViewById<ChangeEditText>(R.id.et_desc).setText(item.explain)
            holder.itemView.findViewById<ChangeEditText>(R.id.et_desc)
                .setOnTextChangedListener(object : ChangeEditText.OnTextChangedListener {
                    override fun onTextChanged(value: String) {
                        (item as AskQuestionBean).explain = value
                    }
                })
        }
    }

    /**
     * Toggles the tapped chip's answer, or records the chosen follow-up status, then rebinds the
     * row so chip selection and visibility follow the new flags.
     */
    private fun onClickItemAnswer(tv: TextView) {
        if (canEdit.not()) {
            return
        }
        if (list.isNullOrEmpty()) return
        val itemIndex = tv.getTag(R.id.position) as Int
        val answerData = tv.tag
        val item = if (itemIndex < (list?.size ?: 0)) {
            list?.get(itemIndex)
        } else null
        if (item is AskQuestionBean) {
            if (answerData is AskQuestionBean.AnswerBean) {
                if (answerData.selectStatus == 1) {
                    answerData.selectStatus = 0
                } else {
                    answerData.selectStatus = 1
                }
                // selectType 0 acts as single choice: selecting B after A clears A, and tapping a
                // selected answer again leaves nothing selected.
                if (item.selectType == 0) {
                    item.answers?.forEach {
                        if (it != answerData) {
                            it.selectStatus = 0
                        }
                    }
                }
                //更新Question可否备注状态
                var right = true
                // Recomputes the same flags as setData, but only for this question, so the
                // follow-up chips and note field show or hide after the rebind.
                var hadAnswer = false
                item.answers?.forEach {
                    if (it.selectStatus == 1 && it.ifTrue != 1) {
                        right = false
                    }
                    if (it.selectStatus == 1) {
                        hadAnswer = true
                    }
                }
                item.right = right
                item.hadAnswer = hadAnswer
            } else if (answerData is AnswerExtra) {
                // A chosen extra is checked against isFixed when the row is bound, so only the
                // matching fixState chip shows as selected.
                item.setFixed(answerData.fixState)
            }
        }
        notifyItemChanged(itemIndex)
    }

    class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    data class GroupTitle(
        val text: String?,
        val data: List<AskQuestionBean>?,
        var expand: Boolean = false
    )

    /**
     * fixState holds the values 1, 2 and 3 given in onBindViewHolder and is stored on the question
     * through setFixed.
     */
    data class AnswerExtra(
        val fixState: Int,
        val text: String
    )
}
