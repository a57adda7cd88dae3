/*
 * Runs one cloud call for the upsert and hands its single outcome to a success or failure
 * callback. invoke first stores the cloud object on inlineClient, builds header-carrying options
 * from rioClient and fills in a default retry config. It then starts a coroutine that calls
 * RioCloudServiceImp.exec in a loop on the IO dispatcher. Each way out of the loop switches to the
 * Main dispatcher and runs one block, which calls onSuccess or onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanResponseModel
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Cloud object callback of upsertKurbanSalesInfo: stores the cloud object on the client and calls it
 * on the IO dispatcher, retrying while the server answers with status 570, and routes the result to
 * the success and error callbacks that feed the Resource channels.
 */
class UpsertKurbanFlowLambda(
    private val inlineClient: RioClient,
    private val rioClient: RioClient,
    private val options: RioCallMethodOptions,
    private val resultScope: ProducerScope<Resource<UpsertKurbanResponseModel>>,
    private val errorScope: ProducerScope<Resource<UpsertKurbanResponseModel>>,
    private val extraScope: ProducerScope<Resource<UpsertKurbanResponseModel>>,
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        inlineClient.cloudObject = cloudObject
        // The loop reads the call options from this value read back from inlineClient, not from
        // the parameter.
        val cloudObject1 = inlineClient.cloudObject!!
        val methodOptionsWithHeader = rioClient.getMethodOptionsWithHeader(options)
        val onSuccess = UpsertKurbanSuccessLambda(resultScope)
        val onError = UpsertKurbanFailLambda(errorScope, extraScope)
        if (methodOptionsWithHeader.retry == null) {
            methodOptionsWithHeader.retry = RioConfig.retryConfig
        }
        // GlobalScope is not tied to the caller, so the call goes on even if the producer scopes
        // are closed; results reach them only through the callbacks.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                val retryDelay = ResponseHelper.getRetryDelay(methodOptionsWithHeader)
                var currentTime = ResponseHelper.scaleByRetryRate(methodOptionsWithHeader, retryDelay).toLong()
                val totalTryCount = ResponseHelper.getRetryCount(methodOptionsWithHeader)
                // A negative count ends the coroutine before any request, and neither callback
                // runs.
                if (totalTryCount < 0) {
                    return@async
                }
                var currentTryCount = 0
                while (true) {
                    ResponseHelper.logInt(currentTryCount, "RioCloudObject.call current try count: ", RioLogger)

                    var response: Response<ResponseBody?>? = null
                    // A throw from the token check or from exec is reported once through onError
                    // and is not retried.
                    try {
                        TokenManager.checkToken()
                        val param = RioServiceParam(cloudObject1.options, methodOptionsWithHeader)
                        response = RioCloudServiceImp.exec(RioActions.CALL, param)
                    } catch (t: Throwable) {
                        val mainDispatcher = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", t.message, RioLogger)
                        withContext(mainDispatcher, UpsertKurbanThrowableBlock(onError, t))
                        return@async
                    }

                    try {
                        if (response == null) {
                            withContext(Dispatchers.Main, UpsertKurbanNoResponseBlock(onError))
                            break
                        }
                        if (response!!.isSuccessful) {
                            // A type given in the options takes precedence over
                            // UpsertKurbanResponseModel when the success block parses the body.
                            val pType: Type = methodOptionsWithHeader.type ?: UpsertKurbanResponseModel::class.java
                            val body = response!!.body()
                            // The body is read to a string here, on the IO dispatcher, before the
                            // switch to the Main dispatcher.
                            val raw = body?.string()
                            withContext(Dispatchers.Main, UpsertKurbanSuccessBlock(onSuccess, response!!, pType, raw))
                            break
                        }
                        // Only status 570 is retried; any other unsuccessful code ends the loop
                        // with an HTTP error.
                        if (response!!.code() != 570) {
                            withContext(Dispatchers.Main, UpsertKurbanHttpErrorBlock(onError, response!!))
                            break
                        }
                        // The retry limit is checked before waiting, so with retry.count 2 the 570
                        // responses for tries 0 and 1 wait, and try 2 reports max retry.
                        if (currentTryCount == methodOptionsWithHeader.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $currentTryCount and return exception")
                            withContext(Dispatchers.Main, UpsertKurbanMaxRetryBlock(onError, response!!))
                            break
                        }
                        RioLogger.log("RioCloudObject.call delay($currentTime millisecond) for attempt new request")
                        delay(currentTime)
                        // The wait grows geometrically: starting at 500 ms with rate 2, the waits
                        // are 500, 1000 and 2000 ms.
                        currentTime = (currentTime.toDouble() * methodOptionsWithHeader.retry!!.rate).toLong()
                        // If totalTryCount is reached before retry.count, the loop ends after the
                        // wait with no callback.
                        if (currentTryCount == totalTryCount) break
                        currentTryCount++
                    } catch (e: Exception) {
                        val mainDispatcher = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                        withContext(mainDispatcher, UpsertKurbanExceptionBlock(onError, e))
                        return@async
                    }
                }
            }
        }
    }
}
