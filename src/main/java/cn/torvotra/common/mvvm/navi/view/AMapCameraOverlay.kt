/*
 * Marks the traffic cameras the navigation engine reports on the map. Each draw replaces the
 * previous markers with one red marker per camera (its title shows the speed limit when there is
 * one); destroy removes them all.
 */
package cn.torvotra.common.mvvm.navi.view

import android.content.Context
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.navi.model.AMapNaviCameraInfo

class AMapCameraOverlay(private val context: Context) {

    private val markers = mutableListOf<Marker>()

    fun draw(aMap: AMap?, cameraInfos: Array<out AMapNaviCameraInfo>?) {
        removeMarkers()
        if (aMap == null || cameraInfos == null) return
        for (info in cameraInfos) {
            // x is the longitude and y the latitude of the camera.
            val speed = info.cameraSpeed
            val title = if (speed > 0) "电子眼 限速${speed}" else "电子眼"
            val marker = aMap.addMarker(
                MarkerOptions()
                    .position(LatLng(info.y, info.x))
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                    .anchor(0.5f, 1f)
                    .title(title)
            )
            if (marker != null) markers.add(marker)
        }
    }

    fun destroy() {
        removeMarkers()
    }

    private fun removeMarkers() {
        markers.forEach {
            it.remove()
        }
        markers.clear()
    }
}
