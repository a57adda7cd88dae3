/*
 * Builds the error callback that turns a failure into a channel message. A RioErrorResponse has
 * its raw body parsed into the response model, which is sent as a Fail resource on sendScope along
 * with its headers and code. Any other throwable, or a failure while parsing, is reported through
 * a helper on errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.GetKurbanDonationInfoResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Hatalı çağrı callback'i:
 *
 * - RioErrorResponse ise: ham body'i parse eder, Resource.Fail(RioResponse(...)) gönderir.
 * - Diğer exception: errorScope'a sendThrowableError yapılır.
 */
internal fun kurbanErrorCallback(
    sendScope: ProducerScope<Resource<RioResponse<GetKurbanDonationInfoResponse>>>,
    errorScope: ProducerScope<Resource<RioResponse<GetKurbanDonationInfoResponse>>>
): (Throwable?) -> Unit = { exception ->
    val errorResponse = exception as? RioErrorResponse
    if (errorResponse != null) {
        try {
            val model = parseResponse(GetKurbanDonationInfoResponse::class.java, errorResponse.rawBody)
            // trySend does not suspend, so this plain lambda can send without a coroutine.
            sendScope.trySend(
                Resource.Fail(
                    RioResponse(
                        errorResponse.headers,
                        errorResponse.code,
                        model
                    )
                )
            )
        } catch (e: Exception) {
            ResponseHelper.sendExceptionError(e, errorScope)
        }
    } else {
        // A null exception also takes this path, since the safe cast yields null.
        ResponseHelper.sendThrowableError(exception, errorScope)
    }
}
