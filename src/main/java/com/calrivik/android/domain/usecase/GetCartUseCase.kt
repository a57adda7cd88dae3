/*
 * Turns the live cart summary and the stored per-SKU notes into one basket state for each change.
 * `invoke` opens a `callbackFlow` that combines two repository flows: the cart summary and the
 * notes. Each pair becomes one of three states. A null summary gives `ResponseIsNull`, a cart with
 * no product or insurance items gives `NoProductInBasket`, and anything else gives `Success` with
 * counts, price texts, thresholds and promotions. Building `Success` also has side effects: it
 * flags notes on the cart items, writes notes back through `saveNotes`, and may clear coupon codes
 * in `Session`. Two private helpers build the chosen coupon and the merged discount list.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.provider.StringProvider
import com.calrivik.android.data.remote.model.output.AppliedPromotion
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.calrivik.android.data.remote.model.output.PaymentOption
import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.data.remote.model.output.RemovedItem
import com.calrivik.android.data.remote.model.output.superapp.IdentityInfoInsurance
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine

/**
 * Injected with the repository that supplies both input flows and stores notes, and a string
 * provider used only for the price discount label.
 */
class GetCartUseCase @Inject constructor(
    val rioRepository: RioRepository,
    val stringProvider: StringProvider
) {

    /**
     * Each collector gets its own producer. The combined flow is collected inside that producer,
     * so `awaitClose` is reached only after the combined flow completes.
     */
    operator fun invoke(): Flow<GetBasketState> = callbackFlow {
        // `combine` emits only after both flows have emitted once. After that, any new value from
        // either flow recomputes the whole state from the latest pair.
        rioRepository.getCartSummaryFlow().combine(rioRepository.getAllNotes()) { output, allNotes ->
            return@combine if (output.isNotNull()) {

                // Only product and insurance items count as basket contents. A bag item is
                // excluded here and looked up on its own below.
                val productList =
                    output?.items?.filter { it.itemType == "product" || it.itemType == "insurance" }

                // A cart that holds only a bag or other item types also lands here. In that case
                // `saveNotes` is not called and `Session` is left as it is.
                if (productList.isNullOrEmpty()) {
                    return@combine GetBasketState.NoProductInBasket
                }

                // Example: an "ADT" item with qty 3 and another item with qty 5 give 3 + 1 = 4.
                var productCount = 0

                // Keyed by SKU. A null SKU becomes the key "". If two items share a key, the later
                // item's quantity wins.
                val basketMap = HashMap<String, Int>()
                val allNotesMap = HashMap<String, String>()

                productList.forEach { cartItem ->
                    val sku = cartItem.sku ?: ""
                    basketMap[sku] = cartItem.qty ?: 0
                    // Items sold by "ADT" count with their quantity, all others count once
                    productCount += run {
                        if (cartItem.metadata?.attributes?.salesUnitOfMeasure == "ADT") {
                            // A null quantity adds nothing to the count.
                            cartItem.qty ?: 0
                        } else {
                            1
                        }
                    }

                    // Notes are looked up by the same SKU key used in `basketMap`, so items with a
                    // null SKU look up the note stored under "".
                    val note = allNotes[sku]
                    // Sets isNoteAdded on the cart item in place, and only non-empty notes are
                    // carried into allNotesMap.
                    if (note.isNullOrEmpty()) {
                        cartItem.isNoteAdded = false
                    } else {
                        cartItem.isNoteAdded = true
                        allNotesMap[sku] = note
                    }

                }

                // This runs on every non-empty emission. The map passed holds only non-empty notes
                // whose SKU is still among the product items.
                rioRepository.saveNotes(allNotesMap)

                val bag = output?.items?.find {
                    it.itemType == "bag"
                }

                // With no bag the fee text is empty.
                val bagFeeStr = bag?.totalPriceStr?.priceAfterPromotions ?: ""
                // Kotlin's nullable `toString` yields the text "null" when there is no bag or its
                // qty is null.
                val bagFeeQty = bag?.qty.toString()

                val applyedCoupon =
                    output?.appliedPromotions?.find { it.type == "coupon" }

                // The `Session` codes are cleared only when no applied promotion has type
                // "coupon". When a coupon is present they are left untouched.
                if (applyedCoupon == null) {
                    Session.couponCode = null
                    Session.retirementCouponCode = null
                }

                val basketPriceStr = output?.itemTypeTotals?.product?.totalPriceStr?.discounted.orEmpty()
                val serviceFeeStr = output?.itemTypeTotals?.serviceFee?.totalPriceStr?.priceAfterPromotions ?: ""
                val normalServiceFee =
                    output?.itemTypeTotals?.serviceFee?.totalPrice?.normal ?: 0.0
                val insurancePrice =
                    output?.itemTypeTotals?.insurance?.totalPrice?.normalText ?: ""
                // A discount of exactly 0.0 becomes null, and so does its text on the next line.
                // Callers can therefore treat null as "no discount".
                val totalDiscount =
                    if (output?.totalDiscount == 0.0 || output == null) null else output?.totalDiscount
                val totalDiscountStr =
                    if (output?.totalDiscount == 0.0 || output == null) null else output?.totalDiscountStr
                val totalDiscountPluslessDbl = output?.totalPrice?.discounted
                val totalDiscountPluslessStr = output?.totalDiscountPluslessStr.orEmpty()
                val totalDiscountPlusless = output?.totalDiscountPlusless ?: 0.0
                val totalPrice = output?.totalPrice?.normal
                // Empty when the normal and promoted totals are equal, including when both are
                // null. For example, 100.0 and 100.0 give "", while 120.0 and 100.0 give the
                // normal total text.
                val totalPriceStr =
                    if (output?.totalPrice?.normal == output?.totalPrice?.priceAfterPromotions) "" else output?.totalPriceStr?.normal
                        ?: ""
                val totalDiscountedPriceStr =
                    output?.totalPriceStr?.priceAfterPromotions.orEmpty()
                val productPriceAfterPromotions = output?.itemTypeTotals?.product?.totalPrice?.priceAfterPromotions ?: 0.0

                // Compares the product total after promotions with the free-fee limit. Example:
                // 150.0 against a limit of 200.0 gives false. A missing limit counts as 0.0, which
                // gives true for any non-negative total.
                val isServiceFeeFree = productPriceAfterPromotions >= (output?.freeLimit?.price ?: 0.0)

                val minServiceFeeFreeStr = output?.freeLimit?.label

                // Same rule for the minimum cart amount: a missing minimum counts as 0.0, which
                // makes the cart count as enough.
                val isCartTotalEnough = productPriceAfterPromotions >= (output?.minCart?.price ?: 0.0)

                val code = output?.code
                val minCartTotalStr = output?.minCart?.label

                val finalPrice = output?.totalPrice?.priceAfterPromotions
                val productPrice = output?.itemTypeTotals?.product?.totalPrice?.priceAfterPromotions
                val appliedPromotions = output?.appliedPromotions
                // Built from the same coupon found above, so it is null exactly when the `Session`
                // codes were cleared.
                val coupon = getSelectedPromotion(applyedCoupon)
                val removedProductList = output?.removedItems
                val isBasketCanPay = output?.isPayable

                val availablePaymentOptions = output?.availablePaymentOptions
                val isOTPRequired = output?.isOTPRequired
                val isShowRetirementCouponCode = output?.isShowRetirementCouponCode

                val showInsuranceInformationArea = output?.showInsuranceInformationArea
                val identityInfoForInsurance = output?.identityInfoForInsurance

                val productTotalPriceStrDiscount = output?.itemTypeTotals?.product?.totalPriceStr?.discount
                val productTotalPriceStrPriceDiscount = output?.itemTypeTotals?.product?.totalPriceStr?.priceDiscount
                val productTotalPricePriceDiscount = output?.itemTypeTotals?.product?.totalPrice?.priceDiscount

                // `toInt` drops the fraction, so a fee of 9.99 becomes 9.
                val serviceFeeTotalPriceNormal = output?.itemTypeTotals?.serviceFee?.totalPrice?.normal?.toInt()
                val serviceFeeTotalPriceNormalText = output?.itemTypeTotals?.serviceFee?.totalPrice?.normalText
                val totalPriceNormalText = output?.itemTypeTotals?.product?.totalPrice?.normalText
                // The applied promotions plus, when the product discount is positive, one extra
                // labelled discount entry.
                val totalDiscountAndPromotions = getTotalDiscountAndPromotions(output?.appliedPromotions, output?.itemTypeTotals?.product?.totalPrice?.priceDiscount, output?.itemTypeTotals?.product?.totalPriceStr?.priceDiscount)
                val interestDiffPriceAfterPromotionsText = output?.interestDiff?.value?.priceAfterPromotionsText

                // `cartSummaryOutput` carries the raw summary next to the derived values. `stock`
                // is not passed, so it keeps its default of null.
                GetBasketState.Success(
                    productList = productList,
                    basketMap = basketMap,
                    productCount = productCount,
                    totalDiscount = totalDiscount,
                    totalDiscountStr = totalDiscountStr,
                    basketPriceStr = basketPriceStr,
                    serviceFeeStr = serviceFeeStr,
                    insurancePrice = insurancePrice,
                    bagFeeStr = bagFeeStr,
                    bagFeeQty = bagFeeQty,
                    serviceFee = normalServiceFee,
                    totalDiscountPluslessDbl = totalDiscountPluslessDbl,
                    totalDiscountPluslessStr = totalDiscountPluslessStr,
                    totalDiscountPlusless = totalDiscountPlusless,
                    totalPrice = totalPrice,
                    totalPriceStr = totalPriceStr,
                    totalDiscountedPriceStr = totalDiscountedPriceStr,
                    isFreeService = isServiceFeeFree,
                    minServiceFeeFreeStr = minServiceFeeFreeStr,
                    isCartTotalAvailable = isCartTotalEnough,
                    code = code,
                    minCartTotalStr = minCartTotalStr,
                    priceAfterPromotions = finalPrice,
                    productPriceAfterPromotions = productPrice,
                    appliedPromotions = appliedPromotions,
                    selectedCoupon = coupon,
                    removedItems = removedProductList,
                    cartSummaryOutput = output,
                    isPayable = isBasketCanPay,
                    availablePaymentOptions = availablePaymentOptions,
                    isOTPRequired = isOTPRequired,
                    isShowRetirementCouponCode = isShowRetirementCouponCode,
                    showInsuranceInformationArea = showInsuranceInformationArea,
                    identityInfoForInsurance = identityInfoForInsurance,
                    totalPriceStrDiscount = productTotalPriceStrDiscount,
                    productTotalPriceStrPriceDiscount = productTotalPriceStrPriceDiscount,
                    productTotalPricePriceDiscount = productTotalPricePriceDiscount,
                    serviceFeeTotalPriceNormal = serviceFeeTotalPriceNormal,
                    serviceFeeTotalPriceNormalText = serviceFeeTotalPriceNormalText,
                    totalPriceNormalText = totalPriceNormalText,
                    totalDiscountAndPromotions = totalDiscountAndPromotions,
                    interestDiffPriceAfterPromotionsText = interestDiffPriceAfterPromotionsText
                )
            } else {
                // Reached when the repository emits a null summary.
                GetBasketState.ResponseIsNull
            }
        }.collect {
            // The result of `trySend` is not checked.
            trySend(it)
        }
        // Cancels the producer's own scope when the collector stops.
        awaitClose { cancel() }
    }

    /**
     * The three outcomes a collector must handle.
     */
    sealed class GetBasketState {
        /**
         * Most fields mirror the summary as it arrived. The derived ones are `basketMap`,
         * `productCount`, `isFreeService`, `isCartTotalAvailable`, `selectedCoupon` and
         * `totalDiscountAndPromotions`. `identityInfoForInsurance` is a `var`, so it can be
         * replaced after the state is built.
         */
        class Success(
            val productList: List<CartItem>? = null,
            val basketMap: Map<String, Int>,
            val productCount: Int,
            val basketPriceStr: String,
            val serviceFeeStr: String,
            val serviceFee: Double,
            val insurancePrice: String,
            val bagFeeStr: String,
            val bagFeeQty: String,
            val totalDiscount: Double?,
            val totalDiscountStr: String?,
            val totalDiscountPluslessDbl: Double?,
            val totalDiscountPluslessStr: String?,
            val totalDiscountPlusless: Double?,
            val totalPrice: Double?,
            val totalPriceStr: String,
            val totalDiscountedPriceStr: String,
            val isFreeService: Boolean,
            val minServiceFeeFreeStr: String?,
            val isCartTotalAvailable: Boolean,
            val code: Int?,
            val minCartTotalStr: String?,
            val priceAfterPromotions: Double?,
            val productPriceAfterPromotions: Double?,
            val appliedPromotions: List<AppliedPromotion>? = null,
            val selectedCoupon: Promotion? = null,
            val removedItems: List<RemovedItem>? = null,
            val cartSummaryOutput: GetCartSummaryOutput? = null,
            val isPayable: Boolean?,
            val availablePaymentOptions: List<PaymentOption>? = null,
            val isOTPRequired: Boolean? = null,
            val stock: Int? = null,
            val isShowRetirementCouponCode: Boolean? = false,
            val showInsuranceInformationArea: Boolean? = false,
            var identityInfoForInsurance: IdentityInfoInsurance? = null,
            val totalPriceStrDiscount: String?,
            val productTotalPriceStrPriceDiscount: String?,
            val productTotalPricePriceDiscount: Double?,
            val serviceFeeTotalPriceNormal: Int?,
            val serviceFeeTotalPriceNormalText: String?,
            val totalPriceNormalText: String?,
            val totalDiscountAndPromotions: List<AppliedPromotion>? = null,
            val interestDiffPriceAfterPromotionsText: String?

        ) : GetBasketState()

        data object NoProductInBasket : GetBasketState()

        data object ResponseIsNull : GetBasketState()
    }

    /**
     * It is null when no coupon promotion was applied.
     */
    private fun getSelectedPromotion(appliedPromotion: AppliedPromotion?): Promotion? {
        // Copies only the description and the promotion id into the `Promotion`.
        return appliedPromotion?.let { applyedCoupon ->
            Promotion(
                description = applyedCoupon.description,
                id = applyedCoupon.promotionId
            )

        }
    }

    /**
     * Never returns null: with no promotions and no positive discount the result is an empty list.
     */
    private fun getTotalDiscountAndPromotions(appliedPromotions: List<AppliedPromotion>?,
                                              priceDiscount: Double?,
                                              priceDiscountStr: String?): List<AppliedPromotion> {

        // The list starts with the applied promotions in their given order, so any synthetic
        // discount entry is always last.
        return mutableListOf<AppliedPromotion>().apply {
            appliedPromotions?.let {
                addAll(it)
            }

            // A null discount counts as 0.0, so only a strictly positive discount adds an entry.
            // Example: one coupon plus a discount of 15.0 gives two entries. The second has a null
            // id and type, the given discount text and the localized label.
            if ((priceDiscount ?: 0.0) > 0) {
                add(AppliedPromotion(
                    promotionId = null,
                    discountStr = priceDiscountStr,
                    description = stringProvider.getString(R.string.price_discount),
                    type = null
                ))
            }
        }
    }
}
