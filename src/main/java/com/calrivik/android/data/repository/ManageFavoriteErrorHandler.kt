/*
 * Handles errors for a call whose results are BaseOutput. A RioErrorResponse whose raw body parses
 * is sent as Resource.Fail on scope. Parse exceptions and other throwables go to errorScope
 * through ResponseHelper. Because the two scopes are separate parameters, failures and unexpected
 * errors can go to different channels.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class ManageFavoriteErrorHandler(
    private val scope: ProducerScope<Resource<RioResponse<BaseOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<BaseOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(e.headers, e.code, parseResponse(BaseOutput::class.java, e.rawBody))
                scope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
