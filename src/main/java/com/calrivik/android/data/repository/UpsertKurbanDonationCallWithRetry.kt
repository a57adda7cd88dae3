/*
 * Runs one cloud CALL action under a retry policy and reports the outcome through the given
 * callbacks on the main dispatcher. Each attempt checks the token and executes the service, then
 * branches on the result. A thrown error, a null response, a success or a non-570 failure ends the
 * loop at once. Only status 570 leads to another attempt, after a delay that grows by the policy
 * rate each time. Work before the callbacks, including reading response bodies, stays on the
 * caller's dispatcher.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanResponseModel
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
 * Retry döngüsünü yürütür; her denemede servisi çağırır ve sonucu ana iş parçacığında raporlar.
 */
suspend fun callWithRetry(
    callOptions: RioCallMethodOptions,
    rioCloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((Response<*>, Type, String?) -> Unit)?,
) {
    // This is the initial wait in milliseconds, derived by ResponseHelper from the options' retry
    // delay. It is multiplied by retry.rate after each 570, so 1000 with rate 2 gives waits of
    // 1000, 2000 and 4000.
    var currentRetryRate = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
    val maxRetryCount = ResponseHelper.getRetryCount(callOptions)
    // A negative count returns before any request is made, and neither callback is invoked.
    if (maxRetryCount < 0) return

    var currentTryCount = 0

    do {
        ResponseHelper.logInt(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)

        // The token check and the service execution share one runCatching, so a failure in either
        // one is reported below through onError.
        val rawResponse = runCatching {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(rioCloudObject.options, callOptions))
        }

        val rawError = rawResponse.exceptionOrNull()
        if (rawError != null) {
            withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", rawError.message, RioLogger)) {
                onError?.invoke(rawError)
            }
            return
        }

        try {
            val body: Response<*>? = rawResponse.getOrNull()

            // A null response is handed to handleNullBody on the main dispatcher, which ends the
            // call.
            if (body == null) {
                withContext(Dispatchers.Main) {
                    handleNullBody(onError)
                }
                return
            }

            if (body.isSuccessful) {
                // Callers can set the decode type through callOptions.type; otherwise
                // UpsertKurbanResponseModel is used.
                val inputType: Type = callOptions.type ?: UpsertKurbanResponseModel::class.java
                // The body is read as text here, before the switch to Main, so the stream read
                // stays off the main thread and the callback gets the raw JSON.
                val jsonStart = (body.body() as ResponseBody?)?.string()

                withContext(Dispatchers.Main) {
                    onSuccess?.invoke(body, inputType, jsonStart)
                }
                return
            }

            // Any unsuccessful status other than 570 is reported at once as a RioErrorResponse
            // with headers, code and error body, with no retry.
            if (body.code() != 570) {
                withContext(Dispatchers.Main) {
                    onError?.invoke(RioErrorResponse(body.headers(), body.code(), body.errorBody()?.string()))
                }
                return
            }

            // code == 570 → retry policy 'den karar ver.
            if (currentTryCount == callOptions.retry!!.count) {
                // With retry.count 2, attempts 0 and 1 wait and retry, and a third 570 at attempt
                // 2 ends here with the error.
                RioLogger.log("RioCloudObject.call reached max retry count = $currentTryCount and return exception")
                withContext(Dispatchers.Main) {
                    onError?.invoke(RioErrorResponse(body.headers(), body.code(), body.errorBody()?.string()))
                }
                return
            }

            RioLogger.log("RioCloudObject.call delay($currentRetryRate millisecond) for attempt new request")
            // delay suspends rather than blocks, so the IO thread is free during the wait.
            delay(currentRetryRate)
            currentTryCount++
            currentRetryRate = (currentRetryRate.toDouble() * callOptions.retry!!.rate).toLong()
        } catch (exception: Exception) {
            // Exceptions from reading bodies or evaluating the retry policy land here. They pass
            // through logErrorAndGetMain, whose returned context runs onError.
            withContext(ResponseHelper.logErrorAndGetMain(exception, "RioCloudObject.call exception: ", RioLogger)) {
                onError?.invoke(exception)
            }
            return
        }
    } while (currentTryCount != maxRetryCount + 1)
}
