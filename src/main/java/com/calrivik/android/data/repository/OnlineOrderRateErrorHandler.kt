/*
 * Turns a failure from the rating call into a message on one of two channels. A RioErrorResponse
 * becomes a RioResponse with its headers, code and parsed UpdateRatingOutput body, and that is
 * sent as Resource.Fail on flowScope. A parsing exception, or any other throwable including null,
 * is passed to ResponseHelper to report on errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UpdateRatingOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class OnlineOrderRateErrorHandler(
    private val flowScope: ProducerScope<Resource<RioResponse<UpdateRatingOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<UpdateRatingOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                val rioResponse = RioResponse(
                    throwable.headers,
                    throwable.code,
                    parseResponse(
                        UpdateRatingOutput::class.java,
                        throwable.rawBody
                    )
                )
                // trySend does not suspend and its result is not checked, so the value is
                // delivered only if the channel can accept it at once.
                flowScope.trySend(Resource.Fail(rioResponse))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
