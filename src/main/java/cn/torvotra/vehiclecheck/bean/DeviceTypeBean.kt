/*
 * Device type whose toString gives its name, or an empty string when the name is null.
 */
package cn.torvotra.vehiclecheck.bean

class DeviceTypeBean(val id: String?, val name: String?, val checkConfig: String?) {
    override fun toString(): String {
        return name ?: ""
    }
}
