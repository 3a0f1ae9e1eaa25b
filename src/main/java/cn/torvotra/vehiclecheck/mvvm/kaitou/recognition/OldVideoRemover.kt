/*
 * Rx consumer that ignores the integer it receives and deletes every file in dir matched by
 * OldVideoFilter; a null dir or a null listing does nothing.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.recognition

import io.reactivex.functions.Consumer
import java.io.File

internal class OldVideoRemover(private val dir: File?) : Consumer<Int> {
    override fun accept(t: Int) {
        try {
            dir?.listFiles(OldVideoFilter)?.forEach { it.delete() }
        } catch (e: Exception) {
        }
    }
}
