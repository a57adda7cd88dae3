package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.SetItemsInput
import com.calrivik.android.data.remote.model.output.SetItemsInputItem
import com.calrivik.android.data.remote.model.output.SetItemsOutput
import com.calrivik.android.data.remote.model.output.UpdateProfileOutput
import com.calrivik.android.data.remote.model.output.UpdateRatingOutput
import com.calrivik.android.data.util.RioClient
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.selradex.rio.RioConfig
import com.selradex.rio.cloud.RioCallMethodOptions
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

// Sends cart updates, order ratings and profile changes to the remote cloud objects as callback flows.
@Singleton
class RioRepositoryImpl : RioRepository {

    private val cartClient: RioClient
    private var userClient: RioClient

    /**
     * Sends the cart items for the current session. The session channel decides the payload. When
     * Session.channel is "ECOM", the channel is "ECOM" and storeId is null. Any other value,
     * including null, sends "SLOT" together with Session.storeId.
     */
    override fun update(
        items: List<SetItemsInputItem>,
        type: String
    ): Flow<Resource<RioResponse<SetItemsOutput?>?>?> {
        // Results reach the collector through trySend, which never suspends. A result offered
        // after the collector has gone is dropped rather than delivered.
        return callbackFlow {
            // The cart client is set up on first use
            when (cartClient.options) {
                null -> {
                    // This runs only while cartClient.options is null. Once set, later calls reuse
                    // the existing client setup.
                    initCart(channel = Session.channel)
                }
            }
            val client = cartClient
            val options = RioCallMethodOptions(
                action = "update",
                input = SetItemsInput(
                    channel = if (Session.channel == "ECOM") "ECOM" else "SLOT",
                    items = items,
                    storeId = if (Session.channel == "ECOM") null else Session.storeId,
                    type = type,
                    couponCode = Session.couponCode,
                    courtesyDiscountCouponCode = Session.retirementCouponCode
                )
            )
            client.cloudObject?.let {
                // Any retry config already on the options is kept. Only a missing one falls back
                // to the shared RioConfig.retryConfig. The fetch branch below always overwrites
                // it.
                if (options.retry == null) {
                    options.retry = RioConfig.retryConfig
                }
                // This call is launched outside the flow's own scope. Cancelling the collector
                // does not stop the request, and its later trySend results are dropped.
                GlobalScope.launch {
                    CoroutineScope(Dispatchers.IO).async {
                        client.rio.call(it, options, SetItemsOutput::class).asFlow().catch {
                            // A failed call is reported as Resource.Error with null data. The flow
                            // stays open afterwards.
                            trySend(
                                Resource.Error<RioResponse<SetItemsOutput?>?>(
                                    data = null,
                                    exception = it
                                )
                            )
                        }.collect {
                            trySend(Resource.Success(data = it))
                        }
                    }
                }
            } ?: kotlin.run {
                // No cloud object yet: fetch it first, then make the call
                client.rio.getCloudObject(
                    options = ResponseHelper.getHeaderCloudOptions(rioClient = client),
                    onSuccess = { obj ->
                        options.retry = RioConfig.retryConfig
                        client.rio.call(obj, options, SetItemsOutput::class)
                            .asFlow().catch {
                                trySend(
                                    Resource.Error<RioResponse<SetItemsOutput?>?>(
                                        data = null,
                                        exception = it
                                    )
                                )
                            }.onEach {
                                // Here collection is launched in the producer scope, so it ends
                                // when the collector cancels the flow.
                                trySend(Resource.Success(data = it))
                            }.launchIn(this)
                    }, onFailure = {
                        trySend(Resource.Error<RioResponse<SetItemsOutput?>?>(data = null, exception = it))
                    })
            }
            // This keeps the flow open until the collector cancels it. Nothing closes it after a
            // response, so collectors must not wait for completion.
            awaitClose { close() }
        }
    }

    /**
     * Rates an online order through the client that getEOrderClient returns for this order id.
     * Only the rate is sent.
     */
    override fun updateOnlineOrderRate(
        orderId: String,
        rate: Int
    ): Flow<Resource<RioResponse<UpdateRatingOutput?>?>?> {
        return callbackFlow {
            val client = getEOrderClient(orderId = orderId)
            val options = RioCallMethodOptions(
                action = "updateRating",
                input = mapOf(Pair("rate", rate))
            )
            // The flow mirrors update: a cached cloud object is used directly, and otherwise one
            // is fetched before the call.
            client.cloudObject?.let {
                if (options.retry == null) {
                    options.retry = RioConfig.retryConfig
                }
                GlobalScope.launch {
                    CoroutineScope(Dispatchers.IO).async {
                        client.rio.call(it, options, UpdateRatingOutput::class).asFlow().catch {
                            trySend(
                                Resource.Error<RioResponse<UpdateRatingOutput?>?>(
                                    data = null,
                                    exception = it
                                )
                            )
                        }.collect {
                            trySend(Resource.Success(data = it))
                        }
                    }
                }
            } ?: kotlin.run {
                // If fetching the cloud object fails, the error goes to the collector and no
                // rating call is made.
                client.rio.getCloudObject(
                    options = ResponseHelper.getHeaderCloudOptions(rioClient = client),
                    onSuccess = { obj ->
                        options.retry = RioConfig.retryConfig
                        client.rio.call(obj, options, UpdateRatingOutput::class)
                            .asFlow().catch {
                                trySend(
                                    Resource.Error<RioResponse<UpdateRatingOutput?>?>(
                                        data = null,
                                        exception = it
                                    )
                                )
                            }.onEach {
                                trySend(Resource.Success(data = it))
                            }.launchIn(this)
                    }, onFailure = {
                        trySend(
                            Resource.Error<RioResponse<UpdateRatingOutput?>?>(
                                data = null,
                                exception = it
                            )
                        )
                    })
            }
            awaitClose { close() }
        }
    }

    /**
     * Sends profile changes through userClient. The flow follows the same success and error
     * pattern as update.
     */
    override fun updateProfile(
        firstName: String,
        lastName: String,
        email: String,
        birthdate: String?,
        gender: String?
    ): Flow<Resource<RioResponse<UpdateProfileOutput?>?>?> {
        return callbackFlow {
            // userClient is read once here. Reassigning it later does not change the client used
            // by a call already in progress.
            val client = userClient
            // birthdate and gender are nullable but are always included as keys, with null values
            // when absent.
            val options = RioCallMethodOptions(
                action = "updateProfile",
                input = mapOf(
                    Pair("firstName", firstName),
                    Pair("lastName", lastName),
                    Pair("email", email),
                    Pair("birthdate", birthdate),
                    Pair("gender", gender)
                )
            )
            client.cloudObject?.let {
                if (options.retry == null) {
                    options.retry = RioConfig.retryConfig
                }
                GlobalScope.launch {
                    CoroutineScope(Dispatchers.IO).async {
                        client.rio.call(it, options, UpdateProfileOutput::class).asFlow().catch {
                            trySend(
                                Resource.Error<RioResponse<UpdateProfileOutput?>?>(
                                    data = null,
                                    exception = it
                                )
                            )
                        }.collect {
                            trySend(Resource.Success(data = it))
                        }
                    }
                }
            } ?: kotlin.run {
                client.rio.getCloudObject(
                    options = ResponseHelper.getHeaderCloudOptions(rioClient = client),
                    onSuccess = { obj ->
                        options.retry = RioConfig.retryConfig
                        client.rio.call(obj, options, UpdateProfileOutput::class)
                            .asFlow().catch {
                                trySend(
                                    Resource.Error<RioResponse<UpdateProfileOutput?>?>(
                                        data = null,
                                        exception = it
                                    )
                                )
                            }.onEach {
                                trySend(Resource.Success(data = it))
                            }.launchIn(this)
                    }, onFailure = {
                        trySend(
                            Resource.Error<RioResponse<UpdateProfileOutput?>?>(
                                data = null,
                                exception = it
                            )
                        )
                    })
            }
            awaitClose { close() }
        }
    }

    /**
     * Rates an order through the client from getOrderClient, unlike updateOnlineOrderRate. Both
     * use the "updateRating" action.
     */
    override fun updateRating(
        orderId: String,
        rate: Int,
        comment: String?
    ): Flow<Resource<RioResponse<UpdateRatingOutput?>?>?> {
        return callbackFlow {
            val client = getOrderClient(orderId = orderId)
            val options = RioCallMethodOptions(
                action = "updateRating",
                input = mapOf(Pair("rate", rate), Pair("comment", comment))
            )
            client.cloudObject?.let {
                if (options.retry == null) {
                    options.retry = RioConfig.retryConfig
                }
                GlobalScope.launch {
                    CoroutineScope(Dispatchers.IO).async {
                        client.rio.call(it, options, UpdateRatingOutput::class).asFlow().catch {
                            trySend(
                                Resource.Error<RioResponse<UpdateRatingOutput?>?>(
                                    data = null,
                                    exception = it
                                )
                            )
                        }.collect {
                            trySend(Resource.Success(data = it))
                        }
                    }
                }
            } ?: kotlin.run {
                // The freshly fetched cloud object is used only for this call. This code does not
                // store it on the client.
                client.rio.getCloudObject(
                    options = ResponseHelper.getHeaderCloudOptions(rioClient = client),
                    onSuccess = { obj ->
                        options.retry = RioConfig.retryConfig
                        client.rio.call(obj, options, UpdateRatingOutput::class)
                            .asFlow().catch {
                                trySend(
                                    Resource.Error<RioResponse<UpdateRatingOutput?>?>(
                                        data = null,
                                        exception = it
                                    )
                                )
                            }.onEach {
                                trySend(Resource.Success(data = it))
                            }.launchIn(this)
                    }, onFailure = {
                        trySend(
                            Resource.Error<RioResponse<UpdateRatingOutput?>?>(
                                data = null,
                                exception = it
                            )
                        )
                    })
            }

            awaitClose { close() }
        }
    }
}
