/*
 * Turns a failed call into a flow item. An RioErrorResponse keeps its headers and code, has its
 * raw body parsed as UpdateRatingOutput, and is sent as Resource.Fail on successScope. Any other
 * throwable, including null, goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UpdateRatingOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class UpdateRatingErrorCallback(
    private val successScope: ProducerScope<Resource<RioResponse<UpdateRatingOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<UpdateRatingOutput>>>,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            // trySend does not throw on a closed channel, so this catch mainly covers a body that
            // fails to parse.
            try {
                successScope.trySend(
                    Resource.Fail(
                        RioResponse(
                            throwable.headers,
                            throwable.code,
                            parseResponse(
                                UpdateRatingOutput::class.java,
                                throwable.rawBody
                            )
                        )
                    )
                )
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
