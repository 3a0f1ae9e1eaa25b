/*
 * Lane guide shown above the map: buildDriveWay lays out one cell per lane with its arrows drawn
 * as text. Lanes the engine recommends (their front lane action is set) are highlighted; the
 * others are dimmed. hide clears the cells and hides the view.
 */
package cn.torvotra.common.mvvm.navi.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.navi.enums.LaneAction
import com.amap.api.navi.model.AMapLaneInfo

class DriveWayLinear @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun buildDriveWay(laneInfo: AMapLaneInfo?) {
        removeAllViews()
        if (laneInfo == null || laneInfo.laneCount <= 0) {
            hide()
            return
        }
        val background = laneInfo.backgroundLane ?: IntArray(0)
        val front = laneInfo.frontLane ?: IntArray(0)
        val count = minOf(laneInfo.laneCount, background.size)
        val density = resources.displayMetrics.density
        for (i in 0 until count) {
            val recommended = i < front.size && front[i] != LaneAction.LANE_ACTION_NULL
            val action = if (recommended) front[i] else background[i]
            val cell = TextView(context)
            cell.text = LaneGlyphs.lane(action)
            cell.gravity = Gravity.CENTER
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            cell.setTextColor(if (recommended) Color.WHITE else Color.parseColor("#80FFFFFF"))
            cell.setBackgroundColor(if (recommended) Color.parseColor("#2F7BFF") else Color.parseColor("#3C3C3C"))
            val params = LayoutParams((40 * density).toInt(), (48 * density).toInt())
            params.leftMargin = if (i == 0) 0 else (1 * density).toInt()
            addView(cell, params)
        }
        visibility = View.VISIBLE
    }

    fun hide() {
        removeAllViews()
        visibility = View.GONE
    }
}
