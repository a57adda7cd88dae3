// Part of the stand-in for the Rio SDK (com.selradex.rio), which no registry serves: its HTTP connection to the cloud.
package com.selradex.rio.service.cloud

import com.calrivik.android.common.util.backendUrl
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.selradex.rio.RioLogger
import com.selradex.rio.service.RioNetworkConfig
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * The connection of one Rio project: every request is a JSON POST to `https://<domain>/<project>/<path>`
 * (through [backendUrl], so the `backend.url` setting points it at the stub server).
 */
internal class RioTransport(projectId: String, config: RioNetworkConfig) {
    private val plainGson = Gson()
    val baseUrl: String =
        backendUrl("https://" + (config.customDomain ?: "$projectId.rio.example") + "/") + projectId + "/"

    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .apply {
            if (config.sslPinningEnabled && config.sslPins.isNotEmpty()) {
                val pinner = CertificatePinner.Builder()
                config.sslPins.forEach { (host, pin) -> pinner.add(host, pin) }
                certificatePinner(pinner.build())
            }
        }
        .build()

    /** Sends [payload] to [path] with the given headers and gives back the answer with its body read. */
    fun post(path: String, payload: JsonObject, headers: Map<String, String>): Response<okhttp3.ResponseBody> {
        val request = Request.Builder()
            .url(baseUrl + path)
            .apply { headers.forEach { (k, v) -> header(k, v) } }
            .post(plainGson.toJson(payload).toRequestBody(JSON))
            .build()
        RioLogger.log("Rio request ${request.url}")
        client.newCall(request).execute().use { raw ->
            val mediaType = raw.body?.contentType() ?: JSON
            val bytes = raw.body?.bytes() ?: ByteArray(0)
            val stripped = raw.newBuilder().body(null).build()
            return if (raw.isSuccessful) {
                Response.success(bytes.toResponseBody(mediaType), stripped)
            } else {
                Response.error(bytes.toResponseBody(mediaType), stripped)
            }
        }
    }

    fun toJsonTree(value: Any?) = plainGson.toJsonTree(value)

    companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
