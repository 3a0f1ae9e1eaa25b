/*
 * Inflates the audit-result layout with data binding and connects it to this fragment's
 * AuditResultViewModel. It also passes the model the CheckViewModel that is shared at activity
 * scope. The base class calls initView before initData, and the binding assignment in initData
 * depends on that order.
 */
package cn.torvotra.vehiclecheck.mvvm.check.auditresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.databinding.FragmentAuditResultBinding
import cn.torvotra.vehiclecheck.mvvm.check.CheckViewModel
import com.zensalin.libcore.mvvm.BaseMVVMFragment

class AuditResultFragment : BaseMVVMFragment<AuditResultViewModel>() {

    private lateinit var dataBinding:FragmentAuditResultBinding

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_audit_result, container,false)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while
        // this fragment is active.
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Scoping to the activity returns the same CheckViewModel instance that the activity's
        // other fragments use. activity!! throws if the fragment is detached.
        var mainCheckViewModel =  ViewModelProviders.of(activity!!).get(CheckViewModel::class.java)
        dataBinding.viewModel = viewModel
        viewModel.mainCheckViewModel = mainCheckViewModel
    }

}
