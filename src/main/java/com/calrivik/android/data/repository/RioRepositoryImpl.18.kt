package com.calrivik.android.data.repository

import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.calrivik.android.data.remote.model.output.GetTreeByIdOutput
import com.calrivik.android.data.remote.model.output.GetWebHome
import com.calrivik.android.data.remote.model.output.UserProfile
import com.calrivik.android.data.remote.model.output.superapp.GetTreeOutput
import com.calrivik.android.data.util.CacheManager
import com.calrivik.android.data.util.RioClient
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.selradex.rio.Rio
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObjectOptions
import com.selradex.rio.util.RioHttpMethod
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

@Singleton
class RioRepositoryImpl(
    private val rio: Rio,
    private val dataStoreHelper: DataStoreHelper,
) : RioRepository {

    private val msisdnClient = RioClient(rio)
    /**
     * Built once at construction; initUser replaces it so later calls use a newly created client
     * instead of this first one.
     */
    private var userClient: RioClient = getUserClient()

    override suspend fun isFirstTimeOpening(): Boolean {
        // A missing key counts as a first opening, so a fresh install reads true.
        return dataStoreHelper.getBoolean("is_first_time_opening") ?: true
    }

    override fun initUser() {
        Timber.d("Jamie RioRepositoryImpl initUser")
        // The client is rebuilt here before subscribeUserState runs.
        userClient = getUserClient()

        subscribeUserState()
    }

    override fun getUserProfileStateFlow(): Flow<UserProfile> {
        return Session.userProfileStateFlow
    }

    override fun getUserOutput(): UserProfile? {
        return Session.userProfileStateFlow.value
    }

    override fun getSelectedAddress(): Flow<AddressOutput?> {
        return dataStoreHelper.getSelectedAddress()
    }

    override fun initMsisdnClient(msisdn: String) {
        // This replaces the options of the shared msisdnClient, so the most recent msisdn wins.
        msisdnClient.options = RioCloudObjectOptions(
            module = "MsisdnAuthenticator",
            params = mapOf(
                "msisdn" to msisdn
            )
        )
    }

    override fun getWebHome(): Flow<Resource<RioResponse<GetWebHome>>> {
        return callbackFlow {
            try {
                val client = getContentManagerClient()
                // The ECOM channel always requests the "default" store; any other channel sends
                // Session.storeId.
                val options = RioCallMethodOptions(
                    method = "getHome",
                    httpMethod = RioHttpMethod.GET,
                    body = mapOf(
                        "storeId" to if (Session.channel == "ECOM") "default" else Session.storeId
                    ),
                )
                // The flow stays open after an answer or rejection; the collector ends it by
                // cancelling. trySend results are ignored, so a value sent after close is dropped.
                client.call<RioResponse<GetWebHome>>(
                    options,
                    onAnswered = { trySend(Resource.Success(it)) },
                    onRejected = { trySend(Resource.Error(it?.message)) }
                )
            } catch (e: Exception) {
                // A failure while building the call is only logged; nothing is emitted, so the
                // collector gets no Error.
                Timber.d("Exception", "Exception getHomepage : ${e.message.toString()}")
            }

            // callbackFlow requires awaitClose; returning from the block without it throws
            // IllegalStateException.
            awaitClose {
                channel.close()
            }
        }
    }

    override fun getTree(): Flow<Resource<RioResponse<GetTreeOutput>>> {
        return callbackFlow {
            // Serve the cached tree when one is available
            CacheManager.cacheResponse?.let {
                // A cached tree is emitted without any network call. A network result is not
                // written to the cache here.
                trySend(Resource.Success(it))
            } ?: run {
                try {
                    val client = getContentManagerClient()
                    val options = RioCallMethodOptions(
                        method = "getTree",
                        httpMethod = RioHttpMethod.GET,
                        queryString = mapOf(
                            "isLightMode" to true
                        ),
                    )
                    client.call<RioResponse<GetTreeOutput>>(
                        options,
                        onAnswered = {
                            trySend(Resource.Success(it))
                        },
                        onRejected = {
                            trySend(Resource.Error(it?.message))
                        }
                    )
                } catch (e: Exception) {
                    Timber.d("Exception", "Exception getTree : ${e.message.toString()}")
                }
            }

            awaitClose {
                channel.close()
            }
        }
    }

    override fun getTreeById(id: String): Flow<Resource<RioResponse<GetTreeByIdOutput>>> {
        return callbackFlow {
            // Unlike getWebHome and getTree, there is no try/catch, so an exception here reaches
            // the collector.
            val client = getContentManagerClient()
            val options = RioCallMethodOptions(
                method = "getTreeById",
                httpMethod = RioHttpMethod.GET,
                queryString = mapOf(
                    "id" to id
                ),
            )
            client.call<RioResponse<GetTreeByIdOutput>>(
                options,
                onAnswered = {
                    trySend(Resource.Success(it))
                },
                onRejected = {
                    trySend(Resource.Error(it?.message))
                }
            )
            awaitClose {
                channel.close()
            }
        }
    }

    override fun giftCardCommitPayment(
        orderId: String,
        pin: String,
        transactionId: String
    ): Flow<Resource<RioResponse<BaseOutput>>> {
        return callbackFlow {
            // A new client is created for each payment because its options are bound to this
            // order's objectId.
            val client = RioClient(rio)

            client.options = RioCloudObjectOptions(
                module = "Billing",
                objectId = orderId,
                useLocal = true,
            )

            val options = RioCallMethodOptions(
                method = "a101GiftCardCommitPayment",
                body = mapOf(
                    "pin" to pin,
                    "transactionId" to transactionId
                ),
            )
            client.call<RioResponse<BaseOutput>>(
                options,
                onAnswered = { trySend(Resource.Success(it)) },
                onRejected = { trySend(Resource.Error(it?.message)) }
            )
            awaitClose {
                channel.close()
            }
        }
    }

}
