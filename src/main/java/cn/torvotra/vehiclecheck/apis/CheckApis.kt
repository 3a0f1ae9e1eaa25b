/*
 * Declares Retrofit suspend endpoints that check a flag, log in with a JSON body and fetch account
 * info, each reply wrapped in BaseBean.
 */
package cn.torvotra.vehiclecheck.apis

import cn.torvotra.common.bean.AppAccountInfo
import cn.torvotra.common.bean.LoginResp
import com.google.gson.JsonObject
import com.zensalin.libcore.bean.BaseBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface CheckApis {
    @GET(value = "iov/api/user/getIfKt")
    suspend fun checkToKt(): BaseBean<Boolean>

    /**
     * The header marks the raw JsonObject body as JSON for the login post.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("sso/app/login")
    suspend fun login(@Body params:JsonObject):BaseBean<LoginResp>

    @GET(value = "sso/sys/userinfo")
    suspend fun getUserInfo():BaseBean<AppAccountInfo>
}
