/*
 * Handles a failed upsert call. A RioErrorResponse's headers, code and body, parsed as
 * UpsertKurbanResponseModel, are wrapped in a RioResponse and sent to scope as Resource.Fail. A
 * parse exception, or any non-Rio throwable or null, is passed to ResponseHelper with errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanResponseModel
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class ErrorCallback7(
    private val scope: ProducerScope<Resource<RioResponse<UpsertKurbanResponseModel>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<UpsertKurbanResponseModel>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(
                    headers = e.headers,
                    code = e.code,
                    body = parseResponse(UpsertKurbanResponseModel::class.java, e.rawBody)
                )
                scope.trySend(Resource.Fail(response))

            } catch (e: Exception) {
                // Inside this catch, e is the caught exception and shadows the outer throwable, so
                // the helper receives the parse error rather than the RioErrorResponse.
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
