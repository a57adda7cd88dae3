package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetHomePageOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Maps the failure path of a Rio service-function call into a [Resource] and
 * forwards it to either [scope] (for typed `RioErrorResponse`) or [errorScope]
 * (otherwise).
 */
internal class ErrorHandler(
    private val scope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>,
) : (Throwable?) -> Unit {
    /**
     * A typed RioErrorResponse goes to scope. Anything else, null included, goes to errorScope.
     */
    override fun invoke(e: Throwable?) {
        when (e) {
            is RioErrorResponse -> try {
                // The error body is parsed as GetHomePageOutput. A parse failure is sent to
                // errorScope instead.
                val err = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(GetHomePageOutput::class.java, e.rawBody)
                )
                scope.trySend(element = Resource.Fail(err))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
            else -> ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
