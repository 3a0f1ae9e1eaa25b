/*
 * Shows the signed-in user's info screen by binding activity_my_info to MyInfoViewModel, and
 * closes the screen when the toolbar's back arrow is pressed.
 */
package cn.torvotra.common.mvvm.myinfo

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import cn.torvotra.common.R
import cn.torvotra.common.databinding.ActivityMyInfoBinding
import com.zensalin.libcore.mvvm.BaseMVVMActivity

class MyInfoActivity: BaseMVVMActivity<MyInfoViewModel>() {

    private lateinit var databinding: ActivityMyInfoBinding

    override fun init(savedInstanceState: Bundle?) {
        databinding = DataBindingUtil.setContentView(this, R.layout.activity_my_info) as ActivityMyInfoBinding
        // Setting the lifecycle owner lets the layout's LiveData bindings redraw whenever the view
        // model's values change.
        databinding.lifecycleOwner = this
        databinding.viewModel = viewModel

        val toolbar = findViewById<Toolbar>(R.id.top_bar_layout)
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

}
