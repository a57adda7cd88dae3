/*
 * Acts as the success callback: the headers, code and body of a successful cloud response are
 * wrapped in a RioResponse and passed to ResponseHelper.sendSuccess with the scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.ProductDetailResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * As a function type, an instance can be passed wherever the success lambda is expected.
 */
class RioCloudSuccessHandler(private val scope: ProducerScope<Resource<ProductDetailResponse>>) :
    (RioCloudSuccessResponse<ProductDetailResponse>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<ProductDetailResponse>) {
        ResponseHelper.sendSuccess(
            RioResponse(res.headers, res.code, res.body),
            scope
        )
    }
}
