/*
 * Gson TypeToken subclass that keeps the full List<String> type available at runtime despite
 * erasure.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.recognition

import com.google.gson.reflect.TypeToken

private class CopyHealthInfoTypeToken1 : TypeToken<List<String>>()
