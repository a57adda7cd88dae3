/*
 * Converts errors from the call into emissions on two producer scopes. For a RioErrorResponse, its
 * raw body is parsed into an UpsertKurbanResponseModel and sent, together with its headers and
 * code, as Resource.Fail on flowScope. If that parsing fails, and for every other throwable,
 * including null, ResponseHelper sends the error on errorFlowScope instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanResponseModel
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class UpsertKurbanErrorCallback(
    private val flowScope: ProducerScope<Resource<RioResponse<UpsertKurbanResponseModel>>>,
    private val errorFlowScope: ProducerScope<Resource<RioResponse<UpsertKurbanResponseModel>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val rioResponse = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(
                        UpsertKurbanResponseModel::class.java,
                        e.rawBody
                    )
                )
                // trySend does not suspend, and its result is ignored, so the value is dropped if
                // the channel is closed or full.
                flowScope.trySend(Resource.Fail(rioResponse))
            } catch (ce: Exception) {
                ResponseHelper.sendExceptionError(ce, errorFlowScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorFlowScope)
        }
    }
}
