/*
 * Turns a failed non-member token call into channel output. A RioErrorResponse keeps its headers
 * and status code, and its raw body is parsed as NonMemberTokenOutput and sent to scope as
 * Resource.Fail. If parsing throws, that exception goes to scope1 instead. Any other throwable,
 * including null, is passed to scope1 through the helper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.NonMemberTokenOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class NonMemberTokenExceptionCallback(
    private val scope: ProducerScope<Resource<RioResponse<NonMemberTokenOutput>>>,
    private val scope1: ProducerScope<*>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                val resourceResponse = RioResponse(
                    throwable.headers,
                    throwable.code,
                    NonMemberTokenOutput::class.java.parseResponse<NonMemberTokenOutput>(throwable.rawBody)
                )
                // trySend does not suspend, so if the channel is closed or full the failure is
                // dropped.
                scope.trySend(Resource.Fail(resourceResponse))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, scope1)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, scope1)
        }
    }
}
