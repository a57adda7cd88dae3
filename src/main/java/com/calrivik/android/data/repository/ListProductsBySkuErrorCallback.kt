/*
 * Turns an error from the call into Resource values on the flow's channels. A RioErrorResponse
 * becomes a Fail with its headers, code and parsed body, and any other throwable goes to the error
 * scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ListProductsBySkuListOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/** listProductsBySku('error') callback'i – non-suspend, gelen (Throwable?) hatayı kanala iletir. */
internal class ListProductsBySkuErrorCallback(
    private val producerScope: ProducerScope<Resource<RioResponse<ListProductsBySkuListOutput?>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<ListProductsBySkuListOutput?>>>,
) : Function1<Throwable?, Unit> {
    override fun invoke(error: Throwable?) {
        if (error is RioErrorResponse) {
            try {
                // The raw error body is parsed with the list output type. If parsing fails, the
                // exception is sent to errorScope.
                val parsedBody = parseResponse(
                    ListProductsBySkuListOutput::class.java,
                    error.rawBody
                )
                val response = RioResponse(error.headers, error.code, parsedBody)
                // trySend is used because invoke is not a suspend function.
                producerScope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            // A null error or any other throwable, such as a token or network failure, goes to the
            // error scope.
            ResponseHelper.sendThrowableError(error, errorScope)
        }
    }
}
