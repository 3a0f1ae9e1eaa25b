/*
 * Stand-in for the kotlin-android-extensions synthetic properties of layout common_activity_web
 * (Gradle-only plugin, not available to Maven): each view id of the layout as an Activity property.
 */
@file:Suppress("UNNECESSARY_NOT_NULL_ASSERTION")

package kotlinx.android.synthetic.main.common_activity_web

import android.app.Activity
import cn.torvotra.common.R
import com.github.lzyzsd.jsbridge.BridgeWebView

val Activity.webView: BridgeWebView
    get() = findViewById<BridgeWebView>(R.id.webView)!!
