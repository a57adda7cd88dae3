/*
 * Used as the callback that receives a cloud object, this code stores that object on the client,
 * merges header options from the owner, and runs the CALL action on an IO coroutine in
 * GlobalScope. Each attempt checks the token and then executes the call. A successful response is
 * parsed and sent to flowScope as Success on the Main dispatcher. Code 570 is retried with a
 * growing delay, while any other failure, thrown exception or null response goes to an error
 * handler built over errorScope and cancelScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetPossibleInstallmentsOutput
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

class PossibleInstallmentsCallStarter(
    private val client: RioClient,
    private val owner: RioClient,
    private val options: RioCallMethodOptions,
    private val flowScope: ProducerScope<Resource<RioResponse<GetPossibleInstallmentsOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetPossibleInstallmentsOutput>>>,
    private val cancelScope: ProducerScope<Resource<RioResponse<GetPossibleInstallmentsOutput>>>,
) : (RioCloudObject) -> Unit {

    override fun invoke(rioCloudObject: RioCloudObject) {
        client.cloudObject = rioCloudObject
        val cloudObject = client.cloudObject!!
        val methodOptionsWithHeader = owner.getMethodOptionsWithHeader(options)

        // trySend does not suspend, so this can be called from the Main-dispatcher block below.
        val success: (RioResponse<GetPossibleInstallmentsOutput>) -> Unit = {
            flowScope.trySend(Resource.Success(it))
        }
        // The handler sends parsed Fail results to its first scope and exception errors to its
        // second, so here Fail goes to errorScope and other errors go to cancelScope.
        val error = PossibleInstallmentsErrorHandler(errorScope, cancelScope)

        // Defaulting retry here means the retry!! reads in the 570 branch do not hit a null.
        if (methodOptionsWithHeader.retry == null) {
            methodOptionsWithHeader.retry = RioConfig.retryConfig
        }

        GlobalScope.launch {
            async(Dispatchers.IO) {
                // waitFor is the delay before the next attempt, and it is multiplied by retry.rate
                // after each 570. For example, 500 ms with rate 2 gives waits of 500, 1000 and
                // 2000 ms.
                var waitFor = ResponseHelper.scaleByRetryRate(
                    methodOptionsWithHeader,
                    ResponseHelper.getRetryDelay(methodOptionsWithHeader)
                ).toLong()
                val retry = ResponseHelper.getRetryCount(methodOptionsWithHeader)

                // The range is inclusive, so a retry count of 3 allows up to four attempts. Every
                // path except a 570 below the max count ends the loop.
                for (currentTryCount in 0..retry) {
                    ResponseHelper.logInt(
                        currentTryCount,
                        "RioCloudObject.call current try count: ",
                        RioLogger
                    )

                    // The token check and the execution share one runCatching, so a failure in
                    // either one is reported the same way.
                    val getResult = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(cloudObject.options, methodOptionsWithHeader)
                        )
                    }
                    val e = getResult.exceptionOrNull()
                    if (e != null) {
                        val context = ResponseHelper.logAndGetMain(
                            "RioCloudObject.call exception: ",
                            e.message,
                            RioLogger
                        )
                        // A thrown call ends all attempts through return@async, without retrying.
                        withContext(context) { error(e) }
                        return@async
                    }

                    try {
                        val rioResponse = getResult.getOrNull()

                        if (rioResponse != null) {
                            if (rioResponse.isSuccessful) {
                                // A type supplied in the options overrides the default output
                                // class for parsing.
                                val type: Type = methodOptionsWithHeader.type
                                    ?: GetPossibleInstallmentsOutput::class.java
                                // The body is read here, while still on the IO dispatcher, before
                                // the switch to Main.
                                val rawJsonData = rioResponse.body()?.string()
                                withContext(Dispatchers.Main) {
                                    // If parseResponse throws inside this Main block, the
                                    // exception propagates to the catch below and is reported as
                                    // an error.
                                    success(
                                        RioResponse(
                                            rioResponse.headers(),
                                            rioResponse.code(),
                                            parseResponse(type, rawJsonData)
                                        )
                                    )
                                }
                                break
                            }

                            // Only code 570 is retried, until the configured count is reached
                            if (rioResponse.code() == 570) {
                                // This compares against retry.count rather than the loop bound.
                                // When they match, the last 570 is reported as a RioErrorResponse
                                // instead of waiting again.
                                if (currentTryCount == methodOptionsWithHeader.retry!!.count) {
                                    RioLogger.log("RioCloudObject.call reached max retry count = " + currentTryCount + " and return exception")
                                    withContext(Dispatchers.Main) {
                                        error(
                                            RioErrorResponse(
                                                rioResponse.headers(),
                                                rioResponse.code(),
                                                rioResponse.errorBody()?.string()
                                            )
                                        )
                                    }
                                    break
                                }

                                RioLogger.log("RioCloudObject.call delay(" + waitFor + " millisecond) for attempt new request")
                                delay(waitFor)
                                waitFor = (waitFor.toDouble() * methodOptionsWithHeader.retry!!.rate).toLong()
                                continue
                            }

                            withContext(Dispatchers.Main) {
                                error(
                                    RioErrorResponse(
                                        rioResponse.headers(),
                                        rioResponse.code(),
                                        rioResponse.errorBody()?.string()
                                    )
                                )
                            }
                            break
                        }

                        // A null response with no exception is reported as error(null), which the
                        // handler forwards as a throwable error.
                        withContext(Dispatchers.Main) { error(null) }
                        break
                    } catch (e: Exception) {
                        val context = ResponseHelper.logErrorAndGetMain(
                            e,
                            "RioCloudObject.call exception: ",
                            RioLogger
                        )
                        withContext(context) { error(e) }
                        return@async
                    }
                }
            }
        }
    }
}
