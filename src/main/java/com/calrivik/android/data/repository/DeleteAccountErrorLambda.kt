/*
 * Turns a failure into a Resource sent on a producer scope. A RioErrorResponse is rebuilt as a
 * RioResponse from its headers, code and raw body parsed as BaseOutput, then sent as Resource.Fail
 * on scope. If parsing fails, or if the throwable is of any other kind, including null, the error
 * goes to errorScope through ResponseHelper instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class DeleteAccountErrorLambda(
    private val scope: ProducerScope<Resource<RioResponse<BaseOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<BaseOutput>>>,
) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        if (error is RioErrorResponse) {
            try {
                val rioResponse: RioResponse<BaseOutput> =
                    RioResponse<BaseOutput>(
                        error.headers,
                        error.code,
                        parseResponse<BaseOutput>(BaseOutput::class.java, error.rawBody)
                    )
                // trySend does not suspend, and its result is not checked, so nothing is reported
                // if the channel is full or closed.
                scope.trySend(Resource.Fail(rioResponse))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(error, errorScope)
        }
    }
}
