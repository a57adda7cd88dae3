/*
 * Maps a failed contract-permissions call onto two producer scopes. A RioErrorResponse is rebuilt
 * as a RioResponse with its headers, its code and its raw body parsed as
 * GetContractPermissionsOutput, and is sent as Resource.Fail on scope. Other throwables, null
 * included, go to errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetContractPermissionsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class ContractPermissionsErrorHandler2(
    private val scope: ProducerScope<Resource<RioResponse<GetContractPermissionsOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetContractPermissionsOutput>>>,
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            // If the error body cannot be parsed, the exception goes to errorScope instead of a
            // Fail.
            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(GetContractPermissionsOutput::class.java, e.rawBody),
                )
                // trySend returns without suspending, so it can be used from this plain callback.
                scope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
