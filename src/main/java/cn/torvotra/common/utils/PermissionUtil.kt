/*
 * Builds a permission tree from a flat list by linking entries through their parent ids, and reads
 * whether the GPS location provider is switched on.
 */
package cn.torvotra.common.utils

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import cn.torvotra.common.bean.SystemResoures

class PermissionUtil {
    companion object {
        /**
         * 将平铺的权限列表转成树结构
         */
        fun permissionToTree(permissions: List<SystemResoures>): SystemResoures? {
            // The first entry whose permission is "mobile_app" becomes the root; with no such
            // entry, or an empty list, the result is null.
            permissions.forEach { permission ->
                if ("mobile_app" == permission.permission) {
                    return findChildNode(permissions, permission)
                }
            }
            return null
        }

        private fun findChildNode(
            permission: List<SystemResoures>,
            parent: SystemResoures
        ): SystemResoures {
            // Depth-first: each entry whose fkParentId equals parent.id is appended to
            // parent.childNodes and then filled the same way, changing the passed objects in
            // place; for ids 1 (root), 2 under 1 and 3 under 2, entry 1 gets [2] and entry 2 gets
            // [3].
            permission.forEach {
                if (parent.id == it.fkParentId) {
                    parent.apply {
                        if (childNodes == null) {
                            childNodes = ArrayList();
                        }
                        childNodes?.apply {
                            add(it)
                        }
                        findChildNode(permission, it)
                    }
                }
            }
            return parent
        }

        /**
         * 根据系统设置判断GPS是否启用
         */
        fun isGPSEnabled(activity: Activity): Boolean {
            val locationManager: LocationManager =
                activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    }
}
