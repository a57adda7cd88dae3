/*
 * Handles product-detail errors with a guard clause. A non-Rio throwable, null included, goes to
 * the helper with errorScope and the method returns early. A Rio error has its raw body parsed as
 * Product and is sent to scope as Resource.Fail.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.Product
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class ProductDetailErrorHandler3(
    private val scope: ProducerScope<Resource<RioResponse<Product>>>,
    private val errorScope: ProducerScope<Nothing>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // Any value that is not a RioErrorResponse exits here, so the code below can use throwable
        // as a RioErrorResponse.
        if (throwable !is RioErrorResponse) {
            ResponseHelper.sendThrowableError(throwable, errorScope)
            return
        }

        try {
            val response = RioResponse(
                throwable.headers,
                throwable.code,
                parseResponse(Product::class.java, throwable.rawBody)
            )
            scope.trySend(Resource.Fail(response))
        } catch (e: Exception) {
            // A failure while parsing or sending is reported on errorScope in place of a Fail
            // item.
            ResponseHelper.sendExceptionError(e, errorScope)
        }
    }
}
