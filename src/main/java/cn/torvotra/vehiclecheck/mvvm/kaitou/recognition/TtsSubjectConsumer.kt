/*
 * Consumer that speaks each string it receives aloud through TTSHelper, one call per item.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.recognition

import com.zensalin.libcore.utils.TTSHelper
import io.reactivex.functions.Consumer

internal object TtsSubjectConsumer : Consumer<String> {
    override fun accept(t: String) {
        TTSHelper.speakText(t)
    }
}
