/*
 * Sends a failed call's outcome to a producer channel. A RioErrorResponse has its raw body parsed
 * as CheckPlusPointBalanceOutput and sent through scope as a Fail resource, keeping its headers
 * and status code. Parse failures and all other throwables go to ResponseHelper with scope1
 * instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CheckPlusPointBalanceOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class CheckPlusPointBalanceErrorCallback(
    private val scope: ProducerScope<Any?>,
    private val scope1: ProducerScope<Any?>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            // The error body is parsed as the expected output and sent as a failed resource
            try {
                val data = parseResponse(CheckPlusPointBalanceOutput::class.java, e.rawBody)
                scope.trySend(Resource.Fail(RioResponse(e.headers, e.code, data)))
            } catch (e2: Exception) {
                ResponseHelper.sendExceptionError(e2, scope1)
            }
        } else {
            // A null e also lands here, because null never passes the RioErrorResponse check.
            ResponseHelper.sendThrowableError(e, scope1)
        }
    }
}
