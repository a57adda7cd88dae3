/*
 * Turns a call failure into producer emissions. Structured server errors become Resource.Fail
 * values on one scope, and anything else goes through ResponseHelper to a separate error scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanResponseModel
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Implements (Throwable?) -> Unit, so an instance can be passed directly wherever an error
 * callback of that type is expected.
 */
class UpsertKurbanDonationErrorListener(
    private val scope: ProducerScope<Resource<RioResponse<UpsertKurbanResponseModel>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<UpsertKurbanResponseModel>>>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        when (e) {
            is RioErrorResponse -> {
                // The raw error body is parsed as UpsertKurbanResponseModel. If building the Fail
                // throws, that exception is sent to errorScope instead.
                try {
                    scope.trySend(
                        Resource.Fail(
                            RioResponse(
                                headers = e.headers,
                                code = e.code,
                                body = parseResponse(UpsertKurbanResponseModel::class.java, e.rawBody),
                            ),
                        ),
                    )
                } catch (exception: Exception) {
                    ResponseHelper.sendExceptionError(exception, errorScope)
                }
            }
            else -> {
                // Handles throwables that are not RioErrorResponse, and a null argument, the same
                // way.
                ResponseHelper.sendThrowableError(e, errorScope)
            }
        }
    }
}
