package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioError
import com.calrivik.android.data.remote.model.RioErrorType
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutput
import com.calrivik.android.data.remote.model.output.GetInvoiceUrlOutput
import com.calrivik.android.data.remote.model.output.superapp.GetIdentityInfoResponse
import com.calrivik.android.data.remote.model.output.superapp.GetKurbanDonationInfoResponse
import com.calrivik.android.data.util.RioClient
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.selradex.rio.util.RioHttpMethod
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

@Singleton
class RioRepositoryImpl : RioRepository {

    override fun getIdentityInfo(productId: String): Flow<Resource<RioResponse<GetIdentityInfoResponse>>> {
        return callbackFlow {
            // The cart client is set up lazily on first use
            if (cartClient.options == null) {
                // This runs only while cartClient.options is null, and it uses the channel that is
                // current at that moment.
                initCart(Session.channel)
            }
            // RioErrorType.valueOf throws IllegalArgumentException unless the error string exactly
            // matches a constant name. A null reply is still sent as Success, wrapping an empty
            // RioResponse.
            cartClient.call(
                methodName = "getIdentityInfo",
                methodHttpMethod = RioHttpMethod.GET,
                methodOptions = mapOf("sku" to productId, "channel" to Session.channel),
                successHandler = {
                    trySend(Resource.Success(it ?: RioResponse<GetIdentityInfoResponse>()))
                },
                errorHandler = { error, reason ->
                    trySend(
                        Resource.Error(
                            RioError(
                                error = RioErrorType.valueOf(error),
                                reason = reason
                            )
                        )
                    )
                }
            )
            // awaitClose keeps the flow open after the single reply, so the flow never completes
            // by itself and collectors must cancel it or take only the first item. Without it,
            // callbackFlow fails with IllegalStateException when the block returns.
            awaitClose { close() }
        }
    }

    override fun getInformationForm(
        type: String,
        shipmentAddressId: String,
        invoiceAddressId: String?,
        paymentMethod: String
    ): Flow<Resource<RioResponse<CMSContentTypeOutput>>> {
        return callbackFlow {
            // invoiceAddressId is put in even when it is null, so the key is always present.
            val parameterInput = mutableMapOf<String, Any?>(
                "deliveryType" to Session.channel,
                "shipmentAddressId" to shipmentAddressId,
                "invoiceAddressId" to invoiceAddressId,
                "paymentMethod" to paymentMethod,
                "installmentCount" to Session.installmentCount,
                "maskedCardNo" to Session.maskedCardNo,
            )

            // A channel other than ECOM or SLOT adds no service key, and only SLOT adds storeId.
            when (Session.channel) {
                "ECOM" -> {
                    parameterInput["service"] = "ECOM"
                }
                "SLOT" -> {
                    parameterInput["service"] = "KAPIDA"
                    parameterInput["storeId"] = Session.storeId
                }
            }

            // toMap passes the call a read-only copy, so later changes to parameterInput cannot
            // reach it.
            getSalesAgreementClient(null).call(
                methodName = type,
                methodOptions = parameterInput.toMap(),
                successHandler = {
                    trySend(Resource.Success(it ?: RioResponse<CMSContentTypeOutput>()))
                },
                errorHandler = { error, reason ->
                    trySend(
                        Resource.Error(
                            RioError(
                                error = RioErrorType.valueOf(error),
                                reason = reason
                            )
                        )
                    )
                }
            )
            awaitClose { close() }
        }
    }

    override fun getInvoiceUrl(
        orderId: String,
    ): Flow<Resource<RioResponse<GetInvoiceUrlOutput>>> {
        return callbackFlow {
            // The order id only picks the client. The call's own options carry just the document
            // type.
            getOrderClient(orderId).call(
                methodName = "getInvoiceURL",
                methodOptions = mapOf("documentType" to "PDF"),
                successHandler = {
                    trySend(Resource.Success(it ?: RioResponse<GetInvoiceUrlOutput>()))
                },
                errorHandler = { error, reason ->
                    trySend(
                        Resource.Error(
                            RioError(
                                error = RioErrorType.valueOf(error),
                                reason = reason
                            )
                        )
                    )
                }
            )
            awaitClose { close() }
        }
    }

    /**
     * Like the other methods, this emits at most one Resource for each call. trySend does not
     * suspend, and its result is ignored.
     */
    override fun getKurbanDonationInfo(productId: String): Flow<Resource<RioResponse<GetKurbanDonationInfoResponse>>> {
        return callbackFlow {
            getAvailablePaymentOptionClient().call(
                methodName = "getKurbanDonationInfo",
                methodHttpMethod = RioHttpMethod.POST,
                methodOptions = mapOf("channel" to Session.channel, "sku" to productId),
                successHandler = {
                    trySend(Resource.Success(it ?: RioResponse<GetKurbanDonationInfoResponse>()))
                },
                errorHandler = { error, reason ->
                    trySend(
                        Resource.Error(
                            RioError(
                                error = RioErrorType.valueOf(error),
                                reason = reason
                            )
                        )
                    )
                }
            )
            awaitClose { close() }
        }
    }
}
