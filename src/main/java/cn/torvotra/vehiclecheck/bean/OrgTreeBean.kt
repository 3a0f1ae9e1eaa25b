/*
 * Node of the organization tree: id and display label of a unit, with its child units (null for
 * a leaf). The duty-user screen starts from the account's own unit and picks another from the tree.
 */
package cn.torvotra.vehiclecheck.bean

import java.io.Serializable

class OrgTreeBean : Serializable {
    var id: String? = null
    // 组织机构名称
    var label: String? = null
    var children: List<OrgTreeBean>? = null
}
