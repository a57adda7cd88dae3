/*
 * Error callback for a geocode request producer. A RioErrorResponse has its raw body parsed as
 * GeoCodeOutput and is sent on scope as Resource.Fail. Parse failures and any other throwable go
 * to ResponseHelper through scope1 instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.GeoCodeOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class GeoCodeErrorCallback(
    private val scope: ProducerScope<Resource<RioResponse<GeoCodeOutput>>>,
    private val scope1: ProducerScope<Resource<RioResponse<GeoCodeOutput>>>
) :
    Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                // Keeps the HTTP headers and status code next to the parsed body, so consumers of
                // a failure still see the status.
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse<GeoCodeOutput>(GeoCodeOutput::class.java, e.rawBody)
                )
                scope.trySend(Resource.Fail(response))
            }catch (e: Exception){
                // Reached when parsing the raw error body throws.
                ResponseHelper.sendExceptionError(e, scope1)
            }
        } else {
            // Also taken for a null throwable.
            ResponseHelper.sendThrowableError(e, scope1)
        }
    }
}
