/*
 * Turns a failed online-order subscription call into a channel result. A RioErrorResponse keeps
 * its headers and status code, and parseResponse reads its rawBody into
 * OnlineOrderSubscribeOutput, which is sent to scope as Resource.Fail. Any other throwable, null
 * included, goes to errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.OnlineOrderSubscribeOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class EOrderSubscribeFailure(
    private val scope: ProducerScope<Resource<RioResponse<OnlineOrderSubscribeOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<OnlineOrderSubscribeOutput>>>,

    ) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                scope.trySend(
                    Resource.Fail(
                        RioResponse(
                            e.headers,
                            e.code,
                            parseResponse(OnlineOrderSubscribeOutput::class.java, e.rawBody)
                        )
                    )
                )
            } catch (e: Exception) {
                // If parsing the body or building the Fail result throws, that exception is
                // reported on errorScope instead.
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else
            ResponseHelper.sendThrowableError(e, errorScope)
    }
}
