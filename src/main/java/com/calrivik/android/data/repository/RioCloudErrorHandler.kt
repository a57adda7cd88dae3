package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.ProductDetailResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class RioCloudErrorHandler(
    private val flowScope: ProducerScope<Resource<RioResponse<ProductDetailResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<ProductDetailResponse>>>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // Only RioErrorResponse carries a raw body worth parsing; any other throwable, including
        // null, goes to errorScope as a generic error.
        if (e is RioErrorResponse) {
            try {
                val response =
                    RioResponse(e.headers, e.code, parseResponse(ProductDetailResponse::class.java, e.rawBody))
                // trySend never suspends and its result is ignored, so a closed or full channel
                // drops this Fail.
                flowScope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError<ProductDetailResponse>(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError<ProductDetailResponse>(e, errorScope)
        }
    }

}
