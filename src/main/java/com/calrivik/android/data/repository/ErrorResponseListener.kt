package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetPossibleInstallmentsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Handles an error emitted by the Rio call:
 * a [RioErrorResponse] is parsed into a [RioResponse] and emitted as
 * [Resource.Fail] on the result channel, any other throwable is
 * surfaced as a plain error. Part of `getPossibleInstallments`.
 */
class ErrorResponseListener(
    private val resourceScope: ProducerScope<Resource<RioResponse<GetPossibleInstallmentsOutput>>>,
    private val errorScope: ProducerScope<Any?>
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        // Only a RioErrorResponse has headers, a code and a raw body to build a Fail from.
        if (e is RioErrorResponse) {
            try {
                val failResource: Resource<RioResponse<GetPossibleInstallmentsOutput>> =
                    Resource.Fail(
                        RioResponse(
                            e.headers,
                            e.code,
                            parseResponse(
                                GetPossibleInstallmentsOutput::class.java,
                                e.rawBody
                            )
                        )
                    )
                // trySend does not suspend, which suits this non-suspending callback.
                resourceScope.trySend(failResource)
            } catch (parseException: Exception) {
                // A body that cannot be parsed goes to the error channel instead of becoming a
                // Fail.
                ResponseHelper.sendExceptionError(parseException, errorScope)
            }
        } else {
            // e may be null here. Any non-Rio error is passed on as it stands.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
