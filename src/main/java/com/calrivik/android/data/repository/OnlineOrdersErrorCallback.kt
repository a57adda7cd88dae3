package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrdersResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Error callback for the online-orders request. A Rio error has its raw body parsed as
 * [OnlineOrdersResponse] and sent as `Fail` on the flow scope; anything else, or a failure
 * while parsing, is reported on the error scope.
 */
internal class OnlineOrdersErrorCallback(
    private val flowScope: ProducerScope<Resource<RioResponse<OnlineOrdersResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<OnlineOrdersResponse>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Only a RioErrorResponse is turned into Fail; anything else, including a null throwable,
        // goes to the error scope.
        if (e is RioErrorResponse) {
            // A raw body that cannot be parsed as OnlineOrdersResponse is reported on the error
            // scope, not as Fail.
            try {
                val rioResponse = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(OnlineOrdersResponse::class.java, e.rawBody)
                )
                // trySend does not suspend, so it can be called from this plain callback.
                flowScope.trySend(Resource.Fail(rioResponse))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
