/*
 * Routes a failure to one of two producer scopes: a RioErrorResponse becomes a failed RioResponse
 * of GetProductBySkuOutput on flowScope, while any other throwable, null included, goes through
 * ResponseHelper to errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetProductBySkuOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class ErrorForwarder(
    private val flowScope: ProducerScope<Resource<RioResponse<GetProductBySkuOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetProductBySkuOutput>>>
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                // Keeps the error's headers and code and parses its raw body; if building this
                // throws, that exception goes to errorScope instead.
                val response = RioResponse(throwable.headers, throwable.code, parseResponse(GetProductBySkuOutput::class.java, throwable.rawBody))
                // trySend does not suspend, and its result is ignored here.
                flowScope.trySend(Resource.Fail(response))
            } catch (error: Exception) {
                ResponseHelper.sendExceptionError(error, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
