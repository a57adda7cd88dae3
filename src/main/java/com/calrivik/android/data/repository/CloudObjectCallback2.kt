/*
 * Runs a cloud CALL whose successful body is parsed as GetDWHOrdersOutput, unless options.type
 * names another type. The result is delivered through responseScope as a Resource.Success that
 * wraps a RioResponse. Failures reach CloudCallErrorHandler as a Throwable: the thrown exception,
 * null for a missing response, or an HttpException wrapping the non-success response. The counter
 * tryCount is compared with two limits. retry.count decides when a 570 is reported, and
 * getRetryCount decides when the loop stops.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetDWHOrdersOutput
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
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
import retrofit2.HttpException

/**
 * Bulut nesnesi alındığında çağrılan geri çağırma.
 *
 * Nesneyi istemciye kaydeder, başlıkları eklenmiş çağrı seçenekleriyle
 * arka planda isteği gönderir. 570 yanıtında gecikmeyi retry oranıyla
 * büyüterek yeniden dener; sonucu onSuccess / onError ile flow'a iletir.
 */
class CloudObjectCallback2 @Suppress("LongParameterList") constructor (
    private val clientWithCloudObject: RioClient,
    private val rioClient: RioClient,
    private val callOptions: RioCallMethodOptions,
    private val responseScope: ProducerScope<Resource<RioResponse<GetDWHOrdersOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetDWHOrdersOutput>>>,
    private val callbackScope: ProducerScope<Resource<RioResponse<GetDWHOrdersOutput>>>,
) : Function1<RioCloudObject, Unit> {

    override fun invoke(cloudObject: RioCloudObject) {
        clientWithCloudObject.cloudObject = cloudObject

        // The !! assumes the property reads back non-null right after assignment.
        val cloudObj = clientWithCloudObject.cloudObject!!

        // Çağrı seçeneklerine başlıkları ekle
        val methodOptions = rioClient.getMethodOptionsWithHeader(callOptions)

        // trySend does not suspend, so this lambda can run on the main dispatcher; its Result is
        // ignored, so an element the channel refuses is dropped.
        val onSuccess: (RioResponse<GetDWHOrdersOutput>) -> Unit = { result ->
            responseScope.trySend(Resource.Success(result))
        }
        // errorScope and callbackScope are both handed to CloudCallErrorHandler.
        val onFail: (Throwable?) -> Unit = CloudCallErrorHandler(errorScope, callbackScope)

        // retry null ise config'den al
        if (methodOptions.retry == null) {
            methodOptions.retry = RioConfig.retryConfig
        }

        // Arka planda cloud'a istek at, sonucu ana thread'de bildir;
        // 570 yanıtında retry ayarına göre tekrar dene.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                val maxRetryCount = ResponseHelper.getRetryCount(methodOptions)
                // A negative count returns without a request or any report.
                if (maxRetryCount < 0) return@async

                var tryCount = 0
                var delayTime = ResponseHelper.scaleByRetryRate(methodOptions, ResponseHelper.getRetryDelay(methodOptions)).toLong()

                while (true) {
                    ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)
                    // runCatching covers both the token check and exec, so a failure in either
                    // takes the isFailure path.
                    val callResult = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(cloudObj.options, methodOptions)
                        )
                    }

                    if (callResult.isFailure) {
                        val e = callResult.exceptionOrNull()
                        withContext(ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", e?.message, RioLogger)) {
                            onFail.invoke(e)
                        }
                        // A thrown request ends the loop and is not retried.
                        return@async
                    }

                    try {
                        // A missing response is reported as onFail(null), and the return@async
                        // inside run ends the coroutine.
                        val response = callResult.getOrNull() ?: run {
                            withContext(Dispatchers.Main) { onFail.invoke(null) }
                            return@async
                        }

                        if (response.isSuccessful) {
                            // GetDWHOrdersOutput is the fallback type when methodOptions.type is
                            // null.
                            val bodyType: Type = methodOptions.type ?: GetDWHOrdersOutput::class.java
                            // The body is read on IO before switching to the main dispatcher.
                            val body = response.body()?.string()
                            withContext(Dispatchers.Main) {
                                onSuccess.invoke(RioResponse(response.headers(), response.code(), parseResponse(bodyType, body)))
                            }
                            return@async
                        }

                        if (response.code() != 570) {
                            // HttpException(response) wraps the failed response so the error
                            // handler receives it as a Throwable.
                            withContext(Dispatchers.Main) { onFail.invoke(HttpException(response)) }
                            return@async
                        }

                        // With retry.count 2, attempts 0 and 1 wait and repeat, and attempt 2
                        // reports the 570 as an HttpException.
                        if (tryCount == methodOptions.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                            withContext(Dispatchers.Main) { onFail.invoke(HttpException(response)) }
                            return@async
                        }

                        RioLogger.log("RioCloudObject.call delay($delayTime millisecond) for attempt new request")
                        delay(delayTime)

                        // The wait grows after each round, so 1000 ms at rate 2.0 becomes 2000 and
                        // then 4000.
                        delayTime = (delayTime.toDouble() * methodOptions.retry!!.rate).toLong()
                        // This limit comes from getRetryCount and ends the coroutine after the
                        // wait.
                        if (tryCount == maxRetryCount) return@async
                        tryCount++
                    } catch (e: Exception) {
                        // Exceptions from reading or parsing the body, or thrown from the
                        // callbacks, end the loop and go to onFail.
                        withContext(ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)) {
                            onFail.invoke(e)
                        }
                        return@async
                    }
                }
            }
        }
    }
}
