/*
 * Turns an error from a contract-permissions call into a value for a producer channel. A
 * RioErrorResponse has its raw body parsed as GetContractPermissionsOutput and is sent, with its
 * headers and code, as Resource.Fail. Parse failures and every other throwable, null included, are
 * forwarded to consumerScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetContractPermissionsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Producer scope error callback.
 * Converts Throwable into Resource.Fail(RioResponse<GetContractPermissionsOutput>)
 * or falls back to exception/error consumer.
 */
internal class ContractPermissionsErrorCallback(
    private val producerScope: ProducerScope<Resource<RioResponse<GetContractPermissionsOutput>>>,
    private val consumerScope: ProducerScope<*>,
) : Function1<Throwable?, Unit> {

    override fun invoke(cause: Throwable?) {
        if (cause is RioErrorResponse) {
            try {
                val parsed = parseResponse(
                    GetContractPermissionsOutput::class.java,
                    cause.rawBody,
                )
                val errorResponse = RioResponse(
                    cause.headers,
                    cause.code,
                    parsed,
                )
                // trySend does not suspend; if the channel is closed or full, the Fail value is
                // dropped without an exception.
                producerScope.trySend(Resource.Fail(errorResponse))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, consumerScope)
            }
        } else {
            ResponseHelper.sendThrowableError(cause, consumerScope)
        }
    }
}
