/*
 * Routes a call failure to one of two channels: a RioErrorResponse is parsed into a donation-info
 * body and sent as a Fail resource on the first, while any other throwable, null included, goes to
 * the second through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetKurbanDonationInfoResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class KurbanDonationInfoErrorHandler(
    private val flowScope: ProducerScope<Any?>,
    private val flowScope1: ProducerScope<Any?>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        if (e !is RioErrorResponse) {
            ResponseHelper.sendThrowableError(e, flowScope1)
            return
        }

        try {
            val response = RioResponse(
                e.headers,
                e.code,
                parseResponse<GetKurbanDonationInfoResponse>(
                    GetKurbanDonationInfoResponse::class.java,
                    e.rawBody
                )
            )
            // trySend does not suspend and its result is ignored, so the Fail is dropped if the
            // channel cannot take it.
            flowScope.trySend(Resource.Fail(response))
        } catch (ex: Exception) {
            // A body that fails to parse is reported on the second channel instead.
            ResponseHelper.sendExceptionError(ex, flowScope1)
        }
    }
}
