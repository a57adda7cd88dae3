/*
 * Wraps a successful products-by-category response, keeping its headers, status code and typed
 * body, and passes it with the producer scope to the helper that sends success results.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetProductsByCategoryOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class ProductByCategoryCallSuccess(
    private val producerScope: ProducerScope<Any?>,
) : (RioCloudSuccessResponse<GetProductsByCategoryOutput>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<GetProductsByCategoryOutput>) {
        // The body is passed on as received, with no null check here.
        ResponseHelper.sendSuccess(
            RioResponse(
                res.headers,
                res.code,
                res.body,
            ),
            producerScope,
        )
    }
}
