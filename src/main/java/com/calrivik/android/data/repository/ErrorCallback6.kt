/*
 * Maps a failure of the list-products-by-SKU call onto two channels. Those channels carry nullable
 * Resource elements. A RioErrorResponse becomes a RioResponse whose body is parsed as
 * ListProductsBySkuListOutput, and it is emitted to producerScope as Resource.Fail. Exceptions
 * raised while building it, and every other throwable, are handed to ResponseHelper with
 * failureScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ListProductsBySkuListOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class ErrorCallback6(
    private val producerScope: ProducerScope<Resource<RioResponse<ListProductsBySkuListOutput>>?>,
    private val failureScope: ProducerScope<Resource<RioResponse<ListProductsBySkuListOutput>>?>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            // Try to parse the error body into the expected output; report a parse failure instead
            try {
                val response = RioResponse(
                    e.headers, e.code, parseResponse(
                        ListProductsBySkuListOutput::class.java, e.rawBody
                    )
                )
                producerScope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, failureScope)
            }
        } else {
            // A null e also lands here, because null is never a RioErrorResponse.
            ResponseHelper.sendThrowableError(e, failureScope)
        }
    }
}
