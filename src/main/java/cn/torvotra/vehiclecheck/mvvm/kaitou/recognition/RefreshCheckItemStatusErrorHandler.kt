/*
 * Error consumer that ignores every Throwable, giving a subscription an error callback that does
 * nothing.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.recognition

import io.reactivex.functions.Consumer

internal object RefreshCheckItemStatusErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {

    }

}
