/*
 * Row of the organization tree picker (AndroidTreeView default view holder). Each row shows an
 * expand arrow for units with children, indented by depth, and a radio button with the unit's
 * label. Only one unit can be chosen across the whole tree: the chosen button and its OrgTreeBean
 * are kept in the companion, which the dialog clears before it opens and reads on OK. Tapping the
 * row outside the button expands or collapses it.
 */
package cn.torvotra.vehiclecheck.mvvm.person_input

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import cn.torvotra.vehiclecheck.bean.OrgTreeBean
import com.unnamed.b.atv.model.TreeNode

class SelectableItemHolder(context: Context) : TreeNode.BaseNodeViewHolder<OrgTreeBean>(context) {

    companion object {
        /** 当前选中的组织机构 */
        var selectedOrgTreeNode: OrgTreeBean? = null

        /** 当前选中的按钮，选中其他机构时取消它的选中状态 */
        var selectedButton: CompoundButton? = null
    }

    private var arrowView: TextView? = null

    override fun createNodeView(node: TreeNode, value: OrgTreeBean?): View {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.CENTER_VERTICAL
        layout.minimumHeight = dp(44)
        // The invisible root is level 0, so the first visible level gets no indent.
        layout.setPadding(dp(16) * (node.level - 1).coerceAtLeast(0) + dp(8), 0, dp(8), 0)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val arrow = TextView(context)
        arrow.width = dp(24)
        arrow.gravity = Gravity.CENTER
        arrow.setTextColor(Color.GRAY)
        arrow.text = if (node.isLeaf) "" else if (node.isExpanded) "▼" else "▶"
        arrowView = arrow
        layout.addView(arrow)

        val button = RadioButton(context)
        button.text = value?.label ?: ""
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        button.isChecked = value != null && selectedOrgTreeNode === value
        if (button.isChecked) {
            selectedButton = button
        }
        button.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (selectedButton != null && selectedButton !== buttonView) {
                    selectedButton?.isChecked = false
                }
                selectedButton = buttonView
                selectedOrgTreeNode = value
            } else if (selectedButton === buttonView) {
                selectedButton = null
                selectedOrgTreeNode = null
            }
        }
        layout.addView(
            button,
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        )
        return layout
    }

    override fun toggle(active: Boolean) {
        if (mNode != null && !mNode.isLeaf) {
            arrowView?.text = if (active) "▼" else "▶"
        }
    }

    private fun dp(value: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }
}
