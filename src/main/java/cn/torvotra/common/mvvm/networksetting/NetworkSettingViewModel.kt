/*
 * Empty view model; the settings activity does all its own work.
 */
package cn.torvotra.common.mvvm.networksetting

import android.app.Application
import com.zensalin.libcore.mvvm.BaseViewModel

class NetworkSettingViewModel(val app: Application) : BaseViewModel(app) {
}
