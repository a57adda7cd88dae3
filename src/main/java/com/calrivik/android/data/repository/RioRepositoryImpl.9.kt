package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CollectionOutput
import com.calrivik.android.data.remote.model.output.FAQOutput
import com.calrivik.android.data.remote.model.output.GetContractPermissionsOutput
import com.calrivik.android.data.remote.model.output.GetCouponsOutput
import com.calrivik.android.data.remote.model.output.GetDWHOrdersOutput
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
 * Every call follows the same pattern. If the client already holds a cloud object, the call goes
 * through it. Otherwise the cloud object is fetched first, and the call is made from its success
 * callback. Each path emits exactly one Success or Error through trySend.
 */
@Singleton
class RioRepositoryImpl(private val rio: Rio) : RioRepository {

    /**
     * This is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userClient: RioClient



    override fun getCollectionDetail(collectionId: String): Flow<Resource<RioResponse<CollectionOutput>>> =
        callbackFlow {

            val client = contentManagerClient
            val options: RioCallMethodOptions

            options = RioCallMethodOptions(
                method = "getCollectionById",
                httpMethod = RioHttpMethod.GET,
                queryString = mapOf("id" to collectionId)
            )

            // The fetched cloud object is handed to the call but never stored on the client here.
            // A later request finds it only if something else sets it.
            val cloudObject = client.cloudObject

            // Uses the cached cloud object if present, otherwise fetches it first
            cloudObject?.call<RioResponse<CollectionOutput>>(options,
                onError = {
                    trySend(Resource.Error(Exception(it)))
                },
                onSuccess = {
                    trySend(Resource.Success(it))
                }
            ) ?: client.rio.getCloudObject(ResponseHelper.cloudOptionsWithHeader(client),
                onSuccess = {
                    it.call<RioResponse<CollectionOutput>>(options,
                        onError = {
                            trySend(Resource.Error(Exception(it)))
                        },
                        onSuccess = {
                            trySend(Resource.Success(it))
                        }
                    )
                },
                onError = {
                    trySend(Resource.Error(Exception(it)))
                }
            )

            // awaitClose keeps this producer open until the collector cancels, so the flow never
            // completes by itself after its one result. Collectors should cancel or take the first
            // item. Without awaitClose, callbackFlow fails as soon as the block returns.
            awaitClose {
                close()
            }
        }


    override fun getCollectionFAQ(id: String): Flow<Resource<RioResponse<FAQOutput>>> = callbackFlow {

        // Only exceptions thrown while building the request are caught here, such as
        // client.options being null at the !! below. They are logged and nothing is emitted, but
        // the flow still stays open at awaitClose. Errors reported later through onError are not
        // caught here.
        try {
            var client = collectionManager
            var options: RioCallMethodOptions

            options = RioCallMethodOptions(
                method = "getCollectionFAQ",
                httpMethod = RioHttpMethod.GET,
                body = mapOf("id" to id)
            )

            val cloudObject = client.cloudObject

            cloudObject?.call<RioResponse<FAQOutput>>(options,
                onError = {
                    trySend(Resource.Error(Exception(it)))
                },
                onSuccess = {
                    trySend(Resource.Success(it))
                }
            ) ?: client.rio.getCloudObject(client.getCloudOptionsWithHeader(client.options!!),
                onSuccess = {
                    it.call<RioResponse<FAQOutput>>(options,
                        onError = {
                            trySend(Resource.Error(Exception(it)))
                        },
                        onSuccess = {
                            trySend(Resource.Success(it))
                        }
                    )
                },
                onError = {
                    trySend(Resource.Error(Exception(it)))
                }
            )

        }
        catch (exception : Exception)
        {
            Timber.d("Exception","Exception getCollectionFAQ : " + exception.message.toString())
        }

        awaitClose {
            close()
        }


    }


    override fun getContractPermissions(): Flow<Resource<RioResponse<GetContractPermissionsOutput>>> = callbackFlow {


        var client = userClient
        var options: RioCallMethodOptions

        options = RioCallMethodOptions(
            method = "getContactPermissions",
            httpMethod = RioHttpMethod.GET
        )

        val cloudObject = client.cloudObject

        cloudObject?.call<RioResponse<GetContractPermissionsOutput>>(options,
            onError = {
                trySend(Resource.Error(Exception(it)))
            },
            onSuccess = {
                trySend(Resource.Success(it))
            }
        ) ?: client.rio.getCloudObject(ResponseHelper.cloudOptionsWithHeader(client),
            onSuccess = {
                it.call<RioResponse<GetContractPermissionsOutput>>(options,
                    onError = {
                        trySend(Resource.Error(Exception(it)))
                    },
                    onSuccess = {
                        trySend(Resource.Success(it))
                    }
                )
            },
            onError = {
                trySend(Resource.Error(Exception(it)))
            }
        )


        awaitClose {
            close()
        }

    }


    override fun getCoupons(): Flow<Resource<RioResponse<GetCouponsOutput>>> = callbackFlow {

        // userClient must already be assigned before this check. If it is not, reading it throws
        // instead of reaching initUser. initUser is called only when its options are still null.
        if (userClient.options ==null)
        {
          initUser()
        }

        var client = userClient
        var options: RioCallMethodOptions

        options = RioCallMethodOptions(
            method = "getCoupons",
            httpMethod = RioHttpMethod.GET,
            queryString = mapOf(if(Session.channel== "ECOM") "service" to "ECOM" else "service" to "KAPIDA")
        )

        val cloudObject = client.cloudObject

        cloudObject?.call<RioResponse<GetCouponsOutput>>(options,
            onError = {
                trySend(Resource.Error(Exception(it)))
            },
            onSuccess = {
                trySend(Resource.Success(it))
            }
        ) ?: client.rio.getCloudObject(ResponseHelper.cloudOptionsWithHeader(client),
            onSuccess = {
                it.call<RioResponse<GetCouponsOutput>>(options,
                    onError = {
                        trySend(Resource.Error(Exception(it)))
                    },
                    onSuccess = {
                        trySend(Resource.Success(it))
                    }
                )
            },
            onError = {
                trySend(Resource.Error(Exception(it)))
            }
        )

        awaitClose {
            close()
        }
    }

    override fun getDWHOrders(phoneNumber: String): Flow<Resource<RioResponse<GetDWHOrdersOutput>>> =
        callbackFlow {

            val client = dwhClient
            val options: RioCallMethodOptions

            // This is a POST, so the phone number travels in the request body rather than in the
            // query string.
            options = RioCallMethodOptions(
                method = "getOrders",
                httpMethod = RioHttpMethod.POST,
                body = mapOf("phoneNumber" to phoneNumber)
            )

            val cloudObject = client.cloudObject

            cloudObject?.call<RioResponse<GetDWHOrdersOutput>>(options,
                onError = {
                    trySend(Resource.Error(Exception(it)))
                },
                onSuccess = {
                    trySend(Resource.Success(it))
                }
            ) ?: client.rio.getCloudObject(ResponseHelper.cloudOptionsWithHeader(client),
                onSuccess = {
                    it.call<RioResponse<GetDWHOrdersOutput>>(options,
                        onError = {
                            trySend(Resource.Error(Exception(it)))
                        },
                        onSuccess = {
                            trySend(Resource.Success(it))
                        }
                    )
                },
                onError = {
                    trySend(Resource.Error(Exception(it)))
                }
            )

            awaitClose {
                close()
            }
        }



}
