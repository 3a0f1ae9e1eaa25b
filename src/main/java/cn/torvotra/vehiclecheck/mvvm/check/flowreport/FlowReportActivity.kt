/*
 * Hosts a report screen for one of four report types. The type and a user record arrive as intent
 * values, are saved to and restored from the instance state, choose the toolbar title, and are
 * passed as arguments to a ReportFragment placed in the frame layout. The fields must be set
 * before init runs, because init reads them for both the title and the fragment arguments.
 */
package cn.torvotra.vehiclecheck.mvvm.check.flowreport

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.bean.UserInfoBean
import cn.torvotra.vehiclecheck.databinding.ActivityFlowReportBinding
import cn.torvotra.vehiclecheck.mvvm.check.report.ReportFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import com.zensalin.libcore.mvvm.BaseViewModel
import kotlin.jvm.JvmField

class FlowReportActivity : BaseMVVMActivity<BaseViewModel>() {
    private var dataBinding: ActivityFlowReportBinding? = null
    @JvmField
    @Autowired(name = "ReportType")
    var type: Int = 0
    @JvmField
    @Autowired(name = "UserInfoBean")
    var userInfoBean: UserInfoBean? = null
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same keys the intent uses, so init can restore the values after the
        // activity is recreated.
        outState.putInt("ReportType", type)
        outState.putSerializable("UserInfoBean",userInfoBean)
    }

    override fun init(savedInstanceState: Bundle?) {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_flow_report)
        dataBinding!!.setLifecycleOwner(this)
        savedInstanceState?.let {
            // Saved state overrides the intent values, and a missing type key reads as 1.
            type = it.getInt("ReportType",1)
            userInfoBean = it.getSerializable("UserInfoBean") as UserInfoBean?
        }
        dataBinding!!.topBarLayout.setNavigationOnClickListener {
            finish()
        }
        // Types 1 to 4 each get their own title, and any other value leaves the layout's title
        // unchanged.
        if (type == 1)
        {
            dataBinding!!.toolbarTitle.setText("问询报备")
        }else if(type == 2)
        {
            dataBinding!!.toolbarTitle.setText("例保报备")
        }else if(type == 3)
        {
            dataBinding!!.toolbarTitle.setText("三危品报备")
        }else if(type == 4)
        {
            dataBinding!!.toolbarTitle.setText("收班报备")
        }
        val reportFragment = ReportFragment()
        val bundle = Bundle()
        bundle.putInt("ReportType", type)
        bundle.putSerializable("UserInfoBean",userInfoBean)
        reportFragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_layout, reportFragment)
        // Allowing state loss lets the replace go through even if the activity's state has already
        // been saved.
        transaction.commitAllowingStateLoss()
    }

}
