package com.calrivik.android.data.repository

import androidx.datastore.preferences.core.Preferences
import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.data.local.model.SearchInput
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AddressOutputDataStoreModel
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.calrivik.android.data.remote.model.output.GetSearchOutput
import com.calrivik.android.data.remote.model.output.Record
import com.calrivik.android.data.remote.model.output.RemoveAddressOutput
import com.calrivik.android.data.remote.model.output.ReverseGeoCodeOutput
import com.calrivik.android.data.remote.model.output.SendOtpOutput
import com.calrivik.android.data.util.RioClient
import com.calrivik.android.domain.repository.RioRepository
import com.selradex.rio.Rio
import com.selradex.rio.RioConfig
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.util.RioHttpMethod
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Singleton

/**
 * Each remote call wraps a callback-based cloud call in a cold flow. Nothing is sent until the
 * flow is collected, and each collection makes a new call.
 */
@Singleton
class RioRepositoryImpl(
    private val rio: Rio,
    private val dataStoreHelper: DataStoreHelper,

    private val msisdnClient: RioClient
) : RioRepository {
    override fun sendOtp(): Flow<Resource<RioResponse<SendOtpOutput>>> = callbackFlow {
        val client = msisdnClient
        val options = RioCallMethodOptions("sendOtp")
        val onSuccess: (RioResponse<SendOtpOutput>) -> Unit = { trySend(Resource.Success(it)) }
        // A null throwable gives an error whose message is null.
        val onError: (Throwable?) -> Unit = { trySend(Resource.Error(it?.message)) }
        val cloudObject = client.cloudObject
        // When no cloud object is cached, client.options must be set; otherwise the !! throws and
        // the flow fails when collected.
        if (cloudObject != null) {
            // Fills in the shared retry config only when the options carry none.
            if (options.retry == null) {
                options.retry = RioConfig.retryConfig
            }
            // The call runs in GlobalScope, outside the flow's scope, so cancelling collection
            // does not cancel it. A result that arrives after that is dropped, because trySend on
            // a closed channel fails without throwing.
            GlobalScope.launch {
                cloudObject.call(options, onSuccess, onError)
            }
        } else {
            // No cloud object yet: fetch it first, then make the call on it
            client.rio.getCloudObject(client.getCloudOptionsWithHeader(client.options!!), { fetched ->
                client.cloudObject = fetched
                // Runs only after a successful fetch. The fetched object was just stored on the
                // client, so later calls skip the fetch.
                GlobalScope.launch { fetched.call(options, onSuccess, onError) }
            }, { error -> onError(error) })
        }
        // Keeps the channel open so the callbacks can still send after the block returns;
        // callbackFlow fails if the block ends without this. The flow ends only when the collector
        // cancels.
        awaitClose { close() }
    }

    override fun reverseGeoCode(lat: Double, lng: Double): Flow<Resource<RioResponse<ReverseGeoCodeOutput>>> = callbackFlow {
        // Exceptions thrown here, such as from null client options, are only logged. The flow then
        // emits nothing and stays open until cancelled.
        try {
            val client = getPlacesClient()
            val mapOptions = mapOf("lat" to lat, "lng" to lng)
            val options = RioCallMethodOptions("reverseGeocode", RioHttpMethod.GET, mapOptions)
            val onSuccess: (RioResponse<ReverseGeoCodeOutput>) -> Unit = { trySend(Resource.Success(it)) }
            val onError: (Throwable?) -> Unit = { trySend(Resource.Error(it?.message)) }
            val cloudObject = client.cloudObject
            if (cloudObject != null) {
                if (options.retry == null) {
                    options.retry = RioConfig.retryConfig
                }
                GlobalScope.launch {
                    cloudObject.call(options, onSuccess, onError)
                }
            } else {
                // No cloud object yet: fetch it first, then make the call on it
                client.rio.getCloudObject(client.getCloudOptionsWithHeader(client.options!!), { fetched ->
                    client.cloudObject = fetched
                    GlobalScope.launch { fetched.call(options, onSuccess, onError) }
                }, { error -> onError(error) })
            }
        }
        catch (e: Exception)
        {
            Timber.d("Exception", "Exception reverseGeoCode : ${e.message}")
        }
        awaitClose { close() }
    }

    override fun search(query: String, field: String, startIndex: Int, limit: Int, cacheForDuration: Int?, stockStatus: String?): Flow<Resource<RioResponse<GetSearchOutput>>> = callbackFlow {
        val client = getPlacesClient()
        // Optional parameters are added only when non-null, so the request omits the key rather
        // than sending null.
        val map = mutableMapOf<String, Any>("query" to query, "field" to field, "startIndex" to startIndex, "limit" to limit)
        cacheForDuration?.let { map["cacheForDuration"] = it }
        stockStatus?.let { map["stockStatus"] = it }
        val options = RioCallMethodOptions("search", RioHttpMethod.GET, map)
        val onSuccess: (RioResponse<GetSearchOutput>) -> Unit = { trySend(Resource.Success(it)) }
        val onError: (Throwable?) -> Unit = { trySend(Resource.Error(it?.message)) }
        val cloudObject = client.cloudObject
        if (cloudObject != null) {
            if (options.retry == null) {
                options.retry = RioConfig.retryConfig
            }
            GlobalScope.launch {
                cloudObject.call(options, onSuccess, onError)
            }
        } else {
            // No cloud object yet: fetch it first, then make the call on it
            client.rio.getCloudObject(client.getCloudOptionsWithHeader(client.options!!), { fetched ->
                client.cloudObject = fetched
                GlobalScope.launch { fetched.call(options, onSuccess, onError) }
            }, { error -> onError(error) })
        }
        awaitClose { close() }
    }

    /**
     * Must be assigned before a removeAddress flow is collected. Reading it earlier throws
     * UninitializedPropertyAccessException and fails that flow.
     */
    private lateinit var userClient: RioClient
    
    override fun removeAddress(addressId: String): Flow<Resource<RioResponse<RemoveAddressOutput>>> {
        return callbackFlow {
            val client = userClient
            val options = RioCallMethodOptions("removeAddress", body = mapOf("addressId" to addressId))
            val onSuccess: (RioResponse<RemoveAddressOutput>) -> Unit = { trySend(Resource.Success(it)) }
            val onError: (Throwable?) -> Unit = { trySend(Resource.Error(it?.message)) }
            val cloudObject = client.cloudObject
            if (cloudObject != null) {
                if (options.retry == null) {
                    options.retry = RioConfig.retryConfig
                }
                GlobalScope.launch {
                    cloudObject.call(options, onSuccess, onError)
                }
            } else {
                // No cloud object yet: fetch it first, then make the call on it
                client.rio.getCloudObject(client.getCloudOptionsWithHeader(client.options!!), { fetched ->
                    client.cloudObject = fetched
                    GlobalScope.launch { fetched.call(options, onSuccess, onError) }
                }, { error -> onError(error) })
            }
            awaitClose { close() }
        }
    }

    override suspend fun removeOnlineSearchKeyword(searches: List<SearchInput>, key: Preferences.Key<String>) {
        dataStoreHelper.removeOnlineSearchKeyword(searches, key)
    }

    override fun returnProducts(
        id: String,
        records: List<Record>,
        date: String?,
        hour: String?,
        imageList: List<String>?
    ): Flow<Resource<RioResponse<BaseOutput>>> = callbackFlow {
        val client = getOrderClient(id)
        val map = mutableMapOf<String, Any>()
        // "products" is always sent, even when records is empty. The optional fields below are
        // left out when null: date becomes returnDate, hour becomes returnSlot, and imageList
        // becomes returnImageIds.
        map["products"] = records
        date?.let { map["returnDate"] = it }
        hour?.let { map["returnSlot"] = it }
        imageList?.let { map["returnImageIds"] = it }
        val options = RioCallMethodOptions("return", RioHttpMethod.POST, map)
        val onSuccess: (RioResponse<BaseOutput>) -> Unit = { trySend(Resource.Success(it)) }
        val onError: (Throwable?) -> Unit = { trySend(Resource.Error(it?.message)) }
        val cloudObject = client.cloudObject
        if (cloudObject != null) {
            if (options.retry == null) {
                options.retry = RioConfig.retryConfig
            }
            GlobalScope.launch {
                cloudObject.call(options, onSuccess, onError)
            }
        } else {
            // No cloud object yet: fetch it first, then make the call on it
            client.rio.getCloudObject(client.getCloudOptionsWithHeader(client.options!!), { fetched ->
                client.cloudObject = fetched
                GlobalScope.launch { fetched.call(options, onSuccess, onError) }
            }, { error -> onError(error) })
        }
        awaitClose { close() }
    }


    override suspend fun saveNotes(inputMap: HashMap<String, String>) {
        dataStoreHelper.saveNotes(inputMap)
    }

    override suspend fun saveOldSearchKeywords(searches: List<SearchInput>) {
        dataStoreHelper.saveSearchKeyword(searches)
    }

    override suspend fun saveOnlineSearchKeywords(searches: List<SearchInput>, key: Preferences.Key<String>) {
        dataStoreHelper.saveOnlineSearchKeyword(searches, key)
    }

    override suspend fun saveSelectedAddress(addressOutputDataStoreModel: AddressOutputDataStoreModel) {
        dataStoreHelper.saveSelectedAddress(addressOutputDataStoreModel)
    }


}
