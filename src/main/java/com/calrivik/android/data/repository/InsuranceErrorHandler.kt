/*
 * Turns a failed insurance identity upsert into either a typed Fail resource on sendScope or a
 * generic error on errorScope. A RioErrorResponse has its raw body parsed as
 * UpsertIdentityInfoForInsuranceResponse. If that parse throws, or the throwable is anything else
 * (null included), ResponseHelper reports it to errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.UpsertIdentityInfoForInsuranceResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class InsuranceErrorHandler(
    private val sendScope: ProducerScope<Resource<RioResponse<UpsertIdentityInfoForInsuranceResponse>>>,
    private val errorScope: ProducerScope<*>,
) : (Throwable?) -> Unit {

    override operator fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(UpsertIdentityInfoForInsuranceResponse::class.java, e.rawBody)
                )
                // trySend does not suspend, so this works inside the non-suspending invoke.
                sendScope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
