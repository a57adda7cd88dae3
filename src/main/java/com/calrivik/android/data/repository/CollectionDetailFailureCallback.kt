/*
 * Converts a failure Throwable into a Fail resource on the first scope when it is a
 * RioErrorResponse, keeping its headers and code and parsing its raw body as CollectionOutput. Any
 * other Throwable, including null, goes to the second scope through ResponseHelper. An exception
 * while building or sending the Fail also goes to the second scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CollectionOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class CollectionDetailFailureCallback(
    private val scope: ProducerScope<Resource<RioResponse<CollectionOutput>>>,
    private val scope2: ProducerScope<Resource<RioResponse<CollectionOutput>>>
) : (
    Throwable?
) -> Unit {
    override fun invoke(it: Throwable?) {
        // The safe cast yields null both for other Throwable types and for a null argument, so
        // both take the else branch.
        val errorRes = it as? RioErrorResponse
        if (errorRes != null) {
            try {
                scope.trySend(
                    Resource.Fail(
                        RioResponse(
                            errorRes.headers,
                            errorRes.code,
                            parseResponse(CollectionOutput::class.java, errorRes.rawBody)
                        )
                    )
                )
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, scope2)
            }
        } else {
            ResponseHelper.sendThrowableError(it, scope2)
        }
    }
}
