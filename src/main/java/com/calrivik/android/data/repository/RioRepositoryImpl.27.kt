package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CraftgateValidateInstallmentResponse
import com.calrivik.android.data.remote.model.output.superapp.NonMemberAddAddressResponse
import com.calrivik.android.data.remote.model.output.superapp.UrlManagerResponse
import com.calrivik.android.data.util.RioClient
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.util.RioHttpMethod
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * There is one instance per injector, so every caller shares cartClient.
 */
@Singleton
class RioRepositoryImpl @Inject constructor() : RioRepository {



    // ─── Cart ─────────────────────────────────────────────────────────────

    private val cartClient: RioClient

    override fun upsertNonMemberAddress(
        addressId: String?, type: String, title: String, country: String, city: String,
        district: String, neighborhood: String, street: String, building: String,
        floor: String?, door: String?, description: String?, name: String?,
        surname: String?, email: String?, invoiceType: String, companyName: String?,
        taxNo: String?, taxOffice: String?, lat: Double, lng: Double,
        eInvoiceTaxPayer: Boolean?, formChanged: Boolean,
    ): Flow<Resource<RioResponse<NonMemberAddAddressResponse>>> = callbackFlow {
        // The cart client is set up lazily on first use
        if (cartClient.options == null) initCart(Session.channel)
        // The client is read only after the lazy init above, so the call uses an initialized
        // client.
        val client = cartClient
        // Success and error each emit one item through trySend, and its result is ignored. The
        // flow never completes on its own.
        client.call<RioResponse<NonMemberAddAddressResponse>>(
            RioCallMethodOptions(
                "upsertAddress",
                body = mapOf("address" to mapOf(
                    "addressId" to addressId, "type" to type, "title" to title,
                    "country" to country, "city" to city, "district" to district,
                    "neighborhood" to neighborhood, "street" to street, "building" to building,
                    "floor" to floor, "door" to door, "description" to description,
                    "name" to name, "surname" to surname, "email" to email,
                    "invoiceType" to invoiceType, "companyName" to companyName,
                    "taxNo" to taxNo, "taxOffice" to taxOffice,
                    "location" to mapOf("lat" to lat, "lng" to lng),
                    "eInvoiceTaxPayer" to eInvoiceTaxPayer,
                )),
            ),
            callback = { trySend(it) }, errorCallback = { trySend(Resource.Error(it)) },
        )
        // Without awaitClose the callbackFlow would end as soon as the call is started and drop
        // the result. Here the flow stays open until the collector cancels, and no callback closes
        // it.
        awaitClose { close() }
    }

    // ─── Superapp ─────────────────────────────────────────────────────────

    override fun urlManager(deepLinkUrl: String): Flow<Resource<RioResponse<UrlManagerResponse>>> = callbackFlow {
        getUrlManagerClient().call<RioResponse<UrlManagerResponse>>(
            RioCallMethodOptions("get", RioHttpMethod.GET, queryString = mapOf("url" to deepLinkUrl)),
            { trySend(it) }, { trySend(Resource.Error(it)) },
        ); awaitClose { close() }
    }

    // ─── Order — Craftgate ───────────────────────────────────────────────

    override fun validateCraftgateInstallment(
        orderId: String, amount: Double, installmentCount: Int,
        cardNo: String?, couponCode: String?, retirementCouponCode: String?,
    ): Flow<Resource<RioResponse<CraftgateValidateInstallmentResponse>>> = callbackFlow {
        // Only the channel "ECOM" uses the e-order client. Every other channel, including null,
        // goes to the order client for the same orderId.
        val client = if (Session.channel == "ECOM") getEOrderClient(orderId) else getOrderClient(orderId)
        client.call<RioResponse<CraftgateValidateInstallmentResponse>>(
            RioCallMethodOptions(
                "validate", RioHttpMethod.GET,
                mapOf("amount" to amount.toString(), "installmentCount" to installmentCount.toString(),
                    "cardNo" to cardNo, "couponCode" to couponCode,
                    "retirementCouponCode" to retirementCouponCode),
            ),
            { trySend(it) }, { trySend(Resource.Error(it)) },
        ); awaitClose { close() }
    }

}
