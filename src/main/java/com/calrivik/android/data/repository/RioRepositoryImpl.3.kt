package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AutoCompleteOutput
import com.calrivik.android.data.remote.model.output.BillingFailPayments
import com.calrivik.android.data.remote.model.output.BillingFailPaymentsRequest
import com.calrivik.android.data.remote.model.output.CancelOrderOutput
import com.calrivik.android.data.util.RioManager
import com.calrivik.android.domain.repository.RioRepository
import com.selradex.rio.Rio
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.model.RioClientAuthStatus
import com.selradex.rio.util.RioHttpMethod
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

@Singleton
class RioRepositoryImpl @Inject constructor(private val rioManager: RioManager, private val rio: Rio) : RioRepository {
    override fun authenticate(token: String, completion:(RioClientAuthStatus, Throwable?) -> Unit) {
        try {
            rioManager.authenticate(token, completion)
        }catch (e:Exception){
            Timber.d("Authenticate Exception : $e")
        }
    }
    override fun autoComplete(query: String) = callbackFlow<Resource<RioResponse<AutoCompleteOutput>>> {
        try {
            getPlacesClient()
                .call<AutoCompleteOutput>(
                    RioCallMethodOptions(
                        "autocomplete",
                        RioHttpMethod.GET,
                        mapOf(
                            "query" to query
                        )
                    ),
                    {
                        // trySend does not suspend, so it can be called from the Rio callback; a
                        // value is dropped if the channel is already closed.
                        trySend(Resource.Success(ResponseHelper.returnOutput(it)))
                    },
                    {
                        // A null error or one without a message becomes an empty error string.
                        trySend(Resource.Error(it?.localizedMessage ?: ""))
                    }
                )
        }catch (e:Exception){
            Timber.d("Exception","Exception autoComplete : ${e.message}")
        }
        // awaitClose keeps the flow open after the single reply, so collectors must cancel (for
        // example with first()) or it never completes; without it callbackFlow fails when the
        // block returns.
        awaitClose { close() }
    }
    override fun billingFailPayments(orderId: String,billingFailPaymentsRequest: List<BillingFailPaymentsRequest>) = callbackFlow<Resource<RioResponse<BillingFailPayments>>> {
        try {
            getBillingClient(orderId)
                .call<BillingFailPayments>(
                    RioCallMethodOptions(
                        "failPayments",
                        RioHttpMethod.POST,
                        mapOf(
                            "failedPayments" to billingFailPaymentsRequest
                        )
                    ),
                    {
                        trySend(Resource.Success(ResponseHelper.returnOutput(it)))
                    },
                    {
                        trySend(Resource.Error(it?.localizedMessage ?: ""))
                    }
                )
        }catch (e:Exception){
            Timber.d("Exception","Exception billingFailPayments : ${e.message}")
        }
        awaitClose { close() }
    }
    override fun cancelOrder(id:String) = callbackFlow<Resource<RioResponse<CancelOrderOutput>>> {
        // No try here, so an exception from building or sending the call fails the collecting flow
        // instead of being logged.
        getOrderClient(id)
            .call<CancelOrderOutput>(
                RioCallMethodOptions("cancelOrder",
                    RioHttpMethod.POST,
                    mapOf(
                        "cancelReason" to "CUSTOMER_REQUEST"
                    )
                ),
                {
                    trySend(Resource.Success(ResponseHelper.returnOutput(it)))
                },
                {
                    trySend(Resource.Error(it?.localizedMessage ?: ""))
                }
            )
        awaitClose { close() }
    }
    override fun cancelOrderSlot(id:String,reasonKey:String) = callbackFlow<Resource<RioResponse<CancelOrderOutput>>> {
        getOrderClient(id)
            .call<CancelOrderOutput>(
                RioCallMethodOptions("cancelOrder",
                    RioHttpMethod.POST,
                    mapOf(
                        "cancelReason" to reasonKey
                    )
                ),
                {
                    trySend(Resource.Success(ResponseHelper.returnOutput(it)))
                },
                {
                    trySend(Resource.Error(it?.localizedMessage ?: ""))
                }
            )
        awaitClose { close() }
    }
}
