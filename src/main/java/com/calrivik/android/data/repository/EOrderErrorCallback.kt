/*
 * Converts a failure, given as a nullable Throwable, into an error emission for an online order
 * request. A RioErrorResponse has its raw body parsed as an OnlineOrderResponse and is sent on
 * scope as Resource.Fail, together with its headers and code. Any other throwable, including null,
 * goes to ResponseHelper along with scope1.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.OnlineOrderResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class EOrderErrorCallback(
    private val scope: ProducerScope<Resource<RioResponse<OnlineOrderResponse>>>,
    private val scope1: ProducerScope<Resource<RioResponse<OnlineOrderResponse>>>,
) : ((Throwable?) -> Unit) {

    override fun invoke(e: Throwable?) {
        when (e) {
            is RioErrorResponse -> {
                try {
                    val body = parseResponse<OnlineOrderResponse>(
                        OnlineOrderResponse::class.java,
                        e.rawBody
                    )
                    val response = RioResponse(
                        headers = e.headers,
                        code = e.code,
                        body = body
                    )
                    scope.trySend(Resource.Fail(response))
                } catch (exp: Exception) {
                    ResponseHelper.sendExceptionError(exp, scope1)
                }
            }
            else -> {
                ResponseHelper.sendThrowableError(e, scope1)
            }
        }
    }
}
