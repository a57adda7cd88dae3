/*
 * Error callback that parses a RioErrorResponse body as FAQOutputDto and sends it on dataScope as
 * Resource.Fail. Parse failures go to errorScope via ResponseHelper, and so does every other
 * throwable, null included.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.FAQOutputDto
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Both scopes accept Any?, so the compiler does not check element types here.
 */
class FaqErrorHandler4(
    private val dataScope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>,
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        when (e) {
            is RioErrorResponse -> {
                try {
                    val rawBody = e.rawBody

                    val body = parseResponse(FAQOutputDto::class.java, rawBody)
                    val response = RioResponse(e.headers, e.code, body)

                    dataScope.trySend(Resource.Fail(response))
                } catch (e: Exception) {
                    // This e is the caught exception, shadowing the RioErrorResponse above.
                    ResponseHelper.sendExceptionError(e, errorScope)
                }
            }

            else -> {
                ResponseHelper.sendThrowableError(e, errorScope)
            }
        }
    }
}
