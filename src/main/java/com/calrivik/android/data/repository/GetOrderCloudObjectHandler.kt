/*
 * Runs one cloud-object call for an Order on a background coroutine, retrying only on status 570,
 * and sends the outcome to a success or error handler on a main dispatcher. invoke stores the
 * object on inlineClient, builds method options with headers from client, fills in a default retry
 * config, then loops over attempts with a growing delay. Each attempt checks the token and
 * executes the call. It then ends in one of three ways: a parsed RioResponse passed to
 * GetOrderSuccessHandler, an error passed to GetOrderCallErrorHandler, or a wait before the next
 * try. The three producer scopes are only handed to these handlers.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.Order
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.ResponseBody
import retrofit2.Response
import java.lang.reflect.Type

/**
 * Acts as a callback taking a RioCloudObject; flowScope feeds the success path, while flowScope1
 * and flowScope2 both go to the error handler.
 */
class GetOrderCloudObjectHandler(
    private val inlineClient: RioClient,
    private val client: RioClient,
    private val options: RioCallMethodOptions?,
    private val flowScope: ProducerScope<Resource<RioResponse<Order>>>,
    private val flowScope1: ProducerScope<Resource<RioResponse<Order>>>,
    private val flowScope2: ProducerScope<Resource<RioResponse<Order>>>
) : (RioCloudObject) -> Unit {

    override fun invoke(cloudObject: RioCloudObject) {
        inlineClient.cloudObject = cloudObject
        // Reads the object back from inlineClient, so the call below uses what the client holds;
        // the non-null assertion throws if it is unset.
        val cloudObject = inlineClient.cloudObject!!
        val methodOptions = client.getMethodOptionsWithHeader(options)
        val successHandler = GetOrderSuccessHandler(flowScope)
        val errorHandler = GetOrderCallErrorHandler(flowScope1, flowScope2)
        // A default retry config is required because the 570 branch and the delay step dereference
        // retry with a non-null assertion.
        if (methodOptions.retry == null) {
            methodOptions.retry = RioConfig.retryConfig
        }
        // invoke returns at once; all network work runs on Dispatchers.IO inside this launched
        // coroutine.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                val baseDelay = ResponseHelper.getRetryDelay(methodOptions)
                var currentRetryDelay = ResponseHelper.scaleByRetryRate(methodOptions, baseDelay).toLong()
                val total = ResponseHelper.getRetryCount(methodOptions)

                // A negative count means no attempt is made and no handler is called.
                if (total < 0) return@async

                // The range is inclusive, so a count of 2 gives attempts 0, 1 and 2, three calls
                // in all.
                for (retryCount in 0..total) {
                    ResponseHelper.logWithCount(retryCount, "RioCloudObject.call current try count: ", RioLogger)

                    var responseBody: Response<ResponseBody>? = null
                    var throwable: Throwable? = null

                    try {
                        TokenManager.checkToken()

                        responseBody = RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(cloudObject.options, methodOptions)
                        ) as Response<ResponseBody>?
                    } catch (t: Throwable) {
                        throwable = t
                    }

                    // Failures from the token check or the call itself are never retried; they go
                    // straight to the error handler on the dispatcher the helper returns.
                    if (throwable != null) {
                        val dispatcher = ResponseHelper.logMessageAndGetMain(
                            "RioCloudObject.call exception: ",
                            throwable.message,
                            RioLogger
                        )

                        withContext(dispatcher) {
                            errorHandler.invoke(throwable)
                        }
                        return@async
                    }

                    try {
                        if (responseBody == null) {
                            withContext(Dispatchers.Main) {
                                errorHandler.invoke(
                                    Exception("Response is null")
                                )
                            }
                            return@async
                        }
                        if (responseBody.isSuccessful) {
                            val type: Type = methodOptions.type ?: Order::class.java
                            // The body is read here on the IO dispatcher, so only parsing and
                            // delivery happen on Main.
                            val bodyString = responseBody.body()?.string()
                            withContext(Dispatchers.Main) {
                                successHandler.invoke(
                                    RioResponse<Order>(
                                        responseBody.headers(),
                                        responseBody.code(),
                                        parseResponse(type, bodyString)
                                    )
                                )
                            }
                            return@async
                        } else {
                            // 570 marks a response that may be retried
                            if (responseBody.code() == 570) {
                                // The 570 is reported as an error only when the attempt index
                                // equals the configured retry count; earlier attempts fall through
                                // to the delay below.
                                if (retryCount == methodOptions.retry!!.count) {
                                    RioLogger.log("RioCloudObject.call reached max retry count = $retryCount and return exception")

                                    withContext(Dispatchers.Main) {
                                        errorHandler.invoke(
                                            RioErrorResponse(
                                                responseBody.code(),
                                                responseBody.errorBody()?.string(),
                                                responseBody.headers()
                                            )
                                        )
                                    }
                                    return@async
                                }
                            } else {
                                // Any other non-successful code is reported once, without
                                // retrying.
                                withContext(Dispatchers.Main) {
                                    errorHandler.invoke(
                                        RioErrorResponse(
                                            responseBody.code(),
                                            responseBody.errorBody()?.string(),
                                            responseBody.headers()
                                        )
                                    )
                                }
                                return@async
                            }
                        }

                        // Reached only after a 570 below the retry limit; the wait grows by the
                        // retry rate each time, so 1000 ms with rate 2 becomes 2000 and then 4000.
                        RioLogger.log("RioCloudObject.call delay($currentRetryDelay millisecond) for attempt new request")
                        delay(currentRetryDelay)
                        currentRetryDelay =
                            (currentRetryDelay.toDouble() * methodOptions.retry!!.rate).toLong()
                    } catch (e: Exception) {
                        // Exceptions from reading the body, parsing, the handlers or the delay end
                        // the loop and go to the error handler.
                        val dispatcher = ResponseHelper.logExceptionAndGetMain(
                            e,
                            "RioCloudObject.call exception: ",
                            RioLogger
                        )

                        withContext(dispatcher) {
                            errorHandler.invoke(e)
                        }
                        return@async
                    }
                }
            }
        }
    }
}
