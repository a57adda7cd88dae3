package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.FAQOutputDto
import com.calrivik.android.data.remote.model.output.Favorite
import com.calrivik.android.data.remote.model.output.GeneralInfoResponse
import com.calrivik.android.data.remote.model.output.OnlineOrderResponse
import com.calrivik.android.data.remote.model.output.superapp.GetDashboardOutput
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.selradex.rio.Rio
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.util.RioHttpMethod
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

@Singleton
class RioRepositoryImpl @Inject constructor(
    private val rio: Rio
) : RioRepository {

    /**
     * Success and error callbacks both go into the channel, so collectors tell them apart by the
     * Resource state. trySend never suspends and drops a value once the channel is closed.
     */
    override fun getDashboard(): Flow<Resource<RioResponse<GetDashboardOutput>>> = callbackFlow {
        try {
            getContentManagerClient().call<GetDashboardOutput>(
                RioCallMethodOptions("getDashboard", RioHttpMethod.GET),
                { this.trySend(it) },
                { this.trySend(it) }
            )
        } catch (e: Exception) {
            // Only exceptions thrown while starting the call land here; the flow then stays open
            // without emitting.
            Timber.d("Exception", "Exception getDashboard : ${e.message}")
        }
        // callbackFlow needs this suspension, or it fails when the block returns. The flow never
        // completes by itself, so collectors must cancel it.
        awaitClose {
            close()
        }
    }

    override fun getEOrder(orderId: String): Flow<Resource<RioResponse<OnlineOrderResponse>>> = callbackFlow {
        getEOrderClient(orderId).call<OnlineOrderResponse>(
            RioCallMethodOptions("get", RioHttpMethod.GET, queryString = mapOf("fixInsurance" to true)),
            { this.trySend(it) },
            { this.trySend(it) }
        )
        awaitClose {
            close()
        }
    }

    /**
     * An explicit zone wins; otherwise an "ECOM" channel sends zone=online and any other channel
     * sends zone=kapida.
     */
    override fun getFAQ(zone: String?): Flow<Resource<RioResponse<FAQOutputDto>>> = callbackFlow {
        // Without an explicit zone, the zone follows the session channel
        val zoneParam = if (zone != null) "zone" to zone
        else if (Session.channel == "ECOM") "zone" to "online"
        else "zone" to "KAPIDA".lowercase()
        getContentManagerClient().call<FAQOutputDto>(
            RioCallMethodOptions("getFAQ", RioHttpMethod.GET, queryString = mapOf(zoneParam)),
            { this.trySend(it) },
            { this.trySend(it) }
        )
        awaitClose {
            close()
        }
    }

    /**
     * Reads the shared session state directly and starts no remote call.
     */
    override fun getFavListStateFlow(): Flow<List<Favorite>?> {
        return Session.favListStateFlow
    }

    override fun getGeneralInfo(): Flow<Resource<RioResponse<GeneralInfoResponse>>> = callbackFlow {
        getUserClient().call<GeneralInfoResponse>(
            RioCallMethodOptions("getGeneralInfo", RioHttpMethod.GET),
            { this.trySend(it) },
            { this.trySend(it) }
        )
        awaitClose {
            close()
        }
    }
}
