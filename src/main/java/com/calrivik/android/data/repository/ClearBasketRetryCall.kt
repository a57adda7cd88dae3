/*
 * Performs the clear-basket cloud call and retries it only when the server answers with status
 * 570, waiting longer before each new try. Each pass checks the token, runs the request and
 * branches on the result. Every reported outcome goes to onSuccess or onError through a block run
 * with withContext, usually on Dispatchers.Main. The wait and the try count are kept across passes
 * of the loop.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioCloudSuccessResponse
import retrofit2.Response
import com.selradex.rio.util.parseResponse
import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.ClearBasketOutput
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

class ClearBasketRetryCall(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Any?) -> Unit)?,
    private val onSuccess: ((Any?) -> Unit)?
) {
    suspend fun execute() {
        // The starting wait is the retry delay scaled by the retry rate. After each wait it is
        // multiplied by retry.rate, so a start of 100 ms with rate 2 gives waits of 100, 200 and
        // 400 ms.
        var delayValue = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
        // Starts at -1 so that the first pass counts as try 0.
        var currentTry = -1
        val maxRetry: Int = ResponseHelper.getRetryCount(callOptions)
        // A negative retry count ends the call before any request is made or any callback runs.
        if (maxRetry < 0) return
        while (true) {
            currentTry++
            ResponseHelper.logInt(currentTry, "RioCloudObject.call current try count: ", RioLogger)
            // The token check and the request share one runCatching. A failure in either is
            // reported through ClearBasketErrorNotifier on the dispatcher from logAndGetMain, and
            // it is not retried.
            val resultCatch = runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, callOptions))
            }
            if (resultCatch.isFailure) {
                val e = resultCatch.exceptionOrNull()
                val dispatcher = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", e?.message, RioLogger)
                withContext(dispatcher, ClearBasketErrorNotifier(onError, e))
                return
            }
            try {
                val response = resultCatch.getOrNull()
                when {
                    // A null response is reported as an error and is not retried.
                    response == null -> {
                        withContext(Dispatchers.Main, ClearBasketNullResponseBlock(onError))
                        return
                    }
                    response.isSuccessful -> {
                        // Falls back to ClearBasketOutput when the options give no target type.
                        // The body is read into a string here, before the switch to Main.
                        val type: Type = callOptions.type ?: ClearBasketOutput::class.java
                        val bodyString = response.body()?.string()
                        withContext(Dispatchers.Main, ClearBasketSuccessBlock(onSuccess, response, type, bodyString))
                        return
                    }
                    // Only status 570 is retried; any other failure is reported right away
                    response.code() != 570 -> {
                        withContext(Dispatchers.Main, ClearBasketCodeErrorBlock(onError, response))
                        return
                    }
                    else -> {
                        val retry = callOptions.retry!!
                        // Example: with retry.count 2, tries 0 and 1 wait and repeat, and a third
                        // 570 on try 2 is reported as a max-retry error, unless the maxRetry check
                        // below ends the loop first.
                        if (currentTry == retry.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $currentTry and return exception")
                            withContext(Dispatchers.Main, ClearBasketMaxRetryBlock(onError, response))
                            return
                        }
                        RioLogger.log("RioCloudObject.call delay($delayValue millisecond) for attempt new request")
                        delay(delayValue)
                        delayValue = (delayValue.toDouble() * callOptions.retry!!.rate).toLong()
                        // Ends the loop without a callback once the try count reaches the value
                        // from getRetryCount.
                        if (currentTry == maxRetry) return
                    }
                }
            } catch (e: Exception) {
                val logError = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                withContext(logError, ClearBasketExceptionBlock(onError, e))
                return
            }
        }
    }
}
