/*
 * Runs the installment-validation call for a cloud object handed over by the Rio SDK on an IO
 * coroutine, and reports the outcome on the main dispatcher. invoke stores the object on
 * inlineClient, gets header-bearing options from rioClient and fills in a default retry
 * configuration before launching. Only a 570 reply is retried, after a delay that grows by the
 * configured rate. Success goes to onSuccess, while a missing response, another error code, an
 * exception or the retry limit goes to onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CraftgateValidateInstallmentResponse
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Rio SDK cloud object callback used by `RioRepositoryImpl.validateCraftgateInstallment`.
 *
 * Stores the received cloud object and runs the call, retrying while the server answers with code 570.
 */
class CraftgateInstallmentCloudObjectLambda(
    private val inlineClient: RioClient,
    private val rioClient: RioClient,
    private val options: RioCallMethodOptions?,
    private val producerScope: kotlinx.coroutines.channels.ProducerScope<Resource<RioResponse<CraftgateValidateInstallmentResponse>>>,
    private val errorScope: kotlinx.coroutines.channels.ProducerScope<Resource<RioResponse<CraftgateValidateInstallmentResponse>>>,
    private val flowScope: kotlinx.coroutines.channels.ProducerScope<Resource<RioResponse<CraftgateValidateInstallmentResponse>>>
) : Function1<RioCloudObject, Unit> {
    override fun invoke(cloudObject: RioCloudObject) {
        inlineClient.cloudObject = cloudObject
        // The call uses the object read back from inlineClient, which shadows the parameter.
        val cloudObject = inlineClient.cloudObject!!
        // Shadows the constructor options with the value rioClient returns for them, and
        // everything below reads this local.
        val options = rioClient.getMethodOptionsWithHeader(options)
        val onSuccess = CraftgateInstallmentOnSuccessLambda(producerScope)
        val onError = CraftgateInstallmentOnErrorLambda(errorScope, flowScope)
        // Setting a default retry here is what lets the 570 branch dereference options.retry with
        // !! further down.
        if (options.retry == null) {
            options.retry = RioConfig.retryConfig
        }
        // invoke returns at once, and the result arrives later through the callbacks.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                var retryRate = ResponseHelper.getRetryDelay(options)
                var delayTime: Long = ResponseHelper.scaleByRetryRate(options, retryRate).toLong()
                var currentTry = 0
                val maxRetry: Int = ResponseHelper.getRetryCount(options)
                // A negative retry count ends the work without invoking any callback.
                if (maxRetry < 0) return@async
                do {
                    ResponseHelper.logInt(currentTry, "RioCloudObject.call current try count: ", RioLogger)
                    val result: Response<ResponseBody>? = try {
                        TokenManager.checkToken()
                        // The token check and the request share one try, so a failure in either
                        // goes to onError through the failure block and stops the loop.
                        RioCloudServiceImp.exec<ResponseBody>(RioActions.CALL, RioServiceParam(cloudObject.options, options))
                    } catch (e: Throwable) {
                        withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", e.message, RioLogger), CraftgateInstallmentFailureBlock(onError, e))
                        return@async
                    }
                    try {
                        when {
                            result == null -> {
                                withContext(Dispatchers.Main, CraftgateInstallmentNoResponseBlock(onError))
                                return@async
                            }
                            result.isSuccessful -> {
                                // The body is read as a string here, and the decode type falls
                                // back to CraftgateValidateInstallmentResponse when options.type
                                // is null.
                                withContext(Dispatchers.Main, CraftgateInstallmentSuccessBlock(onSuccess, result, options.type ?: CraftgateValidateInstallmentResponse::class.java, result.body()?.string()))
                                return@async
                            }
                            // Only code 570 is retried, and any other unsuccessful code is
                            // reported immediately.
                            result.code() != 570 -> {
                                withContext(Dispatchers.Main, CraftgateInstallmentHttpErrorBlock(onError, result))
                                return@async
                            }
                            else -> {
                                // Ends with the max-retry error when the attempt index reaches
                                // options.retry.count. For example, with count 2 and a maxRetry
                                // that permits index 2, attempts 0 and 1 that get 570 wait and
                                // retry, and a third 570 is reported.
                                if (currentTry == options.retry!!.count) {
                                    RioLogger.log("RioCloudObject.call reached max retry count = ${currentTry} and return exception")
                                    withContext(Dispatchers.Main, CraftgateInstallmentMaxRetryBlock(onError, result))
                                    return@async
                                }
                                RioLogger.log("RioCloudObject.call delay($delayTime millisecond) for attempt new request")
                                delay(delayTime)
                                // The next wait grows geometrically: 1000 ms with rate 2.0 becomes
                                // 2000 ms, then 4000 ms.
                                delayTime = options.retry!!.let { (delayTime.toDouble() * it.rate).toLong() }
                            }
                        }
                    } catch (e: Exception) {
                        // Catches exceptions raised while handling the response, such as reading
                        // the body.
                        withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger), CraftgateInstallmentExceptionBlock(onError, e))
                        return@async
                    }
                } while (currentTry++ != maxRetry)
            }
        }
    }
}
