/*
 * Error callback for the product-detail call. A RioErrorResponse is turned into a RioResponse
 * whose body is parsed as Product and sent to scope wrapped in Resource.Fail. Parse failures and
 * all other throwables are handed to the shared helper together with errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.Product
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class ProductDetailErrorHandler2(
    private val scope: ProducerScope<Resource<RioResponse<Product>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<Product>>>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            // Rio errors carry a raw body that is parsed into a failed resource
            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(Product::class.java, e.rawBody)
                )
                // trySend does not suspend, which this plain function callback needs.
                scope.trySend(Resource.Fail(response))
            } catch (exception: Exception) {
                // Only an Exception thrown while building or sending the failure reaches this
                // line, so the parse error is reported on errorScope in place of a Fail item.
                ResponseHelper.sendExceptionError(exception, errorScope)
            }
        } else {
            // Null throwables also go this way, because the is check fails for null.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
