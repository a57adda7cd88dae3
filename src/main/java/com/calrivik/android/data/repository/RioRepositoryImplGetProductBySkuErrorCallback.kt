/*
 * Turns a failed product-by-SKU call into a value on one of two producer channels. A
 * RioErrorResponse whose raw body parses as GetProductBySkuOutput becomes a Resource.Fail on
 * resultScope. A parse exception, or any other or null throwable, goes to ResponseHelper with
 * errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetProductBySkuOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class RioRepositoryImplGetProductBySkuErrorCallback(
    private val resultScope: ProducerScope<Resource<RioResponse<GetProductBySkuOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetProductBySkuOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        if (p1 is RioErrorResponse) {
            try {
                // Parsing sits inside the try, so an unreadable error body is reported through
                // errorScope rather than thrown.
                val response = RioResponse(p1.headers, p1.code, parseResponse(GetProductBySkuOutput::class.java, p1.rawBody))
                resultScope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            // A null p1 also takes this branch.
            ResponseHelper.sendThrowableError(p1, errorScope)
        }
    }
}
