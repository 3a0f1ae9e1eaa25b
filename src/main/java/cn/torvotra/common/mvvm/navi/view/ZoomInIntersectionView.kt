/*
 * Shows the enlarged intersection image the engine sends before a complex junction.
 * recycleResource drops the image and frees its bitmap when the screen closes.
 */
package cn.torvotra.common.mvvm.navi.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.amap.api.navi.model.AMapNaviCross

class ZoomInIntersectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var crossBitmap: Bitmap? = null

    fun setIntersectionBitMap(cross: AMapNaviCross?) {
        val bitmap = cross?.bitmap
        if (bitmap === crossBitmap) return
        // The previous image is left to the garbage collector; only recycleResource frees one
        // explicitly, when nothing can draw it any more.
        setImageBitmap(bitmap)
        crossBitmap = bitmap
    }

    fun recycleResource() {
        setImageBitmap(null)
        crossBitmap?.let { if (!it.isRecycled) it.recycle() }
        crossBitmap = null
    }
}
