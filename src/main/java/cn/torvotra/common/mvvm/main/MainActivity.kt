/*
 * The main screen (route /main/index): a content frame above three bottom tabs that switch between
 * HomeFragment, the message center and UserFragment. Each page is created the first time its tab
 * is chosen and afterwards only shown or hidden, so its state is kept. The extra isFromMessage
 * (sent when a push notification is tapped) opens the message tab first; otherwise the home tab
 * opens. The unread message count is fetched on every resume, tab change and RxBus
 * "refresh_home_msg_count" event (a message read or deleted) and shown after the message tab's
 * label, e.g. "消息(3)".
 */
package cn.torvotra.common.mvvm.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import cn.torvotra.common.R
import cn.torvotra.common.apis.Apis
import cn.torvotra.common.databinding.ActivityMainBinding
import cn.torvotra.common.mvvm.messagecenter.MessageCenterFragment
import cn.torvotra.common.mvvm.user.UserFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.bus.Event
import com.zensalin.libcore.bus.RxBus
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import io.reactivex.disposables.Disposable

@Route(path = "/main/index")
class MainActivity : BaseMVVMActivity<BaseViewModel>() {

    companion object {
        const val TAB_HOME = 0
        const val TAB_MESSAGE = 1
        const val TAB_USER = 2
        private const val KEY_CURRENT_TAB = "current_tab"
        private const val FRAGMENT_TAG_PREFIX = "main_tab_"
    }

    private lateinit var dataBinding: ActivityMainBinding
    private val apis = RetrofitUtil.getCommonRetrofit().create(Apis::class.java)
    private var currentTab = -1
    /** The message tab's label as laid out, before any count is added. */
    private var messageTabLabel: CharSequence? = null
    private var busDisposable: Disposable? = null

    override fun init(savedInstanceState: Bundle?) {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        dataBinding.lifecycleOwner = this
        messageTabLabel = dataBinding.tabMessage.text
        tabViews().forEachIndexed { index, view ->
            view.setOnClickListener { selectTab(index) }
        }
        val start = savedInstanceState?.getInt(KEY_CURRENT_TAB, TAB_HOME)
            ?: if (intent.getBooleanExtra("isFromMessage", false)) TAB_MESSAGE else TAB_HOME
        selectTab(start)
        busDisposable = RxBus.getDefault().toObservable(Event::class.java)
            .filter { it.event == "refresh_home_msg_count" }
            .subscribe { refreshUnreadCount() }
    }

    override fun onDestroy() {
        busDisposable?.dispose()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (intent?.getBooleanExtra("isFromMessage", false) == true) {
            selectTab(TAB_MESSAGE)
        }
    }

    override fun onResume() {
        super.onResume()
        refreshUnreadCount()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CURRENT_TAB, currentTab)
    }

    private fun tabViews(): List<View> =
        listOf(dataBinding.tabHome, dataBinding.tabMessage, dataBinding.tabUser)

    private fun createFragment(tab: Int): Fragment = when (tab) {
        TAB_MESSAGE -> MessageCenterFragment()
        TAB_USER -> UserFragment()
        else -> HomeFragment()
    }

    /**
     * Shows the page of the given tab (0 home, 1 messages, 2 user) and hides the others; an index
     * out of range counts as home. Choosing the tab already shown only refreshes the count.
     */
    fun selectTab(tab: Int) {
        val index = if (tab in TAB_HOME..TAB_USER) tab else TAB_HOME
        if (index != currentTab) {
            val fm = supportFragmentManager
            val transaction = fm.beginTransaction()
            for (i in TAB_HOME..TAB_USER) {
                val tag = FRAGMENT_TAG_PREFIX + i
                var fragment = fm.findFragmentByTag(tag)
                if (i == index) {
                    if (fragment == null) {
                        fragment = createFragment(i)
                        transaction.add(dataBinding.flContent.id, fragment, tag)
                    } else {
                        transaction.show(fragment)
                    }
                } else if (fragment != null) {
                    transaction.hide(fragment)
                }
            }
            transaction.commitAllowingStateLoss()
            currentTab = index
            tabViews().forEachIndexed { i, view -> view.isSelected = i == index }
        }
        refreshUnreadCount()
    }

    fun getCurrentTab(): Int = currentTab

    private fun refreshUnreadCount() {
        if (!::dataBinding.isInitialized) return
        RxResultHelper.getHttpObservable(this as Context, apis.getUnreadMessageCount())
            .subscribe(object : RxResultSubscriber<Int>() {
                override fun start(d: Disposable?) {
                }

                override fun success(t: BaseBean<Int>?) {
                    showUnreadCount(t?.data ?: 0)
                }

                override fun error(code: Int, msg: String?) {
                }
            })
    }

    private fun showUnreadCount(count: Int) {
        val tab: TextView = dataBinding.tabMessage
        val label = messageTabLabel ?: ""
        tab.text = when {
            count <= 0 -> label
            count > 99 -> "$label(99+)"
            else -> "$label($count)"
        }
    }
}
