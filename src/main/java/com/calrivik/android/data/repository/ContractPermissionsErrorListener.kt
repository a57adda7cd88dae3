/*
 * Turns a failure from the contract-permissions call into an item on a producer channel. A
 * RioErrorResponse becomes a Resource.Fail that carries its headers, its code and its raw body
 * parsed as GetContractPermissionsOutput, and is sent on scope. If parsing that body throws, or
 * the throwable is any other kind, ResponseHelper reports it on scope1 instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetContractPermissionsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class ContractPermissionsErrorListener (
    private val scope: ProducerScope<Resource<RioResponse<GetContractPermissionsOutput>>>,
    private val scope1: ProducerScope<Resource<RioResponse<GetContractPermissionsOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val mapper = GetContractPermissionsOutput::class.java
                // trySend returns at once without suspending, so it can be called from this plain,
                // non-suspending callback.
                scope.trySend(
                    Resource.Fail(
                        RioResponse(
                            e.headers,
                            e.code,
                            parseResponse(mapper, e.rawBody)
                        )
                    )
                )
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, scope1)
            }
        } else {
            ResponseHelper.sendThrowableError(e, scope1)
        }
    }
}
