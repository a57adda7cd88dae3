/*
 * Handles a failed address upsert. A RioErrorResponse becomes a Resource.Fail whose body is the
 * error text parsed as UpsertAddressOutput, and it is sent on flowScope. A null or non-Rio
 * throwable, or a parse failure, is reported on exceptionScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UpsertAddressOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class UpsertAddressErrorCallback2(
    private val flowScope: ProducerScope<Any?>,
    private val exceptionScope: ProducerScope<Any?>
) :
    Function1<Throwable?, Unit> {
    override fun invoke(error: Throwable?) {
        // The type check also smart-casts error, so headers, code and rawBody can be read inside
        // this branch.
        if (error is RioErrorResponse) {
            try {
                // trySend does not suspend, which lets a plain, non-suspending callback send into
                // the flow.
                flowScope.trySend(
                    Resource.Fail(
                        RioResponse(
                            error.headers,
                            error.code,
                            parseResponse<UpsertAddressOutput>(
                                UpsertAddressOutput::class.java,
                                error.rawBody
                            )
                        )
                    )
                )
            } catch (e: Exception) {
                // Catching the parse exception stops a malformed error body from escaping the
                // callback.
                ResponseHelper.sendExceptionError(e, exceptionScope)
            }
        } else {
            ResponseHelper.sendThrowableError(error, exceptionScope)
        }
    }
}
