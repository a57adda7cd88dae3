/*
 * Runs the listProductsBySku cloud call on the IO dispatcher as a Deferred, and retries after a
 * growing delay only while the server answers with status 570. Each attempt checks the token,
 * executes the CALL action and passes the outcome to a single report function on a main
 * dispatcher: success, bad response, null response, max retry or exception. The coroutine returns
 * after any report, so each launch makes at most one report.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.ListProductsBySkuListOutput
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/** listProductsBySku call coroutine'ini başlatır; retry ve sonuç callback’lerini çağırır. */
internal fun CoroutineScope.launchListProductsBySkuCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<ListProductsBySkuListOutput>) -> Unit)?,
): Deferred<*> = async(Dispatchers.IO) {
    // This is the wait before the first retry. It is the configured retry delay scaled by the
    // retry rate, and it is multiplied by the rate again after each 570.
    var delay: Long = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
    val retryCount = ResponseHelper.getRetryCount(callOptions)
    // The range is inclusive, so a retryCount of 2 gives tries 0, 1 and 2, which is three attempts
    // at most.
    for (currentTryCount in 0..retryCount) {
        ResponseHelper.logInt(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)

        val result: Response<ResponseBody>?
        try {
            // The token check runs before every attempt, including those made after a wait. Any
            // Throwable from it or from exec ends the call through onError without a retry.
            TokenManager.checkToken()
            result = RioCloudServiceImp.exec(
                RioActions.CALL,
                RioServiceParam(cloudObject.options, callOptions),
            )
        } catch (ex: Throwable) {
            val main: CoroutineDispatcher =
                ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", ex.message, RioLogger)
            // The failure is reported on the dispatcher returned by the logging helper, not on IO.
            withContext(main) {
                reportFailure(onError, ex)
            }
            return@async
        }

        try {
            // A null Response from exec is reported on its own path, apart from HTTP failures.
            if (result == null) {
                withContext(Dispatchers.Main) {
                    reportNullBody(onError)
                }
                return@async
            }

            if (result.isSuccessful) {
                // A type set by the caller takes priority. Otherwise the body is parsed as
                // ListProductsBySkuListOutput.
                val type: Type = callOptions.type.takeIf { it != null } ?: ListProductsBySkuListOutput::class.java
                // The body is read to a string here on IO, before the switch to Main, so the
                // blocking read stays off the main thread.
                val parsedBody = result.body()?.string()
                withContext(Dispatchers.Main) {
                    reportSuccess(onSuccess, result, type, parsedBody)
                }
                return@async
            }

            // Only status 570 can be retried. Any other unsuccessful code fails at once with the
            // raw response.
            if (result.code() != 570) {
                withContext(Dispatchers.Main) {
                    reportBadResponse(onError, result)
                }
                return@async
            }
            // 570 yanıtında bekleyip isteği yeniden dener
            if (currentTryCount == callOptions.retry!!.count) {
                // The limit is read from callOptions.retry.count. A 570 on the try whose index
                // equals it ends with the max-retry error and no further wait.
                RioLogger.log("RioCloudObject.call reached max retry count = $currentTryCount and return exception")
                withContext(Dispatchers.Main) {
                    reportMaxRetry(onError, result)
                }
                return@async
            }
            RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
            delay(delay)
            // The backoff grows geometrically. A delay that starts at 1000 ms with a rate of 2
            // gives waits of 1000, 2000 and 4000 ms.
            delay = callOptions.retry!!.rate.let { delay * it }.toLong()
        } catch (e: Exception) {
            val main: CoroutineDispatcher =
                ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
            withContext(main) {
                reportException(onError, e)
            }
            return@async
        }
    }
}

/**
 * The unsuccessful Response is wrapped in a RioErrorResponse, so onError receives the status,
 * headers and raw body as one throwable.
 */
private fun reportBadResponse(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}
