/*
 * Shows the user page through data binding: initView inflates the layout and hands it to the
 * fragment's lifecycle, and initData then gives the view model to the binding, so initView must
 * already have run or the !! throws.
 */
package cn.torvotra.common.mvvm.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.torvotra.common.R
import cn.torvotra.common.databinding.FragmentUserBinding
import com.zensalin.libcore.mvvm.BaseMVVMFragment

class UserFragment : BaseMVVMFragment<UserViewModel>() {
    private var dataBinding: FragmentUserBinding? = null

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_user,container,false)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // push its updates to the views.
        dataBinding!!.lifecycleOwner = this
        return dataBinding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        dataBinding!!.viewModel = viewModel
    }
}
