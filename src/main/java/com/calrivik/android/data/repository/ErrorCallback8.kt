/*
 * Handles a failed upsert call with the same result type as ErrorCallback7, using a when on the
 * throwable. In the RioErrorResponse branch, the body is parsed as UpsertKurbanResponseModel and
 * sent as Resource.Fail to resultScope. If parsing throws, the exception goes to ResponseHelper
 * with errorScope. Every other case goes to sendThrowableError.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanResponseModel
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class ErrorCallback8(
    private val resultScope: ProducerScope<Resource<RioResponse<UpsertKurbanResponseModel>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<UpsertKurbanResponseModel>>>,
) :
    (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        when (e) {
            is RioErrorResponse -> {
                try {
                    val response = RioResponse(
                        headers = e.headers,
                        code = e.code,
                        body = parseResponse(
                            UpsertKurbanResponseModel::class.java,
                            e.rawBody,
                        )
                    )
                    // trySend is non-suspending; its ChannelResult is ignored, so a closed
                    // resultScope drops the Fail silently.
                    resultScope.trySend(
                        Resource.Fail(
                            response
                        )
                    )
                } catch (exception: Exception) {
                    ResponseHelper.sendExceptionError(exception, errorScope)
                }
            }

            else -> {
                // The else branch also covers null, since a null subject matches no is-check.
                ResponseHelper.sendThrowableError(e, errorScope)
            }
        }
    }
}
