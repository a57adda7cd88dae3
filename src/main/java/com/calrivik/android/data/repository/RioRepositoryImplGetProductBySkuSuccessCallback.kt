/*
 * Wraps a successful product-by-SKU reply in a RioResponse and passes it, with its channel, to
 * ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetProductBySkuOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class RioRepositoryImplGetProductBySkuSuccessCallback(
    private val scope: ProducerScope<Resource<RioResponse<GetProductBySkuOutput>>>
) : (RioCloudSuccessResponse<GetProductBySkuOutput>) -> Unit {
    override fun invoke(p1: RioCloudSuccessResponse<GetProductBySkuOutput>) {
        // Headers, status code and the already-parsed body are copied across as they are, with no
        // parsing done here.
        ResponseHelper.sendSuccess(RioResponse(p1.headers, p1.code, p1.body), scope)
    }
}
