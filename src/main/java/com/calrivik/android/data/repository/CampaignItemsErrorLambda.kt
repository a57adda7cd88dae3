/*
 * Turns a failed call's throwable into a message on one of two producer scopes. A RioErrorResponse
 * is rebuilt as a RioResponse and sent as Fail on scope, and anything else goes to ResponseHelper
 * with errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.CampaignItemsResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class CampaignItemsErrorLambda(
    private val scope: ProducerScope<Resource<RioResponse<CampaignItemsResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<CampaignItemsResponse>>>,
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        if (error is RioErrorResponse) {
            try {
                val errorResponse = RioResponse(
                    error.headers,
                    error.code,
                    parseResponse<CampaignItemsResponse>(
                        CampaignItemsResponse::class.java,
                        error.rawBody
                    )
                )
                scope.trySend(Resource.Fail(errorResponse))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(error, errorScope)
        }
    }
}
