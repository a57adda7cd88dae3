/*
 * Turns a failure from the cloud call into a value pushed into a producer flow. A RioErrorResponse
 * has its raw body parsed as OnlineInvoiceUrlsResponse and is sent on flowScope as Resource.Fail
 * with the error's headers and code. A parse failure, or any other throwable including null, is
 * handed to ResponseHelper with errorScope instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.OnlineInvoiceUrlsResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class OnlineInvoiceUrlErrorCallback(
    private val flowScope: ProducerScope<Resource<RioResponse<OnlineInvoiceUrlsResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<OnlineInvoiceUrlsResponse>>>,
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val parsed = parseResponse<OnlineInvoiceUrlsResponse>(
                    OnlineInvoiceUrlsResponse::class.java,
                    e.rawBody,
                )
                // trySend does not suspend, so a full or closed channel yields a failed result
                // that is ignored here rather than an exception.
                flowScope.trySend(Resource.Fail(RioResponse(e.headers, e.code, parsed)))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
