/*
 * Drives a paged message list: it loads pages of 20 messages, keeps them in an observable list
 * bound to item_message_center rows, and switches between a normal mode and a selection mode held
 * in checkStatus. In normal mode a tap marks a message read and may open a browser. In selection
 * mode, taps toggle each message's checked flag, the right button checks all, and deletion sends
 * the checked ids. Every successful read or delete posts refresh_home_msg_count on RxBus. The page
 * field is shared by refresh, load more and getData, so it is set before getData runs.
 */
package cn.torvotra.common.mvvm.messagecenter

import android.app.Application
import android.content.Intent
import android.view.View

import androidx.lifecycle.MutableLiveData

import cn.torvotra.common.BR
import cn.torvotra.common.R
import cn.torvotra.common.apis.Apis
import cn.torvotra.common.bean.MessageBean
import cn.torvotra.common.mvvm.broswer.BrowserActivity

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zensalin.libcore.ObservableReplaceArrayList
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.bean.BasePageBean
import com.zensalin.libcore.binding.command.BindingCommand
import com.zensalin.libcore.bus.Event
import com.zensalin.libcore.bus.RxBus
import com.zensalin.libcore.enums.LoadingStateEnum
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.utils.ToastUtil

import io.reactivex.disposables.Disposable

import me.tatarka.bindingcollectionadapter2.ItemBinding

class MessageCenterViewModel(val app: Application) : BaseViewModel(app) {

    private val apis = RetrofitUtil.getCommonRetrofit().create(Apis::class.java)
    val isEmpty = MutableLiveData(false)
    val checkStatus = MutableLiveData(false)

    val list = ObservableReplaceArrayList<MessageBean>()
    /**
     * Each row receives the message, its position and this view model, so row bindings can reach
     * clickItem and the other commands here.
     */
    val itemBinding = ItemBinding.of<MessageBean> { itemBinding, p, item ->
        itemBinding.set(BR.item, R.layout.item_message_center).bindExtra(BR.position, p)
            .bindExtra(BR.vm, this)
    }

    /**
     * This is the 1-based page index sent to getMessageList. The current value in the response,
     * not this field, decides whether results replace or append.
     */
    private var page = 1

    /**
     * Expects the long-pressed view's tag to hold the row's Int position; any other tag is
     * ignored.
     */
    val itemLongClickBinding: BindingCommand<View> = object :
        BindingCommand<View>() {
        override fun execute(view: View) {
            if (view.tag is Int) {
                // Entering selection mode first clears every checked flag so marks from an earlier
                // selection don't carry over. Later long presses only add to the selection.
                if (checkStatus.value != true) {
                    list.forEach {
                        it.checked.value = false
                    }
                    checkStatus.value = true
                }
                val position = view.tag as Int
                // A tag past the end does nothing, e.g. tag 5 with 3 items.
                if (list.size > position) {
                    list[position].checked.value = true
                }
            }
        }
    }

    override fun onCreate() {
        page = 1
        getData(true)
    }

    fun clickRightButton() {
        val cs = checkStatus.value
        // In selection mode the button selects every message; otherwise it asks the server to mark
        // all messages read.
        if (cs == true) {
            list.forEach {
                it.checked.value = true
            }
        } else {
            requestAllReaded()
        }
    }

    fun cancelCheckStatus() {
        checkStatus.value = false
    }

    fun clickItem(item: MessageBean) {
        if (checkStatus.value == false) {
            requestItemReaded(item)
            val path = item.path
            // Only paths starting with "http" open BrowserActivity with the path as the "url"
            // extra; other paths are just marked read.
            if (path != null && path.startsWith("http")) {
                startActivity(Intent(getApplication<Application>(), BrowserActivity::class.java).apply {
                    putExtra("url", item.path)
                })
            }
        } else {
            // Toggles the flag; a null value counts as unchecked and becomes true.
            item.checked.value = item.checked.value != true
        }
    }

    fun reuqestDeleteCheckedMessage() {
        val ids = list.filter {
            it.checked.value == true
        }.map {
            it.id
        }
        // An empty selection shows a toast and sends no request.
        if (ids.isEmpty()) {
            ToastUtil.show("请选择要删除的消息")
            return
        }
        val jsonArray = JsonArray()
        ids.forEach {
            jsonArray.add(it)
        }
        // For example, checked ids "a" and "b" give the body {"ids":["a","b"]}.
        val requestBody = JsonObject().apply {
            add("ids", jsonArray)
        }
        RxResultHelper.getHttpObservable(getLifecycleProvider(), apis.deleteMessage(requestBody))
            .subscribe(object : RxResultSubscriber<Any>() {
                override fun start(d: Disposable?) {
                    showDialog()
                }

                override fun error(code: Int, msg: String?) {
                    dismissDialog()
                }

                override fun success(t: BaseBean<Any>?) {
                    dismissDialog()
                    // After deleting, selection mode ends and the list reloads from page 1 to
                    // match the server.
                    checkStatus.value = false
                    onRefresh()
                    //通知首页刷新数据
                    RxBus.getDefault().post(
                        Event<Any>().apply {
                            event = "refresh_home_msg_count"
                        }
                    )
                }
            })
    }

    fun onRefresh() {
        page = 1
        getData()
    }

    fun onLoadMore() {
        page++
        getData()
    }

    /**
     * Only onCreate passes true, so only the first load shows the dialog, while every outcome
     * dismisses it.
     */
    private fun getData(isShowLoading: Boolean = false) {
        RxResultHelper.getHttpObservable(getLifecycleProvider(), apis.getMessageList(page, 20))
            .subscribe(object : RxResultSubscriber<BasePageBean<MessageBean>>() {
                override fun start(d: Disposable?) {
                    if (isShowLoading) showDialog()
                }

                override fun error(code: Int, msg: String?) {
                    dismissDialog()
                    if (page > 1) page--
                    setLoadingstate(LoadingStateEnum.ERROR)
                }

                override fun success(t: BaseBean<BasePageBean<MessageBean>>) {
                    dismissDialog()
                    // Page 1 replaces the list and later pages append, e.g. page 2 adds items 21
                    // to 40 after the first 20.
                    if (t.data.current == 1) {
                        list.replaceAll(t.data.records)
                    } else {
                        list.addAll(t.data.records)
                    }
                    // isEmpty follows the whole accumulated list, not just the latest page.
                    if (list.size > 0) {
                        isEmpty.value = false
                    } else {
                        isEmpty.value = true
                    }
                    // For example, current 3 of 3 pages reports SUCCESS_NO_MORE, while current 2
                    // of 3 reports SUCCESS.
                    if (t.data.current >= t.data.pages) {
                        setLoadingstate(LoadingStateEnum.SUCCESS_NO_MORE)
                    } else {
                        setLoadingstate(LoadingStateEnum.SUCCESS)
                    }
                }
            })
    }

    private fun requestAllReaded() {
        RxResultHelper.getHttpObservable(getLifecycleProvider(), apis.setAllMessageReaded())
            .subscribe(object : RxResultSubscriber<Any>() {
                override fun start(d: Disposable?) {
                    showDialog()
                }

                override fun error(code: Int, msg: String?) {
                    dismissDialog()
                }

                override fun success(t: BaseBean<Any>?) {
                    dismissDialog()
                    // Marks messages read locally instead of reloading; notifyReplaceAll then
                    // tells the bound list to redraw its rows.
                    list.forEach {
                        it.isRead = 1
                    }
                    list.notifyReplaceAll()
                    //通知首页刷新数据
                    RxBus.getDefault().post(
                        Event<Any>().apply {
                            event = "refresh_home_msg_count"
                        }
                    )
                }
            })
    }

    private fun requestItemReaded(item: MessageBean) {
        // A message without an id sends no read request, though clickItem may still open the
        // browser.
        if (item.id.isNullOrEmpty()) return
        RxResultHelper.getHttpObservable(getLifecycleProvider(), apis.setMessageReaded(item.id!!))
            .subscribe(object : RxResultSubscriber<Any>() {
                override fun start(d: Disposable?) {
                    showDialog()
                }

                override fun error(code: Int, msg: String?) {
                    dismissDialog()
                }

                override fun success(t: BaseBean<Any>?) {
                    dismissDialog()
                    item.isRead = 1
                    // Setting the item back at its own index makes the list report a change, so
                    // that row rebinds with the new read state.
                    val index = list.indexOf(item)
                    if (index >= 0) list[index] = item
                    //通知首页刷新数据
                    RxBus.getDefault().post(
                        Event<Any>().apply {
                            event = "refresh_home_msg_count"
                        }
                    )
                }
            })
    }

}
