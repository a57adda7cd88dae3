/*
 * Turns a failed getContractPermissions call into channel output. A RioErrorResponse body is
 * parsed and sent as Resource.Fail on dataScope, while parse failures and all other throwables go
 * through ResponseHelper to errorScope.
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
 * Error handler for getContractPermissions.
 * Handles RioErrorResponse and general Throwable.
 */
class ContractPermissionsErrorHandler(
    private val dataScope: ProducerScope<Any>,
    private val errorScope: ProducerScope<Any>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // A null e matches no type check and falls to the else branch.
        when (e) {
            is RioErrorResponse -> {
                try {
                    // The error body is parsed as GetContractPermissionsOutput, so an error reply
                    // in that shape reaches callers as data rather than as an exception.
                    val parsedData = parseResponse(
                        GetContractPermissionsOutput::class.java,
                        e.rawBody
                    )
                    val rioResponse = RioResponse<GetContractPermissionsOutput>(
                        e.headers,
                        e.code,
                        parsedData
                    )
                    // trySend does not suspend, which lets this plain function callback send.
                    dataScope.trySend(Resource.Fail(rioResponse))
                } catch (ex: Exception) {
                    // Any exception from parsing or building the response goes to errorScope
                    // instead of dataScope.
                    ResponseHelper.sendExceptionError(ex, errorScope)
                }
            }
            else -> {
                ResponseHelper.sendThrowableError(e, errorScope)
            }
        }
    }
}
