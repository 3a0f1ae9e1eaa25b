/*
 * Shows the next manoeuvre. A turn bitmap from the engine is shown as a normal image; when only
 * the icon type is known, setIconType clears the image and the matching arrow is drawn as text.
 */
package cn.torvotra.common.mvvm.navi.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class NextTurnTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var iconText: String? = null
    private var currentIconType: Int = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }

    fun setIconType(type: Int) {
        if (type == currentIconType && iconText != null && drawable == null) return
        currentIconType = type
        super.setImageDrawable(null)
        iconText = LaneGlyphs.turn(type)
        invalidate()
    }

    override fun setImageBitmap(bm: Bitmap?) {
        iconText = null
        super.setImageBitmap(bm)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        iconText = null
        super.setImageDrawable(drawable)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = iconText
        if (text.isNullOrEmpty() || drawable != null) return
        paint.textSize = minOf(width, height) * 0.8f / maxOf(1, text.length)
        val y = height / 2f - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(text, width / 2f, y, paint)
    }
}
