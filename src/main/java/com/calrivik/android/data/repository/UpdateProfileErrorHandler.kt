/*
 * Turns a failure from the profile-update call into a Resource sent on one of two producer scopes.
 * A RioErrorResponse has its raw body parsed into UpdateProfileOutput and goes to responseScope as
 * Resource.Fail, while any other throwable, including null, goes to errorScope through
 * ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UpdateProfileOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class UpdateProfileErrorHandler(
    private val responseScope: ProducerScope<Resource<RioResponse<UpdateProfileOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<UpdateProfileOutput>>>,
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        if (error is RioErrorResponse) {
            try {
                val parsed = parseResponse(
                    UpdateProfileOutput::class.java,
                    error.rawBody
                )
                // trySend does not suspend, and its result is not checked, so a value offered to a
                // full or closed channel is dropped.
                responseScope.trySend(
                    Resource.Fail(
                        RioResponse(
                            error.headers,
                            error.code,
                            parsed
                        )
                    )
                )
            } catch (exception: kotlin.Exception) {
                // A body that fails to parse is reported as an exception on errorScope instead of
                // as a Fail on responseScope.
                ResponseHelper.sendExceptionError(exception, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(error, errorScope)
        }
    }
}
