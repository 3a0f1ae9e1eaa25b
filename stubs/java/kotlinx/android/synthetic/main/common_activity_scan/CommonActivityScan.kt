/*
 * Stand-in for the kotlin-android-extensions synthetic properties of layout common_activity_scan
 * (Gradle-only plugin, not available to Maven): each view id of the layout as an Activity property.
 */
@file:Suppress("UNNECESSARY_NOT_NULL_ASSERTION")

package kotlinx.android.synthetic.main.common_activity_scan

import android.app.Activity
import android.widget.ImageView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import cn.torvotra.common.R

val Activity.qrCodeView: ZXingView
    get() = findViewById<ZXingView>(R.id.qrCodeView)!!

val Activity.ivLight: ImageView
    get() = findViewById<ImageView>(R.id.ivLight)!!
