/*
 * Turns a failure callback's throwable into a value on one of two producer scopes. Only a
 * RioErrorResponse whose raw body parses goes to the first scope, as a failed resource; everything
 * else goes to the second through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetPromotionsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class PromotionsErrorListener(
    private val scope: ProducerScope<Resource<RioResponse<GetPromotionsOutput>>>,
    private val scope2: ProducerScope<Resource<RioResponse<GetPromotionsOutput>>>
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            // Parse the raw error body as the expected output and deliver it as a failed resource
            try {
                val response = RioResponse(e.headers, e.code, parseResponse(GetPromotionsOutput::class.java, e.rawBody))
                // trySend does not suspend, and its result is ignored, so the value is dropped if
                // the channel is closed or full.
                scope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, scope2)
            }
        } else {
            ResponseHelper.sendThrowableError(e, scope2)
        }
    }
}
