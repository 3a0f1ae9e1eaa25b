/*
 * Two calls to one external absolute endpoint that bypass the base URL and return raw Gson JSON
 * trees instead of BaseBean wrappers.
 */
package cn.torvotra.vehiclecheck.apis;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface VideoRecordUploadApis {
    @POST("https://video.example/screen/EvacuationDistrict/videoApi")
    Observable<JsonElement> submitVideoInfo(@Body JsonObject body);

    /**
     * Same endpoint as the POST; only the HTTP method differs.
     */
    @GET("https://video.example/screen/EvacuationDistrict/videoApi")
    Observable<JsonElement> getAddressList();
}
