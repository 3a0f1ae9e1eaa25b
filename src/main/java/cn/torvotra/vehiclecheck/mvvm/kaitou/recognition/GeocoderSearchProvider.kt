/*
 * Function object that builds an AMap GeocodeSearch bound to the given Application; every
 * invocation creates a new instance and nothing is cached.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.recognition

import android.app.Application
import com.amap.api.services.geocoder.GeocodeSearch

private class GeocoderSearchProvider(private val application: Application) :
    () -> GeocodeSearch {
    override fun invoke(): GeocodeSearch {
        return GeocodeSearch(application)
    }

}
