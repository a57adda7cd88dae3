/*
 * Runs one cloud call through RioCloudServiceImp and repeats it only while the server answers with
 * HTTP status 570, waiting longer before each new request. Every attempt checks the token first,
 * then either reports the outcome through onError or onSuccess inside withContext or loops for
 * another try. The return statements sit in inline runCatching, onFailure and onSuccess lambdas,
 * so each one leaves callWithRetry itself. Two exits report nothing: a negative retry count from
 * ResponseHelper, and reaching that count after a wait.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.GetKurbanSalesInfoResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.RioRetryConfig
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.lang.reflect.Type

internal suspend fun callWithRetry(
    callOptions: RioCallMethodOptions,
    rioCloudObject: RioCloudObject,
    onError: (Throwable?) -> Unit,
    onSuccess: (response: Response<*>, responseType: Type?, rawResponse: String?) -> Unit
) {
    // The first wait is the retry delay scaled by the retry rate; after each wait it is multiplied
    // by retry.rate again.
    var waitMilliSecond: Long =
        ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()
    val maxRetryCount: Int = ResponseHelper.getRetryCount(callOptions)

    // A negative count ends the call before any request and calls neither callback.
    if (maxRetryCount < 0) return

    var tryCount = 0

    while (true) {
        ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)

        // Exceptions from the token check or the request land in onFailure, which logs, reports
        // and leaves; HTTP error statuses come back as responses instead.
        runCatching {
            TokenManager.checkToken()

            RioCloudServiceImp.exec<Any?>(
                RioActions.CALL,
                RioServiceParam(rioCloudObject.options, callOptions)
            )
        }
            .onFailure { throwable ->
                withContext(
                    ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", throwable.message, RioLogger)
                ) {
                    onError(throwable)
                }
                return
            }
            .onSuccess { response ->
                try {
                    if (response == null) {
                        withContext(Dispatchers.Main) {
                            onError(Exception("getting response null"))
                        }
                        return
                    }

                    if (response.isSuccessful) {
                        val type: Type =
                            callOptions.type ?: GetKurbanSalesInfoResponse::class.java
                        val responseBody = response.body() as ResponseBody?

                        val bodyString = responseBody?.string()

                        withContext(Dispatchers.Main) {
                            onSuccess(response, type, bodyString)
                        }
                        return

                    } else {
                        // Every error status except 570 is reported at once as an HttpException;
                        // only 570 is retried.
                        if (response.code() != 570) {
                            withContext(Dispatchers.Main) {
                                onError(HttpException(response))
                            }
                            return

                        } else {

                            // Throws if retry is null, and the catch below turns that into
                            // onError; KurbanSalesCloudCallback fills it before calling.
                            val retryConfig: RioRetryConfig = callOptions.retry!!

                            // Example: count 2, starting wait 1000 ms, rate 2.0: try 0 waits 1000,
                            // try 1 waits 2000, and a 570 on try 2 is reported as an error,
                            // provided maxRetryCount is at least 2.
                            if (tryCount == retryConfig.count) {
                                RioLogger.log("RioCloudObject.call reached max retry count = " + tryCount + " and return exception")
                                withContext(Dispatchers.Main) {
                                    onError(HttpException(response))
                                }
                                return
                            } else {
                                RioLogger.log("RioCloudObject.call delay(" + waitMilliSecond + " millisecond) for attempt new request")

                                delay(waitMilliSecond)

                                waitMilliSecond =
                                    (waitMilliSecond.toDouble() * callOptions.retry!!.rate).toLong()

                                // the last allowed attempt ends the call without a further request
                                if (tryCount == maxRetryCount) return

                                tryCount++
                            }
                        }
                    }
                } catch (exception: Exception) {
                    // Catches failures from reading the body, the retry assertion and the
                    // callbacks themselves, and reports them through onError.
                    withContext(
                        ResponseHelper.logErrorAndGetMain(exception, "RioCloudObject.call exception: ", RioLogger)
                    ) {
                        onError(exception)
                    }
                    return
                }
            }
    }
}
