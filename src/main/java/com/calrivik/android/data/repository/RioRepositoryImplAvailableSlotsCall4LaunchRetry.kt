/*
 * Runs the cloud call and retries it with a growing delay, but only while the server answers with
 * status 570. Each attempt checks the token and executes the call. Success is parsed into a
 * `RioResponse`, and any other outcome is reported through `onError`. Callbacks are switched to
 * the main dispatcher.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AvailableSlotsOutput
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.lang.reflect.Type

internal class RioRepositoryImplAvailableSlotsCall4LaunchRetry(
  private val callOptions: RioCallMethodOptions,
  private val cloudObject: RioCloudObject,
  private val onError: (Throwable?) -> Unit,
  private val onSuccess: (Any?) -> Unit,
) {
  suspend fun invokeSuspend(scope: CoroutineScope) {
    val initialDelay = ResponseHelper.getRetryDelay(callOptions)
    // The first wait comes from `ResponseHelper`. Each later wait is multiplied by `retry.rate`
    // further down, so a start of 500 ms with rate 2 waits 500 ms, then 1000 ms, then 2000 ms.
    var delayTime = ResponseHelper.scaleByRetryRate(callOptions, initialDelay).toLong()
    val maxRetryCount = ResponseHelper.getRetryCount(callOptions)
    // A negative count ends the call before any request, and neither callback fires.
    if (maxRetryCount < 0) return
    var tryTime = 0
    while (true) {
      val currentTryTime = tryTime
      tryTime = currentTryTime + 1
      ResponseHelper.logInt(currentTryTime, "RioCloudObject.call current try count: ", RioLogger)
      // Failures of the token check or the request end the loop at once through `onError`; they
      // are not retried.
      val result = runCatching {
        TokenManager.checkToken()
        RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
      }
      if (!result.isSuccess) {
        val error = result.exceptionOrNull()
        val dispatcher = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", error?.message, RioLogger)
        return withContext(dispatcher) {
          onError(error)
        }
      }
      try {
        val response = result.getOrNull()
        // An empty result is reported as a `NullPointerException`.
        if (response == null) return withContext(Dispatchers.Main) {
          onError(NullPointerException())
        }
        if (response.isSuccessful) {
          // A type set in the options overrides the default output class used for parsing.
          val expectedType: Type = callOptions.type ?: AvailableSlotsOutput::class.java
          // The body is read once into a string; a missing body passes null to the parser.
          val bodyString = response.body()?.let { r: ResponseBody -> r.string() }
          return withContext(Dispatchers.Main) {
            onSuccess(RioResponse(response.headers().toMultimap(), response.code(), parseResponse<Any?>(expectedType, bodyString)))
          }
        }
        // Only status 570 is retried
        if (response.code() != 570) {
          return withContext(Dispatchers.Main) {
            onError(RioErrorResponse(response.headers().toMultimap(), response.code(), response.errorBody()?.string()))
          }
        }
        // Relies on `retry` having been filled in by the Call4 class.
        val rateRetryLimit = callOptions.retry!!.count
        // Attempts are counted from zero, so a count of 2 allows requests 0, 1 and 2, and the
        // third 570 response becomes an error.
        if (currentTryTime == rateRetryLimit) {
          RioLogger.log("RioCloudObject.call reached max retry count = $currentTryTime and return exception")
          return withContext(Dispatchers.Main) {
            onError(RioErrorResponse(response.headers().toMultimap(), response.code(), response.errorBody()?.string()))
          }
        }
        RioLogger.log("RioCloudObject.call delay($delayTime millisecond) for attempt new request")
        // `delay` suspends without blocking the IO thread and can be cancelled with the scope.
        delay(delayTime)
        val lastDelayTime = delayTime
        val retryRate = callOptions.retry!!.rate
        delayTime = (lastDelayTime.toDouble() * retryRate).toLong()
        // When the attempt index equals `maxRetryCount`, the method ends after the wait without
        // calling either callback.
        if (currentTryTime == maxRetryCount) return
      } catch (e: Exception) {
        // Parsing or body-reading failures inside the try are reported through `onError`.
        val dispatcher = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
        return withContext(dispatcher) {
          onError(e)
        }
      }
    }
  }
}
