/*
 * Turns a failure callback into flow emissions. A RioErrorResponse is rebuilt as a RioResponse
 * with its headers, its code and its raw body parsed as BaseOutput, then sent as Resource.Fail on
 * producerScope; other errors go to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class CraftgateOrderErrorListener(
    private val producerScope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any>
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val rioResponse = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(BaseOutput::class.java, e.rawBody)
                )
                producerScope.trySend(Resource.Fail(rioResponse))
            } catch (exception: Exception) {
                // Parsing the raw body can throw, and such failures are reported on errorScope
                // instead of producerScope.
                ResponseHelper.sendExceptionError(exception, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
