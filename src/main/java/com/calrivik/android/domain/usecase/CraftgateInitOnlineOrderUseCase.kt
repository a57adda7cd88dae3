/*
 * Turns the repository's checkout flows for card payments into screen states. There are three
 * steps: creating an order, validating an installment choice along with its price summary, and
 * committing the payment. Each public method calls one RioRepository method and maps every
 * Resource emission (Success, Error or Fail) to a case of its own sealed state type. The class
 * keeps no mutable state of its own. The only outside state read is Session.storeId, and only when
 * invoke is called.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.R
import com.calrivik.android.common.provider.StringProvider
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.AppliedPromotion
import com.calrivik.android.data.remote.model.output.CraftgateValidateInstallmentResponse
import com.calrivik.android.data.remote.model.output.MobileAppRedirectLink
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Both dependencies are injected. Each call builds a new cold flow from the repository, so nothing
 * reaches the repository until a caller collects the flow.
 */
class CraftgateInitOnlineOrderUseCase @Inject constructor(
    val rioRepository: RioRepository,
    val stringProvider: StringProvider
) {
    /**
     * Holds the outcome of creating an order. FailRemovedItems is produced only when the failed
     * response carries code 1007. Every other failure becomes Fail.
     */
    sealed class InitOrderState {
        /**
         * orderId is filled from the response body's instanceId, not from a transaction.
         * transactionId and amount fall back to "" and 0 when the response has no first
         * transaction.
         */
        class Success(
            val orderId: String,
            val transactionId: String,
            val amount: Int,
            val redirectUrl: String?,
            val token: String?,
            val iframeUrl: String?,
            val htmlContent: String?,
            val provider: String?,
            val deeplink: String?,
            val mobileAppRedirectLinks: List<MobileAppRedirectLink>?
        ) :
            InitOrderState()

        /**
         * Wraps the throwable that Resource.Error exposes as message, which may be null.
         */
        class Error(val throwable: Throwable?) : InitOrderState()
        class FailRemovedItems(val title: String?, val message: String?) : InitOrderState()
        class Fail(val title: String?, val message: String?) : InitOrderState()
    }

    /**
     * Holds the outcome of validating an installment. Most string fields in Success hold ""
     * instead of null when the summary lacks the value.
     */
    sealed interface ValidateInstallmentState {
        data class Success(
            val validateInstallmentResponse: CraftgateValidateInstallmentResponse,
            val priceAfterPromotions: Double?,
            val totalDiscount: String? = null,
            val totalDiscountedPrice: String = "",
            val basketPrice: String = "",
            val totalPrice: String = "",
            val serviceFee: String = "",
            val appliedPromotionList: List<AppliedPromotion>? = null,
            val isFreeService: Boolean,
            val totalPriceStrDiscount: String?,
            val productTotalPriceStrPriceDiscount: String?,
            val productTotalPricePriceDiscount: Double?,
            val serviceFeeTotalPriceNormal: Int?,
            val serviceFeeTotalPriceNormalText: String?,
            val totalPriceNormalText: String?,
            val totalDiscountAndPromotions: List<AppliedPromotion>? = null,
            val interestDiffPriceAfterPromotionsText: String?
        ) : ValidateInstallmentState

        class Error(val throwable: Throwable?) : ValidateInstallmentState
        class Fail(val title: String?, val message: String?) : ValidateInstallmentState
    }

    /**
     * Holds the outcome of committing a payment. Success carries no data, so callers learn nothing
     * from the response body beyond the fact that it succeeded.
     */
    sealed class CraftGateCommitState {
        data object Success : CraftGateCommitState()
        data class Error(val throwable: Throwable?) : CraftGateCommitState()
        data class Fail(val title: String?, val message: String?) : CraftGateCommitState()
    }

    /**
     * Builds a list of the applied promotions followed by one synthetic entry for a positive price
     * discount. For example, two promotions with priceDiscount 5.0 give three entries, and the
     * last one has type set to the price_discount string and discountStr set to priceDiscountStr.
     * With a null or 0.0 discount only the two promotions remain. The declared return type is
     * nullable, but the result is never null and can be empty.
     */
    private fun getTotalDiscountAndPromotions(
        appliedPromotions: List<AppliedPromotion>?,
        priceDiscount: Double?,
        priceDiscountStr: String?
    ): List<AppliedPromotion>? {
        val totalDiscountAndPromotions = mutableListOf<AppliedPromotion>()

        appliedPromotions?.let {
            totalDiscountAndPromotions.addAll(it)
        }

        // Only discounts above zero become an entry, so zero and negative values add nothing.
        priceDiscount?.let {
            if (it > 0) {
                val priceDiscountPromotion = AppliedPromotion(
                    description = null,
                    discountStr = priceDiscountStr,
                    type = stringProvider.getString(R.string.price_discount),
                    promotionId = null
                )
                totalDiscountAndPromotions.add(priceDiscountPromotion)
            }
        }

        return totalDiscountAndPromotions
    }

    /**
     * The arguments, including Session.storeId, are evaluated when invoke is called, not when
     * the returned flow is collected.
     */
    operator fun invoke(
        priceAfterPromotions: Double?,
        shipmentAddressId: String,
        invoiceAddressId: String,
        paymentMethod: String,
        providerType: String?
    ): Flow<InitOrderState> = rioRepository.createEOrder(
        storeId = Session.storeId,
        paymentMethod = paymentMethod,
        providerType = providerType,
        shipmentAddressId = shipmentAddressId,
        invoiceAddressId = invoiceAddressId,
        priceAfterPromotions = priceAfterPromotions,
        cardNo = null
    ).map {
        // The when must be exhaustive because its value is the emitted state. Every Resource case
        // must map to an InitOrderState.
        when (it) {
            is Resource.Success -> {
                val instanceId = it.data?.body?.instanceId ?: ""
                // Only the first transaction is read. getOrNull yields null for an empty or
                // missing list instead of throwing.
                val transaction = it.data?.body?.response?.transactions?.getOrNull(0)
                val transactionId = transaction?.transactionId ?: ""

                // amount is 0 when no transaction exists, so callers cannot tell a missing
                // transaction from a zero amount by this field alone.
                val amount = transaction?.amount ?: 0
                val redirectUrl = it.data?.body?.response?.redirectUrl
                val token = transaction?.token
                val iframeUrl = transaction?.iframeUrl
                val provider = transaction?.provider
                val htmlContent = transaction?.htmlContent
                val deepLink = transaction?.deepLink
                val mobileAppRedirectLinks = transaction?.mobileAppRedirectLinks

                InitOrderState.Success(
                    instanceId,
                    transactionId,
                    amount,
                    redirectUrl,
                    token,
                    iframeUrl,
                    htmlContent,
                    provider,
                    deepLink,
                    mobileAppRedirectLinks
                )
            }

            is Resource.Error -> {
                InitOrderState.Error(it.message)
            }

            is Resource.Fail -> {
                // Both branches fill a missing title or message with the same general error
                // strings. Only the resulting state type differs.
                if (it.data?.body?.response?.code == 1007) {
                    val title =
                        it.data?.body?.response?.friendlyMessage?.title
                            ?: stringProvider.getString(R.string.general_error_title)

                    val message =
                        it.data?.body?.response?.friendlyMessage?.message
                            ?: stringProvider.getString(R.string.general_error_desc)

                    InitOrderState.FailRemovedItems(title, message)
                } else {
                    val title = it.data?.body?.response?.friendlyMessage?.title
                        ?: stringProvider.getString(R.string.general_error_title)

                    val message = it.data?.body?.response?.friendlyMessage?.message
                        ?: stringProvider.getString(R.string.general_error_desc)

                    InitOrderState.Fail(title, message)
                }
            }
        }
    }

    /**
     * Forwards every argument unchanged to the repository. It then derives the display strings of
     * the price summary from the product and service-fee item totals.
     */
    fun validateInstallment(
        orderId: String,
        amount: Double,
        installmentCount: Int,
        cardNo: String?,
        couponCode: String?,
        retirementCouponCode: String?
    ): Flow<ValidateInstallmentState> =
        rioRepository.validateCraftgateInstallment(
            orderId,
            amount,
            installmentCount,
            cardNo,
            couponCode,
            retirementCouponCode
        ).map {
            when (it) {
                is Resource.Error -> ValidateInstallmentState.Error(it.message)

                is Resource.Fail -> {
                    ValidateInstallmentState.Fail(
                        it.data?.body?.friendlyMessage?.title,
                        it.data?.body?.friendlyMessage?.message
                    )
                }

                is Resource.Success -> {
                    // A Success without a body is emitted as Error, carrying whatever message the
                    // Resource holds.
                    val body = it.data?.body ?: return@map ValidateInstallmentState.Error(it.message)

                    // deliveryFee holds the product item-type totals from the summary, and
                    // serviceFee holds the service-fee totals.
                    val deliveryFee = body.summary?.itemTypeTotals?.product
                    val serviceFee = body.summary?.itemTypeTotals?.serviceFee
                    // When the discounted value is exactly 0.0, totalDiscount is null. When the
                    // product totals or totalPrice are missing, the comparison with 0.0 is true,
                    // and the safe call then yields null anyway.
                    val totalDiscount = if (deliveryFee?.totalPrice?.discounted != 0.0) {
                        deliveryFee?.totalPrice?.discountedText
                    } else {
                        null
                    }
                    // These strings fall back to "" when any step of the chain is null.
                    val totalDiscountedPrice = body.summary?.totalPriceStr?.priceAfterPromotions ?: ""
                    val basketPrice = deliveryFee?.totalPriceStr?.discounted ?: ""
                    // totalPrice stays "" when normal equals priceAfterPromotions, which also
                    // covers both being null. This way a separate original price is filled in only
                    // when promotions changed it.
                    val totalPrice = if (deliveryFee?.totalPrice?.normal ==
                        deliveryFee?.totalPrice?.priceAfterPromotions
                    ) {
                        ""
                    } else {
                        deliveryFee?.totalPrice?.normalText ?: ""
                    }
                    // The product's priceAfterPromotions is converted to Double and emitted as the
                    // Success field priceAfterPromotions, despite the local name.
                    val serviceFeeFinal = deliveryFee?.totalPrice?.priceAfterPromotions?.toDouble()

                    // Elvis binds tighter than >=, so isFreeService compares (product
                    // priceAfterPromotions or 0.0) with (freeLimit price or 0.0). For example, 150
                    // against a limit of 200 gives false. With no limit, any value of zero or more
                    // gives true. The applied promotions are filtered of nulls twice, once for
                    // appliedPromotionList and once as input to the combined
                    // totalDiscountAndPromotions list.
                    ValidateInstallmentState.Success(
                        body,
                        priceAfterPromotions = serviceFeeFinal,
                        totalDiscount = totalDiscount,
                        totalDiscountedPrice = totalDiscountedPrice,
                        basketPrice = basketPrice,
                        totalPrice = totalPrice,
                        serviceFee = serviceFee?.totalPriceStr?.priceAfterPromotions ?: "",
                        appliedPromotionList = body.summary?.appliedPromotions?.filterNotNull(),
                        isFreeService = deliveryFee?.totalPrice?.priceAfterPromotions?.toDouble()
                            ?: 0.0 >= body.summary?.freeLimit?.price ?: 0.0,
                        totalPriceStrDiscount = deliveryFee?.totalPriceStr?.discount,
                        productTotalPriceStrPriceDiscount = deliveryFee?.totalPriceStr?.priceDiscount,
                        productTotalPricePriceDiscount = deliveryFee?.totalPrice?.priceDiscount,
                        serviceFeeTotalPriceNormal = serviceFee?.totalPrice?.normal,
                        serviceFeeTotalPriceNormalText = serviceFee?.totalPrice?.normalText,
                        totalPriceNormalText = deliveryFee?.totalPrice?.normalText,
                        totalDiscountAndPromotions = getTotalDiscountAndPromotions(
                            body.summary?.appliedPromotions?.filterNotNull(),
                            deliveryFee?.totalPrice?.priceDiscount,
                            deliveryFee?.totalPriceStr?.priceDiscount
                        ),
                        interestDiffPriceAfterPromotionsText = body.summary?.interestDiff?.value?.priceAfterPromotionsText
                    )
                }
            }
        }

    /**
     * Forwards every argument unchanged to the repository and reduces each emission to one of
     * three commit states.
     */
    fun commitPayment(
        orderId: String,
        amount: Double,
        installmentCount: Int,
        cardNo: String?,
        couponCode: String?,
        shipmentAddressId: String?,
        invoiceAddressId: String?,
        retirementCouponCode: String?
    ): Flow<CraftGateCommitState> =
        rioRepository.commitCraftgateOrder(
            orderId,
            amount,
            installmentCount,
            cardNo,
            couponCode,
            shipmentAddressId,
            invoiceAddressId,
            retirementCouponCode
        ).map {
            when (it) {
                is Resource.Error -> {
                    CraftGateCommitState.Error(it.message)
                }

                is Resource.Fail -> {
                    // Unlike invoke, no general error strings are filled in here, so a Fail state
                    // may carry a null title and message.
                    val title = it.data?.body?.friendlyMessage?.title
                    val message = it.data?.body?.friendlyMessage?.message
                    CraftGateCommitState.Fail(title, message)
                }

                is Resource.Success -> {
                    // The response data of a successful commit is not read.
                    CraftGateCommitState.Success
                }
            }
        }
}
