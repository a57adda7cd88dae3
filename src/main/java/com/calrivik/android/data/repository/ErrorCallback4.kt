/*
 * Reports a failed online-orders call on coroutine channels. A RioErrorResponse has its raw body
 * parsed as OnlineListOrdersResponse and is sent to flowScope as Resource.Fail, along with its
 * headers and status code. A parse failure, or any other throwable including null, goes to
 * ResponseHelper together with errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineListOrdersResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class ErrorCallback4(
        private val flowScope: ProducerScope<Resource<RioResponse<OnlineListOrdersResponse>>>,
        private val errorScope: ProducerScope<Resource<RioResponse<OnlineListOrdersResponse>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(e.headers, e.code,
                        parseResponse(OnlineListOrdersResponse::class.java, e.rawBody))
                // trySend does not suspend, so this plain callback can emit; on a full or closed
                // channel it returns a failed ChannelResult instead of throwing.
                flowScope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
