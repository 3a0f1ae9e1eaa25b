/*
 * Shows the detail screen for one course as a data-bound list with pull-to-refresh, driven by
 * CourseDetailViewModel. The course comes from the "CourseInfoBean" extra injected into
 * courseInfoBean, or from the saved state bundle after the activity is recreated. init hands that
 * bean to the view model before calling getData, so both requests carry the course id. The view
 * model's loading states stop the refresh and load-more spinners. Its "show_attendance_dialog" bus
 * event leads to showAttendanceDialog, which opens AttendanceActivity either directly or after
 * showing the session's attendance command in a dialog.
 */
package cn.torvotra.vehiclecheck.mvvm.training.coursedetail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.bean.CourseInfoBean
import cn.torvotra.vehiclecheck.bean.CourseTimeBean
import cn.torvotra.vehiclecheck.databinding.TrainActivityCourseDetailBinding
import cn.torvotra.vehiclecheck.mvvm.training.attendance.AttendanceActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zensalin.libcore.dialog.CustomDialogBuilder
import com.zensalin.libcore.enums.LoadingStateEnum
import com.zensalin.libcore.mvvm.BaseMVVMActivity

/**
 * <pre>
 * @description : 课程详情Activity
 * </pre>
 */
class CourseDetailActivity: BaseMVVMActivity<CourseDetailViewModel>() {
    /**
     * Assigned by setContentView in init, and used by the other methods only after that.
     */
    private lateinit var dataBinding: TrainActivityCourseDetailBinding
    /**
     * Filled from the intent extra of the same key by the injector class beside this one, and
     * stays null when the extra is absent.
     */
    @Autowired(name = "CourseInfoBean")
    @JvmField
    var courseInfoBean: CourseInfoBean? = null

    override fun init(savedInstanceState: Bundle?) {
        dataBinding = DataBindingUtil.setContentView<TrainActivityCourseDetailBinding>(this@CourseDetailActivity, R.layout.train_activity_course_detail)
        dataBinding.lifecycleOwner = this@CourseDetailActivity
        // Gives the layout the view model's merged list, its item binding and its status helpers.
        dataBinding.viewModel = this@CourseDetailActivity.viewModel
        dataBinding.topBarLayout.setNavigationOnClickListener { finish() }
        // Pulling down reloads from page 1, and pulling up asks the view model for the next
        // student page.
        dataBinding.refreshLayout.setOnRefreshListener { viewModel.onPullRefresh() }
        dataBinding.refreshLayout.setOnLoadMoreListener { viewModel.onLoadMore() }

        // On recreation the saved bean replaces the injected one, read under the key that
        // onSaveInstanceState writes.
        if (savedInstanceState != null) {
            courseInfoBean = savedInstanceState.getSerializable("CourseInfoBean") as CourseInfoBean
        }
        // Must come before getData, because the view model's setter adds the bean as the list's
        // header row and both requests read its id.
        viewModel.courseInfoBean = courseInfoBean
        viewModel.getData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Kept so that init can restore the course after the activity is recreated.
        outState.putSerializable("CourseInfoBean", courseInfoBean)
    }

    override fun onBusEvent(type: String?, obj: Any?) {
        super.onBusEvent(type, obj)
        // Other event types are left to the base class call above.
        when(type) {
            "show_attendance_dialog" -> {
                showAttendanceDialog(obj as CourseTimeBean?)
            }
        }
    }

    override fun onLoadingState(state: LoadingStateEnum?) {
        when(state) {
            // SUCCESS and ERROR stop both spinners and re-enable load-more, while SUCCESS_NO_MORE
            // stops them and disables it. Any other state, null included, changes nothing.
            LoadingStateEnum.SUCCESS,
            LoadingStateEnum.ERROR -> {
                dataBinding.refreshLayout.finishRefresh()
                dataBinding.refreshLayout.finishLoadMore()
                dataBinding.refreshLayout.setNoMoreData(false)
            }
            LoadingStateEnum.SUCCESS_NO_MORE -> {
                dataBinding.refreshLayout.finishRefresh()
                dataBinding.refreshLayout.finishLoadMore()
                dataBinding.refreshLayout.setNoMoreData(true)
            }
            else -> {
            }
        }
    }

    /**
     * 显示考勤对话框
     */
    private fun showAttendanceDialog(item: CourseTimeBean?) {
        // A session whose attendance command is null or empty goes straight to AttendanceActivity.
        // Otherwise the command is shown first, and only the confirm button continues to
        // attendance.
        if(item?.attenceCommand.isNullOrEmpty()) {
            // The session is stamped with the current course id before it is put in the intent
            // under "CourseTimeBean".
            item?.courseId = courseInfoBean?.id
            val intent = Intent(this@CourseDetailActivity, AttendanceActivity::class.java)
            intent.putExtra("CourseTimeBean", item)
            startActivity(intent)
        } else {
            val view = LayoutInflater.from(this@CourseDetailActivity).inflate(R.layout.train_dialog_course_attendace, null)
            val tv_command = view.findViewById<TextView>(R.id.tv_command)
            tv_command.text = item?.attenceCommand
            CustomDialogBuilder(this@CourseDetailActivity)
                .setView(view)
                .setCancel("取消") {
                    // Cancel only closes the dialog, so attendance is not opened.
                    it.dismiss()
                }
                .setOk("知道了") {
                    it.dismiss()
                    item?.courseId = courseInfoBean?.id
                    val intent = Intent(this@CourseDetailActivity, AttendanceActivity::class.java)
                    intent.putExtra("CourseTimeBean", item)
                    startActivity(intent)
                }.build().show()
        }
    }
}
