/*
 * Adapts an error callback into channel sends: a RioErrorResponse has its raw body parsed into
 * BaseOutput and is sent to scope as Resource.Fail. Parse failures and every other throwable, null
 * included, go to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class RioFailureCallback(
    private val scope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val rioResponse = RioResponse(
                    headers = e.headers,
                    code = e.code,
                    body = parseResponse(BaseOutput::class.java, e.rawBody),
                )
                // trySend does not suspend, so it can be called from this plain callback; its
                // result is not checked.
                scope.trySend(Resource.Fail(rioResponse))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
