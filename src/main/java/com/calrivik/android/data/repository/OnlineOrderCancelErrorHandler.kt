/*
 * Sorts a reported failure onto one of two producer scopes. A RioErrorResponse has its raw body
 * parsed as an OnlineOrderCancelResponse and is sent to the result scope as a Fail together with
 * its headers and code. A parse exception, or any other throwable including null, goes to the
 * error scope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCancelResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class OnlineOrderCancelErrorHandler(
    private val resultScope: ProducerScope<Resource<RioResponse<OnlineOrderCancelResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<OnlineOrderCancelResponse>>>
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        when (it) {
            is RioErrorResponse -> {
                try {
                    val res =
                        parseResponse(
                            OnlineOrderCancelResponse::class.java,
                            it.rawBody
                        ).let { parsedBody ->
                            RioResponse(it.headers, it.code, parsedBody)
                        }
                    // trySend does not suspend, and its result is ignored, so a closed or full
                    // channel silently drops this Fail.
                    resultScope.trySend(Resource.Fail(res))
                } catch (e: Exception) {
                    ResponseHelper.sendExceptionError(e, errorScope)
                }
            }

            else -> {
                ResponseHelper.sendThrowableError(it, errorScope)
            }
        }
    }
}
