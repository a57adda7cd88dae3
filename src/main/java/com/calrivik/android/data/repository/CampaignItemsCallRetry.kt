/*
 * Runs the CALL action with retries and reports the outcome through callbacks on the main thread
 * or on a dispatcher from ResponseHelper. An exception from the token check or the request, a null
 * response, a success or any status other than 570 ends the loop at once. A 570 response waits,
 * multiplies the wait by the retry rate and tries again until the configured count is reached.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.CampaignItemsResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.lang.reflect.Type

internal suspend fun retryCampaignItemsCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((response: Response<out Any?>, type: Type, successBody: String?) -> Unit)?
) {
    // Initial wait in milliseconds, taken from the configured delay after ResponseHelper scales it
    // by the retry rate.
    val retryCount = ResponseHelper.getRetryCount(callOptions)
    var delay = ResponseHelper.scaleByRetryRate(callOptions, ResponseHelper.getRetryDelay(callOptions)).toLong()

    // The range is inclusive, so there are retryCount + 1 attempts; if none of them returns, no
    // callback runs.
    for (currentTry in 0..retryCount) {
        ResponseHelper.logWithCount(currentTry, "RioCloudObject.call current try count: ", RioLogger)
        val result = runCatching {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(
                RioActions.CALL,
                RioServiceParam(cloudObject.options, callOptions)
            )
        }

        if (result.isFailure) {
            val error = result.exceptionOrNull()
            val errorDispatcher = ResponseHelper.logMessageAndGetMain(
                "RioCloudObject.call exception: ",
                error?.message,
                RioLogger
            )
            withContext(errorDispatcher) {
                notifyCallFailure(onError, error)
            }
            return
        }

        // Exceptions from reading the body, from the !! on retry or from the callbacks themselves
        // land in the catch below and go to onError.
        try {
            val response = result.getOrNull()

            if (response == null) {
                withContext(Dispatchers.Main) {
                    notifyNullResponse(onError)
                }
                return
            } else if (response.isSuccessful) {
                val type = callOptions.type ?: CampaignItemsResponse::class.java
                val successBody = response.body()?.string()

                withContext(Dispatchers.Main) {
                    onSuccess?.invoke(response, type, successBody)
                }
                return
            } else if (response.code() != 570) {
                // only status 570 is retried
                withContext(Dispatchers.Main) {
                    notifyResponseError(onError, response)
                }
                return
            } else if (currentTry == callOptions.retry!!.count) {
                RioLogger.log("RioCloudObject.call reached max retry count = $currentTry and return exception")
                withContext(Dispatchers.Main) {
                    notifyMaxRetryReached(onError, response)
                }
                return
            } else {
                RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
                delay(delay)
                // With a rate of 2, a 1000 ms wait becomes 2000 ms, then 4000 ms.
                delay = (delay * callOptions.retry!!.rate).toLong()
            }
        } catch (e: Exception) {
            val errorDispatcher =
                ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
            withContext(errorDispatcher) {
                campaignItemsErrorAction(onError, e)
            }
            return
        }
    }
}

/**
 * Forwards the throwable to onError and does nothing when no callback is set.
 */
private fun <E : Throwable?> campaignItemsErrorAction(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}
