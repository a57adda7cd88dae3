/*
 * Turns an error from the Kurban sales call into a channel message: a RioErrorResponse becomes a
 * Fail with its headers, code and raw body parsed as GetKurbanSalesInfoResponse, sent on
 * resultScope, while any other throwable, null included, goes to exceptionScope through
 * ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetKurbanSalesInfoResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class KurbanSalesErrorSender(
    private val resultScope: ProducerScope<Resource<RioResponse<GetKurbanSalesInfoResponse>>>,
    private val exceptionScope: ProducerScope<Resource<RioResponse<GetKurbanSalesInfoResponse>>>,
) : (
    Throwable?
) -> Unit {

    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val errorResponse = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(GetKurbanSalesInfoResponse::class.java, e.rawBody)
                )

                resultScope.trySend(Resource.Fail(errorResponse))
            } catch (ex: Exception) {
                // If the raw body cannot be parsed, the parse exception goes to exceptionScope and
                // nothing reaches resultScope.
                ResponseHelper.sendExceptionError(ex, exceptionScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, exceptionScope)
        }
    }
}
