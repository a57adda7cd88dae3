/*
 * Reports a failed products-by-category call on producer channels. An error response has its raw
 * body parsed and is sent as a failure to the first scope. Parse exceptions and any other
 * throwable go to the second scope through the helper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetProductsByCategoryOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class ProductByCategoryCallFailure(
    private val producerScope: ProducerScope<Any?>,
    private val producerScope1: ProducerScope<Any?>,
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val parsed = parseResponse(
                    GetProductsByCategoryOutput::class.java,
                    e.rawBody,
                )

                val response = RioResponse(
                    e.headers,
                    e.code,
                    parsed,
                )

                producerScope.trySend(Resource.Fail(response))

            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, producerScope1)
            }
        } else {
            // Reached for null as well as for any throwable that is not an error response.
            ResponseHelper.sendThrowableError(e, producerScope1)
        }
    }
}
