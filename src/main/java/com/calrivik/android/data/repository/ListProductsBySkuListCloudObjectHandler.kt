/*
 * Runs a cloud object call with retries and hands each outcome to a success handler or an error
 * handler, which send results into producer scopes. invoke stores the cloud object on one client,
 * merges header options from the other client and fills in a default retry config if none is set.
 * It then starts a background loop on the IO dispatcher. Each attempt checks the token and
 * executes the call. A success, a null response, a non-570 failure or any thrown error ends the
 * loop, while a 570 waits and tries again with a growing delay. Handlers run inside withContext,
 * on Main or on the context that ResponseHelper returns.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ListProductsBySkuListOutput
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
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Works as a function taking a RioCloudObject. The three producer scopes are never written to
 * here: the first goes to the success handler and the other two go to the error handler.
 */
class ListProductsBySkuListCloudObjectHandler(
    private val cloudClient: RioClient,
    private val rioClient: RioClient,
    private val options: RioCallMethodOptions,
    private val scope: ProducerScope<Resource<RioResponse<ListProductsBySkuListOutput>>>,
    private val scopeExceptionError: ProducerScope<Resource<RioResponse<ListProductsBySkuListOutput>>>,
    private val scopeThrowableError: ProducerScope<Resource<RioResponse<ListProductsBySkuListOutput>>>
) :
    (RioCloudObject) -> Unit {

    override fun invoke(cloudObject: RioCloudObject) {
        cloudClient.cloudObject = cloudObject
        // The object is read back with !!, so this throws NullPointerException if the client's
        // property yields null after the assignment.
        val currentCloudObject = cloudClient.cloudObject!!

        val finalOptions = rioClient.getMethodOptionsWithHeader(options)
        val successHandler = ListProductsBySkuListSuccessHandler(scope)
        val errorHandler = ListProductsBySkuListErrorHandler(scopeExceptionError, scopeThrowableError)

        // The global retry config is used only when the caller supplied none, so the later retry!!
        // reads in the loop find a value.
        if (finalOptions.retry == null) {
            finalOptions.retry = RioConfig.retryConfig
        }

        // invoke returns at once, and the call runs in GlobalScope, outside the lifetime of the
        // producer scopes.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                var currentRetryDelay = ResponseHelper.scaleByRetryRate(
                    finalOptions,
                    ResponseHelper.getRetryDelay(finalOptions)
                ).toLong()
                val retryCount = ResponseHelper.getRetryCount(finalOptions)

                // The range is inclusive, so a retry count of 3 allows up to 4 attempts, with
                // indices 0 through 3.
                for (currentRetryCount in 0..retryCount) {
                    ResponseHelper.logInt(
                        currentRetryCount,
                        "RioCloudObject.call current try count: ",
                        RioLogger
                    )

                    // runCatching captures failures from the token check, from the call and from
                    // the Response cast. Any such failure is reported once and ends the loop, so
                    // thrown errors are never retried.
                    val result = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(currentCloudObject.options, finalOptions)
                        ) as Response<*>?
                    }

                    if (result.isFailure) {
                        val throwable = result.exceptionOrNull()
                        ResponseHelper.logAndGetMain(
                            "RioCloudObject.call exception: ",
                            throwable?.message,
                            RioLogger
                        ).also {
                            // logAndGetMain supplies the coroutine context the error handler runs
                            // in.
                            withContext(it) {
                                errorHandler.invoke(throwable)
                            }
                        }
                        break
                    }

                    try {
                        val response: Response<*>? = result.getOrNull()

                        // A null response becomes a no-response error and is not retried.
                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                errorHandler.invoke(ListProductsBySkuListNoResponseError())
                            }
                            break
                        } else if (response.isSuccessful) {
                            // Falls back to the output class when the options carry no type. The
                            // body is read as a string once, and a missing body gives a null json.
                            val type = finalOptions.type
                                ?: ListProductsBySkuListOutput::class.java
                            val bodyBinary = response.body() as ResponseBody?
                            val json = bodyBinary?.string()

                            withContext(Dispatchers.Main) {
                                successHandler.invoke(response, type, json)
                            }
                            break
                        } else if (response.code() == 570) {
                            // 570 responses are retried until the configured retry count is reached
                            if (currentRetryCount == finalOptions.retry!!.count) {
                                // Reached only when this attempt's index equals retry.count, for
                                // example the fourth attempt (index 3) with a count of 3. The
                                // 570's code, message and headers then go into a retry error.
                                RioLogger.log("RioCloudObject.call reached max retry count = $currentRetryCount and return exception")
                                withContext(Dispatchers.Main) {
                                    errorHandler.invoke(
                                        ListProductsBySkuListRetryError(
                                            response.code(),
                                            response.message(),
                                            response.headers()
                                        )
                                    )
                                }
                                break
                            }
                        } else {
                            // Any other unsuccessful status ends the loop at once with a
                            // bad-response error.
                            withContext(Dispatchers.Main) {
                                errorHandler.invoke(
                                    ListProductsBySkuListBadResponseError(
                                        response.code(),
                                        response.message(),
                                        response.headers()
                                    )
                                )
                            }
                            break
                        }

                        // Only a 570 below the retry limit gets here. The delay grows
                        // geometrically: with a first delay of 1000 ms and a rate of 2.0, the
                        // waits are 1000, 2000 and then 4000 ms, and toLong drops any fractional
                        // milliseconds.
                        RioLogger.log("RioCloudObject.call delay($currentRetryDelay millisecond) for attempt new request")
                        delay(currentRetryDelay)
                        currentRetryDelay =
                            (currentRetryDelay.toDouble() * finalOptions.retry!!.rate).toLong()
                    } catch (throwable: Exception) {
                        // Exceptions thrown while handling a response, such as from reading the
                        // body or from a handler, go to the error handler in the context that
                        // logErrorAndGetMain returns, and then the loop ends.
                        ResponseHelper.logErrorAndGetMain(
                            throwable,
                            "RioCloudObject.call exception: ",
                            RioLogger
                        ).also {
                            withContext(it) {
                                errorHandler.invoke(throwable)
                            }
                        }
                        break
                    }
                }
            }
        }
    }
}
