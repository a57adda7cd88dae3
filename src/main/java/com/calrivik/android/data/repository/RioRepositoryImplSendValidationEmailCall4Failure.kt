/*
 * Turns a failure into channel messages. A RioErrorResponse has its raw error body parsed as
 * BaseOutput and is sent to scope as Resource.Fail with its headers and code. Parse failures and
 * any other throwable, including null, are handed to ResponseHelper for errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class RioRepositoryImplSendValidationEmailCall4Failure(
    private val scope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val resp = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(BaseOutput::class.java, e.rawBody)
                )
                // trySend does not suspend, so invoke can run from a plain non-suspending
                // callback.
                scope.trySend(Resource.Fail(resp))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
