/*
 * Turns a failed promotions call into a value on a producer channel. A RioErrorResponse keeps its
 * headers and status code, and its raw body is parsed as GetPromotionsOutput. Any other throwable,
 * null included, goes to ResponseHelper on the error scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetPromotionsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

// Sends a Rio error response as a failed resource, other errors through the helper
class PromotionsErrorCallback(
    private val resourceScope: ProducerScope<Resource<RioResponse<GetPromotionsOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetPromotionsOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // The smart cast after the is check gives access to the headers, code and rawBody fields.
        if (e is RioErrorResponse) {
            try {
                // trySend does not suspend, so this works from a plain callback. The try mainly
                // covers parseResponse failing on the raw body.
                resourceScope.trySend(
                    Resource.Fail(
                        RioResponse(
                            e.headers,
                            e.code,
                            parseResponse(GetPromotionsOutput::class.java, e.rawBody)
                        )
                    )
                )
            } catch (exception:Exception) {
                // A parse failure is sent as an exception on the error scope, not as a Fail
                // carrying the response.
                ResponseHelper.sendExceptionError(exception, errorScope)
            }

        }
        else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
