/*
 * Runs the cloud call on Dispatchers.IO and reports its outcome to onError or onSuccess through
 * withContext, mostly on Dispatchers.Main. Each attempt checks the token, then executes the call.
 * A thrown failure, a null response, a success, or a non-570 HTTP error ends the coroutine after
 * exactly one callback. A 570 status waits and loops again, with the wait multiplied by the retry
 * rate each time, until the retry count is reached. Leftover state is only tryCount and delay.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.CraftgateValidateInstallmentResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.lang.reflect.Type

internal class ValidateCraftgateInstallmentLauncher(
  private val callOptions: RioCallMethodOptions,
  private val rioCloudObject: RioCloudObject,
  private val onError: ((Any?) -> Unit)?,
  private val onSuccess: ((Any?) -> Unit)?
) {
  operator fun invoke(scope: CoroutineScope) {
    scope.async(Dispatchers.IO) {
      val baseDelay = ResponseHelper.getRetryDelay(callOptions).toDouble()
      // The first wait is the configured retry delay already scaled once by scaleByRetryRate.
      var delay = ResponseHelper.scaleByRetryRate(callOptions, baseDelay).toLong()
      val retryCount = ResponseHelper.getRetryCount(callOptions)
      // A negative retry count ends the coroutine before any request, so neither callback runs.
      if (retryCount < 0) {
        return@async
      }
      var tryCount = 0

      while (true) {
        ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)
        // Failures from the token check and from exec are both caught here and are never retried.
        val outcome = runCatching {
          TokenManager.checkToken()
          RioCloudServiceImp
            .exec(
              RioActions.CALL,
              RioServiceParam(rioCloudObject.options, callOptions)
            )
        }
        if (outcome.isFailure) {
          val t = outcome.exceptionOrNull()
          ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", t?.message, RioLogger)
            .let { main ->
              withContext(main) {
                notifyFailure(onError, t)
              }
            }
          return@async
        }
        val res = outcome.getOrNull()
        try {
          if (res == null) {
            withContext(Dispatchers.Main) {
              notifyNullResponse(onError)
            }
            return@async
          } else {
            if (res.isSuccessful) {
              // A type set in callOptions takes precedence over the default response class for
              // decoding.
              val type: Type = callOptions.type ?: CraftgateValidateInstallmentResponse::class.java
              // The body is read into a string here on the IO dispatcher, before the switch to
              // Main, because reading it is blocking I/O.
              val raw = (res.body() as ResponseBody?)?.string()
              withContext(Dispatchers.Main) {
                notifySuccess(onSuccess, res, type, raw)
              }
              return@async
            } else {
              // 570 responses are retried with a growing delay until the retry count is reached
              if (res.code() == 570) {
                // This uses callOptions.retry.count directly, so a tryCount of 0 with count 0
                // reports the 570 through onError at once.
                if (tryCount == callOptions.retry!!.count) {
                  RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                  withContext(Dispatchers.Main) {
                    notifyMaxRetryReached(onError, res)
                  }
                  return@async
                } else {
                  RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
                  kotlinx.coroutines.delay(delay)
                  // The wait grows after each retry; for example, 500 ms at rate 2 becomes 1000
                  // ms, then 2000 ms.
                  delay = (delay * callOptions.retry!!.rate).toLong()
                }
              } else {
                withContext(Dispatchers.Main) {
                  notifyHttpError(onError, res)
                }
                return@async
              }
            }
          }
        } catch (e: Exception) {
          ResponseHelper.logErrorAndGetMain(
            e,
            "RioCloudObject.call exception: ",
            RioLogger
          ).let { main ->
            withContext(main) { notifyException(onError, e) }
          }
          return@async
        }
        // Only the 570 retry branch reaches this check, because every other outcome has already
        // returned.
        if (tryCount == retryCount) {
          break
        }
        tryCount++
      }
    }
  }
}
