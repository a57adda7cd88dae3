/*
 * Runs a Rio cloud CALL action for a given RioCloudObject on a background coroutine, retrying when
 * the server answers with status 570, and reports the outcome to a success handler and an error
 * handler built over three producer scopes. invoke stores the object on inlineClient, takes method
 * options with headers from client, fills in the default retry config if none is set, then
 * launches the work on Dispatchers.IO and returns at once. Each attempt checks the token and
 * executes the call. A successful response is delivered with its body text, while any other
 * status, a null response or an exception goes to the error handler. Handler calls run on the main
 * dispatcher.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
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
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

/**
 * Used as a callback that receives a RioCloudObject; scope feeds the success handler, while
 * errorScope and doneScope feed the error handler.
 */
class DeleteAccountCallLambda(
    private val inlineClient: RioClient,
    private val client: RioClient,
    private val options: RioCallMethodOptions,
    private val scope: ProducerScope<Resource<RioResponse<BaseOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<BaseOutput>>>,
    private val doneScope: ProducerScope<Resource<RioResponse<BaseOutput>>>,
) : (RioCloudObject) -> Unit {

    override fun invoke(cloudObject: RioCloudObject) {
        inlineClient.cloudObject = cloudObject
        // Reads the object back from inlineClient, so the request below uses whatever inlineClient
        // now holds.
        val cloudObjectInstance = inlineClient.cloudObject!!
        
        val mutableRioCloudMethodOptions = client.getMethodOptionsWithHeader(options)
        val successHandler = DeleteAccountSuccessHandler(scope)
        val errorHandler = DeleteAccountErrorHandler(errorScope, doneScope)
        
        // Filling a missing retry config here is what the later retry!! reads depend on; without
        // it a 570 response would throw and land in the catch block.
        val retryConfig = mutableRioCloudMethodOptions.retry
        if (retryConfig == null) {
            mutableRioCloudMethodOptions.retry = RioConfig.retryConfig
        }
        
        // The launched work is not a child of any of the producer scopes, so closing them does not
        // cancel a request in flight.
        @OptIn(DelicateCoroutinesApi::class)
        GlobalScope.launch {
            async(Dispatchers.IO) {
                val baseDelay = ResponseHelper.getRetryDelay(mutableRioCloudMethodOptions)
                // This first delay is multiplied by retry.rate after every 570 response: with a
                // starting delay of 1000 ms and a rate of 2, the waits are 1000, 2000 and 4000 ms.
                var retryDelay = ResponseHelper.scaleByRetryRate(mutableRioCloudMethodOptions, baseDelay).toLong()
                val retryCount = ResponseHelper.getRetryCount(mutableRioCloudMethodOptions)
                
                // When the count is negative, no request is made and no handler is called.
                if (retryCount >= 0) {
                    var currentTry = 0
                    
                    while (true) {
                        ResponseHelper.logInt(currentTry, "RioCloudObject.call current try count: ", RioLogger)
                        
                        // runCatching wraps both the token check and the call, so a failure in
                        // either is reported once through notifyError and ends the coroutine.
                        val result = runCatching {
                            TokenManager.checkToken()
                            RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObjectInstance.options, mutableRioCloudMethodOptions))
                        }
                        
                        if (result.isFailure) {
                            val exception = result.exceptionOrNull()
                            withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", exception?.message, RioLogger)) {
                                notifyError(errorHandler, exception)
                            }
                            return@async
                        }

                        try {
                            val callResponse = result.getOrNull()
                            // A null response is reported as an error with no exception attached.
                            if (callResponse == null) {
                                withContext(Dispatchers.Main) {
                                    notifyError(errorHandler, null)
                                }
                                return@async
                            }
                            
                            if (callResponse.isSuccessful) {
                                // When no response type is set in the options, the body is treated
                                // as BaseOutput.
                                val responseType: Type = mutableRioCloudMethodOptions.type ?: BaseOutput::class.java
                                // The body is read on the IO dispatcher, before the switch to
                                // Main, because reading it consumes the response stream.
                                val jsonResponse = callResponse.body()?.string()
                                
                                withContext(Dispatchers.Main) {
                                    deliverSuccess(successHandler, callResponse, responseType, jsonResponse)
                                }
                                return@async
                            }

                            // A 570 response is retried with a growing delay until the retry count is reached
                            if (callResponse.code() == 570) {
                                // The limit is read from retry.count, while the loop-ending check
                                // below compares against retryCount from ResponseHelper.
                                if (currentTry == mutableRioCloudMethodOptions.retry!!.count) {
                                    RioLogger.log("RioCloudObject.call reached max retry count = $currentTry and return exception")
                                    withContext(Dispatchers.Main) {
                                        notifyResponseError(errorHandler, callResponse)
                                    }
                                    return@async
                                }

                                RioLogger.log("RioCloudObject.call delay($retryDelay millisecond) for attempt new request")
                                delay(retryDelay)
                                val prevTry = currentTry
                                ++currentTry
                                retryDelay = (retryDelay * mutableRioCloudMethodOptions.retry!!.rate).toLong()
                                // The loop goes round again unless the attempt just made equals
                                // retryCount, in which case it ends without calling any handler.
                                if (prevTry != retryCount) {
                                    continue
                                }
                                break
                            } else {
                                withContext(Dispatchers.Main) {
                                    notifyResponseError(errorHandler, callResponse)
                                }
                                return@async
                            }
                        } catch (e: Exception) {
                            val exception = e
                            withContext(ResponseHelper.logErrorAndGetMain(exception, "RioCloudObject.call exception: ", RioLogger)) {
                                notifyError(errorHandler, exception)
                            }
                            return@async
                        }
                    }
                }
            }
        }
    }
}
