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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.ResponseBody

/**
 *📦 ReturnProductsCallCloudObjectLambda
 *
 * Rio'nun `CloudObject.call(...)` çağrısının returnProducts için açılmış hali; cloud function
 * çağrısını asenkron olarak gerçekleştirir.
 *
 * ### Ne yapar
 *
 * 1. Cloud object'i `ownerClient.cloudObject`'e ata.
 * 2. `client.getMethodOptionsWithHeader(options)` ile method options oluştur.
 * 3. `RioCloudServiceImp.exec(...)` ile isteği at, 570 cevabında retry + delay uygula.
 * 4. Sonucu **Main dispatcher** üzerinde `successHandler` veya `errorHandler`'a yönlendir.
 */
@Suppress("UNCHECKED_CAST")
internal class ReturnProductsCallCloudObjectLambda internal constructor(
    private val ownerClient: RioClient,
    private val client: RioClient,
    private val options: RioCallMethodOptions?,
    private val scope: ProducerScope<Resource<RioResponse<BaseOutput>>>,
    private val scope1: ProducerScope<Resource<RioResponse<BaseOutput>>>,
    private val scope2: ProducerScope<Resource<RioResponse<BaseOutput>>>
) : Function1<RioCloudObject, Unit> {

    /**
     * Retry + delay döngüsü
     *
     * Sunucu HTTP **570** döndürürse istek yeniden gönderilir. Bekleme süresi her denemeden sonra
     * retry `rate`'i ile çarpılır (geometrik artış). Biten denemenin sırası (`prevTryCount`)
     * `maxTryCount`'a ulaştığında döngü biter; `maxTryCount` negatifse hiç istek atılmaz.
     */
    override fun invoke(cloudObject: RioCloudObject) {
        // The request below reads the object back from ownerClient, so this assignment must come
        // first; `!!` throws if it reads back as null.
        ownerClient.cloudObject = cloudObject
        val cloudObject1 = ownerClient.cloudObject!!
        val methodOptionsWithHeader = client.getMethodOptionsWithHeader(options)
        val successHandler = ReturnProductsSuccessLambda(scope)
        val errorHandler = ReturnProductsThrowableLambda(scope1, scope2)

        // The retry config falls back to RioConfig.retryConfig here, which is why the later
        // `retry!!` reads do not throw.
        if (methodOptionsWithHeader.retry == null) {
            methodOptionsWithHeader.retry = RioConfig.retryConfig
        }

        // invoke returns before any request is sent; outcomes reach callers only through
        // successHandler or errorHandler, never through the async result.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                // The first wait is whatever scaleByRetryRate returns; each later wait is the
                // previous one times rate, e.g. 200 ms with rate 2 gives 200, 400, 800.
                var nextRetryDelay = ResponseHelper.scaleByRetryRate(
                    methodOptionsWithHeader,
                    ResponseHelper.getRetryDelay(methodOptionsWithHeader)
                ).toLong()
                // The loop exit compares against maxTryCount, while the 570 branch compares
                // against retry.count; the loop ends on whichever matches prevTryCount first.
                val maxTryCount = ResponseHelper.getRetryCount(methodOptionsWithHeader)

                // Negatif retry sayısında hiç istek atılmaz.
                if (maxTryCount >= 0) {
                    // currentTryCount = sıradaki denemenin numarası; loglanan ve kıyaslanan prevTryCount.
                    var currentTryCount = 0
                    // prevTryCount starts at 0 and the exit test runs after the attempt, so
                    // maxTryCount 3 allows attempts 0, 1, 2 and 3, four requests in all.
                    do {
                        val prevTryCount = currentTryCount
                        currentTryCount++
                        ResponseHelper.logInt(
                            prevTryCount,
                            "RioCloudObject.call current try count: ",
                            RioLogger
                        )

                        /**
                         * Token kontrolü ve istek `runCatching` içinde yapılıyor; ikisinden biri hata
                         * verirse hata errorHandler'a iletilir ve çağrı sonlanır.
                         */
                        val result = runCatching {
                            // The token check runs before every attempt, including each retry.
                            TokenManager.checkToken()
                            RioCloudServiceImp.exec(
                                RioActions.CALL,
                                RioServiceParam(
                                    cloudObject1.options,
                                    methodOptionsWithHeader
                                )
                            )
                        }.onFailure {
                            // Hata logunu ResponseHelper'a devrediyoruz; dönen dispatcher'da errorHandler çağrılır.
                            withContext(
                                ResponseHelper.logAndGetMain(
                                    "RioCloudObject.call exception: ",
                                    it.message,
                                    RioLogger
                                )
                            ) {
                                // return@async ends the whole loop, so a thrown token check or
                                // exec failure is never retried.
                                errorHandler.invoke(it)
                            }
                            return@async
                        }

                        try {
                            val res = result.getOrNull()
                            // A null here means exec returned no response rather than throwing.
                            if (res == null) {
                                // İstek başarılı ama cevap null ise errorHandler(null) tetikleniyor.
                                withContext(Dispatchers.Main) {
                                    errorHandler(null)
                                }
                                return@async
                            } else {
                                if (res.isSuccessful) {
                                    // methodOptionsWithHeader.type verilmişse onu, yoksa BaseOutput'u kullanıyoruz.
                                    val type: Type = methodOptionsWithHeader.type ?: BaseOutput::class.java
                                    // The body is read once, on the IO dispatcher, because
                                    // OkHttp's string() blocks and consumes the body.
                                    val body = (res.body() as ResponseBody?)?.string()
                                    withContext(Dispatchers.Main) {
                                        successHandler.invoke(res, type, body)
                                    }
                                    return@async
                                } else {
                                    // 570 dışındaki hata kodları doğrudan errorHandler'a gider; 570'te yeniden denenir.
                                    if (res.code() != 570) {
                                        withContext(Dispatchers.Main) {
                                            errorHandler(res)
                                        }
                                        return@async
                                    } else {
                                        // Non-null because the default was applied at the top.
                                        val finalRetryConfig = methodOptionsWithHeader.retry!!
                                        if (prevTryCount == finalRetryConfig.count) {
                                            // Son denemeye ulaşıldı; başka yapacağımız bir şey yok.
                                            RioLogger.log("RioCloudObject.call reached max retry count = $prevTryCount and return exception")
                                            withContext(Dispatchers.Main) {
                                                errorHandler(res)
                                            }
                                            // break leaves the do-while with no further handler
                                            // call.
                                            break // döngüyü sonlandır
                                        }

                                        // 570 ama retry devam edecek; bekleme süresi geometrik olarak artıyor.
                                        RioLogger.log("RioCloudObject.call delay($nextRetryDelay millisecond) for attempt new request")
                                        // delay suspends without blocking an IO thread.
                                        delay(nextRetryDelay)
                                        val prevRetryDelay = nextRetryDelay
                                        // The product is truncated by toLong, e.g. 333 ms at rate
                                        // 1.5 gives 499, not 500.
                                        nextRetryDelay = ((methodOptionsWithHeader.retry!!.rate.toDouble())
                                                * (prevRetryDelay.toDouble())).toLong()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Beklenmedik exception'ler için ResponseHelper'dan bir coroutine dispatcher'ı alıyoruz.
                            withContext(
                                ResponseHelper.logErrorAndGetMain(
                                    e,
                                    "RioCloudObject.call exception: ",
                                    RioLogger
                                )
                            ) {
                                // This also catches exceptions thrown by successHandler or by
                                // reading the body.
                                errorHandler.invoke(e)
                            }
                            return@async
                        }

                        // Döngü sonlandırma koşulu: biten deneme maxTryCount'a eşitse yeni deneme yapılmaz.
                    } while (prevTryCount != maxTryCount)
                }
            }
        }
    }
}
