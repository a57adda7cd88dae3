/*
 * Runs one remote cloud call when a cloud object arrives, retries while the server answers with
 * status 570, and sends the outcome to handlers bound to producer scopes. Invoking the object
 * stores the cloud object on the inline client, takes header-bearing method options from the other
 * client, and sets a default retry config when none is present. The work runs on the IO dispatcher
 * inside a coroutine launched in the first scope, and each attempt checks the token before it
 * executes the call. Success goes to a handler over the first scope, failures go to a handler over
 * the second and third scopes, and each result is delivered through withContext.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.SubscribeResponse
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

class SubscribeCallbackLambda(
    private val inlineClient: RioClient,
    private val client: RioClient,
    private val options: RioCallMethodOptions,
    private val scope: ProducerScope<*>,
    private val scope1: ProducerScope<*>,
    private val scope2: ProducerScope<*>
) : kotlin.jvm.functions.Function1<RioCloudObject, Unit> {
    override fun invoke(cloudObject: RioCloudObject) {
        inlineClient.cloudObject = cloudObject
                val cloudObject1 = (inlineClient.cloudObject!!)
                val methodOptions = client.getMethodOptionsWithHeader(options)
                
                val onSuccess = SubscribeSuccessHandler(scope)
                val onError = SubscribeFailureHandler(scope1, scope2)
                
                if (methodOptions.retry == null) {
                    methodOptions.retry = RioConfig.retryConfig
                }
                
                // Launched in the producer scope, so cancelling it also stops the call and its
                // retries.
                scope.launch {
                    // The blocking network call and the body read run on the IO dispatcher, and
                    // each outcome branch ends this coroutine with return@async.
                    async(Dispatchers.IO) {
                        var currentTryCount = 0
                        val baseDelay = ResponseHelper.getRetryDelay(methodOptions)
                        var retryDelay = ResponseHelper.scaleByRetryRate(methodOptions, baseDelay).toLong()
                        val retryCount = ResponseHelper.getRetryCount(methodOptions)
                        
                        // A negative retry count from the helper skips the loop entirely, so no
                        // call is made and no handler runs.
                        if (retryCount >= 0) {
                            while (true) {
                                ResponseHelper.logInt(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)
                                
                                // A failing token check or call ends the attempt with a failed result
                                val result = runCatching {
                                    TokenManager.checkToken()
                                    RioCloudServiceImp.exec(
                                        RioActions.CALL,
                                        RioServiceParam(cloudObject1.options, methodOptions)
                                    )
                                }
                                
                                if (!result.isSuccess) {
                                    val throwable = result.exceptionOrNull()
                                    val errorMessage = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", throwable?.message, RioLogger)
                                    withContext(errorMessage, SubscribeExceptionHandler(onError, throwable))
                                    return@async
                                }
                                
                                try {
                                    val response: Response<*>? = result.getOrNull()
                                    
                                    // A null response from exec is reported as an error and is not
                                    // retried.
                                    if (response == null) {
                                        withContext(Dispatchers.Main, SubscribeNullResponseHandler(onError))
                                        return@async
                                    }
                                    
                                    if (response.isSuccessful) {
                                        // When the options give no target type, SubscribeResponse
                                        // is used as the target type. The raw body is read to a
                                        // string here on the IO thread before the switch to Main.
                                        val resultType: Type = methodOptions.type ?: SubscribeResponse::class.java
                                        val responseString: String? = (response.body() as ResponseBody?)?.string()
                                        withContext(Dispatchers.Main, SubscribeSuccessResultHandler(onSuccess, response, resultType, responseString))
                                        return@async
                                    }
                                    
                                    // Only status 570 is retried, and any other unsuccessful code
                                    // goes straight to the HTTP error handler.
                                    if (response.code() != 570) {
                                        withContext(Dispatchers.Main, SubscribeHttpErrorHandler(onError, response))
                                        return@async
                                    }
                                    
                                    // This compares against the retry config's own count. With a
                                    // count of 2, the attempts are tries 0, 1 and 2, and a third
                                    // 570 response is reported through the max-retry handler.
                                    if (currentTryCount == methodOptions.retry!!.count) {
                                        RioLogger.log("RioCloudObject.call reached max retry count = " + currentTryCount + " and return exception")
                                        withContext(Dispatchers.Main, SubscribeMaxRetryHandler(onError, response))
                                        return@async
                                    }
                                    
                                    RioLogger.log("RioCloudObject.call delay($retryDelay millisecond) for attempt new request")
                                    delay(retryDelay)
                                    
                                    // The wait grows geometrically: a first wait of 1000 ms with
                                    // rate 2.0 becomes 2000 ms and then 4000 ms, and toLong drops
                                    // fractional milliseconds.
                                    retryDelay = (retryDelay.toDouble() * methodOptions.retry!!.rate).toLong()
                                    // This second stop uses the count from ResponseHelper and not
                                    // the retry config, and breaking here leaves the loop without
                                    // passing through any handler.
                                    if (currentTryCount == retryCount) {
                                        break
                                    }
                                    currentTryCount++
                                } catch (exception: Exception) {
                                    val errorMessage = ResponseHelper.logErrorAndGetMain(exception, "RioCloudObject.call exception: ", RioLogger)
                                    withContext(errorMessage, SubscribeThrowableHandler(onError, exception))
                                    return@async
                                }
                            }
                        }
                    }
                }
    }
}
