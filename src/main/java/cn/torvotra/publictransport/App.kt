/*
 * Application subclass whose startup only runs the base application's onCreate.
 */
package cn.torvotra.publictransport

import com.zensalin.libcore.BaseApplication

class App : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
    }
}
