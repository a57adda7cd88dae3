/*
 * Acts as an OkHttp interceptor that copies each outgoing request, appends device and client
 * headers, logs it with Authorization removed, and forwards it down the chain. The reply body is
 * read whole into a string so it can be logged as JSON, and a new body is built from that text
 * before returning. X-Client-Id depends on the shared Session's route environment, so that
 * environment must be set before requests go out.
 */
package com.cyrizo.a101.app.data.remote.service

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.orhanobut.logger.Logger
import java.io.IOException
import java.net.ProtocolException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class InfoInterceptor @Inject constructor(var preferenceHelperImp: PreferenceHelperImp) :
    Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val original_body  = original.body
        val originalHttpUrl = original.url
        val requestBuilder = original.newBuilder()
            .method(original.method, original_body)
        // SUPER_APP gives "superapp"; NORMAL or any other environment gives "hadi".
        val xClientId = if (Session.current.isSuperAppEnvironment ) "superapp" else "hadi"
        // addHeader appends, so a header already on the request keeps its old value alongside the
        // new one.
        val finalRequest = requestBuilder
            .addHeader("appShortVersion", preferenceHelperImp.frameworkVersion)
            .addHeader("phoneBrand", preferenceHelperImp.phoneBrand)
            .addHeader("deviceType", preferenceHelperImp.deviceModel)
            .addHeader("osType", "Android")
            .addHeader("osVersion", preferenceHelperImp.oSVersion)
            .addHeader("X-Client-Id", xClientId)
            .build()

        // The access token is kept out of the log
        val loggedHeaders = finalRequest.headers.newBuilder().removeAll("Authorization").build()
        Logger.i(
            String.format(
                "Sending Request %s on %s %s",
                originalHttpUrl,
                finalRequest.body,
                loggedHeaders
            )
        )
        var finalResponse: Response
        try {
            finalResponse = chain.proceed(finalRequest)
        } catch (p: ProtocolException) {
            // A ProtocolException does not propagate; a bodyless 204 response tied to the original
            // request, without the added headers, is built instead.
            finalResponse =
                Response.Builder().request(original).code(204).protocol(Protocol.HTTP_1_1)
                    .build()
        }

        var stringBody: String? = null
        // The whole body is buffered into memory; an IOException is rethrown to the caller, while
        // other failures are only logged.
        try {
            finalResponse.body?.let {
                stringBody = it.string()
            }
            Logger.json(stringBody)
        } catch (e: IOException) {
            throw e
        } catch (e: Exception) {
            Logger.e("Null response body")
        }
        // The body was consumed for logging, so it is rebuilt from the read text
        return finalResponse.newBuilder()
            .body(
                stringBody.toString().toResponseBody(finalResponse.body?.contentType())
            )
            .build()
    }
}
