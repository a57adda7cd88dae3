/*
 * Turns a failed call's throwable into a message on one of two channels. A RioErrorResponse is
 * rebuilt as a RioResponse and sent as Resource.Fail on responseScope. Every other throwable,
 * including a failure while rebuilding it, goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineInvoiceUrlsResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends a RioErrorResponse as a failed resource with its parsed body;
 * parse failures and other errors are passed on to the error scope.
 */
internal class CallErrorHandler(
    private val responseScope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            // Building the response and parsing its body both sit inside the try, so a raw body
            // that does not parse as OnlineInvoiceUrlsResponse goes to errorScope instead.
            try {
                val response = RioResponse(
                    throwable.headers,
                    throwable.code,
                    parseResponse(
                        OnlineInvoiceUrlsResponse::class.java,
                        throwable.rawBody
                    )
                )
                // trySend does not suspend, and its returned result is not checked.
                responseScope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            // The throwable may be null here.
            ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
