/*
 * Runs a cloud CALL request for the home page when handed a cloud object, then reports the outcome
 * through a success or error callback built from the producer scopes and the repository. The
 * request runs in an IO-dispatched coroutine launched on GlobalScope, so invoke returns at once.
 * Each loop pass checks the token and executes the request. A thrown error, a null response, a
 * success or a non-570 failure ends the loop after one callback, while a 570 response waits and
 * tries again.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetHomePageOutput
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
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.ResponseBody
import retrofit2.Response

internal class RioRepositoryImplGetHomeCall4(
    private val client: RioClient, private val headerClient: RioClient, private val options: RioCallMethodOptions?,
    private val scope: ProducerScope<*>,
    private val repository: RioRepositoryImpl,
    private val type: String,
    private val scope1: ProducerScope<*>,
    private val scope2: ProducerScope<*>
) : Function1<RioCloudObject, Unit> {
    override fun invoke(it: RioCloudObject) {


        // The cloud object is stored on client and read back as obj, whose options go into every
        // request; headerClient only supplies the method options.
        client.cloudObject = it
        val obj = client.cloudObject!!
        val option =
            headerClient.getMethodOptionsWithHeader(options)
        val onSuccess = createSuccessCallback(scope, repository, type)
        val onError = createErrorCallback(scope1, scope2)
        // Later retry steps dereference option.retry with !!, so a missing retry setting is filled
        // from the global configuration before the coroutine starts.
        if (option.retry == null) option.retry = RioConfig.retryConfig
        GlobalScope.launch {
            async(Dispatchers.IO) {
                var tryCount = 0
                // This is the first wait before a 570 retry, and it is multiplied by the retry
                // rate after each wait; a 100 ms start with rate 2 gives waits of 100, 200 and 400
                // ms.
                var delayTime =
                    ResponseHelper.scaleByRetryRate(option, ResponseHelper.getRetryDelay(option)).toLong()
                val retryCount = ResponseHelper.getRetryCount(option)
                // A negative count ends the coroutine before any request is made, and neither
                // callback is called.
                if(retryCount < 0){
                    return@async
                }
                do {
                    ResponseHelper.logInt(
                        tryCount,
                        "RioCloudObject.call current try count: ",
                        com.selradex.rio.RioLogger
                    )
                    // runCatching turns an exception from the token check or the request into a
                    // failed result instead of letting it escape the coroutine.
                    val result = kotlin.runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(obj.options, option)
                        )
                    }

                    if(result.isFailure){
                        val dispatcher = ResponseHelper.logAndGetMain(
                            "RioCloudObject.call exception: ",
                            result.exceptionOrNull()?.message,
                            RioLogger
                        )
                        // The error callback runs on the dispatcher the helper returns after
                        // logging, and the loop ends without retrying.
                        withContext(dispatcher) {
                            onError(result.exceptionOrNull())
                        }
                        break
                    }
                    try {
                        val response: Response<*>? = result.getOrNull()
                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                onError(Exception("call response can not be null"))
                            }
                            break
                        }
                        if (response.isSuccessful) {
                            // option.type overrides the expected result type; without it the body
                            // is treated as GetHomePageOutput.
                            val responseBody: Type = option.type ?: GetHomePageOutput::class.java
                            // The raw body is read to a string here, off the main thread, because
                            // an OkHttp ResponseBody can be consumed only once; a null body passes
                            // a null string to onSuccess.
                            val jsonString = (response.body() as ResponseBody?)?.string()


                            withContext(Dispatchers.Main) {
                                onSuccess(response, responseBody, jsonString)
                            }
                            break
                        } else if(response.code() == 570){
                            // 570 responses are retried with a growing delay until the retry count is reached
                            if (tryCount == option.retry!!.count) {
                                com.selradex.rio.RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                                withContext(Dispatchers.Main) {
                                    onError(RioErrorResponse(response.raw().headers, response.code(), response.errorBody()?.string() ?: response.raw().message))
                                }
                                break
                            }
                            com.selradex.rio.RioLogger.log("RioCloudObject.call delay($delayTime millisecond) for attempt new request")
                            delay(delayTime)
                            tryCount++
                            delayTime = (delayTime * option.retry!!.rate).toLong()
                            // This check uses the helper's retry count rather than
                            // option.retry.count; if it triggers first, the loop ends without
                            // calling either callback.
                            if(tryCount > retryCount){
                                break
                            }
                        } else {
                           withContext(Dispatchers.Main) {
                                onError(RioErrorResponse(response.raw().headers, response.code(), response.errorBody()?.string() ?: response.raw().message))
                           }
                            break
                        }
                    }catch (e:Exception) {
                        val dispatcher = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                        withContext(dispatcher) {
                            onError(e)
                        }
                        break
                    }
                } while (true)
            }
        }
    }
}
