/*
 * Turns a failure from the DWH orders call into flow results on two producer scopes. An
 * RioErrorResponse has its raw body parsed as GetDWHOrdersOutput, is wrapped in a RioResponse and
 * a Resource.Fail, and is sent on the result scope. Any other throwable goes to ResponseHelper
 * with the error scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetDWHOrdersOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class GetDWHOrdersErrorCallback(private val trySendScope: ProducerScope<*>, private val errorScope: ProducerScope<*>): (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if(e is RioErrorResponse){
            try {
                val response = RioResponse(e.headers, e.code, parseResponse(GetDWHOrdersOutput::class.java, e.rawBody))
                val failResult = Resource.Fail(response)
                // The scope's element type is not known here, so the fail result goes through an unchecked cast.
                @Suppress("UNCHECKED_CAST")
                val sendScope = trySendScope as ProducerScope<Any?>
                sendScope.trySend(failResult)
            } catch (e: Exception){
                // Any exception while parsing or wrapping the error body goes to the error scope
                // instead of the result scope.
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else{
            // This branch is also taken when e is null, since null is never an RioErrorResponse.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
