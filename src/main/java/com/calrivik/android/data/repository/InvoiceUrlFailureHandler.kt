/*
 * Routes a failed getInvoiceUrl call into the flow's producer scopes. A RioErrorResponse becomes a
 * RioResponse whose body is parsed from the raw error text, sent as Resource.Fail. If building
 * that throws, the exception goes to the exception scope. Any other throwable, null included, goes
 * to ResponseHelper.sendThrowableError.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetInvoiceUrlOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class InvoiceUrlFailureHandler(
    private val scope: ProducerScope<Resource<RioResponse<GetInvoiceUrlOutput>>>,
    private val scope1: ProducerScope<Exception>,
) : (Throwable?) -> Unit {

    override fun invoke(th: Throwable?) {
        if (th is RioErrorResponse) {
            try {
                val rioResponse = RioResponse(
                    headers = th.headers,
                    code = th.code,
                    body = parseResponse(GetInvoiceUrlOutput::class.java, th.rawBody),
                )
                // trySend does not suspend, so the Fail is dropped if the channel is closed.
                scope.trySend(Resource.Fail(rioResponse))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, scope1)
            }
        } else {
            ResponseHelper.sendThrowableError(th, scope1)
        }
    }
}
