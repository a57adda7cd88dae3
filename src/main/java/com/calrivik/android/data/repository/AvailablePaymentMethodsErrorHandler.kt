/*
 * Turns a failed call into an item for the result stream. A RioErrorResponse is rebuilt as a
 * RioResponse with its body parsed as PaymentOptionsOutput and sent to resultScope as
 * Resource.Fail. Any other throwable, or an exception while parsing that body, goes to errorScope
 * through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.PaymentOptionsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class AvailablePaymentMethodsErrorHandler(
    private val resultScope: ProducerScope<Resource<RioResponse<PaymentOptionsOutput>>>,
    private val errorScope: ProducerScope<Any?>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(PaymentOptionsOutput::class.java, e.rawBody)
                )
                // trySend does not suspend, and its ChannelResult is not checked, so a closed or
                // full channel drops the item.
                resultScope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
