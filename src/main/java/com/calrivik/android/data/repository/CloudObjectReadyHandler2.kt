/*
 * Handles the ready cloud object for a contract-permissions call. It stores the object on client,
 * builds options with headers through headerClient, and runs the call on the IO dispatcher inside
 * a GlobalScope coroutine. Each attempt checks the token, executes the call and sorts the Response
 * into missing, success, non-570 error or 570. Every case except 570 ends the coroutine after one
 * handler call on the main dispatcher. The handlers are built from the three producer scopes, and
 * the two private helpers at the end wrap a max-retry response or a missing response for onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetContractPermissionsOutput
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Cloud object hazır olduğunda metodu çağırır; 570 yanıtında yapılandırılmış sayıda
 * gecikmeyle yeniden dener.
 */
internal class CloudObjectReadyHandler2(
    private val client: RioClient,
    private val headerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val successScope: ProducerScope<Any>,
    private val errorScope: ProducerScope<Any>,
    private val fallbackScope: ProducerScope<Any>
) : (RioCloudObject) -> Unit {

    override fun invoke(cloudObject: RioCloudObject) {
        client.cloudObject = cloudObject
        // This local val shadows the parameter, so the call below uses the object read back from
        // client.
        val cloudObject = client.cloudObject!!
        val methodOptionsWithHeader = headerClient.getMethodOptionsWithHeader(options)
        val onSuccess = ContractPermissionsSuccessHandler(successScope)
        val onError = ContractPermissionsErrorHandler(errorScope, fallbackScope)

        // The global retry config is filled in only when none was set, because the 570 branch
        // below dereferences retry with !!.
        if (methodOptionsWithHeader.retry == null) {
            methodOptionsWithHeader.retry = RioConfig.retryConfig
        }

        GlobalScope.launch {
            async(Dispatchers.IO) {
                // ResponseHelper computes the starting wait, which is multiplied by retry.rate
                // after each 570. For example, 400 ms at rate 1.5 becomes 600 ms and then 900 ms.
                var delayMillis = ResponseHelper.scaleByRetryRate(
                    methodOptionsWithHeader,
                    ResponseHelper.getRetryDelay(methodOptionsWithHeader)
                ).toLong()
                val totalRetry = ResponseHelper.getRetryCount(methodOptionsWithHeader)
                // A negative count stops the coroutine before the first request, and no handler is
                // called.
                if (totalRetry < 0) {
                    return@async
                }

                var currentTry = 0
                while (true) {
                    ResponseHelper.logInt(currentTry, "RioCloudObject.call current try count: ", RioLogger)
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(cloudObject.options, methodOptionsWithHeader)
                        ) as Response<*>?
                    }
                    // Failures of the token check or of the call itself arrive here as a failed
                    // Result. They are reported through notifyCallFailure, and the exception may
                    // be null.
                    if (result.isFailure) {
                        val e = result.exceptionOrNull()
                        val dispatcher = ResponseHelper.logAndGetMain(
                            "RioCloudObject.call exception: ",
                            e?.message,
                            RioLogger
                        )
                        withContext(dispatcher) {
                            notifyCallFailure(onError, e)
                        }
                        return@async
                    }

                    try {
                        val observable = result.getOrNull()
                        // This check comes before isSuccessful, so a null Response is reported as
                        // a NullBodyException instead of being dereferenced.
                        if (observable == null) {
                            withContext(Dispatchers.Main) {
                                reportMissingResponse(onError)
                            }
                            return@async
                        }

                        if (observable.isSuccessful) {
                            val type: Type = methodOptionsWithHeader.type ?: GetContractPermissionsOutput::class.java
                            // The body is read to a string on the IO dispatcher, and only the
                            // finished string is passed to the main thread.
                            val body = (observable.body() as ResponseBody?)?.string()
                            withContext(Dispatchers.Main) {
                                deliverSuccess(onSuccess, observable, type, body)
                            }
                            return@async
                        }

                        if (observable.code() != 570) {
                            withContext(Dispatchers.Main) {
                                reportErrorResponse(onError, observable)
                            }
                            return@async
                        }

                        val retryHeader = methodOptionsWithHeader.retry!!
                        // For example, with retry.count 2 and totalRetry 2, requests 0, 1 and 2
                        // run with two waits between them, and the third 570 is reported here.
                        if (currentTry == retryHeader.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $currentTry and return exception")
                            withContext(Dispatchers.Main) {
                                reportMaxRetries(onError, observable)
                            }
                            break
                        }

                        RioLogger.log("RioCloudObject.call delay($delayMillis millisecond) for attempt new request")
                        delay(delayMillis)
                        currentTry++
                        delayMillis = (delayMillis * retryHeader.rate).toLong()
                        // Ends the loop once the raised counter passes totalRetry. The max-retry
                        // check above uses retry.count instead.
                        if (currentTry > totalRetry) {
                            break
                        }
                    } catch (e: Exception) {
                        // Catches failures that happen while a response is handled, including
                        // reading the body. It reports them on the main dispatcher returned by the
                        // logging helper.
                        withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                            reportException(onError, e)
                        }
                        return@async
                    }
                }
            }
        }
    }
}

/**
 * Wraps the final 570 response in a RioErrorResponse. A null onError drops it.
 */
private fun reportMaxRetries(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response))
}

/**
 * Reports a missing Response as a NullBodyException with a fixed message, and does nothing when
 * onError is null.
 */
private fun reportMissingResponse(onError: ((NullBodyException) -> Unit)?) {
    onError?.invoke(NullBodyException("null body returned"))
}
