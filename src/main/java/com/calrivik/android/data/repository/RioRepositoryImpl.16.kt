package com.calrivik.android.data.repository

import android.os.Build
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetPossibleInstallmentsOutput
import com.calrivik.android.data.remote.model.output.OnlinePreviousOrderResponse
import com.calrivik.android.data.remote.model.output.plus.PlusTokenResponse
import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import com.calrivik.android.data.util.RioClient
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.selradex.rio.Rio
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.util.RioHttpMethod
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

/**
 * Wraps Rio cloud object calls as flows. Each call emits one Resource.Success or Resource.Error
 * from its callbacks, and the flow then stays open until the collector cancels it.
 */
@Singleton
class RioRepositoryImpl(
    private val rio: Rio,
    private var userClient: RioClient,
    private val cartClient: RioClient,
) : RioRepository {

    override fun getPlusToken(): Flow<Resource<RioResponse<PlusTokenResponse>>> = callbackFlow {
        try {
            // userClient is a var, so copying it to a local keeps this call on one client even if
            // the property is reassigned while callbacks are pending.
            val client = userClient
            // The device fields come from android.os.Build at call time. The app version is fixed
            // in the header.
            val options = RioCallMethodOptions(
                method = "getPlusToken",
                httpMethod = RioHttpMethod.POST,
                headers = mapOf(
                    "appShortVersion" to "2.3.2",
                    "phoneBrand" to android.os.Build.MANUFACTURER,
                    "deviceType" to android.os.Build.MODEL,
                    "osType" to "Android",
                    "osVersion" to android.os.Build.VERSION.RELEASE
                )
            )
            // Without a cached cloud object, fetch one first and then make the call.
            client.cloudObject?.call<RioResponse<PlusTokenResponse>>(
                options,
                onSuccess = { response ->
                    trySend(Resource.Success(response.body))
                },
                onError = { e ->
                    trySend(Resource.Error(Exception(e)))
                }
            ) ?: client.rio.getCloudObject(
                client.getCloudOptionsWithHeader(client.options!!),
                onSuccess = { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.call<RioResponse<PlusTokenResponse>>(
                        options,
                        onSuccess = { response ->
                            trySend(Resource.Success(response.body))
                        },
                        onError = { e ->
                            trySend(Resource.Error(Exception(e)))
                        }
                    )
                },
                onError = { e ->
                    trySend(Resource.Error(Exception(e)))
                }
            )
        } catch (e: Exception) {
            // Catches exceptions thrown while setting up or starting the call, such as the !! on a
            // null client.options. They are emitted as Resource.Error instead of failing the flow.
            Timber.e(e, "Getting plus token failed")
            trySend(Resource.Error(e))
        }

        // Results arrive later through callbacks, so the flow must be held open here. callbackFlow
        // throws IllegalStateException if its block returns without awaitClose.
        awaitClose { channel.close() }
    }

    override fun getPolicyDetail(path: String): Flow<Resource<RioResponse<AgreementPolicy>>> = callbackFlow {
        // The path is passed as the method name, so one call shape serves every policy.
        val client = getCmsClient()
        val options = RioCallMethodOptions(
            method = path,
            httpMethod = RioHttpMethod.GET
        )
        // Without a cached cloud object, fetch one first and then make the call.
        client.cloudObject?.call<RioResponse<AgreementPolicy>>(
            options,
            onSuccess = { response ->
                trySend(Resource.Success(response.body))
            },
            onError = { e ->
                trySend(Resource.Error(Exception(e)))
            }
        ) ?: client.rio.getCloudObject(
            client.getCloudOptionsWithHeader(client.options!!),
            onSuccess = { cloudObject ->
                client.cloudObject = cloudObject
                cloudObject.call<RioResponse<AgreementPolicy>>(
                    options,
                    onSuccess = { response ->
                        trySend(Resource.Success(response.body))
                    },
                    onError = { e ->
                        trySend(Resource.Error(Exception(e)))
                    }
                )
            },
            onError = { e ->
                trySend(Resource.Error(Exception(e)))
            }
        )

        awaitClose { channel.close() }
    }

    override fun getPossibleInstallments(
        maskedCardNo: String?,
    ): Flow<Resource<RioResponse<GetPossibleInstallmentsOutput>>> = callbackFlow {
        // The fallback below dereferences client.options with !!, so initCart runs with the
        // session channel first when the cart client has no options.
        if (cartClient.options == null) {
            initCart(Session.channel)
        }

        // storeId is "default" on the ECOM channel and Session.storeId on any other channel.
        // maskedCardNo is sent as given, including null.
        val client = cartClient
        // The coupon entry gets a null key when there is no coupon code.
        val queryBody = mapOf(
            "storeId" to if (Session.channel != "ECOM") Session.storeId else "default",
            "maskedCardNo" to maskedCardNo,
            "channel" to Session.channel,
            (if (!Session.couponCode.isNullOrEmpty()) "couponCode" else null) to Session.couponCode
        )
        val options = RioCallMethodOptions(
            method = "getPossibleInstallments",
            body = queryBody
        )

        // When the cloud object is fetched, it is stored on the client, so later calls on the same
        // client skip the fetch.
        client.cloudObject?.call<RioResponse<GetPossibleInstallmentsOutput>>(
            options,
            onSuccess = { response ->
                trySend(Resource.Success(response.body))
            },
            onError = { e ->
                trySend(Resource.Error(Exception(e)))
            }
        ) ?: client.rio.getCloudObject(
            client.getCloudOptionsWithHeader(client.options!!),
            onSuccess = { cloudObject ->
                client.cloudObject = cloudObject
                cloudObject.call<RioResponse<GetPossibleInstallmentsOutput>>(
                    options,
                    onSuccess = { response ->
                        trySend(Resource.Success(response.body))
                    },
                    onError = { e ->
                        trySend(Resource.Error(Exception(e)))
                    }
                )
            },
            onError = { e ->
                trySend(Resource.Error(Exception(e)))
            }
        )

        awaitClose { channel.close() }
    }

    override fun getPreviousOrder(phoneNumber: String): Flow<Resource<RioResponse<OnlinePreviousOrderResponse>>> = callbackFlow {
        // The phone number is sent in the POST body, and service is always "ECOM".
        val client = getDwhClient()
        val options = RioCallMethodOptions(
            method = "getOrders",
            httpMethod = RioHttpMethod.POST,
            body = mapOf(
                "phoneNumber" to phoneNumber,
                "service" to "ECOM"
            )
        )

        client.cloudObject?.call<RioResponse<OnlinePreviousOrderResponse>>(
            options,
            onSuccess = { response ->
                trySend(Resource.Success(response.body))
            },
            onError = { e ->
                trySend(Resource.Error(Exception(e)))
            }
        ) ?: client.rio.getCloudObject(
            client.getCloudOptionsWithHeader(client.options!!),
            onSuccess = { cloudObject ->
                client.cloudObject = cloudObject
                cloudObject.call<RioResponse<OnlinePreviousOrderResponse>>(
                    options,
                    onSuccess = { response ->
                        trySend(Resource.Success(response.body))
                    },
                    onError = { e ->
                        trySend(Resource.Error(Exception(e)))
                    }
                )
            },
            onError = { e ->
                trySend(Resource.Error(Exception(e)))
            }
        )

        awaitClose { channel.close() }
    }

}
