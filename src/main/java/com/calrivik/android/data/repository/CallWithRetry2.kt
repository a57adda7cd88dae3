/*
 * Runs a Rio cloud call and repeats it while the service answers with status 570, waiting longer
 * before each new try. Results are handed to onError or onSuccess on a main dispatcher, and then
 * the function returns.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.NonMemberAddAddressResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Pairs a successful response with the type to parse it into and with its body text. The text is
 * kept because an OkHttp body can be consumed only once.
 */
internal class RioResponseWithRawBody(
  val response: Response<ResponseBody>,
  val type: Type,
  val rawBody: String?,
)

internal suspend fun RioCloudObject.callWithRetry2(
  callOptions: RioCallMethodOptions,
  onError: (Throwable?) -> Unit,
  onSuccess: (Any?) -> Unit,
) {
  val delayMillis = ResponseHelper.scaleByRetryRate(
    callOptions,
    ResponseHelper.getRetryDelay(callOptions),
  ).toLong()
  var tryCount = 0
  var scaledDelay = delayMillis
  val retryCount = ResponseHelper.getRetryCount(callOptions)

  /**
   * A negative retry count ends the call before any request is made, and no callback is called.
   */
  if (retryCount < 0) return

  while (true) {
    ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)

    val result = runCatching {
      TokenManager.checkToken()
      RioCloudServiceImp.exec(
        RioActions.CALL,
        RioServiceParam(options, callOptions),
      )
    }

    result.exceptionOrNull()?.let { ex ->
      val dispatcher = ResponseHelper.logAndGetMain(
        "RioCloudObject.call exception: ",
        ex.message,
        RioLogger,
      )
      withContext(dispatcher) { onError(ex) }
      return
    }

    val retrofitResponse = result.getOrThrow()

    try {
      if (retrofitResponse == null) {
        withContext(Dispatchers.Main) {
          onError(null)
        }
        break
      }

      if (retrofitResponse.isSuccessful) {
        // When no type is configured, the body is tagged as NonMemberAddAddressResponse.
        val type = callOptions.type ?: NonMemberAddAddressResponse::class.java
        val bodyString = retrofitResponse.body()?.string()
        withContext(Dispatchers.Main) {
          onSuccess(RioResponseWithRawBody(retrofitResponse, type, bodyString))
        }
        break
      } else {
        // Only status 570 is retried; any other failure is reported at once
        if (retrofitResponse.code() != 570) {
          withContext(Dispatchers.Main) {
            onError(RioErrorResponse(retrofitResponse))
          }
          break
        }

        val retryConfig = callOptions.retry!!
        // Example: with retry.count 2, retryCount at least 2, a scaled starting delay of 1000 ms
        // and rate 2, three requests go out. Waits of 1000 ms and 2000 ms come between them, and
        // the third 570 goes to onError.
        if (tryCount == retryConfig.count) {
          RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
          withContext(Dispatchers.Main) {
            onError(RioErrorResponse(retrofitResponse))
          }
          break
        } else {
          RioLogger.log("RioCloudObject.call delay($scaledDelay millisecond) for attempt new request")
          delay(scaledDelay)
          scaledDelay = (scaledDelay * callOptions.retry!!.rate).toLong()
          // If retryCount is reached first, the loop stops after the wait, with no further request
          // and no callback.
          if (tryCount == retryCount) break
          tryCount += 1
        }
      }
    } catch (e: Exception) {
      // This also catches failures from reading the body, a missing retry config and the callbacks
      // themselves, and reports them through onError.
      val dispatcher = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
      withContext(dispatcher) { onError(e) }
      return
    }
  }
}
