/*
 * Observable check item holding its text and a normal flag that notifies bound views only when it
 * changes.
 */
package cn.torvotra.vehiclecheck.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

class DeviceInspectingContentBean : BaseObservable(),Serializable {
    var content: String? = null
    private var normal:Boolean=true
    @Bindable
    fun isNormal():Boolean{
        return normal
    }
    fun setNormal(normal:Boolean){
        if(normal != this.normal){
            this.normal =normal
            notifyChange()
        }
    }
    /**
     * Same effect as setNormal, under another name.
     */
    fun setIsNormalExt(normal:Boolean) {
        setNormal(normal)
    }
}
