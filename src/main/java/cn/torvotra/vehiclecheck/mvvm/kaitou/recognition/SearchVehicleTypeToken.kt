/*
 * Gson TypeToken subclass that keeps the full List<KTVehicle> type available at runtime despite
 * erasure.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.recognition

import cn.torvotra.vehiclecheck.bean.KTVehicle
import com.google.gson.reflect.TypeToken

private class SearchVehicleTypeToken : TypeToken<List<KTVehicle>>()
