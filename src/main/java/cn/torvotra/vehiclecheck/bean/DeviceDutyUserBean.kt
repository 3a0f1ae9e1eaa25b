/*
 * Immutable, serializable record of a duty user's id, name and organization.
 */
package cn.torvotra.vehiclecheck.bean

import java.io.Serializable

class DeviceDutyUserBean(val id: String?, val name: String?, val organizationId: String?, val organizationName: String?):Serializable
