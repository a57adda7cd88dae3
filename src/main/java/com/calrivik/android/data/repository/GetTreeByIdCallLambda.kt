/*
 * Runs a cloud method call for a tree-by-id request with retries and reports the outcome into
 * producer channels. Invoking the class with a cloud object stores that object on the client and
 * merges the header options. It then launches an IO coroutine that calls the service, retrying
 * only on status 570 and waiting longer before each new try. A parsed success goes to flowScope,
 * which is then closed. Parsed error responses go to flowScope1, and other failures go to
 * flowScope2 through ResponseHelper, with every callback run on the Main dispatcher.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetTreeByIdOutput
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

private class GetTreeByIdCallLambda(
    private val rioClient: RioClient,
    private val outerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val flowScope: ProducerScope<Resource<RioResponse<GetTreeByIdOutput>>>,
    private val flowScope1: ProducerScope<Resource<RioResponse<GetTreeByIdOutput>>>,
    private val flowScope2: ProducerScope<Resource<RioResponse<GetTreeByIdOutput>>>
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        rioClient.cloudObject = cloudObject
        // The object is read back from the client, and its options become the service parameter
        // for every attempt in the loop.
        val calledMethod = rioClient.cloudObject!!
        val options = outerClient.getMethodOptionsWithHeader(this.options)
        // Parses the body, or an empty string if it is null, with the type chosen for the attempt,
        // sends Success, then closes flowScope so collectors finish; only this path closes a
        // channel.
        val onSuccess: (Response<ResponseBody>?, Type, String?) -> Unit = { response, responseType, body ->
            val rioResponse = RioResponse(response!!.headers().toMultimap(), response.code(), parseResponse<GetTreeByIdOutput>(responseType, body.orEmpty()))
            flowScope.trySend(Resource.Success(rioResponse))
            flowScope.close()
        }
        val onError: (Throwable?) -> Unit = { error ->
            if (error is RioErrorResponse) {
                try {
                    // The raw error body is parsed as GetTreeByIdOutput and sent as Fail; if
                    // parsing throws, that exception goes to flowScope2 instead.
                    val rioResponse = RioResponse(error.headers, error.code, parseResponse<GetTreeByIdOutput>(GetTreeByIdOutput::class.java, error.rawBody))
                    flowScope1.trySend(Resource.Fail(rioResponse))
                } catch (e: Exception) {
                    ResponseHelper.sendExceptionError(e, flowScope2)
                }
            } else {
                // Errors that are not a RioErrorResponse go to flowScope2, including the null sent
                // when the service returns no response.
                ResponseHelper.sendThrowableError(error, flowScope2)
            }
        }
        // Filling in the global retry config keeps the later options.retry!! reads of count and
        // rate from throwing.
        if (options.retry == null) {
            options.retry = RioConfig.retryConfig
        }
        GlobalScope.launch {
            async(Dispatchers.IO){
                val retryDelay = ResponseHelper.getRetryDelay(options)
                var tryRetryCount = ResponseHelper.scaleByRetryRate(options, retryDelay).toLong()
                val maxTryCount = ResponseHelper.getRetryCount(options)
                // Attempts run with counts 0 through maxTryCount, so a value of 2 allows up to
                // three calls; a negative count makes no call and sends nothing.
                if (maxTryCount >= 0){
                    var attempt = 0
                    do{
                        val currentCount =  attempt++
                        ResponseHelper.logWithCount(currentCount, "RioCloudObject.call current try count: ", RioLogger)
                        val callResult = runCatching {
                            TokenManager.checkToken()
                            RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(calledMethod.options, options))
                        }
                        // An exception from the token check or the call itself is not retried; it
                        // goes straight to onError.
                        if (!callResult.isSuccess) {
                            val e2 = callResult.exceptionOrNull()
                            withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", e2?.message, RioLogger)) {
                                onError(e2)
                            }
                            return@async
                        }
                        try {
                            val result = callResult.getOrNull()
                            if (result != null){
                                if (result.isSuccessful){
                                    val responseType = options.type ?: GetTreeByIdOutput::class.java
                                    // The body is read on the IO dispatcher before switching to
                                    // Main, so onSuccess receives a plain string and does no
                                    // network reading.
                                    val body = result.body()?.string()
                                    withContext(Dispatchers.Main) {
                                        onSuccess(result, responseType, body)
                                    }
                                    return@async
                                }
                                // Only code 570 is retried
                                if (result.code() != 570) {
                                    withContext(Dispatchers.Main) {
                                        onError(RioErrorResponse(result.code(), result.headers().toMultimap(), result.body()?.string(), result.errorBody()?.string()))
                                    }
                                    return@async
                                }
                                // Apart from the loop bound, retrying also stops once the count
                                // equals options.retry.count, and the last 570 response is
                                // reported as an error.
                                if (currentCount == options.retry!!.count) {
                                    RioLogger.log("RioCloudObject.call reached max retry count = $currentCount and return exception")
                                    withContext(Dispatchers.Main) {
                                        onError(RioErrorResponse(result.code(), result.headers().toMultimap(), result.body()?.string(), result.errorBody()?.string()))
                                    }
                                    return@async
                                }
                                RioLogger.log("RioCloudObject.call delay($tryRetryCount millisecond) for attempt new request")
                                val previousTryRetryCount = tryRetryCount
                                // Waits the current delay, then scales it by the retry rate; with
                                // a starting delay of 1000 ms and a rate of 2.0, the waits are
                                // 1000, 2000 and 4000 ms.
                                delay(tryRetryCount)
                                tryRetryCount = (previousTryRetryCount.toDouble() * options.retry!!.rate).toLong()
                            } else {
                                withContext(Dispatchers.Main) {
                                    onError(null)
                                }
                                return@async
                            }
                        } catch (e: Exception){
                            // Exceptions raised while handling the response, such as reading the
                            // body, are logged and reported through onError.
                            withContext(ResponseHelper.logExceptionAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                                onError(e)
                            }
                            return@async
                        }
                    } while (currentCount != maxTryCount)
                }
            }
        }
    }
}
