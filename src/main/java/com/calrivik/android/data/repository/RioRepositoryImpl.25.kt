package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UploadReturnRequestImages
import com.calrivik.android.data.remote.model.output.UploadReturnRequestImagesResponse
import com.calrivik.android.data.remote.model.output.UpsertAddressOutput
import com.calrivik.android.data.util.RioClient
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.selradex.rio.Rio
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.util.RioHttpMethod
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

@Singleton
class RioRepositoryImpl @Inject constructor(
    private val rio: Rio,
    private var userClient: RioClient
) : RioRepository {

    /**
     * Sends one Success per non-null response body, or one Error whose message may be null. The
     * producer never closes the flow itself, so it stays open until collection stops.
     */
    override fun uploadReturnRequestImages(
        id: String,
        uploadReturnRequestImages: UploadReturnRequestImages
    ): Flow<Resource<RioResponse<UploadReturnRequestImagesResponse>>> =
        callbackFlow<Resource<RioResponse<UploadReturnRequestImagesResponse>>> {
            val returnImageClient = getOrderClient(id)
            val io = mapOf(
                "returnProducts" to uploadReturnRequestImages.returnProducts,
                "token" to uploadReturnRequestImages.token,
            )

            val options = RioCallMethodOptions(
                classMethod = "uploadReturnRequestImages",
                httpMethod = RioHttpMethod.POST,
                data = io
            )

            // The cloud object is cached on the client. When it is missing, it is fetched first
            // and stored so later calls reuse it.
            val co = returnImageClient.cloudObject
            if (co != null) {
                // A response with a null body sends nothing, so the collector keeps waiting.
                co.call<RioResponse<UploadReturnRequestImagesResponse>>(
                    options,
                    { response -> response.body?.let { trySend(Resource.Success(it)) } },
                    { throwable -> trySend(Resource.Error(throwable?.message)) }
                )
            } else {
                // No cloud object yet: fetch it first, then make the call on it
                returnImageClient.rio.getCloudObject(
                    ResponseHelper.getHeaderCloudOptions(returnImageClient),
                    { cloudObject ->
                        returnImageClient.cloudObject = cloudObject
                        // Runs only after the fetch succeeds. If the fetch fails, an Error is sent
                        // instead and this call is never made.
                        cloudObject.call<RioResponse<UploadReturnRequestImagesResponse>>(
                            options,
                            { response -> response.body?.let { trySend(Resource.Success(it)) } },
                            { throwable -> trySend(Resource.Error(throwable?.message)) }
                        )
                    },
                    { throwable -> trySend(Resource.Error(throwable?.message)) }
                )
            }

            // Keeps the producer alive while the callbacks above send into the channel
            // asynchronously.
            awaitClose {
                close()
            }
        }

    /**
     * Nullable arguments go into the map as null entries rather than being left out.
     */
    override fun upsertAddress(
        addressId: String?,
        type: String,
        title: String,
        country: String,
        city: String,
        district: String,
        neighborhood: String,
        street: String,
        building: String,
        floor: String?,
        door: String?,
        description: String?,
        name: String?,
        surname: String?,
        invoiceType: String,
        companyName: String?,
        taxNo: String?,
        taxOffice: String?,
        lat: Double,
        lng: Double,
        eInvoiceTaxPayer: Boolean?,
        formChanged: Boolean
    ): Flow<Resource<RioResponse<UpsertAddressOutput>>> =
        callbackFlow<Resource<RioResponse<UpsertAddressOutput>>> {
            // This covers only synchronous setup, such as the NullPointerException from options!!
            // when the client has no options. Such an exception is recorded and no Error is
            // emitted, so the collector receives nothing.
            try {
                // The var is read once so that fetching, caching and calling all use the same
                // client.
                val userCl = userClient
                // The Ekstra path leaves out "location" and always sends formChanged as false,
                // whatever lat, lng and formChanged were passed.
                val io = if (Session.isAddressCreationComingFromEkstra) {
                    mapOf(
                        "addressId" to addressId,
                        "type" to type,
                        "title" to title,
                        "country" to country,
                        "city" to city,
                        "district" to district,
                        "neighborhood" to neighborhood,
                        "street" to street,
                        "building" to building,
                        "floor" to floor,
                        "door" to door,
                        "description" to description,
                        "name" to name,
                        "surname" to surname,
                        "invoiceType" to invoiceType,
                        "companyName" to companyName,
                        "taxNo" to taxNo,
                        "taxOffice" to taxOffice,
                        "eInvoiceTaxPayer" to eInvoiceTaxPayer,
                        "formChanged" to false,
                    )
                } else {
                    // Coordinates are nested under "location", e.g. "location" to {"lat": 41.0,
                    // "lng": 29.0}.
                    mapOf(
                        "addressId" to addressId,
                        "type" to type,
                        "title" to title,
                        "country" to country,
                        "city" to city,
                        "district" to district,
                        "neighborhood" to neighborhood,
                        "street" to street,
                        "building" to building,
                        "floor" to floor,
                        "door" to door,
                        "description" to description,
                        "name" to name,
                        "surname" to surname,
                        "invoiceType" to invoiceType,
                        "companyName" to companyName,
                        "taxNo" to taxNo,
                        "taxOffice" to taxOffice,
                        "location" to mapOf(
                            "lat" to lat,
                            "lng" to lng,
                        ),
                        "eInvoiceTaxPayer" to eInvoiceTaxPayer,
                        "formChanged" to formChanged,
                    )
                }

                val options = RioCallMethodOptions(
                    classMethod = "upsertAddress",
                    data = io
                )

                val co = userCl.cloudObject
                if (co != null) {
                    co.call<RioResponse<UpsertAddressOutput>>(
                        options,
                        { response -> response.body?.let { trySend(Resource.Success(it)) } },
                        { throwable -> trySend(Resource.Error(throwable?.message)) }
                    )
                } else {
                    // No cloud object yet: fetch it with the header options, then make the call on it
                    userCl.rio.getCloudObject(
                        userCl.getCloudOptionsWithHeader(userCl.options!!),
                        { cloudObject ->
                            userCl.cloudObject = cloudObject
                            cloudObject.call<RioResponse<UpsertAddressOutput>>(
                                options,
                                { response -> response.body?.let { trySend(Resource.Success(it)) } },
                                { throwable -> trySend(Resource.Error(throwable?.message)) }
                            )
                        },
                        { throwable -> trySend(Resource.Error(throwable?.message)) }
                    )
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            awaitClose {
                close()
            }
        }
}
