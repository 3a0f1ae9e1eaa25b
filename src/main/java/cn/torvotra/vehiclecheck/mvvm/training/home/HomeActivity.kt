/*
 * Hosts the training home screen: it binds the layout to HomeViewModel, lets the toolbar's
 * navigation button toggle the left drawer, and fills the content area with the course management
 * fragment.
 */
package cn.torvotra.vehiclecheck.mvvm.training.home

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.databinding.TrainActivityHomeBinding
import cn.torvotra.vehiclecheck.mvvm.training.coursemanage.CourseManageFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zensalin.libcore.mvvm.BaseMVVMActivity

@Route(path = "/train/index")
class HomeActivity : BaseMVVMActivity<HomeViewModel>() {

    private lateinit var dataBinding: TrainActivityHomeBinding

    override fun init(savedInstanceState: Bundle?) {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.train_activity_home)
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel

        // The drawer's state is checked on every click, so the one button both opens and closes
        // it.
        dataBinding.topBarLayout.setNavigationOnClickListener {
            if (dataBinding.drawerLayout.isDrawerOpen(dataBinding.leftDraw.root)) {
                dataBinding.drawerLayout.closeDrawer(dataBinding.leftDraw.root)
            } else {
                dataBinding.drawerLayout.openDrawer(dataBinding.leftDraw.root)
            }
        }


        // replace swaps out whatever fragment already sits in fl_content, and
        // commitAllowingStateLoss lets the commit go through even after state has been saved.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fl_content, CourseManageFragment())
        }.commitAllowingStateLoss()

    }
}
