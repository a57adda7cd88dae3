/*
 * Parses the body text of a successful Retrofit response into the type given by clazz and passes
 * it, with headers, code and raw text, to the optional success callback.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.GetWebHome
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

/**
 * Rio yanıtı başarılı döndüğünde body'yi parse edip success callback'i çağırır.
 */
internal class WebHomeSuccessHandler(
    private val onSuccess: ((RioCloudSuccessResponse<GetWebHome>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String,
) {
    fun handle() {
        // With a callback set, clazz must be non-null or the !! throws, and without a callback
        // nothing is parsed.
        onSuccess?.let { callback ->
            callback.invoke(
                RioCloudSuccessResponse(
                    headers = response.headers(),
                    code    = response.code(),
                    body    = parseResponse(clazz!!, body),
                    rawBody = body,
                )
            )
        }
    }
}
