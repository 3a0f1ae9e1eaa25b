/*
 * Declares the Retrofit endpoints for login, SMS verification, user info, passwords, messages and
 * card binding. Paths are relative to the base URL of the Retrofit instance that creates this
 * interface. Every call returns an RxJava Observable of BaseBean wrapping the payload, and nothing
 * is sent until it is subscribed. POST endpoints take a Gson JsonObject that the caller assembles
 * as the body.
 */
package cn.torvotra.common.apis

import cn.torvotra.common.bean.AppAccountInfo
import cn.torvotra.common.bean.LoginResp
import cn.torvotra.common.bean.MessageBean
import cn.torvotra.common.bean.WorkerInfoBean

import com.google.gson.JsonObject
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.bean.BasePageBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface Apis {

    /**
     * "." resolves to the base URL itself, with lat and lng appended as query strings.
     */
    @GET(".")
    fun postLocation(@Query("lat") lat: String,@Query("lng") lng: String): Observable<BaseBean<Any>>

    /**
     * Only login sets this header explicitly.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("sso/app/loginTokenEncrypt")
    fun login(@Body json: JsonObject): Observable<BaseBean<LoginResp>>

    @POST("sso/app/sendSms")
    fun sendSMSCode(@Body json: JsonObject): Observable<BaseBean<String>>

    @POST("sso/app/phone")
    fun verificationSMSCode(@Body json: JsonObject): Observable<BaseBean<LoginResp>>

    @GET("sso/sys/userinfo")
    fun getUserInfo(): Observable<BaseBean<AppAccountInfo>>

    @GET("sso/sys/user/pswHard")
    fun needModifyPassWord(): Observable<BaseBean<Boolean>>

    @POST("sso/sys/user/modifyPassword")
    fun updatePassword(@Body json: JsonObject): Observable<BaseBean<Any>>

    @GET("sso/send/notReadList")
    fun getUnreadMessageCount(): Observable<BaseBean<Int>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null omits pageNumber
     * or pageSize from the URL.
     */
    @GET("sso/send/list")
    fun getMessageList(
        @Query("pageNumber") pageNumber: Int?,
        @Query("pageSize") pageSize: Int?
    ): Observable<BaseBean<BasePageBean<MessageBean>>>

    /**
     * Retrofit rejects a null path value with an exception when the request is built;
     * getUserInfoById behaves the same way.
     */
    @GET("sso/send/read/{id}")
    fun setMessageReaded(@Path("id") id: String?): Observable<BaseBean<Any>>

    @GET("sso/send/readList")
    fun setAllMessageReaded(): Observable<BaseBean<Any>>

    @POST("sso/send/deleteMsg")
    fun deleteMessage(@Body json: JsonObject): Observable<BaseBean<Any>>

    @GET("iov/api/user/getIfKt")
    fun checkToKt(): Observable<BaseBean<Boolean>>

    @GET("sso/api/user/userInfoByIdCard")
    fun getWorkInfo(): Observable<BaseBean<WorkerInfoBean>>

    @POST("sso/driverApi/registerSnCard")
    fun bindUserCard(@Body json: JsonObject): Observable<BaseBean<Any>>

    @GET("sso/driverApi/driveById/{id}")
    fun getUserInfoById(@Path("id") id: String?): Observable<BaseBean<AppAccountInfo>>
}
