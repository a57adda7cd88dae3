/*
 * Routes a failure throwable to one of two channels. A RioErrorResponse has its raw body parsed as
 * CommitPaymentOutput and is sent on dataScope as Resource.Fail, together with its headers and
 * code. Parse errors, and any other throwable including null, go to errorScope through
 * ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.CommitPaymentOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class CommitPaymentFailureHandler(
    private val dataScope: ProducerScope<Resource<RioResponse<CommitPaymentOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<CommitPaymentOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        when (e) {
            is RioErrorResponse -> try {
                val body = parseResponse(CommitPaymentOutput::class.java, e.rawBody)
                // trySend does not suspend, and its result is not checked.
                dataScope.trySend(Resource.Fail(RioResponse(e.headers, e.code, body)))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }

            else -> ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
