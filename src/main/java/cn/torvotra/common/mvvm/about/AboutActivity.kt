/*
 * Shows an about screen, reached through the router path, with a version line and a sentence whose
 * two bracketed titles are blue and tappable. init inflates the binding, fills both text views and
 * attaches the two span fields. Each span starts BrowserActivity and passes a fixed page address
 * as the "url" extra.
 */
package cn.torvotra.common.mvvm.about

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.torvotra.common.R
import cn.torvotra.common.databinding.CommonActivityAboutBinding
import cn.torvotra.common.mvvm.broswer.BrowserActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.utils.AppUtil

@Route(path = "/about/index")
class AboutActivity : BaseMVVMActivity<BaseViewModel>() {
    /**
     * Created with the activity, so both spans exist before init attaches them to the text.
     */
    private val clickUserProtocol = object : ClickableSpan() {

        override fun onClick(widget: View) {
            val intent: Intent = Intent(application, BrowserActivity::class.java)
            intent.putExtra("url", "https://sso.portal.example/app/app-agreement.html")
            startActivity(intent)
        }
    }
    private val clickAppPrivacy = object : ClickableSpan() {

        override fun onClick(widget: View) {
            val intent: Intent = Intent(application, BrowserActivity::class.java)
            intent.putExtra("url", "https://sso.portal.example/app/app-privacy.html")
            startActivity(intent)
        }
    }
    private lateinit var dataBinding: CommonActivityAboutBinding
    override fun init(savedInstanceState: Bundle?) {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.common_activity_about)
        dataBinding.lifecycleOwner = this
        dataBinding.topBarLayout.setNavigationOnClickListener { finish() }
        // For example, version name 1.2.0 and version code 15 give "For Android V1.2.0_15".
        dataBinding.tvVersion.text =
            String.format("For Android V%s_%d", AppUtil.getAppVersionName(this), AppUtil.getPackageVersionCode(this))

        // Span ranges are character offsets into this exact string. Offsets 0 until 6 cover 《用户协议》
        // with its brackets, 和 sits at 6, and 7 until 13 cover 《隐私政策》. Changing the text means
        // changing all four ranges.
        val span = SpannableString("《用户协议》和《隐私政策》")
        span.setSpan(ForegroundColorSpan(Color.BLUE), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)// 设置前景色为蓝色
        span.setSpan(clickUserProtocol, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(ForegroundColorSpan(Color.BLUE), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)// 设置前景色为蓝色
        span.setSpan(clickAppPrivacy, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        dataBinding.tvUserProtocol.movementMethod = LinkMovementMethod.getInstance()//不设置没有任何响应
        dataBinding.tvUserProtocol.text = span
    }
}
