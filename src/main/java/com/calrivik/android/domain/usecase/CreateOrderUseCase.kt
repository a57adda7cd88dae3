/*
 * Places an order through the repository and turns each Resource it emits into a CreateOrderState
 * for the caller. Session supplies the store, channel, selected address and installment count,
 * while the caller supplies payment and delivery choices. Per-product notes are read once from the
 * repository before the order request is built. Fail results are sorted by priority: a store
 * object first, then code 1007, then a generic failure, with resource strings filling in missing
 * titles and messages. The returned flow stays open until its collector stops.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.R
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.provider.StringProvider
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlin.collections.getOrNull
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

/**
 * Both dependencies are injected, and stringProvider is used only for fallback error texts.
 */
class CreateOrderUseCase @Inject constructor(
    val rioRepository: RioRepository,
    val stringProvider: StringProvider
) {
    operator fun invoke(
        priceAfterPromotions: Double?,
        alternativeProducts: Boolean,
        contactLessDelivery: Boolean,
        dontRingBell: Boolean,
        deliveryDate: String?,
        deliverySlot: String?,
        invoiceAddressId: String,
        note: String,
        paymentMethod: String,
        cardName: String?,
        cardNo: String?
    ): Flow<CreateOrderState> = callbackFlow {
        // With no selected address an empty shipment id is sent, and a null installment count
        // becomes 1. Only the first emission of getAllNotes is taken, so note changes made after
        // that emission do not reach this request.
        rioRepository.createOrder(
            storeId = Session.storeId,
            channel = Session.channel,
            paymentMethod = paymentMethod,
            deliveryDate = deliveryDate,
            deliverySlot = deliverySlot,
            shipmentAddressId = Session.selectedAddress?.addressId ?: "",
            invoiceAddressId = invoiceAddressId,
            priceAfterPromotions = priceAfterPromotions,
            alternativeProducts = alternativeProducts,
            contactLessDelivery = contactLessDelivery,
            dontRingBell = dontRingBell,
            note = note,
            notesByProduct = rioRepository.getAllNotes().first(),
            cardName = cardName,
            cardNo = cardNo,
            installmentCount = Session.installmentCount ?: 1,
            providerType = null
        ).collect {
            when (it) {
                is Resource.Error -> {
                    // The Resource's message is forwarded unchanged as the Error's throwable.
                    trySend(CreateOrderState.Error(it.message))
                }

                is Resource.Fail -> {
                    // Branch order matters: a response that has both a store object and code 1007
                    // is reported as FailDeliveryScreen.
                    when {

                        // Teslimat tamamlanamadı.
                        it.data?.body?.response?.store != null -> {
                            // A null store title or message becomes an empty string, and the store
                            // code passes through orZero.
                            trySend(
                                CreateOrderState.FailDeliveryScreen(
                                    it.data.body.response.store.let { store ->
                                        store.title.orEmpty()
                                    },
                                    it.data.body.response.store.let { store ->
                                        store.message.orEmpty()
                                    },
                                    it.data.body.response.store.let { store ->
                                        store.code.orZero()
                                    }
                                )
                            )
                        }

                        // Bazı ürünler sepetten çıkarıldı.
                        it.data?.body?.response?.code == 1007 -> {
                            // Code 1007 leads to FailRemovedItems, and each missing
                            // friendlyMessage part falls back to the general error title or
                            // description.
                            trySend(
                                CreateOrderState.FailRemovedItems(
                                    it.data?.body?.response?.friendlyMessage?.title
                                        ?: stringProvider.getString(R.string.general_error_title),

                                    it.data?.body?.response?.friendlyMessage?.message
                                        ?: stringProvider.getString(R.string.general_error_desc)
                                )
                            )
                        }

                        else -> {
                            // Any other failure uses the same fallbacks but yields the generic
                            // Fail state.
                            trySend(
                                CreateOrderState.Fail(
                                    it.data?.body?.response?.friendlyMessage?.title
                                        ?: stringProvider.getString(R.string.general_error_title),

                                    it.data?.body?.response?.friendlyMessage?.message
                                        ?: stringProvider.getString(R.string.general_error_desc)
                                )
                            )
                        }
                    }
                }

                is Resource.Success -> {
                    // Only the first transaction is read. If the list is empty or null,
                    // transactionId is "" and amount is 0, while redirectUrl and token stay null.
                    // orderId comes from the body's instanceId.
                    trySend(
                        CreateOrderState.Success(
                            it.data?.body?.instanceId.orEmpty(),
                            it.data?.body?.response?.transactions?.getOrNull(0)?.transactionId.orEmpty(),
                            it.data?.body?.response?.transactions?.getOrNull(0)?.amount ?: 0,
                            it.data?.body?.response?.redirectUrl,
                            it.data?.body?.response?.transactions?.getOrNull(0)?.token
                        )
                    )
                }
            }
        }

        // This is reached only after the repository flow completes, because collect suspends until
        // then. It keeps the channel open until the collector cancels, and callbackFlow requires
        // this call.
        awaitClose {
            cancel()
        }
    }

    /**
     * Closed set of outcomes a collector can receive: one success, one error and three failure
     * kinds.
     */
    sealed class CreateOrderState {
        class FailRemovedItems(val title: String?, val message: String?) : CreateOrderState()
        class Success(
            val orderId: String,
            val transactionId: String,
            val amount: Int,
            val redirectUrl: String?,
            val token: String?
        ) : CreateOrderState()

        /**
         * Holds whatever the Resource.Error carried, possibly null.
         */
        class Error(val throwable: Throwable?) : CreateOrderState()
        class Fail(val title: String?, val message: String?) : CreateOrderState()
        class FailDeliveryScreen(val title: String?, val message: String?, val code: Int?) :
            CreateOrderState()
    }
}
