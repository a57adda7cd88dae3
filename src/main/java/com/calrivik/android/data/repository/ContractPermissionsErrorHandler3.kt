/*
 * Reports a contract-permissions failure through two untyped producer scopes. A RioErrorResponse
 * yields a Resource.Fail on resultScope, holding the headers, the code and the error body parsed
 * as GetContractPermissionsOutput. Any other throwable, null included, is passed to
 * ResponseHelper.sendThrowableError with errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetContractPermissionsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class ContractPermissionsErrorHandler3(
    private val resultScope: ProducerScope<Any>,
    private val errorScope: ProducerScope<Any>
) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        if (error is RioErrorResponse) {
            // If the raw body cannot be parsed, the exception goes to errorScope and resultScope
            // receives nothing.
            try {
                val response: RioResponse<GetContractPermissionsOutput> = RioResponse(
                    error.headers,
                    error.code,
                    parseResponse(GetContractPermissionsOutput::class.java, error.rawBody)
                )
                resultScope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(error, errorScope)
        }
    }
}
