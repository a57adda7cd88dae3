/*
 * Adapts an error callback into channel output. A RioErrorResponse becomes a Resource.Fail on
 * producerScope, carrying its headers, code and parsed body. Any other throwable, or a failure
 * while parsing, is passed to ResponseHelper together with errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.ProductDetailResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class ProductDetailErrorHandler(
    private val producerScope: ProducerScope<Resource<RioResponse<ProductDetailResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<ProductDetailResponse>>>,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        when (throwable) {
            is RioErrorResponse -> {
                try {
                    // rawBody is parsed as ProductDetailResponse; a parse exception skips the send
                    // and goes to the catch below.
                    val response = RioResponse(
                        headers = throwable.headers,
                        code = throwable.code,
                        body = parseResponse(
                            ProductDetailResponse::class.java,
                            throwable.rawBody,
                        ),
                    )

                    // trySend returns without suspending, so this can run from a plain,
                    // non-suspending callback.
                    producerScope.trySend(
                        Resource.Fail(response),
                    )
                } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
                    ResponseHelper.sendExceptionError(e, errorScope)
                }
            }
            else -> {
                // This branch also covers null, since the parameter is nullable and null matches
                // no type check.
                ResponseHelper.sendThrowableError(throwable, errorScope)
            }
        }
    }
}
