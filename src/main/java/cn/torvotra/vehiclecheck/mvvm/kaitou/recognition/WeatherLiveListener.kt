/*
 * Receives AMap weather results and stores the live temperature as a float under the "temperature"
 * key in the default MMKV store, while forecast results are ignored.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.recognition

import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.tencent.mmkv.MMKV

internal class WeatherLiveListener : WeatherSearch.OnWeatherSearchListener {
    override fun onWeatherLiveSearched(
        weatherLiveResult: LocalWeatherLiveResult?,
        code: Int
    ) {
        try {
            // Any code other than 1000 leaves the stored value as it was.
            if (code == 1000) {
                if ((weatherLiveResult != null) && (weatherLiveResult.liveResult != null)) {
                    // A temperature string that is not a number makes toFloat throw, and the catch
                    // below drops it, so the previously stored value stays.
                    weatherLiveResult.liveResult.temperature?.toFloat()
                        ?.let {
                            MMKV.defaultMMKV().encode("temperature", it)
                        }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onWeatherForecastSearched(p0: LocalWeatherForecastResult?, p1: Int) {

    }
}
