/*
 * Vertical traffic bar of the whole route. update passes the route length, the distance still to
 * go and the engine's traffic segments (in driving order); the bar is drawn from the destination
 * at the top to the start at the bottom, one colour per segment status, and the part already
 * driven is greyed out.
 */
package cn.torvotra.common.mvvm.navi.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.amap.api.navi.model.AMapTrafficStatus

class TrafficProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var totalLength = 0
    private var retainLength = 0
    private var statuses: List<AMapTrafficStatus> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun update(total: Int, retain: Int, trafficStatuses: List<AMapTrafficStatus>?) {
        totalLength = maxOf(total, 0)
        retainLength = retain.coerceIn(0, totalLength)
        statuses = trafficStatuses?.toList() ?: emptyList()
        invalidate()
    }

    /** Status codes: 1 clear, 2 slow, 3 jammed, 4 badly jammed, anything else unknown. */
    private fun colorOf(status: Int): Int = when (status) {
        1 -> Color.parseColor("#05C300")
        2 -> Color.parseColor("#FFD615")
        3 -> Color.parseColor("#F31D20")
        4 -> Color.parseColor("#A8090B")
        else -> Color.parseColor("#1A6DFF")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        if (w <= 0 || h <= 0) return
        paint.color = colorOf(0)
        rect.set(0f, 0f, w, h)
        canvas.drawRect(rect, paint)
        if (totalLength <= 0) return
        val scale = h / totalLength
        // Segments start at the bottom (route start) and stack upwards.
        var bottom = h
        for (s in statuses) {
            val len = s.length.toFloat() * scale
            if (len <= 0f) continue
            paint.color = colorOf(s.status)
            rect.set(0f, maxOf(0f, bottom - len), w, bottom)
            canvas.drawRect(rect, paint)
            bottom -= len
            if (bottom <= 0f) break
        }
        val driven = (totalLength - retainLength) * scale
        if (driven > 0f) {
            paint.color = Color.parseColor("#B4B4B4")
            rect.set(0f, h - driven, w, h)
            canvas.drawRect(rect, paint)
        }
    }
}
