package com.zaltevo.engage.core.network.pushcontent

import android.os.Build
import com.zaltevo.engage.core.EngageApp
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

internal interface PushContentDTO {
    /**
     * Every download sends the fixed android OS header. The dpi and version headers are supplied
     * per call.
     */
    @Headers("cyd-os: android")
    @GET
    fun downloadContent(
        @Url getUrl: String,
        @Header("Authorization") bearer: String,
        @Header("cyd-dpi") dpi: String,
        @Header("cyd-os-version") osVersionHeader: String,
        @Header("cyd-sdk-version") sdkVersionHeader: String
    ): Call<ResponseBody>

    /**
     * Sends the download outcome as a JSON {"code": ...} body to the done URL.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun notifyDownloadedContent(
        @Url doneUrl: String,
        @Header("Authorization") bearer: String,
        @Body payload: NotifyDownloadedPayload
    ): Call<ResponseBody>

    // Fills in the OS and SDK version headers for a content download.
    object DownloadCallFactory {
        // The OS version comes from Build.VERSION.RELEASE and the SDK version from
        // EngageApp.getSdkVersion(), so callers pass only the URL, auth and dpi.
        fun fetchContent(
            restEndpoint: PushContentDTO,
            getUrl: String,
            authHeader: String,
            dpi: String
        ): Call<ResponseBody> = restEndpoint.downloadContent(
            getUrl = getUrl,
            bearer = authHeader,
            dpi = dpi,
            osVersionHeader = Build.VERSION.RELEASE,
            sdkVersionHeader = EngageApp.getSdkVersion()
        )
    }
}
