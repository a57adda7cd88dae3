/*
 * Turns a failure of the list-orders call into items on flow channels: a RioErrorResponse is
 * parsed and sent to scope as Resource.Fail, while parse errors and every other throwable go to
 * errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.OnlineListOrdersResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Error handler for the online list orders call; sends a failed resource or the error to the flow.
 */
internal class OnlineListOrdersErrorCallback(
    private val scope: ProducerScope<Resource<RioResponse<OnlineListOrdersResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<OnlineListOrdersResponse>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // A null e fails the type check and is handled by the else branch.
        when (e) {
            is RioErrorResponse -> try {
                val data: OnlineListOrdersResponse? =
                    parseResponse(OnlineListOrdersResponse::class.java, e.rawBody)
                // trySend does not suspend; if the channel cannot take the item, it is dropped
                // without an exception.
                scope.trySend(
                    Resource.Fail(RioResponse(e.headers, e.code, data))
                )
            } catch (e1: Exception) {
                ResponseHelper.sendExceptionError(e1, errorScope)
            }
            else -> ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
