/*
 * Turns a failed call into a channel message. A `RioErrorResponse` is parsed into a `RioResponse`
 * and sent as `Fail`. Any other throwable, and any parsing failure, goes to the exception scope
 * through `ResponseHelper`.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AvailableSlotsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class RioRepositoryImplAvailableSlotsCall5(
  private val failScope: ProducerScope<Resource<RioResponse<AvailableSlotsOutput>>>,
  private val exceptionScope: ProducerScope<Resource<AvailableSlotsOutput>>,
) {
  operator fun invoke(exception: Throwable?) {
    if (exception is RioErrorResponse) {
      try {
        // Headers and code are copied from the error, and its raw body is parsed as
        // `AvailableSlotsOutput`.
        val res = RioResponse<AvailableSlotsOutput>(
          exception.headers,
          exception.code,
          parseResponse(AvailableSlotsOutput::class.java, exception.rawBody)
        )

        // `trySend` does not suspend, and its result is not checked.
        failScope.trySend(Resource.Fail(res))
      } catch (err: Exception) {
        ResponseHelper.sendExceptionError(
          err,
          exceptionScope
        )
      }
    } else {
      // A null exception is also handed over here.
      ResponseHelper.sendThrowableError(exception, exceptionScope)
    }
  }
}
