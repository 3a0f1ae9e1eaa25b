/*
 * Holds inform and promise texts, each with an optional voice counterpart that defaults to null.
 */
package cn.torvotra.vehiclecheck.bean

data class KTPromiseInfo(
    val informMessage: String,
    val promiseMessage: String,
    val informVoiceMessage: String? = null,
    val promiseVoiceMessage: String? = null
)
