/*
 * Base of every view model. It follows the lifecycle of the screen that owns it (open onCreate,
 * onStart, … hooks), holds that screen as the lifecycle provider that Rx requests bind to, and
 * asks the screen for UI work it cannot do itself: show or hide the loading dialog, open a route
 * or an Intent, finish, set an OK result, pass a named bus event, report a load state. Requests
 * made off the main thread are run on it; requests made while no screen is attached are dropped,
 * except starting a screen, which then goes through the application context.
 */
package com.zensalin.libcore.mvvm

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.LifecycleProvider
import com.zensalin.libcore.enums.LoadingStateEnum

open class BaseViewModel(app: Application) : AndroidViewModel(app), DefaultLifecycleObserver {

    /**
     * What a screen does for its view model.
     */
    interface UiHost {
        fun showLoading()
        fun dismissLoading()
        fun startRoute(path: String, bundle: Bundle?)

        /** requestCode < 0 starts without waiting for a result. */
        fun startIntent(intent: Intent, requestCode: Int)
        fun finishHost()
        fun setResultOk(intent: Intent?)
        fun busEvent(event: String?, obj: Any?)
        fun loadingState(state: LoadingStateEnum?)
    }

    /** The application, readable as a plain (non-generic) property. */
    @JvmField
    val application: Application = app

    /** The owning screen (an RxAppCompatActivity or RxFragment); set when the screen creates. */
    @JvmField
    var lifecycleProvider: LifecycleProvider<*>? = null

    private var host: UiHost? = null
    private var hostOwner: LifecycleOwner? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun getLifecycleProvider(): LifecycleProvider<*>? = lifecycleProvider

    /**
     * Called by the owning screen when it (re)creates; a later screen replaces an earlier one.
     */
    fun attachHost(owner: LifecycleOwner, host: UiHost) {
        this.hostOwner = owner
        this.host = host
    }

    // ---- lifecycle of the owning screen

    final override fun onCreate(owner: LifecycleOwner) = onCreate()
    final override fun onStart(owner: LifecycleOwner) = onStart()
    final override fun onResume(owner: LifecycleOwner) = onResume()
    final override fun onPause(owner: LifecycleOwner) = onPause()
    final override fun onStop(owner: LifecycleOwner) = onStop()

    final override fun onDestroy(owner: LifecycleOwner) {
        onDestroy()
        if (owner === hostOwner) {
            host = null
            hostOwner = null
        }
    }

    open fun onCreate() {}
    open fun onStart() {}
    open fun onResume() {}
    open fun onPause() {}
    open fun onStop() {}
    open fun onDestroy() {}

    // ---- UI requests

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    fun showDialog() = onMain { host?.showLoading() }

    fun dismissDialog() = onMain { host?.dismissLoading() }

    /**
     * Opens the ARouter route (with the bundle's extras).
     */
    @JvmOverloads
    fun startActivity(path: String, bundle: Bundle? = null) = onMain {
        val h = host
        if (h != null) {
            h.startRoute(path, bundle)
        } else {
            ARouter.getInstance().build(path).with(bundle).navigation(application)
        }
    }

    @JvmOverloads
    fun startActivity(intent: Intent, requestCode: Int = -1) = onMain {
        val h = host
        if (h != null) {
            h.startIntent(intent, requestCode)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            application.startActivity(intent)
        }
    }

    fun finish() = onMain { host?.finishHost() }

    fun setResultOk(intent: Intent?) = onMain { host?.setResultOk(intent) }

    /**
     * Passes a named event (and an optional payload) to the screen's bus-event handler.
     */
    @JvmOverloads
    fun sendBusEvent(event: String?, obj: Any? = null) = onMain { host?.busEvent(event, obj) }

    /**
     * The last load state; setting it (or calling setLoadingstate) reports it to the screen's
     * onLoadingState.
     */
    var loadingstate: LoadingStateEnum? = null
        @JvmName("assignLoadingstate")
        set(value) {
            field = value
            onMain { host?.loadingState(value) }
        }

    fun setLoadingstate(state: LoadingStateEnum?) {
        loadingstate = state
    }
}
