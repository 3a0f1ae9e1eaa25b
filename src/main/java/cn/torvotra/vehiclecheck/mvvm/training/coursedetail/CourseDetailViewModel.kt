/*
 * Loads and holds the data for the course detail list: one course header, the course's sessions
 * and a paged list of its students. These are merged in that order into one observable list, and
 * the item binding picks a row layout for each element by its class. courseInfoBean must be set
 * before getData, because both requests send its id. Students come from getCourseUsers 20 per page
 * and sessions from getCourseClass in a single call; the results replace or extend the backing
 * lists and report loading states that the activity uses to stop its spinners. Status codes are
 * also mapped to display text and colours here.
 */
package cn.torvotra.vehiclecheck.mvvm.training.coursedetail

import android.app.Application
import cn.torvotra.vehiclecheck.BR
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.CourseInfoBean
import cn.torvotra.vehiclecheck.bean.CourseTimeBean
import cn.torvotra.vehiclecheck.bean.StudentBean
import com.google.gson.JsonObject
import com.zensalin.libcore.ObservableReplaceArrayList
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.bean.BasePageBean
import com.zensalin.libcore.enums.LoadingStateEnum
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import io.reactivex.disposables.Disposable
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

/**
 * <pre>
 * @description : 课程详情ViewModel
 * </pre>
 */
class CourseDetailViewModel(app: Application): BaseViewModel(app) {
    /**
     * The student page to request next: getData and onPullRefresh reset it to 1, and onLoadMore
     * increments it.
     */
    private var pageNumber = 1
    private val apis: Apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)   // 网络Api

    /**
     * Every non-null assignment appends the bean to courseInfoList, so it becomes the header row
     * of the merged list.
     */
    var courseInfoBean: CourseInfoBean? = null
        set(value) {
            field = value
            if(value != null) {
                courseInfoList.add(value)
            }
        }

    /**
     * The backing lists for the three row kinds, shown through list rather than directly.
     */
    private var courseInfoList = ObservableReplaceArrayList<CourseInfoBean>()
    private var courseTimeInfoList = ObservableReplaceArrayList<CourseTimeBean>()
    private var userList = ObservableReplaceArrayList<StudentBean>()

    lateinit var list: MergeObservableList<Any>
    lateinit var itemBinding : ItemBinding<Any>

    init {
        list = MergeObservableList()
        // Insertion order fixes the display order: course header first, then sessions, then
        // students.
        list.insertList(courseInfoList)
        list.insertList(courseTimeInfoList)
        list.insertList(userList)
        // Each element is bound as BR.item to the row layout for its class, with this view model
        // as BR.viewModel so rows can call the status helpers and onClickAttendance.
        itemBinding = ItemBinding.of(OnItemBindClass<Any>()
            .map(CourseInfoBean::class.java, OnItemBind { itemBinding, position, item ->
                itemBinding.set(BR.item, R.layout.train_item_course_detail_info)
                    .bindExtra(BR.viewModel, this@CourseDetailViewModel)
            })
            .map(CourseTimeBean::class.java, OnItemBind { itemBinding, position, item ->
                itemBinding.set(BR.item, R.layout.train_item_course_detail_time)
                    .bindExtra(BR.viewModel, this@CourseDetailViewModel)
            })
            .map(StudentBean::class.java, OnItemBind { itemBinding, position, item ->
                itemBinding.set(BR.item, R.layout.train_item_course_detail_user)
                    .bindExtra(BR.viewModel, this@CourseDetailViewModel)
            })
        )
    }

    /**
     * The initial load shows the loading dialog for both requests, unlike refresh and load-more.
     */
    fun getData() {
        pageNumber = 1
        getUserList(true)
        getCourseClassInfo(true)
    }

    private fun getUserList(isShowDialog: Boolean = false) {
        val json = JsonObject()
        json.addProperty("pageNumber", pageNumber)
        json.addProperty("pageSize", 20)
        // When courseInfoBean is null, courseId is sent as a JSON null.
        json.addProperty("courseId", courseInfoBean?.id)
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.getCourseUsers(json))
            .subscribe(object : RxResultSubscriber<BasePageBean<StudentBean>>() {
                override fun start(d: Disposable?) {
                    if (isShowDialog) {
                        showDialog()
                    }

                }

                override fun error(code: Int, msg: String?) {
                    if (pageNumber > 1) {
                        pageNumber--
                    }
                    dismissDialog()
                    setLoadingstate(LoadingStateEnum.ERROR)
                }

                override fun success(t: BaseBean<BasePageBean<StudentBean>>?) {
                    dismissDialog()
                    // SUCCESS is reported first, and on the last page SUCCESS_NO_MORE follows, so
                    // the activity ends up with load-more disabled.
                    setLoadingstate(LoadingStateEnum.SUCCESS)
                    var data = t?.data
                    if(data != null) {
                        // Page 1 replaces the students and later pages append them. For example,
                        // with pages 3, current 1 replaces, current 2 appends, and current 3 also
                        // sets no more data.
                        if (data.current == 1) {
                            userList.replaceAll(data.records!!)
                        } else {
                            userList.addAll(data.records!!)
                        }
                        if(data.current == data.pages) {
                            setLoadingstate(LoadingStateEnum.SUCCESS_NO_MORE)
                        }
                    }
                }
            })

    }

    private fun getCourseClassInfo(isShowDialog: Boolean = false) {
        val json = JsonObject()
        json.addProperty("courseId", courseInfoBean?.id)
        // Sessions are not paged: the whole list is fetched and replaces the old one on every
        // call, load-more included.
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.getCourseClass(json))
            .subscribe(object : RxResultSubscriber<List<CourseTimeBean>>() {
                override fun start(d: Disposable?) {
                    if (isShowDialog) {
                        showDialog()
                    }

                }

                // This request sets no loading state on failure or success, so the refresh
                // spinners depend on the student request finishing.
                override fun error(code: Int, msg: String?) {
                    dismissDialog()
                }

                override fun success(t: BaseBean<List<CourseTimeBean>>?) {
                    dismissDialog()
                    // The untyped response data is cast to a list of sessions, and a null result
                    // leaves the current sessions in place.
                    var data = t?.data as List<CourseTimeBean>?
                    if(data != null) {
                        courseTimeInfoList.replaceAll(data!!)
                    }
                }
            })
    }

    fun onPullRefresh() {
        pageNumber = 1
        getUserList()
        getCourseClassInfo()
    }

    fun onLoadMore() {
        // Moves to the next student page while the sessions are fetched again in full.
        pageNumber ++
        getUserList()
        getCourseClassInfo()
    }

    fun onClickAttendance(item: CourseTimeBean) {
        // Raises the event that CourseDetailActivity handles to start attendance for this session.
        sendBusEvent("show_attendance_dialog", item)
    }

    fun getStatusName(bean: CourseInfoBean): String? {
        var nameStr: String? = null
        // Course status 0, 1 and 2 map to not started, in progress and ended, and any other value
        // gives null.
        when(bean.status) {
            0-> {
                nameStr = "未开始"
            }
            1-> {
                nameStr = "进行中"
            }
            2-> {
                nameStr = "已结束"
            }
        }
        return nameStr
    }
    /**
     * 获取课程时间段的考勤状态
     */
    fun getCourseTimeStatusName(bean: CourseTimeBean): String? {
        var nameStr: String? = null
        // Same codes as getStatusName, except that 1 reads as start attendance; unknown values
        // give null.
        when(bean.status) {
            0-> {
                nameStr = "未开始"
            }
            1-> {
                nameStr = "开始考勤"
            }
            2-> {
                nameStr = "已结束"
            }
        }
        return nameStr
    }
    /**
     * 获取学员课程考勤状态名称
     */
    fun getCourseUserStatusText(bean: StudentBean): String? {
        var nameStr: String? = null
        // Student attendance status 0, 1 and 2 map to not checked in, missed check-in and
        // attended, and any other value gives null.
        when(bean.attenceStatus) {
            0-> {
                nameStr = "未考勤"
            }
            1-> {
                nameStr = "缺卡"
            }
            2-> {
                nameStr = "已上课"
            }
        }
        return nameStr
    }

    /**
     * 获取学员课程考勤状态颜色
     */
    fun getCourseUserStatusColorResId(bean: StudentBean): Int? {
        var colorResId: Int? = null
        // Uses the same codes as getCourseUserStatusText so text and colour agree: 0 is red, 1
        // yellow, 2 green, and anything else null.
        when(bean.attenceStatus) {
            0-> {
                colorResId = R.color.red
            }
            1-> {
                colorResId = R.color.yellow
            }
            2-> {
                colorResId = R.color.text_green
            }
        }
        return colorResId
    }
}
