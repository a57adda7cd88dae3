/*
 * Turns a failed contract-permissions call into flow output. A Rio error response has its raw body
 * parsed as GetContractPermissionsOutput and is sent on the result scope as a Resource.Fail that
 * keeps the response's headers and code. A parse failure, or any other throwable (null included),
 * goes to the error scope through ResponseHelper instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.GetContractPermissionsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends a failed contract-permissions call to the flow: Rio error responses as
 * [Resource.Fail], anything else as an error.
 */
internal class ContractFailureCallback(
    private val resultScope: ProducerScope<Resource<RioResponse<GetContractPermissionsOutput>>>,
    private val errorScope: ProducerScope<*>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        when (e) {
            is RioErrorResponse -> {
                try {
                    // Parsing can throw on a malformed body, and the catch below sends that
                    // exception to the error scope rather than the result scope.
                    val body = parseResponse(
                        GetContractPermissionsOutput::class.java,
                        e.rawBody,
                    )
                    // trySend does not suspend, and its result is not checked, so a value refused
                    // by the channel is dropped without notice.
                    resultScope.trySend(
                        Resource.Fail(
                            RioResponse(
                                headers = e.headers,
                                code = e.code,
                                body = body,
                            ),
                        ),
                    )
                } catch (ex: Exception) {
                    ResponseHelper.sendExceptionError(ex, errorScope)
                }
            }
            else -> ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
