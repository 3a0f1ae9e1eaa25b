/*
 * Combines two boolean results into one that is true only when both are true, so true with false
 * gives false.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.recognition

import io.reactivex.functions.BiFunction

internal object RefreshCheckItemStatusCombiner : BiFunction<Boolean, Boolean, Boolean> {
    override fun apply(t1: Boolean, t2: Boolean): Boolean {
        return t1 && t2
    }

}
