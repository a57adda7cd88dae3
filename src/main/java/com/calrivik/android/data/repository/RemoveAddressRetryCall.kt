/*
 * Executes a cloud-object call and retries it only while the server answers 570, waiting between
 * attempts with a delay that grows by the retry rate. Each attempt re-checks the token before
 * executing. The outcome that ends the loop goes once to handleSuccess or handleError, switched to
 * the main dispatcher. Exceptions from the call, from reading the body or from a callback are all
 * routed to handleError.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.RemoveAddressOutput
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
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
 * Calls the cloud object and retries while the server answers with code 570,
 * scaling the delay by the retry rate after each attempt. Callbacks run on the main dispatcher.
 */
internal suspend fun removeAddressRetryCall(
    options: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    handleError: (Any?) -> Unit,
    handleSuccess: (Response<*>, Type, String?) -> Unit
) {
    var delayMs = ResponseHelper.scaleByRetryRate(options, ResponseHelper.getRetryDelay(options)).toLong()
    val maxCount = ResponseHelper.getRetryCount(options)
    // A negative retry count returns at once, with neither callback invoked.
    if (maxCount < 0) return

    var count = 0
    while (true) {
        val countAtStart = count
        ResponseHelper.logInt(count, "RioCloudObject.call current try count: ", RioLogger)

        // runCatching also catches a failed cast of the exec result to Response.
        val result = runCatching {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(
                RioActions.CALL,
                RioServiceParam(cloudObject.options, options)
            ) as Response<*>
        }
        result.onFailure { ex ->
            withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", ex.message, RioLogger)) {
                handleError(ex)
            }
            return
        }

        try {
            val response = result.getOrNull()
            if (response == null) {
                withContext(Dispatchers.Main) { handleError(null) }
                return
            }
            if (response.isSuccessful) {
                // A type supplied in the options takes precedence; otherwise RemoveAddressOutput
                // is reported as the type.
                val type: Type = options.type ?: RemoveAddressOutput::class.java
                // The body is read to a string here, on the calling dispatcher, before switching
                // to main.
                val body = (response.body() as ResponseBody?)?.string()
                withContext(Dispatchers.Main) {
                    handleSuccess(
                        response,
                        type,
                        body
                    )
                }
                return
            }
            // Only code 570 is retried
            if (response.code() != 570) {
                withContext(Dispatchers.Main) { handleError(response) }
                return
            }

            val retry = options.retry!!
            // Stops once the attempts made equal the configured retry count, reporting the last
            // 570 response as an error.
            if (count == retry.count) {
                RioLogger.log("RioCloudObject.call reached max retry count = $count and return exception")
                withContext(Dispatchers.Main) { handleError(response) }
                return
            }

            RioLogger.log("RioCloudObject.call delay($delayMs millisecond) for attempt new request")
            // Example: an initial delay of 1000 ms and a rate of 2 give waits of 1000, 2000, then
            // 4000 ms on successive 570 answers.
            delay(delayMs)
            count++
            delayMs = (delayMs * options.retry!!.rate).toLong()

            if (countAtStart == maxCount) return
        } catch (ex: Exception) {
            withContext(ResponseHelper.logErrorAndGetMain(ex, "RioCloudObject.call exception: ", RioLogger)) {
                handleError(ex)
            }
            return
        }
    }
}
