/*
 * Handles getTree failures as a (Throwable?) callback. A RioErrorResponse has its raw body parsed
 * into GetTreeOutput and is sent to scope as Resource.Fail with headers and code. If parsing
 * throws, the exception goes to scope1 instead. Any other throwable, null included, goes to scope1
 * through sendThrowableError.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetTreeOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

private class RioRepositoryImplGetTreeCallError(
    private val scope: ProducerScope<Resource<RioResponse<GetTreeOutput>>>,
    private val scope1: ProducerScope<Resource<RioResponse<GetTreeOutput>>>
) : (Throwable?) -> kotlin.Unit {
    override fun invoke(it: Throwable?) {
        if (it is RioErrorResponse) {
            try {
                var parsed =
                    RioResponse(it.headers, it.code, parseResponse(GetTreeOutput::class.java, it.rawBody))
                // trySend does not suspend; on a closed channel it returns a failed result rather
                // than throwing.
                scope.trySend(element = Resource.Fail(parsed))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, scope1)
            }
        } else {
            ResponseHelper.sendThrowableError(it, scope1)
        }
    }
}
