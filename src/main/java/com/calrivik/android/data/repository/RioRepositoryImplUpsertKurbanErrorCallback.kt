/*
 * Turns a cloud call failure into a message on one of two producer channels. A RioErrorResponse
 * with a parseable body becomes Resource.Fail on scope. A parse failure, any other throwable, or
 * null goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanResponseModel
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class RioRepositoryImplUpsertKurbanErrorCallback(private val scope: ProducerScope<Resource<RioResponse<UpsertKurbanResponseModel>>>, private val errorScope: ProducerScope<Resource<RioResponse<UpsertKurbanResponseModel>>>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val response = parseResponse(UpsertKurbanResponseModel::class.java, e.rawBody)
                // trySend does not suspend, and the headers and status code travel with the parsed
                // body so the receiver sees the server's error payload.
                scope.trySend(Resource.Fail(RioResponse(e.headers, e.code, response)))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }}
