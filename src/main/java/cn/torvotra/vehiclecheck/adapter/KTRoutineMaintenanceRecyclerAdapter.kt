/*
 * Shows routine-check categories and their items in one flat list, where categories use view type
 * 0 and items type 1. Clicking a category row inserts or removes its items right after it. Tapping
 * one of an item's answer labels writes result, handleState and handleType into that item and
 * rebinds its row. Items whose result is 1 also show follow-up answer labels and a remarks box
 * whose text is copied back into remarks.
 */
package cn.torvotra.vehiclecheck.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.bean.KTRoutineCategory
import cn.torvotra.vehiclecheck.bean.KTRoutineItem
import cn.torvotra.vehiclecheck.view.ChangeEditText
import com.qmuiteam.qmui.widget.QMUIFloatLayout

class KTRoutineMaintenanceRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Categories and items mixed in display order; it is null until setData, and every count and
     * lookup treats null as empty.
     */
    private var list: MutableList<Any?>? = null
    var canEdit = true

    fun setData(data: List<KTRoutineCategory>?) {
        // Each category is followed directly by all of its items and is marked expanded; null
        // categories add nothing.
        list = ArrayList()
        data?.forEach { item ->
            if (item != null) {
                list?.add(item)
            }
            item?.items?.let {
                list?.addAll(it)
                item.expand = true
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 展开或收起指定分组
     */
    private fun switchGroupExpand(group: KTRoutineCategory) {
        if (list == null) {
            return
        }
        // A category without items has nothing to insert or remove, so clicks on it change
        // nothing.
        if (group.items == null || group.items!!.isEmpty()) {
            return
        }
        // indexOf finds the category by equals; a category not in the list is ignored.
        val idx = list!!.indexOf(group)
        if (idx < 0) {
            return
        }
        if (group.expand) {
            // Collapsing removes the items and reports them at the rows after the category: with
            // [G, a, b, H] and G holding a and b, rows 1 and 2 go and H moves up to row 1.
            list!!.removeAll(group.items!!)
            notifyItemRangeRemoved(idx + 1, group.items!!.size)
            group.expand = false
        } else {
            // Expanding puts the items back right after the category, the reverse of the collapse.
            list!!.addAll(idx + 1, group.items!!)
            notifyItemRangeInserted(idx + 1, group.items!!.size)
            group.expand = true
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position < (list?.size ?: 0)) {
            val obj: Any? = list?.get(position)

            when (obj) {
                is KTRoutineCategory -> {
                    return 0
                }
                is KTRoutineItem -> {
                    return 1
                }
            }
        }

        // Anything that is neither a category nor an item falls back to the base view type.
        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.kt_item_routine_maintenance_group_title, parent, false)
            return GroupViewHolder(view)
        } else {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.kt_item_routine_maintenance_option, parent, false)
            return QuestionViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val obj: Any? = list?.get(position)

        when {
            holder is GroupViewHolder && obj is KTRoutineCategory -> {
                holder.itemView.findViewById<TextView>(R.id.tv_title).text = obj.name
                // The category is kept in the row's tag so the click handler reads the category
                // bound to the row at the time of the click.
                holder.itemView.tag = obj
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        val tag = view?.tag
                        if (tag is KTRoutineCategory) {
                            switchGroupExpand(tag)
                        }
                    }
                })
            }

            holder is QuestionViewHolder && obj is KTRoutineItem -> {
                holder.itemView.findViewById<TextView>(R.id.tv_title).text = obj.name
                // Five fixed answer labels; fixState 0 stands for result 0, -1 for result 1, and
                // 1, 2 and 3 for result 1 with handleState 2, 4 and 3 respectively, as
                // onClickItemAnswer writes them.
                val list = ArrayList<RoutineMaintenanceRecyclerAdapter.AnswerExtra>().apply {
                    add(RoutineMaintenanceRecyclerAdapter.AnswerExtra(0,"正常"))
                    add(RoutineMaintenanceRecyclerAdapter.AnswerExtra(-1,"异常"))
                    add(RoutineMaintenanceRecyclerAdapter.AnswerExtra(1,"已整改"))
                    add(RoutineMaintenanceRecyclerAdapter.AnswerExtra(2,"回厂修理"))
                    add(RoutineMaintenanceRecyclerAdapter.AnswerExtra(3,"已报备"))
                }
                val layout_float =
                    holder.itemView.findViewById<QMUIFloatLayout>(R.id.layout_float)
                // Children of the float layout are matched to answers by index; any child past the
                // fifth is hidden.
                for ((index, tvAnswer) in layout_float.children.withIndex()) {
                    if (index < list.size) {
                        val tv = tvAnswer as TextView
                        val answer = list[index]
                        tv.setTag(answer)
                        // The adapter position is stored, and refreshed on each click, so
                        // onClickItemAnswer can find the item behind the label.
                        tv.setTag(R.id.position, position)
                        tv.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                val current = holder.adapterPosition
                                if (current == RecyclerView.NO_POSITION) {
                                    return
                                }
                                view?.setTag(R.id.position, current)
                                onClickItemAnswer(view as TextView)
                            }
                        })
                        if (answer.fixState == 0) { //正常
                            tv.text = answer.text
                            tv.isSelected = obj.result != null && obj.result == 0
                            tv.visibility = View.VISIBLE
                        } else if (answer.fixState == -1) { //异常
                            tv.text = answer.text
                            tv.isSelected = obj.result != null && obj.result == 1
                            tv.visibility = View.VISIBLE
                        } else {
                            tv.text = answer.text
                            tv.visibility = if (obj.result != null && obj.result == 1) View.VISIBLE else View.GONE
                            tv.isSelected = false
                            if (obj.result != null && obj.result == 1) {
                                if (answer.fixState == 1 && obj.handleState == 2) {
                                    tv.isSelected = true
                                } else if (answer.fixState == 2 && obj.handleState == 4) {
                                    tv.isSelected = true
                                } else if (answer.fixState == 3 && obj.handleState == 3) {
                                    tv.isSelected = true
                                }
                            }
                        }
                    } else {
                        tvAnswer.visibility = View.GONE
                    }
                }
                // The remarks box is shown only for items marked abnormal, that is result 1.
                holder.itemView.findViewById<ChangeEditText>(R.id.et_desc).visibility = if (obj.result != null && obj.result == 1) View.VISIBLE else View.GONE

                // The listener is detached before setText so the listener from this recycled
                // view's earlier binding does not copy this item's remarks into the item it showed
                // before; a new one is then attached to write edits into this item.
                holder.itemView.findViewById<ChangeEditText>(R.id.et_desc).setOnTextChangedListener(null)
                holder.itemView.findViewById<ChangeEditText>(R.id.et_desc).setText(obj.remarks)
                holder.itemView.findViewById<ChangeEditText>(R.id.et_desc).setOnTextChangedListener(object : ChangeEditText.OnTextChangedListener {
                    override fun onTextChanged(changedText: String) {
                        obj.remarks = changedText
                    }
                })
            }
        }
    }

    private fun onClickItemAnswer(tv: TextView) {
        if (list == null || list!!.isEmpty()) {
            return
        }
        // Both tags were set in onBindViewHolder; a position past the list end leaves question
        // null and only triggers the rebind below.
        val position = tv.getTag(R.id.position) as Int
        val answer = tv.tag
        var question: Any? = null
        if (position < list!!.size) {
            question = list!![position]
        }
        // Choosing normal or abnormal sets only result and leaves handleState and handleType as
        // they were; the follow-up answers set all three.
        if (question is KTRoutineItem && answer is RoutineMaintenanceRecyclerAdapter.AnswerExtra) {
            if (answer.fixState == 0) { //正常
                question.result = 0
            } else if (answer.fixState == -1) { //异常
                question.result = 1
            } else if (answer.fixState == 1) { //已整改
                question.result = 1
                question.handleState = 2
                question.handleType = 0
            } else if (answer.fixState == 2) { //回厂修理
                question.result = 1
                question.handleState = 4
                question.handleType = 1
            } else if (answer.fixState == 3) { //已报备
                question.result = 1
                question.handleState = 3
                question.handleType = 1
            }
        }
        // Rebinding the row refreshes which labels are visible and selected and whether the
        // remarks box shows.
        notifyItemChanged(position)
    }

    class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
