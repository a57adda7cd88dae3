package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineListOrdersResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Failure handler for list-orders calls. On [RioErrorResponse] the error body is parsed and
 * sent as a [Resource.Fail] together with the headers and code; all other failures follow the
 * sendThrowableError path.
 */
internal class ListOrdersFailureHandler(
    private val scope: ProducerScope<Resource<RioResponse<OnlineListOrdersResponse>>>,
    private val scope1: ProducerScope<Resource<RioResponse<OnlineListOrdersResponse>>>,
) : Function1<Throwable?, Unit> {

    override fun invoke(t: Throwable?) {
        // Only a service error response carries headers, code and a raw body; other throwables
        // have nothing to parse.
        if (t is RioErrorResponse) {
            try {
                val rioErr: RioResponse<OnlineListOrdersResponse> = RioResponse(
                    t.headers,
                    t.code,
                    parseResponse(
                        OnlineListOrdersResponse::class.java,
                        t.rawBody
                    )
                )
                // trySend does not suspend; if the channel can't take the value, it is dropped.
                scope.trySend(Resource.Fail(rioErr))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, scope1)
            }
        } else {
            ResponseHelper.sendThrowableError(t, scope1)
        }
    }
}
