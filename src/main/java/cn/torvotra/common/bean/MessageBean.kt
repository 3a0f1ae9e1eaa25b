/*
 * Holds one message's fields, with a LiveData checked flag, and derives its read state from isRead
 * and its display date from createTime.
 */
package cn.torvotra.common.bean

import androidx.lifecycle.MutableLiveData
import com.zensalin.libcore.utils.DateUtil

class MessageBean()
{
    var createTime: String? = null
    var isRead: Int = 0//是否已读 1已读
    private var isReadBool: Boolean = false //是否已读
    fun setReadBool(readBool:Boolean){
        isReadBool=readBool
    }
    /**
     * Reads isRead, not the field that setReadBool sets, so the result is true only when isRead is
     * 1.
     */
    fun isReadBool():Boolean{
        return isRead ==1
    }
    var checked:MutableLiveData<Boolean> = MutableLiveData(false)
    var detail: String? = null
    var icon: String? = null
    var id: String? = null
    var path: String? = null
    var title: String? = null
    var type: Int? = null

    private var dateTime:String?=null
    fun setDateTime(dateTime: String?){
        this.dateTime=dateTime
    }
    // 始终由createTime格式化得到
    fun getDateTime():String?{
        // Parses createTime with DateUtil.getDate, then passes it to formatDateStr2Desc with the
        // pattern yyyy-MM-dd and the flag true.
        return   DateUtil.formatDateStr2Desc(DateUtil.getDate(createTime),"yyyy-MM-dd",true)
    }
}
