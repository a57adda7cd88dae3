package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CheckGiftCardBalanceOutput
import com.calrivik.android.data.remote.model.output.GetHomePageOutput
import com.calrivik.android.data.remote.model.output.GetHomeSlidersPageOutput
import com.calrivik.android.data.remote.model.output.superapp.GetSuperAppHomePageOutput
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.selradex.rio.Rio
import com.selradex.rio.RioConfig
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.util.RioHttpMethod
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * One instance for the app. Each method builds its own options and callbacks per call, so this
 * class holds no per-request state between calls. The clients come from helpers that are not part
 * of this class.
 */
@Singleton
class RioRepositoryImpl @Inject constructor(
    private val rio: Rio
) : RioRepository {

    /**
     * Emits one Resource for the home page of the given store and type, with platform fixed to
     * "MOBILE". Both branches below must keep the same parsing and isEcom stamping so the result
     * does not depend on whether a cloud object was cached.
     */
    override fun getHome(storeId: String, type: String): Flow<Resource<RioResponse<GetHomePageOutput>>> {
        return callbackFlow {
            // The try only covers the synchronous setup: building the client and options and
            // starting the call. Exceptions thrown later inside a callback, such as a parse
            // failure, are not caught here.
            try {
                val client = getHomeClient()
                val options =
                    RioCallMethodOptions(
                        methodName = "getHome",
                        httpMethod = RioHttpMethod.GET,
                        queryStringParameters = mapOf(
                            Pair("storeId", storeId),
                            Pair("type", type),
                            Pair("platform", "MOBILE")
                        )
                    )


                // A cloud object already held by the client is reused directly. Otherwise the else
                // branch fetches one before calling the method.
                val cloudObject = client.cloudObject
                if (cloudObject != null) {
                    val successCallback =
                        object : RioCallMethodSuccessCallback {
                            override fun onSuccess(response: RioResponse<*>) {
                                val responseObject = response.responseBody.toString().parseObject<RioResponse<GetHomePageOutput>>()
                                // Stamps every category with the requested type: "1" when type is
                                // exactly "ECOM", "0" for anything else. Null data, a null
                                // categories response or a null list skips stamping without error.
                                responseObject.data?.categoriesResponse?.categories?.forEach {
                                    it.isEcom = if(type == "ECOM") "1" else "0"
                                }
                                // trySend does not suspend and its result is ignored. Each call
                                // emits at most one Success or Error, because only one callback
                                // fires per request.
                                trySend(Resource.Success(responseObject))
                            }
                        }

                    val errorCallback =
                        object : RioCallMethodErrorCallback {
                            override fun onError(error: String) {
                                Timber.e(error)
                                trySend(Resource.Error(message = error))
                            }
                        }

                    // Fills in the global retry config only when these options carry none. A retry
                    // value set on the options is kept.
                    if (options.retry == null) {
                        options.retry = RioConfig.retryConfig
                    }

                    // callMethod runs in GlobalScope, not in the flow's scope, so cancelling the
                    // collector does not cancel the call. A result that arrives after the channel
                    // closed is dropped by trySend.
                    GlobalScope.launch {
                        cloudObject.callMethod(options, successCallback, errorCallback)
                    }

                } else {
                    // No cloud object is cached on the client, so one is requested first and the
                    // method is called from its success callback. client.options must be non-null
                    // here; otherwise `!!` throws, the catch below swallows it, and nothing is
                    // emitted.
                    client.rio.getCloudObject(
                        client.getCloudOptionsWithHeader(client.options!!),
                        object : RioGetCloudObjectSuccessCallback {
                            override fun onSuccess(cloudObject: RioCloudObject) {
                                Timber.d("Rio cloudObjectOption with ${client.functionName}")
                                val successCallback = object : RioCallMethodSuccessCallback {
                                    override fun onSuccess(response: RioResponse<*>) {
                                        Timber.d("Rio response onSuccess ${response.responseBody}")
                                        val responseObject = response.responseBody.toString().parseObject<RioResponse<GetHomePageOutput>>()
                                        responseObject.data?.categoriesResponse?.categories?.forEach {
                                            it.isEcom = if(type == "ECOM") "1" else "0"
                                        }
                                        trySend(Resource.Success(responseObject))
                                    }
                                }

                                val errorCallback = object : RioCallMethodErrorCallback {
                                    override fun onError(error: String) {

                                        Timber.d("Rio response onError $error")
                                        trySend(Resource.Error(message = error))
                                    }
                                }

                                if (options.retry == null) {
                                    options.retry = RioConfig.retryConfig
                                }
                                // Called straight from the SDK callback, unlike the GlobalScope
                                // launch in the cached branch. It runs on whatever thread the SDK
                                // delivers onSuccess on.
                                cloudObject.callMethod(
                                    options,
                                    successCallback,
                                    errorCallback
                                )
                            }

                        },
                        object : RioGetCloudObjectErrorCallback {
                            // A failure to obtain the cloud object reaches the collector as the
                            // same Resource.Error type as a method-call failure, so callers cannot
                            // tell the two apart.
                            override fun onError(error: String) {
                                Timber.e(error)
                                trySend(Resource.Error(message = error))
                            }
                        })
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            // Without awaitClose, callbackFlow throws once the block finishes. It also keeps the
            // channel open so the callbacks can still send. The flow never completes by itself
            // after a result arrives: the collector stays suspended until it cancels. If setup
            // failed in the catch above, the collector waits with nothing emitted.
            awaitClose { close() }
        }
    }

    /**
     * Emits one Resource with the gift card balance. The query carries the card number, PIN and
     * Session.userId, plus a service chosen from isFromDashboard and the session channel.
     */
    override fun getGiftCardBalance(cardNo: String,pin: String,isFromDashboard:Boolean): Flow<Resource<RioResponse<CheckGiftCardBalanceOutput>>> {
        return callbackFlow {
            try {
                val client = getBillingClient()
                val options: RioCallMethodOptions =
                    RioCallMethodOptions(
                        methodName = "getGiftCardBalance",
                        httpMethod = RioHttpMethod.GET,
                        mapOf(
                            Pair("cardNo", cardNo),
                            Pair("pin", pin),
                            Pair("userId", Session.userId),
                            if (isFromDashboard){
                                // Requests from the dashboard ask for all services, whatever the
                                // session channel.
                                Pair("service", "ALL")
                            }else {
                                // Outside the dashboard, only the exact channel "ECOM" maps to
                                // "ECOM". Any other value, including null, falls back to "KAPIDA".
                                when (Session.channel) {
                                    "ECOM" -> Pair("service", "ECOM")
                                    else -> Pair("service", "KAPIDA")
                                }
                            }

                        )
                    )

                val cloudObject = client.cloudObject
                if (cloudObject != null) {
                    val successCallback =
                        object : RioCallMethodSuccessCallback {
                            override fun onSuccess(response: RioResponse<*>) {
                                Timber.d("Rio getGiftCardBalance response onSuccess ${response.responseBody}")
                                val responseObject =
                                    response.responseBody.toString()
                                        .parseObject<RioResponse<CheckGiftCardBalanceOutput>>()
                                trySend(Resource.Success(responseObject))
                            }
                        }

                    val errorCallback =
                        object : RioCallMethodErrorCallback {
                            override fun onError(error: String) {
                                Timber.e(error)
                                trySend(Resource.Error(message = error))
                            }
                        }

                    if (options.retry == null) {
                        options.retry = RioConfig.retryConfig
                    }

                    GlobalScope.launch {
                        cloudObject.callMethod(options, successCallback, errorCallback)
                    }

                } else {
                    // Same two-step path as getHome: fetch the cloud object, then call the method
                    // with the same options.
                    client.rio.getCloudObject(
                        client.getCloudOptionsWithHeader(client.options!!),
                        object : RioGetCloudObjectSuccessCallback {
                            override fun onSuccess(cloudObject: RioCloudObject) {
                                Timber.d("Rio cloudObjectOption with ${client.functionName}")
                                val successCallback = object : RioCallMethodSuccessCallback {
                                    override fun onSuccess(response: RioResponse<*>) {
                                        Timber.d("Rio getGiftCardBalance response onSuccess ${response.responseBody}")
                                        val responseObject = response.responseBody.toString()
                                            .parseObject<RioResponse<CheckGiftCardBalanceOutput>>()
                                        trySend(Resource.Success(responseObject))
                                    }
                                }

                                val errorCallback = object : RioCallMethodErrorCallback {
                                    override fun onError(error: String) {

                                        Timber.d("Rio getGiftCardBalance response onError $error")
                                        trySend(Resource.Error(message = error))
                                    }
                                }

                                if (options.retry == null) {
                                    options.retry = RioConfig.retryConfig
                                }
                                cloudObject.callMethod(
                                    options,
                                    successCallback,
                                    errorCallback
                                )
                            }

                        },
                        object : RioGetCloudObjectErrorCallback {
                            override fun onError(error: String) {
                                Timber.e(error)
                                trySend(Resource.Error(message = error))
                            }
                        })
                }

            } catch (e: Exception) {
                // Only the exception message is logged here. The collector receives no Error and
                // keeps waiting.
                Timber.d("Exception", "Exception billingFailPayments : ${e.message}")
            }
            awaitClose { close() }
        }

    }

    /**
     * Emits one Resource with the home sliders. No query parameters are sent, so the result does
     * not depend on store or channel.
     */
    override fun getHomeSliders(): Flow<Resource<RioResponse<GetHomeSlidersPageOutput>>> {
        return callbackFlow {
            try {
                val client = getHomeClient()
                val options =
                    RioCallMethodOptions(
                        methodName = "getSliders",
                        httpMethod = RioHttpMethod.GET
                    )


                val cloudObject = client.cloudObject
                if (cloudObject != null) {
                    val successCallback =
                        object : RioCallMethodSuccessCallback {
                            override fun onSuccess(response: RioResponse<*>) {
                                val responseObject = response.responseBody.toString().parseObject<RioResponse<GetHomeSlidersPageOutput>>()
                                trySend(Resource.Success(responseObject))
                            }
                        }

                    val errorCallback =
                        object : RioCallMethodErrorCallback {
                            override fun onError(error: String) {
                                Timber.e(error)
                                trySend(Resource.Error(message = error))
                            }
                        }

                    if (options.retry == null) {
                        options.retry = RioConfig.retryConfig
                    }

                    GlobalScope.launch {
                        cloudObject.callMethod(options, successCallback, errorCallback)
                    }

                } else {
                    client.rio.getCloudObject(
                        client.getCloudOptionsWithHeader(client.options!!),
                        object : RioGetCloudObjectSuccessCallback {
                            override fun onSuccess(cloudObject: RioCloudObject) {
                                Timber.d("Rio cloudObjectOption with ${client.functionName}")
                                val successCallback = object : RioCallMethodSuccessCallback {
                                    override fun onSuccess(response: RioResponse<*>) {
                                        Timber.d("Rio response onSuccess ${response.responseBody}")
                                        val responseObject = response.responseBody.toString().parseObject<RioResponse<GetHomeSlidersPageOutput>>()
                                        trySend(Resource.Success(responseObject))
                                    }
                                }

                                val errorCallback = object : RioCallMethodErrorCallback {
                                    override fun onError(error: String) {

                                        Timber.d("Rio response onError $error")
                                        trySend(Resource.Error(message = error))
                                    }
                                }

                                if (options.retry == null) {
                                    options.retry = RioConfig.retryConfig
                                }
                                cloudObject.callMethod(
                                    options,
                                    successCallback,
                                    errorCallback
                                )
                            }

                        },
                        object : RioGetCloudObjectErrorCallback {
                            override fun onError(error: String) {
                                Timber.e(error)
                                trySend(Resource.Error(message = error))
                            }
                        })
                }
            } catch (ex: Exception) {
                // Setup failures here go to Crashlytics instead of the log. As in the other
                // methods, nothing is sent to the collector.
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
            awaitClose { close() }
        }
    }

    /**
     * Emits one Resource with the home page from the content manager client. The request flow
     * matches the other methods. Only the client and the parsed output type differ.
     */
    override fun getHomepage(): Flow<Resource<RioResponse<GetSuperAppHomePageOutput>>> {
        return callbackFlow {
            try {
                val client = getContentManagerClient()
                val options =
                    RioCallMethodOptions(
                        methodName = "getHomepage",
                        httpMethod = RioHttpMethod.GET
                    )

                val cloudObject = client.cloudObject
                if (cloudObject != null) {
                    val successCallback =
                        object : RioCallMethodSuccessCallback {
                            override fun onSuccess(response: RioResponse<*>) {
                                Timber.d("Rio response onSuccess ${response.responseBody}")
                                val responseObject =
                                    response.responseBody.toString()
                                        .parseObject<RioResponse<GetSuperAppHomePageOutput>>()
                                trySend(Resource.Success(responseObject))
                            }
                        }

                    val errorCallback =
                        object : RioCallMethodErrorCallback {
                            override fun onError(error: String) {
                                Timber.e(error)
                                trySend(Resource.Error(message = error))
                            }
                        }

                    if (options.retry == null) {
                        options.retry = RioConfig.retryConfig
                    }

                    GlobalScope.launch {
                        cloudObject.callMethod(options, successCallback, errorCallback)
                    }

                } else {
                    client.rio.getCloudObject(
                        client.getCloudOptionsWithHeader(client.options!!),
                        object : RioGetCloudObjectSuccessCallback {
                            override fun onSuccess(cloudObject: RioCloudObject) {
                                Timber.d("Rio cloudObjectOption with ${client.functionName}")
                                val successCallback = object : RioCallMethodSuccessCallback {
                                    override fun onSuccess(response: RioResponse<*>) {
                                        Timber.d("Rio response onSuccess ${response.responseBody}")
                                        val responseObject = response.responseBody.toString()
                                            .parseObject<RioResponse<GetSuperAppHomePageOutput>>()
                                        trySend(Resource.Success(responseObject))
                                    }
                                }

                                val errorCallback = object : RioCallMethodErrorCallback {
                                    override fun onError(error: String) {

                                        Timber.d("Rio response onError $error")
                                        trySend(Resource.Error(message = error))
                                    }
                                }

                                if (options.retry == null) {
                                    options.retry = RioConfig.retryConfig
                                }
                                cloudObject.callMethod(
                                    options,
                                    successCallback,
                                    errorCallback
                                )
                            }

                        },
                        object : RioGetCloudObjectErrorCallback {
                            override fun onError(error: String) {
                                Timber.e(error)
                                trySend(Resource.Error(message = error))
                            }
                        })
                }

            } catch (e: Exception) {
                // As in getGiftCardBalance, a setup exception is only logged and produces no
                // emission.
                Timber.d("Exception", "Exception getHomepage : ${e.message}")
            }
            awaitClose { close() }
        }
    }


}
