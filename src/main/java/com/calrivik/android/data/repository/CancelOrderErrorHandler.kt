/*
 * Turns a failure into an item on the result flows. A RioErrorResponse becomes a Resource.Fail,
 * with its raw body parsed as CancelOrderOutput, and is sent to responseScope. Any other
 * throwable, including null, goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CancelOrderOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

import kotlinx.coroutines.channels.ProducerScope

class CancelOrderErrorHandler(
    private val responseScope: ProducerScope<Resource<RioResponse<CancelOrderOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<CancelOrderOutput>>>,
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                responseScope.trySend(
                    Resource.Fail(
                        RioResponse<CancelOrderOutput>(
                            headers = e.headers,
                            code = e.code,
                            body = parseResponse<CancelOrderOutput>(CancelOrderOutput::class.java, e.rawBody)
                        )
                    )
                )
            } catch (ex: Exception) {
                // If building the Fail item throws, for instance while parsing the raw body, the
                // exception goes to errorScope instead.
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
