/*
 * Selectable list item for data binding.
 */
package cn.torvotra.vehiclecheck.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class TellConfigBean(
    val id:String,
    val name:String,
    val detail:String
): BaseObservable() {
    @Bindable
    var isSelect:Boolean = false
    set(value) {
        field = value
        // notifyChange refreshes every bound property of this object, not only isSelect.
        notifyChange()
    }
}
