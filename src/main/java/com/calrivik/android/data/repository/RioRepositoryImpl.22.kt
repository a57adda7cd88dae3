package com.calrivik.android.data.repository

import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.calrivik.android.data.remote.model.output.GetContractPermissionsOutput
import com.calrivik.android.data.remote.model.output.ShareCollectionOutput
import com.calrivik.android.data.remote.model.output.superapp.SetAgreementReadRequest
import com.calrivik.android.data.util.RioClient
import com.calrivik.android.data.util.RioManager
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.selradex.rio.Rio
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.model.RioClientAuthStatus
import com.selradex.rio.util.RioHttpMethod
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

@Singleton
class RioRepositoryImpl constructor(
    private val rioManager: RioManager,
    private val rio: Rio,
    private val dataStoreHelper: DataStoreHelper,
    private var userClient: RioClient,
) : RioRepository {

    override fun signOut(completion: (RioClientAuthStatus?, Throwable?) -> Unit) {
        rioManager.signOut(completion)
    }

    /**
     * Each collection sends a new request. The result arrives through callbacks as a single
     * Success or Error. A null throwable gives an Error with a null message.
     */
    override fun sendValidationEmail(): Flow<Resource<RioResponse<BaseOutput>>> = callbackFlow {
        // userClient is a var, so it is read once here. Each collection uses whichever client is
        // set when it starts.
        val client = userClient
        // The channel header tells the backend which app flavour sent the request
        val options = RioCallMethodOptions(
            "sendValidationEmail",
            headers = mapOf(
                if (Session.channel == "ECOM") "channel" to "ECOM" else "channel" to "KAPIDA"
            )
        )
        client.call<RioResponse<BaseOutput>>(
            options,
            onSuccess = { trySend(Resource.Success(it.body)) },
            onError = { trySend(Resource.Error(it?.message)) }
        )
        // awaitClose keeps the flow open after the call starts, since callbackFlow requires it.
        // The flow does not complete after one result, so the collector must cancel it.
        awaitClose { close() }
    }

    /**
     * Values stored under this key are lost to readers if the key string is renamed.
     */
    override suspend fun setIsFirstTimeOpening(value: Boolean) {
        dataStoreHelper.putBoolean(
            "is_first_time_opening", value
        )
    }

    override suspend fun setFirstTimeOpeningA101ArtiOnboarding(value: Boolean) {
        dataStoreHelper.putBoolean(
            "is_first_time_a101_arti_opening_onboarding", value
        )
    }

    override fun setAgreementsRead(request: SetAgreementReadRequest): Flow<Resource<Any>> = callbackFlow {
        val client = getUserClient()
        val options = RioCallMethodOptions("setAgreementsReadAt", RioHttpMethod.POST, request)
        client.call<Any>(
            options,
            onSuccess = { trySend(Resource.Success(it.body)) },
            onError = { trySend(Resource.Error(it?.message)) }
        )
        awaitClose { close() }
    }

    override fun setContractPermissions(
        email: Boolean,
        sms: Boolean,
        notification: Boolean
    ): Flow<Resource<RioResponse<GetContractPermissionsOutput>>> = callbackFlow {
        val client = userClient
        val options = RioCallMethodOptions(
            "setContactPermissions",
            body = mapOf(
                "permissions" to mapOf(
                    "email" to email,
                    "sms" to sms,
                    "notification" to notification
                )
            )
        )
        client.call<RioResponse<GetContractPermissionsOutput>>(
            options,
            onSuccess = { trySend(Resource.Success(it.body)) },
            onError = { trySend(Resource.Error(it?.message)) }
        )
        awaitClose { close() }
    }

    override fun shareCollection(id: String): Flow<Resource<RioResponse<ShareCollectionOutput>>> = callbackFlow {
        // A failure getting the client or starting the call is only logged. The flow then emits
        // nothing and stays open until cancelled.
        try {
            val client = getCollectionManager()
            val options = RioCallMethodOptions("shareCollection", RioHttpMethod.GET, mapOf("id" to id))
            client.call<RioResponse<ShareCollectionOutput>>(
                options,
                onSuccess = { trySend(Resource.Success(it.body)) },
                onError = { trySend(Resource.Error(it?.message)) }
            )
        } catch (e: Exception) {
            Timber.d("Exception", "Exception shareCollection : ${e.message}")
        }
        awaitClose { close() }
    }

}
