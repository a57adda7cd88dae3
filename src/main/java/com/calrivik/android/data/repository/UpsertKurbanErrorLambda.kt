/*
 * Turns a failed call into a Resource on one of two channels. A RioErrorResponse is rebuilt as a
 * RioResponse with its headers, status code and parsed raw body, then sent as Resource.Fail on
 * resultScope. Any other throwable, including null, goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanResponseModel
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class UpsertKurbanErrorLambda(
    private val resultScope: ProducerScope<Resource<RioResponse<UpsertKurbanResponseModel>>>,
    private val errorScope: ProducerScope<Resource<UpsertKurbanResponseModel>>,
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        val throwable = error
        if (throwable is RioErrorResponse) {
            try {
                val result = throwable
                // The body is parsed inside the try, so a body that cannot be parsed lands in the
                // catch below and reaches errorScope instead of escaping invoke.
                val response = RioResponse<UpsertKurbanResponseModel>(
                    result.headers,
                    result.code,
                    parseResponse(UpsertKurbanResponseModel::class.java, result.rawBody),
                )
                // trySend does not suspend; when the channel cannot take the value it returns a
                // failed result instead of throwing, and that result is not checked here.
                resultScope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
