package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.OnlineOrderSubscribeOutput
import com.calrivik.android.data.remote.model.output.OrderSubscribeOutput
import com.calrivik.android.data.remote.model.output.SignUpOutput
import com.calrivik.android.data.remote.model.output.UserPublicStateOutput
import com.calrivik.android.data.remote.model.output.superapp.SubscribeResponse
import com.calrivik.android.data.util.RioClient
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.google.gson.Gson
import com.selradex.rio.Rio
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.util.RioHttpMethod

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import okhttp3.internal.EMPTY_HEADERS

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RioRepositoryImpl @Inject constructor(
    private val rio: Rio,
    private val msisdnClient: RioClient,
    private var userClient: RioClient
) : RioRepository {
    override fun signUp(
        token: String,
        firstName: String,
        lastName: String,
        email: String,
        birthdate: String?,
        gender: String?,
        membershipAndExplicitConsent: Boolean,
        electronicMailPermission: Boolean,
        tomPayElectronicMessage: Boolean
    ): Flow<Resource<RioResponse<SignUpOutput>>> = callbackFlow {
        // These keys are the field names sent in the body, so their spelling must stay as it is;
        // electronicMailPermission goes out under a101electronicMessage.
        val permissions = mapOf(
            "membershipAndexplicitConsent" to membershipAndExplicitConsent,
            "a101electronicMessage" to electronicMailPermission,
            "tomPayElectronicMessage" to tomPayElectronicMessage
        )
        val data = mapOf(
            "signupToken" to token,
            "firstName" to firstName,
            "lastName" to lastName,
            "email" to email,
            "birthdate" to birthdate,
            "gender" to gender,
            "permissions" to permissions
        )
        val options = RioCallMethodOptions("signup", body = data)
        // A cached cloud object is reused; otherwise one is fetched, stored on msisdnClient so
        // later calls skip the fetch, and the call is made on it. Any error closes the flow with
        // that throwable, so collectors receive it as an exception.
        msisdnClient.cloudObject?.let { cloudObject ->
            cloudObject.call<SignUpOutput>(
                options,
                { trySend(Resource.Success(RioResponse(it.headers, it.code, it.body))) },
                { close(it) }
            )
        } ?: msisdnClient.rio.getCloudObject(
            options = ResponseHelper.headerCloudOptions(msisdnClient),
            onSuccess = { cloudObject ->
                // Keep the fetched cloud object on the client, then run the call on it
                msisdnClient.cloudObject = cloudObject
                cloudObject.call<SignUpOutput>(
                    options,
                    { trySend(Resource.Success(RioResponse(it.headers, it.code, it.body))) },
                    { close(it) }
                )
            },
            onError = { close(it) }
        )
        // Without awaitClose, callbackFlow fails once this block returns. It keeps the flow open
        // until a callback closes it or the collector cancels.
        awaitClose { channel.close() }
    }

    override fun subscribe(email: String): Flow<Resource<RioResponse<SubscribeResponse>>> =
        callbackFlow {
            // An exception here, including a null client.options, is only logged and never closes
            // the flow, so the collector keeps waiting until it cancels.
            try {
                val client = getSubscribeClient()
                val options = RioCallMethodOptions(
                    method = "subscribe",
                    httpMethod = RioHttpMethod.POST,
                    body = mapOf("email" to email)
                )

                client.cloudObject?.let {
                    it.call<SubscribeResponse>(
                        options,
                        { response -> trySend(Resource.Success(RioResponse(response.headers, response.code, response.body))) },
                        { error -> close(error) }
                    )
                } ?: client.rio.getCloudObject(
                    options = client.getCloudOptionsWithHeader(client.options!!),
                    onSuccess = { cloudObject ->
                        client.cloudObject = cloudObject
                        cloudObject.call<SubscribeResponse>(
                            options,
                            { response -> trySend(Resource.Success(RioResponse(response.headers, response.code, response.body))) },
                            { error -> close(error) }
                        )
                    },
                    onError = { close(it) }
                )
            } catch (e: Exception) {
                Timber.d("Exception", "Exception subscribe banners : ${e.message}")
            }
            awaitClose { channel.close() }
        }

    override fun subscribeUserState() {
        // Takes a local copy because userClient is a var, so the lambdas below use the same client
        // that was checked.
        val userClient = this.userClient
        // After a fetch, the cloud object is cached and this method runs again, which then takes
        // this branch and subscribes once.
        userClient.cloudObject?.let {
            it.`public`.subscribe(
                onNext = { t ->
                    Timber.tag("online_checkout").i("response up : $t")
                    try {
                        // Stream messages carry only a JSON payload, so the headers and the 200
                        // code are fixed values. Gson returns null for an empty payload, which
                        // ends up in the null-body branch.
                        val response = RioResponse<UserPublicStateOutput>(
                            EMPTY_HEADERS,
                            200,
                            Gson().fromJson(t, UserPublicStateOutput::class.java)
                        )

                        Timber.d("Jamie subscribeUserState success ${response.body}")

                        val body = response.body

                        if (body != null) {
                            Session.userPublicState = body
                        } else {
                            Timber.d("Jamie subscribeUserState success but null body")
                            // Every failure path clears Session.userPublicState so that no stale
                            // state outlives a broken or empty update.
                            Session.userPublicState = null
                        }
                    } catch (e: java.lang.Exception) {
                        Timber.d("Jamie subscribeUserState error ${e.message}")
                        Session.userPublicState = null
                    }

                },
                onError = { error ->
                    Timber.d("Jamie subscribeUserState error ${error?.message}")
                    Session.userPublicState = null
                }
            )
        } ?: userClient.rio.getCloudObject(
            options = ResponseHelper.headerCloudOptions(userClient),
            onSuccess = { cloudObject ->
                // Once the cloud object is available, subscribe through it
                userClient.cloudObject = cloudObject
                subscribeUserState()
            },
            onError = { error ->
                Timber.d("Jamie subscribeUserState error ${error?.message}")
                Session.userPublicState = null
            }
        )
    }

    override fun subscribeOrder(orderId: String): Flow<Resource<RioResponse<OrderSubscribeOutput>>> =
        callbackFlow {
            // A parse error thrown inside onNext is not caught here.
            val client = getOrderClient(orderId)
            client.cloudObject?.let {
                it.`public`.subscribe(
                    onNext = { json ->
                        trySend(Resource.Success(RioResponse(EMPTY_HEADERS, 200, Gson().fromJson(json, OrderSubscribeOutput::class.java))))
                    },
                    onError = { error -> close(error) }
                )
            } ?: client.rio.getCloudObject(
                options = ResponseHelper.headerCloudOptions(client),
                onSuccess = { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.`public`.subscribe(
                        onNext = { json ->
                            trySend(Resource.Success(RioResponse(EMPTY_HEADERS, 200, Gson().fromJson(json, OrderSubscribeOutput::class.java))))
                        },
                        onError = { error -> close(error) }
                    )
                },
                onError = { close(it) }
            )

            // Closing the flow does not end the stream subscription; unSubscribeOrder has to be
            // called for that.
            awaitClose { channel.close() }
        }

    override fun unSubscribeOrder(orderId: String) {
        // The client must be looked up with the same orderId that subscribeOrder used, so the
        // matching subscription is the one ended.
        getOrderClient(orderId).unSubscribe()
    }

    override fun subscribeEOrder(orderId: String): Flow<Resource<RioResponse<OnlineOrderSubscribeOutput>>> =
        callbackFlow {
            val client = getEOrderClient(orderId)
            client.cloudObject?.let {
                it.`public`.subscribe(
                    onNext = { json ->
                        trySend(Resource.Success(RioResponse(EMPTY_HEADERS, 200, Gson().fromJson(json, OnlineOrderSubscribeOutput::class.java))))
                    },
                    onError = { error -> close(error) }
                )
            } ?: client.rio.getCloudObject(
                options = ResponseHelper.headerCloudOptions(client),
                onSuccess = { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.`public`.subscribe(
                        onNext = { json ->
                            trySend(Resource.Success(RioResponse(EMPTY_HEADERS, 200, Gson().fromJson(json, OnlineOrderSubscribeOutput::class.java))))
                        },
                        onError = { error -> close(error) }
                    )
                },
                onError = { close(it) }
            )

            // Closing the flow does not end the stream subscription; unsubscribeEOrder has to be
            // called for that.
            awaitClose { channel.close() }
        }

    override fun unsubscribeEOrder(orderId: String) {
        getEOrderClient(orderId).unSubscribe()
    }
}
