/*
 * Turns a failure from a reverse-geocode call into a value for the caller. A RioErrorResponse has
 * its raw body parsed as ReverseGeoCodeOutput and is sent on the flow as Resource.Fail with its
 * headers and code. Any other throwable, or a parse failure, goes to the error scope through
 * ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ReverseGeoCodeOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

import kotlinx.coroutines.channels.ProducerScope

class ReverseGeoCodeErrorLambda(
    private val flowScope: ProducerScope<Resource<RioResponse<ReverseGeoCodeOutput>>>,
    private val errorScope: ProducerScope<*>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val data: ReverseGeoCodeOutput? = parseResponse(
                    ReverseGeoCodeOutput::class.java, e.rawBody
                )
                flowScope.trySend(Resource.Fail(RioResponse(e.headers, e.code, data)))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
