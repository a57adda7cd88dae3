/*
 * Routes a failure to one of two producer scopes: a RioErrorResponse has its raw body parsed into
 * the typed response and is sent as Resource.Fail on scope. Parse failures and any other throwable
 * go to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetKurbanSalesInfoResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class KurbanSalesErrorHandler(
    private val scope: ProducerScope<Resource<RioResponse<GetKurbanSalesInfoResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetKurbanSalesInfoResponse>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Only a RioErrorResponse carries headers, a code and a raw body to parse; a null
        // throwable also falls to the else branch.
        if (e is RioErrorResponse) {
            try {
                val errorBody: RioResponse<GetKurbanSalesInfoResponse> = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(GetKurbanSalesInfoResponse::class.java, e.rawBody)
                )
                // trySend does not suspend, and its returned ChannelResult is ignored, so a send
                // to a closed or full channel is dropped silently.
                scope.trySend(Resource.Fail(errorBody))
            } catch (parseException: Exception) {
                ResponseHelper.sendExceptionError(parseException, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
