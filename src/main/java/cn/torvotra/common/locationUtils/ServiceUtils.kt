/*
 * Checks whether a service whose fully qualified class name is given appears among the running
 * services that ActivityManager reports.
 */
package cn.torvotra.common.locationUtils

import android.app.ActivityManager
import android.content.Context

class ServiceUtils {
    /**
     * 传入服务的全名
     */
    fun isServiceWork(mContext: Context, serviceName: String): Boolean {
        var isWork = false
        val myAM = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val myList = myAM.getRunningServices(Int.MAX_VALUE)
        if (myList.size <= 0) {
            return false
        }
        // Exact string match on the class name; the first hit ends the loop, and an empty list has
        // already returned false.
        for (i in myList.indices) {
            val mName = myList[i].service.className
            if (mName == serviceName) {
                isWork = true
                break
            }
        }
        return isWork
    }
}
