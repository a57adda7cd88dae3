/*
 * Turns a failed promotions call into a flow item. A RioErrorResponse is parsed into a RioResponse
 * with its headers, code and body and sent as Resource.Fail on the first scope. Any other
 * throwable, or a parse failure, goes to ResponseHelper with the second scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetPromotionsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class PromotionsErrorHandler(
    private val flowScope: ProducerScope<Resource<RioResponse<GetPromotionsOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetPromotionsOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        when (t) {
            is RioErrorResponse -> {
                try {
                    val response = RioResponse(
                        t.headers,
                        t.code,
                        parseResponse(GetPromotionsOutput::class.java, t.rawBody)
                    )
                    // trySend does not suspend; if the channel cannot take the item now, it is
                    // dropped and the result is ignored.
                    flowScope.trySend(Resource.Fail(response))
                } catch (e: Exception) {
                    ResponseHelper.sendExceptionError(e, errorScope)
                }
            }
            else -> ResponseHelper.sendThrowableError(t, errorScope)
        }
    }
}
