/*
 * Turns a failed clear-basket call into an event on one of two producer channels. Server error
 * responses become Resource.Fail on flowScope, and everything else goes to errorScope through
 * ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ClearBasketOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class ClearBasketErrorHandler(
    private val flowScope: ProducerScope<Resource<RioResponse<ClearBasketOutput>>>,
    private val errorScope: ProducerScope<*>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                // The raw error body is parsed as ClearBasketOutput, so the caller gets the
                // server's payload along with its headers and code; if parsing throws, the catch
                // below reports it instead.
                val response = RioResponse(e.headers, e.code, parseResponse(ClearBasketOutput::class.java, e.rawBody))
                flowScope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
