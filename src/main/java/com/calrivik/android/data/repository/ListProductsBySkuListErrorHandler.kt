/*
 * Turns a failed call's throwable into a result sent on a producer channel. An error response has
 * its raw body parsed and is sent as a Fail resource, with its headers and code, on the first
 * scope. Parse failures and every other throwable, null included, go to the second scope through
 * ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ListProductsBySkuListOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class ListProductsBySkuListErrorHandler(
    private val scope: ProducerScope<Resource<RioResponse<ListProductsBySkuListOutput>>>,
    private val scopeExceptionError: ProducerScope<Resource<RioResponse<ListProductsBySkuListOutput>>>
) :
    (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        when (throwable) {
            is RioErrorResponse -> {
                try {
                    val responseBody: ListProductsBySkuListOutput? =
                        parseResponse(
                            ListProductsBySkuListOutput::class.java,
                            throwable.rawBody
                        )
                    val rioResponse = RioResponse(
                        throwable.headers,
                        throwable.code,
                        responseBody
                    )
                    // trySend does not suspend, and its result is ignored, so the value is
                    // silently dropped if the channel cannot take it.
                    scope.trySend(Resource.Fail(rioResponse))
                } catch (throwable: Exception) {
                    ResponseHelper.sendExceptionError(throwable, scopeExceptionError)
                }
            }

            else -> {
                ResponseHelper.sendThrowableError(throwable, scopeExceptionError)
            }
        }
    }
}
