/*
 * A success callback that repackages a cloud success response's headers, code and typed Product
 * body as a RioResponse. It then passes that response and the producer scope to the shared success
 * helper, without parsing anything itself.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.Product
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class ProductDetailSuccessHandler2(
    private val scope: ProducerScope<Resource<Product>>
) : (RioCloudSuccessResponse<Product>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<Product>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
