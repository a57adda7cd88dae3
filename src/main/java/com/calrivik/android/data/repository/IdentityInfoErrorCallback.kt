/*
 * Turns a failed identity-info upsert into a channel message. A server error response has its raw
 * body parsed into the typed response and is sent as a failure on the result channel. A parse
 * failure, or any other throwable, goes to the fallback channel through the shared response
 * helper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.UpsertIdentityInfoForInsuranceResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

import kotlinx.coroutines.channels.ProducerScope

class IdentityInfoErrorCallback(
    private val resultScope: ProducerScope<Resource<RioResponse<UpsertIdentityInfoForInsuranceResponse>>>,
    private val fallbackScope: ProducerScope<Resource<RioResponse<UpsertIdentityInfoForInsuranceResponse>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        when (e) {
            is RioErrorResponse -> {
                try {
                    // The error keeps its headers and status code, so the consumer sees the same
                    // shape as a success; if parsing throws, the catch reports that exception
                    // instead.
                    val res = RioResponse(
                        e.headers,
                        e.code,
                        parseResponse(
                            UpsertIdentityInfoForInsuranceResponse::class.java,
                            e.rawBody
                        )
                    )
                    resultScope.trySend(Resource.Fail(res))
                } catch (e: Exception) {
                    ResponseHelper.sendExceptionError(e, fallbackScope)
                }
            }

            else -> {
                // A null argument also lands here, since null matches no is-check.
                ResponseHelper.sendThrowableError(e, fallbackScope)
            }
        }
    }

}
