/*
 * Checks a requested password change and sends it to the server. updatePassword rejects a new
 * password equal to the old one, or one failing StrUtil.checkLoginPassword, with a toast.
 * Otherwise it posts a JSON body of old and new password through Apis, with the request tied to
 * lifecycleProvider. A progress dialog spans the request. Success wipes stored preferences, closes
 * every activity and opens login; an error only shows the server's message.
 */
package cn.torvotra.common.mvvm.modifypwd

import android.app.Application
import cn.torvotra.common.apis.Apis
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.utils.ActivityUtil
import com.zensalin.libcore.utils.AppPreferencesHelper
import com.zensalin.libcore.utils.StrUtil
import com.zensalin.libcore.utils.ToastUtil
import io.reactivex.disposables.Disposable

class ModifyPwdViewModel(app: Application) : BaseViewModel(app) {

    private val apis: Apis = RetrofitUtil.getCommonRetrofit().create(Apis::class.java)

    fun updatePassword(oldPwd: String, newPwd: String) {
        // Exact string comparison, so a password differing only in letter case counts as changed.
        if (oldPwd == newPwd) {
            ToastUtil.show("新密码不能与旧密码相同")
            return
        }

        // The toast states the required length range and character classes checked by StrUtil.
        if (!StrUtil.checkLoginPassword(newPwd)) {
            ToastUtil.show("密码必须为6-16位且包含大小写字母、数字")
            return
        }

        val jsonObject = JsonObject()
        jsonObject.addProperty("oldPassword", oldPwd)
        jsonObject.addProperty("newPassword", newPwd)

        RxResultHelper.getHttpObservable(
            lifecycleProvider,
            apis.updatePassword(jsonObject)
        ).subscribe(object : RxResultSubscriber<Any>() {
            override fun start(d: Disposable?) {
                showDialog()
            }

            override fun success(t: BaseBean<Any>?) {
                dismissDialog()
                ToastUtil.show(t?.message)
                // The session is cleared after a successful change, so the user must sign in again
                // with the new password.
                AppPreferencesHelper.getInstance(application).removeAll()

                ActivityUtil.getInstance().clearAllActivity()
                ARouter.getInstance()
                    .build("/login/user/login")
                    .navigation()
            }

            // The dialog is dismissed on both paths, so it does not stay up after the request
            // ends.
            override fun error(code: Int, msg: String?) {
                dismissDialog()
                ToastUtil.show(msg)
            }
        })
    }
}
