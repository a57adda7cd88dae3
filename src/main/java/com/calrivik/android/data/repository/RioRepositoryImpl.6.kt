package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.calrivik.android.data.remote.model.output.FindAddressOutput
import com.calrivik.android.data.remote.model.output.GeoCodeOutput
import com.calrivik.android.data.remote.model.output.OrderOutput
import com.calrivik.android.data.util.RioClient
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.selradex.rio.Rio
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObjectOptions
import com.selradex.rio.util.RioHttpMethod
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber
import javax.inject.Singleton

@Singleton
class RioRepositoryImpl(private val rio: Rio) : RioRepository {

    /**
     * Shared by every deleteAccount call for the lifetime of this singleton.
     */
    private var userClient: RioClient = RioClient(rio)

    override fun createOrder(
        storeId: String,
        channel: String,
        paymentMethod: String,
        deliveryDate: String?,
        deliverySlot: String?,
        shipmentAddressId: String,
        invoiceAddressId: String,
        priceAfterPromotions: Double?,
        alternativeProducts: Boolean,
        contactLessDelivery: Boolean,
        dontRingBell: Boolean,
        note: String?,
        notesByProduct: HashMap<String, String>?,
        cardName: String?,
        cardNo: String?,
        installmentCount: Int?,
        providerType: String?
    ): Flow<Resource<RioResponse<OrderOutput>>> = callbackFlow {
        // A fresh client per call, because its options are set below and would otherwise be
        // overwritten by a concurrent order sharing one client.
        val rioClient = RioClient(rio)

        // The order is sent as the body of a new "Order" cloud object instance
        rioClient.options = RioCloudObjectOptions(
            "Order",
            null,
            null,
            null,
            null,
            mapOf(
                "storeId" to storeId,
                "version" to 2,
                "paymentOptions" to arrayOf(
                    mapOf(
                        "amount" to priceAfterPromotions?.toInt(),
                        "cardName" to cardName,
                        "cardNo" to cardNo,
                        "paymentMethod" to paymentMethod,
                        "installmentCount" to installmentCount,
                        "providerType" to providerType,
                    )
                ),
                "deliveryDate" to deliveryDate,
                "deliverySlot" to deliverySlot,
                "deliveryType" to channel,
                "couponCode" to Session.couponCode,
                "retirementCouponCode" to Session.retirementCouponCode,
                "shipmentAddressId" to shipmentAddressId,
                "invoiceAddressId" to invoiceAddressId,
                "alternativeProducts" to alternativeProducts,
                "contactLessDelivery" to contactLessDelivery,
                "dontRingBell" to dontRingBell,
                "note" to if (note.isNullOrEmpty()) null else note,
                "notesByProduct" to if (notesByProduct.isNullOrEmpty()) null else notesByProduct
            )
        )

        // The flow is cold, so each collection sends a new order. trySend never suspends, and a
        // result arriving after the channel closes is dropped.
        rioClient.getCloudObject<OrderOutput>(
            { response -> trySend(response) },
            { error -> trySend(error) }
        )

        // Keeps the flow open until the collector cancels. Without awaitClose, callbackFlow fails
        // once this block returns.
        awaitClose {
            close()
        }
    }

    override fun deleteAccount(): Flow<Resource<RioResponse<BaseOutput>>> = callbackFlow {
        userClient.call<BaseOutput>(
            RioCallMethodOptions("deleteAccount", RioHttpMethod.GET),
            { response -> trySend(response) },
            { error -> trySend(error) }
        )

        awaitClose {
            close()
        }
    }

    override fun findAddress(
        city: String?,
        district: String?,
        neighborhood: String?
    ): Flow<Resource<RioResponse<FindAddressOutput>>> = callbackFlow {
        // If getPlacesClient or call throws, the exception is only logged. The flow then emits
        // nothing and stays open until the collector cancels.
        try {
            val placesClient = this@RioRepositoryImpl.getPlacesClient()

            placesClient.call<FindAddressOutput>(
                RioCallMethodOptions(
                    "find",
                    RioHttpMethod.GET,
                    mapOf(
                        "city" to city,
                        "district" to district,
                        "neighborhood" to neighborhood,
                    )
                ),
                { response -> trySend(response) },
                { error -> trySend(error) }
            )

        } catch (e: Exception) {
            Timber.d("Exception", "Exception findAddress : ${e.message}")
        }

        awaitClose {
            close()
        }
    }

    override fun geoCode(description: String): Flow<Resource<RioResponse<GeoCodeOutput>>> =
        callbackFlow {
            try {
                val placesClient = this@RioRepositoryImpl.getPlacesClient()

                placesClient.call<GeoCodeOutput>(
                    RioCallMethodOptions(
                        "geocode",
                        RioHttpMethod.GET,
                        mapOf(
                            "fullAddress" to description
                        )
                    ),
                    { response -> trySend(response) },
                    { error -> trySend(error) }
                )
            } catch (e: Exception) {
                Timber.d("Exception", "Exception autoComplete : ${e.message}")
            }

            awaitClose {
                close()
            }
        }

}
