/*
 * Turns order creation and Craftgate payment calls on RioRepository into states the UI can
 * consume. invoke gathers store, channel, selected address and installment count from Session,
 * plus the first stored notes, calls createOrder, and sorts each Resource emission into an
 * InitOrderState. validateInstallment maps the repository response into a ValidateInstallmentState
 * that carries preformatted price strings, and commitPayment reduces the commit response to a
 * Result<Unit>. Every method hands its outcome back as a Flow that the caller collects.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.R
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.provider.StringProvider
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.AppliedPromotion
import com.calrivik.android.data.remote.model.output.CraftgateValidateInstallmentResponse
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The repository does all network work; stringProvider is only used in invoke, to supply generic
 * error texts when the server sends no friendly message.
 */
class CraftgateInitOrderUseCase @Inject constructor(
    val rioRepository: RioRepository,
    val stringProvider: StringProvider,
) {

    /**
     * Error and Fail both become Result.failure with an Exception built from resource.message, so
     * any Fail body is not passed on. Success becomes Result.success(Unit) without reading its
     * data.
     */
    fun commitPayment(
        orderId: String,
        amount: Double,
        installmentCount: Int,
        cardNo: String?,
        couponCode: String?,
        shipmentAddressId: String?,
        invoiceAddressId: String?,
        retirementCouponCode: String?,
    ): Flow<Result<Unit>> {

        val flow = rioRepository.commitCraftgateOrder(
            orderId,
            amount,
            installmentCount,
            cardNo,
            couponCode,
            shipmentAddressId,
            invoiceAddressId,
            retirementCouponCode,
        )

        return flow.map { resource ->
            when (resource) {
                is Resource.Error -> {
                    Result.failure(Exception(resource.message))
                }

                is Resource.Fail -> {
                    Result.failure(Exception(resource.message))
                }

                is Resource.Success -> {
                    Result.success(Unit)
                }
            }
        }
    }

    /**
     * A missing Session.selectedAddress is sent as an empty address id, and a null
     * Session.installmentCount is sent as 1. Session is read once, when collection starts, so
     * later changes do not affect a running request.
     */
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
        providerType: String?,
    ): Flow<InitOrderState> = callbackFlow {

        // getAllNotes().first() suspends until the notes flow emits, so the order request waits
        // for that first value.
        val flow = rioRepository.createOrder(
            Session.storeId,
            Session.channel,
            paymentMethod,
            deliveryDate,
            deliverySlot,
            Session.selectedAddress?.addressId ?: "",
            invoiceAddressId,
            priceAfterPromotions,
            alternativeProducts,
            contactLessDelivery,
            dontRingBell,
            note,
            rioRepository.getAllNotes().first(),
            null,
            null,
            Session.installmentCount ?: 1,
            providerType
        )

        // collect suspends until the repository flow completes, and each emission sends exactly
        // one state.
        flow.collect { resource ->
            when (resource) {
                is Resource.Error -> {
                    trySend(InitOrderState.Error(resource.message))
                }

                is Resource.Fail -> {
                    // Fail is checked in order: a store object wins, otherwise response code 1007
                    // selects FailRemovedItems, otherwise a generic Fail. For example, a null
                    // store with code 1007 gives FailRemovedItems.
                    val store = resource.data?.body?.response?.store

                    // store.code.orZero() turns a missing code into 0, so FailDeliveryScreen.code
                    // is never null when sent from here.
                    if (store != null) {
                        trySend(
                            InitOrderState.FailDeliveryScreen(
                                store.title.orEmpty(),
                                store.message.orEmpty(),
                                store.code.orZero()
                            )
                        )
                    } else if (resource.data?.body?.response?.code == 1007) {
                        // Title and message fall back independently. A friendly message that has a
                        // title but no message yields that title with the generic description.
                        val friendlyMessage = resource.data?.body?.response?.friendlyMessage
                        trySend(
                            InitOrderState.FailRemovedItems(
                                friendlyMessage?.title
                                    ?: stringProvider.getString(R.string.general_error_title),
                                friendlyMessage?.message
                                    ?: stringProvider.getString(R.string.general_error_desc)
                            )
                        )
                    } else {
                        val friendlyMessage = resource.data?.body?.response?.friendlyMessage
                        trySend(
                            InitOrderState.Fail(
                                friendlyMessage?.title
                                    ?: stringProvider.getString(R.string.general_error_title),
                                friendlyMessage?.message
                                    ?: stringProvider.getString(R.string.general_error_desc)
                            )
                        )
                    }
                }

                is Resource.Success -> {

                    // Only the first transaction is read. An empty or missing list gives
                    // transactionId "", amount 0 and null token, iframe, provider and deep link,
                    // but still a Success.
                    val instanceId = resource.data?.body?.instanceId.orEmpty()
                    val firstTransaction = resource.data?.body?.response?.transactions?.getOrNull(0)
                    val transactionId = firstTransaction?.transactionId.orEmpty()
                    val amount = firstTransaction?.amount.orZero()
                    val redirectUrl = resource.data?.body?.response?.redirectUrl
                    val token = firstTransaction?.token
                    val iframeUrl = firstTransaction?.iframeUrl
                    val provider = firstTransaction?.provider
                    val deepLinkUrl = firstTransaction?.deepLink

                    // instanceId from the response body is passed as the orderId field of Success.
                    trySend(
                        InitOrderState.Success(
                            instanceId,
                            transactionId,
                            amount,
                            redirectUrl,
                            token,
                            iframeUrl,
                            provider,
                            deepLinkUrl
                        )
                    )
                }
            }
        }

        // Keeps the flow open after the repository flow finishes, until the collector cancels.
        // cancel() then cancels the producer scope, so the flow never completes on its own.
        awaitClose {
            cancel()
        }
    }

    /**
     * Error keeps resource.message, and Fail reads friendlyMessage from the body itself rather
     * than from body.response as invoke does.
     */
    fun validateInstallment(
        orderId: String,
        amount: Double,
        installmentCount: Int,
        cardNo: String?,
        couponCode: String?,
        retirementCouponCode: String?,
    ): Flow<ValidateInstallmentState> {

        val flow = rioRepository.validateCraftgateInstallment(
            orderId,
            amount,
            installmentCount,
            cardNo,
            couponCode,
            retirementCouponCode
        )

        return flow.map { resource ->
            when (resource) {
                is Resource.Error -> {
                    ValidateInstallmentState.Error(resource.message)
                }

                is Resource.Fail -> {

                    ValidateInstallmentState.Fail(
                        resource.data?.body?.friendlyMessage?.title,
                        resource.data?.body?.friendlyMessage?.message
                    )
                }

                is Resource.Success -> {
                    // Product totals feed the basket and strike-through prices; service-fee totals
                    // feed only the serviceFee string.
                    val firstAppliedPromotionList =
                        resource.data?.body?.summary?.itemTypeTotals?.product
                    val lastAppliedPromotionList =
                        resource.data?.body?.summary?.itemTypeTotals?.serviceFee

                    // A Success without a body is reported as Error using resource.message,
                    // because the Success state needs a non-null response.
                    if (resource.data?.body != null) {
                        Result.success(resource.data?.body)
                        // Arguments are positional: the numeric price after promotions, then the
                        // discount text, the overall discounted price, the product discounted
                        // string as basketPrice, the strike-through normal price as totalPrice,
                        // the service fee, and the applied promotions with null entries removed.
                        ValidateInstallmentState.Success(
                            resource.data?.body!!,
                            resource.data?.body?.summary?.itemTypeTotals?.product?.totalPrice?.priceAfterPromotions?.toDouble(),
                            resource.data?.body?.summary?.itemTypeTotals?.product?.totalPrice?.discountedText.takeIf {
                                // The discount text is dropped only when discounted is exactly
                                // 0.0. A null discounted also passes this check, so its text is
                                // kept, even if that text is null.
                                resource.data?.body?.summary?.itemTypeTotals?.product?.totalPrice?.discounted != 0.0
                            },
                            resource.data?.body?.summary?.totalPriceStr?.priceAfterPromotions
                                .orEmpty(),
                            firstAppliedPromotionList?.totalPriceStr?.discounted.orEmpty(),
                            if (firstAppliedPromotionList?.totalPrice?.normal == firstAppliedPromotionList?.totalPrice?.priceAfterPromotions) {
                                ""
                            } else {
                                // The normal price text is shown only when it differs from the
                                // promoted price. For example, normal 100 and after-promotion 80
                                // gives normalText, equal values give "", and both null also give
                                // "".
                                firstAppliedPromotionList?.totalPrice?.normalText.orEmpty()
                            },
                            lastAppliedPromotionList?.totalPriceStr?.priceAfterPromotions.orEmpty(),
                            resource.data?.body?.summary?.appliedPromotions?.filterNotNull()
                        )
                    } else {
                        ValidateInstallmentState.Error(resource.message)
                    }
                }
            }
        }
    }


    /**
     * This is a plain interface, not sealed, so a when over it needs an else branch.
     */
    interface ValidateInstallmentState {

        /**
         * String fields default to "" so callers can display them directly. totalDiscount and
         * appliedPromotionList stay nullable because absence is meaningful to them.
         */
        data class Success(
            val validateInstallmentResponse: CraftgateValidateInstallmentResponse,
            val priceAfterPromotions: Double?,
            val totalDiscount: String? = null,
            val totalDiscountedPrice: String = "",
            val basketPrice: String = "",
            val totalPrice: String = "",
            val serviceFee: String = "",
            val appliedPromotionList: List<AppliedPromotion>? = null
        ) : ValidateInstallmentState

        class Fail(
            val title: String?,
            val message: String?,
        ) : ValidateInstallmentState

        class Error(val throwable: Throwable?) : ValidateInstallmentState
    }

    /**
     * Sealed, so a when over InitOrderState can be exhaustive without an else branch.
     */
    sealed class InitOrderState {

        /**
         * amount is an Int, taken from the first transaction with 0 when it is missing.
         */
        class Success(
            val orderId: String,
            val transactionId: String,
            val amount: Int,
            val redirectUrl: String?,
            val token: String?,
            val iframeUrl: String?,
            val provider: String?,
            val deepLinkUrl: String?
        ) : InitOrderState()

        class Fail(
            val title: String?,
            val message: String?,
        ) : InitOrderState()

        /**
         * code comes from the store object, defaulting to 0 when absent.
         */
        class FailDeliveryScreen(
            val title: String?,
            val message: String?,
            val code: Int?,
        ) : InitOrderState()

        class FailRemovedItems(
            val title: String?,
            val message: String?,
        ) : InitOrderState()

        /**
         * Holds the repository's message for a Resource.Error, and the throwable may be null.
         */
        class Error(val throwable: Throwable?) : InitOrderState()
    }
}
