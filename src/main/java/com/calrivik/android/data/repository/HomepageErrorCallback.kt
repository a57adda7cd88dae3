/*
 * Sends a failed homepage request to the producer scopes. A RioErrorResponse has its raw body
 * parsed as GetSuperAppHomePageOutput and is sent on homepageScope as Resource.Fail. A parse
 * failure or any other throwable goes to exceptionScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetSuperAppHomePageOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class HomepageErrorCallback(
    private val homepageScope: ProducerScope<Resource<RioResponse<GetSuperAppHomePageOutput>>>,
    private val exceptionScope: ProducerScope<Resource<RioResponse<GetSuperAppHomePageOutput>>>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val errorBody = parseResponse(GetSuperAppHomePageOutput::class.java, e.rawBody)
                val errorResponse = RioResponse(e.headers, e.code, errorBody)
                // trySend does not suspend, and if the channel cannot take the value, the failed
                // result is ignored.
                homepageScope.trySend(Resource.Fail(errorResponse))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, exceptionScope)
            }
        } else {
            // A null throwable also ends up here.
            ResponseHelper.sendThrowableError(e, exceptionScope)
        }
    }
}
