/*
 * Adapts a success callback into channel output by copying headers, code and body into a
 * RioResponse and handing it, with producerScope, to ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.ProductDetailResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class ProductDetailSuccessHandler(
    private val producerScope: ProducerScope<Resource<RioResponse<ProductDetailResponse>>>,
) : (RioCloudSuccessResponse<ProductDetailResponse>) -> Unit {
    /**
     * The body is passed through already parsed; no conversion or null check happens here.
     */
    override fun invoke(res: RioCloudSuccessResponse<ProductDetailResponse>) {
        ResponseHelper.sendSuccess(
            RioResponse(
                headers = res.headers,
                code = res.code,
                body = res.body,
            ),
            producerScope,
        )
    }
}
