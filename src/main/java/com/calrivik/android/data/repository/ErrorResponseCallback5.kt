/*
 * Handles a failed get-products-by-category call. A RioErrorResponse body is parsed as
 * GetProductsByCategoryOutput and sent to flowScope as Resource.Fail, along with its headers and
 * code. Both scopes accept Any. A parse exception, or any non-Rio throwable or null, is passed to
 * ResponseHelper with errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetProductsByCategoryOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class ErrorResponseCallback5(
    private val flowScope: ProducerScope<Any>,
    private val errorScope: ProducerScope<Any>
) :
    (Throwable?) -> Unit {
    override fun invoke(res: Throwable?) {
        // Checking the type first lets the smart cast expose headers, code and rawBody inside the
        // branch.
        if (res is RioErrorResponse) {
            try {
                val response = RioResponse(
                    res.headers,
                    res.code,
                    parseResponse(
                        GetProductsByCategoryOutput::class.java,
                        res.rawBody
                    )
                )

                flowScope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(res, errorScope)
        }
    }
}
