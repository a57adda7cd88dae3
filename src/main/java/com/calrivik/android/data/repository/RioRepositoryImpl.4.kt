package com.calrivik.android.data.repository

import androidx.datastore.preferences.core.Preferences
import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CheckGiftCardBalanceOutput
import com.calrivik.android.data.remote.model.output.CheckPlusPointBalanceOutput
import com.calrivik.android.data.remote.model.output.ClearBasketOutput
import com.calrivik.android.data.util.RioClient
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.selradex.rio.RioConfig
import com.selradex.rio.cloud.RioCallMethodOptions
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

@Singleton
class RioRepositoryImpl @Inject constructor(
    private val dataStoreHelper: DataStoreHelper,
    private var userClient: RioClient,
    private val cartClient: RioClient
) : RioRepository {

    override fun checkGiftCardBalance(cardNo: String, pin: String, isFromDashboard: Boolean): Flow<Resource<RioResponse<CheckGiftCardBalanceOutput>>> =
        callbackFlow {
            val client = userClient
            // Dashboard checks ask for every service; otherwise the service follows the session
            // channel, and any channel other than ECOM is sent as KAPIDA.
            val rioOptions = RioCallMethodOptions(
                "checkGiftCardBalance",
                variables = mapOf(
                    "cardNo" to cardNo,
                    "pin" to pin,
                    "service" to if (isFromDashboard) "ALL"
                    else if (Session.channel == "ECOM") "ECOM" else "KAPIDA"
                )
            )
            val cloudObject = client.cloudObject
            // A cached cloud object is called directly. Otherwise it is fetched first with header
            // options, and the call runs from the fetch callback.
            if(cloudObject != null) {
                val success = giftCardSuccess(this@callbackFlow)
                val error = giftCardError(this@callbackFlow)
                // Fall back to the global retry config when the call sets none
                if (rioOptions.retry == null) rioOptions.retry = RioConfig.retryConfig
                // GlobalScope is not tied to this flow, so cancelling the collector does not
                // cancel the call. Results reach the flow only through the success and error
                // callbacks.
                GlobalScope.launch {
                    cloudObject.call(rioOptions, error, success)
                }
            } else {
                client.rio.getCloudObject(
                    ResponseHelper.getHeaderCloudOptions(client),
                    giftCardRioCall(client, rioOptions, this@callbackFlow),
                    giftCardRioError(this@callbackFlow)
                )
            }
            // This keeps the flow open until the collector cancels or the channel closes.
            // callbackFlow throws if the block returns without awaitClose.
            awaitClose {
                giftCardClose(this@callbackFlow)
            }
        }
    override fun checkPlusPointBalance(): Flow<Resource<RioResponse<CheckPlusPointBalanceOutput>>> =
        callbackFlow {
            val client = cartClient
            // The cart client must be initialised for the current channel before its cloud object
            // is read below.
            if(cartClient.options == null) initCart(Session.channel)
            val rioOptions = RioCallMethodOptions("checkPlusPointBalance")

            val cloudObject = client.cloudObject
            if(cloudObject != null) {
                val success = plusPointSuccess(this@callbackFlow)
                val error = plusPointError(this@callbackFlow)
                // Fall back to the global retry config when the call sets none
                if (rioOptions.retry == null) rioOptions.retry = RioConfig.retryConfig
                GlobalScope.launch {
                    cloudObject.call(rioOptions, error, success)
                }
            } else {
                client.rio.getCloudObject(
                    ResponseHelper.getHeaderCloudOptions(client),
                    plusPointRioCall(client, rioOptions, this@callbackFlow),
                    plusPointRioError(this@callbackFlow)
                )
            }
            awaitClose {
                plusPointClose(this@callbackFlow)
            }
        }

    override suspend fun clearAllNotes() {
        dataStoreHelper.clearAllNotes()
    }

    override fun clearBasket(): Flow<Resource<RioResponse<ClearBasketOutput>>> =
        callbackFlow {
            val client = cartClient
            // The cart client needs the same initialisation before the clear call, for the same
            // reason.
            if(cartClient.options == null) initCart(Session.channel)
            val rioOptions = RioCallMethodOptions(
                "clear",
                variables = mapOf("channel" to Session.channel)
            )

            val cloudObject = client.cloudObject
            if(cloudObject != null) {
                val success = clearBasketSuccess(this@callbackFlow)
                val error = clearBasketError(this@callbackFlow)
                // Fall back to the global retry config when the call sets none
                if (rioOptions.retry == null) rioOptions.retry = RioConfig.retryConfig
                GlobalScope.launch {
                    cloudObject.call(rioOptions, error, success)
                }
            } else {
                client.rio.getCloudObject(
                    ResponseHelper.getHeaderCloudOptions(client),
                    clearBasketRioCall(client, rioOptions, this@callbackFlow),
                    clearBasketRioError(this@callbackFlow)
                )
            }
            awaitClose {
                clearBasketClose(this@callbackFlow)
            }
        }

    override suspend fun clearOldSearchKeywords() {
        dataStoreHelper.clearOldSearchKeywords()
    }

    override suspend fun clearOnlineSearchKeywords(preferences: Preferences.Key<String>) {
        dataStoreHelper.clearOnlineSearchKeywords(preferences)
    }

    override suspend fun clearSelectedAddress() {
        dataStoreHelper.clearSelectedAddress()
    }

    /**
     * Clears session state first, then user and cart data and the cart summary. Notes are reset by
     * saving an empty map.
     */
    override suspend fun clearSession() {
        Session.clear()
        clearUser()
        clearCart()
        Session.clearCartSummary()
        saveNotes(hashMapOf())
    }
}
