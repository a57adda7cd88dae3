/*
 * Turns a failed call into a message for a producer channel. A RioErrorResponse has its raw body
 * parsed as GetTreeByIdOutput and is sent on scope as Resource.Fail. A parse failure, and any
 * other throwable (including null), goes through ResponseHelper to errorScope instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetTreeByIdOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class GetTreeByIdErrorCallback(
    private val scope: ProducerScope<Resource<RioResponse<GetTreeByIdOutput>>>,
    private val errorScope: ProducerScope<*>
) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                // Headers and status code travel with the parsed body, so a consumer of the Fail
                // sees the whole error response and not just its payload.
                val rioResponse =
                    RioResponse(throwable.headers, throwable.code, parseResponse(GetTreeByIdOutput::class.java, throwable.rawBody))
                this.scope.trySend(Resource.Fail(rioResponse))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, this.errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, this.errorScope)
        }
    }

}
