/*
 * Turns a failure from the available-return-slots call into a value on one of two producer scopes.
 * A RioErrorResponse has its raw body parsed as AvailableReturnSlotsOutput and is sent as
 * Resource.Fail, with its headers and code, on the first scope. Any other throwable, null
 * included, and any parse failure go to the second scope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AvailableReturnSlotsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class RioRepositoryImplGetAvailableReturnSlotsErrorHandler(
    private val producerScope: ProducerScope<Resource<RioResponse<AvailableReturnSlotsOutput>>>,
    private val producerScope1: ProducerScope<Resource<RioResponse<AvailableReturnSlotsOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        if (t is RioErrorResponse) {
            try {
                val rioResponse = RioResponse(
                    t.headers,
                    t.code,
                    parseResponse(
                        AvailableReturnSlotsOutput::class.java,
                        t.rawBody
                    )
                )
                // trySend does not suspend, which lets this non-suspending invoke emit directly.
                this.producerScope.trySend(Resource.Fail(rioResponse))
                return
            } catch (exception: Exception) {
                // A body that fails to parse still yields a failure value, reported as an
                // exception.
                ResponseHelper.sendExceptionError(exception, this.producerScope1)
                return
            }
        }
        ResponseHelper.sendThrowableError(t, this.producerScope1)
    }
}
