/*
 * Handles a failed product-detail call. A RioErrorResponse's headers, code and rawBody, parsed as
 * ProductDetailResponse, form a RioResponse that is sent to flowScope as Resource.Fail. A parse
 * exception, or any other throwable or null, goes to ResponseHelper with flowScope1. Both scopes
 * carry Any?.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.ProductDetailResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

import kotlinx.coroutines.channels.ProducerScope

internal class ErrorResponseHandler4(private val flowScope: ProducerScope<Any?>, private val flowScope1: ProducerScope<Any?>): (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                val rioResponse = RioResponse(
                    throwable.headers,
                    throwable.code,
                    parseResponse<ProductDetailResponse>(ProductDetailResponse::class.java, throwable.rawBody)
                )
                flowScope.trySend(Resource.Fail(rioResponse))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, flowScope1)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, flowScope1)
        }
    }
}
