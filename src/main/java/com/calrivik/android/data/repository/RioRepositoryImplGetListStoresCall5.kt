/*
 * Turns a failure from the store-list call into a channel message. A RioErrorResponse has its raw
 * body parsed as GetListStoresOutput and is sent through producerScope as Resource.Fail, together
 * with its headers and code. Any other throwable, including null, goes to producerScope1 via
 * ResponseHelper.sendThrowableError.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetListStoresOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class RioRepositoryImplGetListStoresCall5(
    private val producerScope: ProducerScope<Resource<RioResponse<GetListStoresOutput>>>,
    private val producerScope1: ProducerScope<Resource<RioResponse<GetListStoresOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        when (throwable) {
            is RioErrorResponse -> {
                try {
                    val data = RioResponse(
                        throwable.headers,
                        throwable.code,
                        parseResponse(GetListStoresOutput::class.java, throwable.rawBody)
                    )
                    producerScope.trySend(Resource.Fail(data))
                } catch (ex: Exception) {
                    // If parsing the error body throws, that exception is reported through
                    // producerScope1 instead of a Fail.
                    ResponseHelper.sendExceptionError(ex, producerScope1)
                }
            }
            else -> {
                ResponseHelper.sendThrowableError(throwable, producerScope1)
            }
        }
    }
}
