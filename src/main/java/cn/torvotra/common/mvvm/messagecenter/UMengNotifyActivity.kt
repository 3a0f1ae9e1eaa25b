/*
 * Handles a tapped push notification by opening MainActivity with isFromMessage set in a new task
 * that clears any existing one, then finishes itself.
 */
package cn.torvotra.common.mvvm.messagecenter

import android.content.Intent

import cn.torvotra.common.mvvm.main.MainActivity

import com.umeng.message.UmengNotifyClickActivity

class UMengNotifyActivity : UmengNotifyClickActivity() {
    override fun onMessage(intent: Intent) {
        super.onMessage(intent)
        intent.getStringExtra("body")

        val intent1 = Intent(this, MainActivity::class.java)
        intent1.putExtra("isFromMessage", true)
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent1)
        finish()

    }
}
