/*
 * Shows the course list in a pull-to-refresh layout and passes refresh and load-more gestures to
 * CourseManageViewModel, which fetches pages and sets loading states. initView must run before
 * initData and onLoadingState, because both read the lateinit dataBinding, and reading it before
 * it is set throws.
 */
package cn.torvotra.vehiclecheck.mvvm.training.coursemanage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.databinding.TrainFragmentCourseManageBinding

import com.zensalin.libcore.enums.LoadingStateEnum
import com.zensalin.libcore.mvvm.BaseMVVMFragment

class CourseManageFragment : BaseMVVMFragment<CourseManageViewModel>() {

    lateinit var dataBinding: TrainFragmentCourseManageBinding

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.train_fragment_course_manage, container, false)
        // Makes the fragment the lifecycle owner of the binding, so observable values in the
        // layout update only while the fragment is active.
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Lets the layout's binding expressions reach the view model's list and itemBinding.
        dataBinding.viewModel = viewModel
        dataBinding.refreshLayout.setOnRefreshListener {
            viewModel.onPullRefresh()
        }
        dataBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.onLoadMore()
        }
    }

    override fun onLoadingState(state: LoadingStateEnum) {
        // On the last page the view model sets SUCCESS and then SUCCESS_NO_MORE, so the no-more
        // flag is cleared and then set to true. On earlier pages it stays false, which turns
        // load-more back on after a refresh.
        when (state) {
            LoadingStateEnum.SUCCESS, LoadingStateEnum.ERROR -> {
                dataBinding.refreshLayout.finishRefresh()
                dataBinding.refreshLayout.finishLoadMore()
                dataBinding.refreshLayout.setNoMoreData(false)
            }
            LoadingStateEnum.SUCCESS_NO_MORE -> {
                dataBinding.refreshLayout.finishRefresh()
                dataBinding.refreshLayout.finishLoadMore()
                dataBinding.refreshLayout.setNoMoreData(true)
            }
            else -> {}
        }
    }
}
