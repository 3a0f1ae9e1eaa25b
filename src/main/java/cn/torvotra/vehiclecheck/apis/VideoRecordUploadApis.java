/*
 * Two calls to one external endpoint (on RetrofitUtil.getVideoRetrofit(), whose base is
 * AppConfig.videoApiUrl()) that return raw Gson JSON trees instead of BaseBean wrappers.
 */
package cn.torvotra.vehiclecheck.apis;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface VideoRecordUploadApis {
    @POST("screen/EvacuationDistrict/videoApi")
    Observable<JsonElement> submitVideoInfo(@Body JsonObject body);

    /**
     * Same endpoint as the POST; only the HTTP method differs.
     */
    @GET("screen/EvacuationDistrict/videoApi")
    Observable<JsonElement> getAddressList();
}
