/*
 * Runs the identity-info cloud call with retries and checks the token before each attempt. Every
 * outcome goes to onError or onSuccess inside withContext. Only a response with code 570 is
 * retried. A thrown exception, a null result, a success or any other HTTP code ends the loop at
 * once. Waits between attempts grow by the configured retry rate.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.getRetryCount
import com.calrivik.android.data.local.model.getRetryDelay
import com.calrivik.android.data.local.model.logAndGetMain
import com.calrivik.android.data.local.model.logErrorAndGetMain
import com.calrivik.android.data.local.model.logInt
import com.calrivik.android.data.local.model.scaleByRetryRate
import com.calrivik.android.data.remote.model.output.superapp.AddIdentityInfoResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Retry döngüsünü barındıran suspend fonksiyon.
 * @See RioCloudObject.call
 */
internal suspend fun retryAddIdentityInfoCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<AddIdentityInfoResponse>) -> Unit)?,
) {
    // The first wait comes from scaleByRetryRate applied to the configured delay. Each later wait
    // is the previous one times retry.rate, so 1000 ms at rate 2 gives waits of 1000, 2000 and
    // 4000.
    var currentDelay = scaleByRetryRate(callOptions, getRetryDelay(callOptions)).toLong()
    val retryCount = getRetryCount(callOptions)

    // One initial attempt plus up to retryCount retries; a negative count makes no attempt.
    for (totalTryCount in 0..retryCount) {
        logInt(totalTryCount, "RioCloudObject.call current try count: ", RioLogger)

        // runCatching captures failures of the token check, of exec and of the cast, and they are
        // reported without retrying.
        val runResult = runCatching {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(
                RioActions.CALL,
                RioServiceParam(
                    cloudObject.options,
                    callOptions
                )
            ) as Response<ResponseBody>
        }

        if (!runResult.isSuccess) {
            val e = runResult.exceptionOrNull()
            withContext(logAndGetMain("RioCloudObject.call exception: ", e?.message, RioLogger)) {
                notifyCallFailure(onError, e)
            }
            return
        }

        try {
            // A null result from exec is reported as NullBodyException and ends the call.
            val response = runResult.getOrNull() ?: run {
                withContext(Dispatchers.Main) {
                    reportNullResponse(onError)
                }
                return
            }

            if (response.isSuccessful) {
                // callOptions.type, when set, replaces the default parse target.
                val responseType: Type = callOptions.type ?: AddIdentityInfoResponse::class.java
                // The body is read to a string on the calling dispatcher, before the switch to
                // Main. A missing body gives null.
                val rawBody = response.body()?.string()
                withContext(Dispatchers.Main) {
                    deliverSuccess(onSuccess, response, responseType, rawBody)
                }
                return
            }

            // Any non-success code other than 570 is final and goes straight to onError.
            if (response.code() != 570) {
                withContext(Dispatchers.Main) {
                    reportHttpError(onError, response)
                }
                return
            }

            // When this attempt equals retry.count, the last 570 is reported as a failure instead
            // of waiting again. The !! throws if retry is null, and the catch below reports that.
            if (totalTryCount == callOptions.retry!!.count) {
                RioLogger.log("RioCloudObject.call reached max retry count = $totalTryCount and return exception")
                withContext(Dispatchers.Main) {
                    notifyFailure(onError, response)
                }
                return
            }

            RioLogger.log("RioCloudObject.call delay($currentDelay millisecond) for attempt new request")
            delay(currentDelay)
            currentDelay = (currentDelay.toDouble() * callOptions.retry!!.rate).toLong()
        } catch (e: Exception) {
            withContext(logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                reportException(onError, e)
            }
            return
        }
    }
}

/**
 * Reports a missing exec result as a NullBodyException and does nothing when no callback is set.
 */
private fun reportNullResponse(onError: ((NullBodyException) -> Unit)?) {
    onError?.invoke(NullBodyException("null body returned"))
}
