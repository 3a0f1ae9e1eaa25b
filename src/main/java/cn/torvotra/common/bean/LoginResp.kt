/*
 * Holds the data of a successful password or SMS login: the token that is saved and sent on
 * every later request.
 */
package cn.torvotra.common.bean

data class LoginResp(
    var id_token: String
)
