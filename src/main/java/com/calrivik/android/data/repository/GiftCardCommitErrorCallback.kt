/*
 * Returns an error callback that turns a Rio error response into a Fail resource on flowScope by
 * parsing its raw body as BaseOutput. Any other throwable, including null, is reported on
 * errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal fun giftCardCommitErrorCallback(
    flowScope: ProducerScope<Resource<RioResponse<BaseOutput>>>,
    errorScope: ProducerScope<Resource<RioResponse<BaseOutput>>>,
): (error: Throwable?) -> Unit = { error ->
    if (error is RioErrorResponse) {
        // If the raw body cannot be parsed, the exception goes to errorScope and nothing is sent
        // on flowScope.
        try {
            val data = parseResponse(BaseOutput::class.java, error.rawBody)
            val responseWrapper = RioResponse(error.headers, error.code, data)
            // trySend does not suspend, so it can be called from this plain, non-suspending
            // lambda.
            flowScope.trySend(Resource.Fail(responseWrapper))
        } catch (e: Exception) {
            ResponseHelper.sendExceptionError(e, errorScope)
        }
    } else {
        ResponseHelper.sendThrowableError(error, errorScope)
    }
}
