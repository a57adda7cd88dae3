/*
 * Turns a failed upsert-address call into a channel message: a server error response is parsed and
 * sent to scope as Resource.Fail, and anything else goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UpsertAddressOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class UpsertAddressErrorHandler(
    private val scope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>
) : ((Throwable?) -> Unit) {

    override fun invoke(e: Throwable?) {
        // Only a RioErrorResponse carries headers, a status code and a raw body that can be parsed
        // into UpsertAddressOutput.
        if (e is RioErrorResponse) {
            try {
                val parsed: UpsertAddressOutput? = parseResponse(UpsertAddressOutput::class.java, e.rawBody)
                val normalized = RioResponse(e.headers, e.code, parsed)
                scope.trySend(Resource.Fail(normalized))
            } catch (ex: Exception) {
                // If parsing, wrapping or sending throws, the exception goes to errorScope instead
                // of scope.
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
