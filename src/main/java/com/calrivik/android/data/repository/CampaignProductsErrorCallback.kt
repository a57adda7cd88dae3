/*
 * Turns a failed call's throwable into a stream event. An error response becomes a Resource.Fail
 * on the failure scope, and anything else, including null or a parse failure, is passed to
 * ResponseHelper with the error scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CampaignProductsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class CampaignProductsErrorCallback(
    private val failureScope: ProducerScope<Resource.Fail<RioResponse<CampaignProductsOutput>>>,
    private val errorScope: ProducerScope<Nothing>,
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        if (it is RioErrorResponse) {
            try {
                val response = RioResponse(
                    it.headers,
                    it.code,
                    parseResponse(CampaignProductsOutput::class.java, it.rawBody),
                )

                // trySend does not suspend; if the channel is closed or full the value is not
                // delivered, and the returned result is ignored.
                failureScope.trySend(Resource.Fail(response))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(it, errorScope)
        }
    }
}
