/*
 * An empty overlay laid over the status bar on kiosk devices. It takes every touch that lands on
 * it, so the notification shade cannot be pulled down through it.
 */
package cn.torvotra.common.customview

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup

class StautusBarCustomViewGroup(context: Context) : ViewGroup(context) {

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // 拦截所有触摸事件，防止下拉通知栏
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
