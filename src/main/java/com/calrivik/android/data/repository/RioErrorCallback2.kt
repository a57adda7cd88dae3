/*
 * Turns a failed Rio call's Throwable into a flow event for an online order return image upload. A
 * RioErrorResponse is parsed and sent as Resource.Fail on flowScope. A parse failure, or any other
 * throwable including null, goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnUploadImageResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class RioErrorCallback2(
    private val flowScope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                // The raw error body is parsed as OnlineOrderReturnUploadImageResponse, so the
                // Fail carries the server's own error payload together with its headers and code.
                flowScope.trySend(
                    Resource.Fail(
                        RioResponse(
                            e.headers,
                            e.code,
                            parseResponse(
                                OnlineOrderReturnUploadImageResponse::class.java,
                                e.rawBody
                            )
                        )
                    )
                )
            } catch (parseException: Exception) {
                // Any Exception thrown while parsing or building the Fail lands here, so a
                // malformed body is reported as an error and not as a Fail.
                ResponseHelper.sendExceptionError(parseException, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
