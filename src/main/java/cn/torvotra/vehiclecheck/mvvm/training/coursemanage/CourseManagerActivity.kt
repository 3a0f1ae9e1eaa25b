/*
 * Reached through the router path /train/coursemanager, this screen shows a toolbar whose
 * navigation button closes it and places a CourseManageFragment in fl_content.
 */
package cn.torvotra.vehiclecheck.mvvm.training.coursemanage

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import cn.torvotra.vehiclecheck.R

import com.alibaba.android.arouter.facade.annotation.Route
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import com.zensalin.libcore.mvvm.BaseViewModel

@Route(path = "/train/coursemanager")
class CourseManagerActivity : BaseMVVMActivity<BaseViewModel>() {

    override fun init(savedInstanceState: Bundle?) {
        setContentView(R.layout.train_activity_course_mange)
        val toolBar = findViewById<Toolbar>(R.id.top_bar_layout)
        toolBar.setNavigationOnClickListener { finish() }
        // Commits even if the activity's state has already been saved, at the cost of the
        // transaction being lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, CourseManageFragment())
            .commitAllowingStateLoss()
    }
}
