/*
 * Immutable key and nullable value pair, with a textRedColor flag defaulting to false.
 */
package cn.torvotra.vehiclecheck.bean

class DeviceAttrPair(val key: String, val value: String?, val textRedColor: Boolean = false)
