/*
 * Loads courses in pages of 20, keeps them in the observable list bound by the fragment's layout,
 * and opens a detail screen when an item is clicked. pageNumber is the shared cursor: onStart and
 * onPullRefresh reset it to 1, onLoadMore advances it, and getCourseList sends it with each
 * request. Page 1 replaces the list and later pages are appended, and loading states are set so
 * the fragment can stop its indicators.
 */
package cn.torvotra.vehiclecheck.mvvm.training.coursemanage

import android.app.Application
import android.content.Intent

import cn.torvotra.vehiclecheck.BR
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.CourseInfoBean
import cn.torvotra.vehiclecheck.mvvm.training.coursedetail.CourseDetailActivity

import com.google.gson.JsonObject
import com.zensalin.libcore.ObservableReplaceArrayList
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.bean.BasePageBean
import com.zensalin.libcore.enums.LoadingStateEnum
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.utils.ToastUtil

import io.reactivex.disposables.Disposable

import me.tatarka.bindingcollectionadapter2.ItemBinding

class CourseManageViewModel(app: Application) : BaseViewModel(app) {

    private val apis: Apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)
    /**
     * One-based page index sent as pageNumber.
     */
    private var pageNumber = 1

    val list = ObservableReplaceArrayList<Any>()

    override fun onStart() {
        super.onStart()
        pageNumber = 1
        // Only this first load shows the blocking dialog. Refresh and load-more rely on the
        // layout's own indicators.
        getCourseList(true)
    }

    fun onPullRefresh() {
        pageNumber = 1
        getCourseList()
    }

    fun onLoadMore() {
        // The counter advances before the request is made, so after page 1 the next call asks for
        // page 2.
        pageNumber++
        getCourseList()
    }

    /**
     * Every row uses the same layout and receives this view model as an extra, so a row can call
     * onItemClick and getStatusName.
     */
    val itemBinding: ItemBinding<Any> = ItemBinding.of<Any> { binding, _, _ ->
        binding.set(BR.item, R.layout.train_item_course_manage)
            .bindExtra(BR.viewModel, this@CourseManageViewModel)
    }

    fun onItemClick(item: CourseInfoBean) {
        val intent = Intent(application, CourseDetailActivity::class.java)
        // The receiver has to read the course back under the same key, CourseInfoBean.
        intent.putExtra("CourseInfoBean", item)
        startActivity(intent)
    }

    private fun getCourseList(withDialog: Boolean = false) {
        val params = JsonObject()
        val requestedPage = pageNumber
        params.addProperty("pageNumber", pageNumber)
        params.addProperty("pageSize", 20)
        RxResultHelper.getHttpObservable(
            lifecycleProvider,
            apis.getCourseList(params)
        ).subscribe(object : RxResultSubscriber<BasePageBean<CourseInfoBean>>() {

            override fun start(d: Disposable) {
                if (withDialog) showDialog()
            }

            override fun error(code: Int, msg: String) {
                if (requestedPage > 1 && pageNumber == requestedPage) pageNumber = requestedPage - 1
                dismissDialog()
                setLoadingstate(LoadingStateEnum.ERROR)
                ToastUtil.show(msg)
            }

            override fun success(t: BaseBean<BasePageBean<CourseInfoBean>>) {
                dismissDialog()
                setLoadingstate(LoadingStateEnum.SUCCESS)
                val page = t.data
                // The choice rests on the page number the server returned, not on pageNumber.
                if (page.current == 1) {
                    list.replaceAll(page.records)
                } else list.addAll(page.records)
                // With pages = 3 and current = 3, SUCCESS is followed by SUCCESS_NO_MORE, which
                // stops further load-more.
                if (page.current == page.pages)
                    setLoadingstate(LoadingStateEnum.SUCCESS_NO_MORE)
            }

        })
    }

    /**
     * Maps status codes 0, 1 and 2 to fixed labels and returns null for any other code.
     */
    fun getStatusName(bean: CourseInfoBean): String? {
        return when (bean.status) {
            0 -> "未开始"
            1 -> "进行中"
            2 -> "已结束"
            else -> null
        }
    }
}
