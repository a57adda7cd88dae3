/*
 * Holds the immutable snapshot that the online basket screen renders: basket items, pre-formatted
 * price and fee strings, coupon data, selection state, and flags for dialogs, popups and sheets.
 * Because it is a data class implementing State, a new snapshot is made with copy rather than by
 * changing fields. Its functions work out UI decisions on demand from these fields, and some also
 * check Session for non-member status. They keep no state of their own, so their results follow
 * whichever snapshot they are called on.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.data.remote.model.output.AppliedPromotion
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.data.remote.model.output.RemovedItem
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.base.State
import com.calrivik.android.ui.compose.online.basket.components.BasketHeaderBarState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The defaults describe an empty, non-loading basket. The selection functions compare
 * checkedProductIds against CartItem.sku, so it must hold SKUs. The quantity text sums basketMap
 * values, so that count can differ from productList.size. isPayable and couponList are nullable;
 * the functions treat null as not payable and as no coupons.
 */
data class OnlineBasketViewState(
    val isLoading: Boolean = false,
    val isLoginRequired: Boolean = false,
    val productList: ImmutableList<CartItem> = persistentListOf(),
    val showInfoModal: Boolean = false,
    val infoDesc: String = "",
    val infoName: String = "",
    val couponList: ImmutableList<Promotion>? = persistentListOf(),
    val productCount: Int = 0,
    val basketPriceStr: String = "",
    val serviceFeeStr: String = "",
    val bagFeeStr: String = "",
    val bagFeeQty: String = "",
    val totalDiscountStr: String? = null,
    val totalDiscountPluslessDbl: Double? = null,
    val totalDiscountPluslessStr: String? = "",
    val totalDiscountPlusless: Double? = null,
    val totalPriceStr: String = "",
    val totalDiscountedPriceStr: String = "",
    val insurancePrice: String = "",
    val isFreeService: Boolean = false,
    val minServiceFeeFreeStr: String? = null,
    val canContinuePayment: Boolean = false,
    val minCartControlEnabled: Boolean = false,
    val minCartTotalStr: String? = null,
    val appliedPromotions: List<AppliedPromotion>? = null,
    val selectedCoupon: Promotion? = null,
    val priceAfterPromotions: Double? = null,
    val productPriceAfterPromotions: Double? = null,
    val isPayable: Boolean? = false,
    val isOtpRequired: Boolean? = null,
    val basketMap: Map<String, Int> = emptyMap(),
    val checkedProductIds: Set<String> = emptySet(),
    val code: String? = null,
    val basketBottomSheetState: BasketBottomSheetState = BasketBottomSheetState.SUCCESS,
    val isSelectableItemVisible: Boolean = false,
    val isSelectAllProducts: Boolean = false,
    val removedItemList: ImmutableList<RemovedItem> = persistentListOf(),
    val showDeleteSelectedProductsPopup: Boolean = false,
    val responseTitle: String? = null,
    val responseMessage: String? = null,
    val favList: List<String> = emptyList(),
    val isShowBottomSheet: Boolean = false,
    val isShowAddCouponCodePopup: Boolean = false,
    val isShowAddRetirementCouponCodePopup: Boolean = false,
    val isSame: Boolean? = null,
    val isShowFail: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null,
    val basketMergeMessage: FriendlyMessage? = null,
    val showSignInDialog: Boolean = false,
    val showOtvDialog: Boolean = false,
    val showKurbanFormDialog: Boolean? = null,
    val isCartSummaryUpdated: Boolean = false,
    val loadingProducts: Set<String> = emptySet(),
    val isShowStockOutSheet: Boolean = false,
    val isSafeToCheckout: Boolean = false,
    val isBasketMerged: Boolean = false,
    val shouldTriggerPersonaRecommendation: Boolean = true,
    val personaThatMayInterestYouProducts: ImmutableList<Product>? = persistentListOf(),
    val personaTabbedRecommendationProducts: LandingItem? = null,
    val personaBasketSpecialTitle: String? = null,
    val personaThatMayInterestYouTitle: String? = null,
    val isShowRetirementCouponCode: Boolean? = false,
    val refreshAdvancedCartValue: Boolean? = null,
    val totalPriceStrDiscount: String? = null,

    val productTotalPriceStrPriceDiscount: String? = null,
    val productTotalPricePriceDiscount: Double? = null,
    val serviceFeeTotalPriceNormal: Int? = null,
    val serviceFeeTotalPriceNormalText: String? = null,
    val totalPriceNormalText: String? = null,

val totalDiscountAndPromotions :List<AppliedPromotion>? = null

    ) : State {
    /**
     * View state reflecting the visibility of the coupon list
     */
    fun isCouponsVisible(): Boolean = !couponList.isNullOrEmpty() && !Session.isNonMemberUser()


    /**
     * View state reflecting the display text of the product quantity
     */
    fun getProductQuantityText(): String = basketMap.values.sum().toString()

    /**
     * View state reflecting the visibility of the "add coupon" button
     */
    fun isAddCouponVisible(): Boolean = !isCouponsVisible() && !Session.isNonMemberUser()

    /**
     * View state reflecting the header bar mode
     */
    fun getHeaderState(): BasketHeaderBarState =
        if (isSelectableItemVisible) {
            // Selection mode for deleting items switches the header to its delete layout.
            BasketHeaderBarState.ON_DELETE
        } else {
            // Whenever selectable items are hidden, the header falls back to the default mode.
            BasketHeaderBarState.DEFAULT
        }


    /**
     * View state reflecting the validity of the entered code
     */
    fun isCouponApplyButtonEnabled(): Boolean = !code.isNullOrEmpty()

    /**
     * View state reflecting if every product in the basket is selected
     */
    fun isCheckedProductsContains(): Boolean = checkedProductIds.containsAll(productList.map { it.sku })

    /**
     * Title of the delete popup, depending on whether every product is selected
     */
    fun getPopupTitleRes(): Int =
        if (isSelectAllProducts || checkedProductIds.containsAll(productList.map { it.sku })) {
            // This title is chosen either by the select-all flag or when every basket SKU is
            // checked. An empty productList also lands here, because containsAll of an empty list
            // is true.
            R.string.check_all_basket_delete_title
        } else {
            // This title is reached when select-all is off and at least one basket SKU is
            // unchecked, for example two of three items checked.
            R.string.check_basket_delete_title
        }

    // Returns true when at least one item has requiresTcId exactly true and its identityInfo
    // passes isNull(). If metadata or attributes is missing, requiresTcId reads as null, so that
    // item never counts.
    fun isOtvRegisterRequired(): Boolean = productList.any {
        it.metadata?.attributes?.requiresTcId == true && it.identityInfo.isNull()
    }

    /**
     * View state reflecting the visibility of the free delivery information
     */
    fun isFreeDeliveryInfoVisible(): Boolean = !isFreeService


    // Each access looks the SKU up in productList and takes the first match. Increasing is allowed
    // only when qty is below maxQty (Int.MAX_VALUE when unset) and requiresTcId is exactly false,
    // so an unknown SKU or missing attributes gives false. For example, maxQty 5 allows qty 4 but
    // not 5. For a kurban product the added isKurban == false check cannot hold, so the result is
    // false.
    fun isIncreaseProductQuantityButtonEnabled(sku: String, qty: Int): Boolean =
        if (productList.firstOrNull { it.sku == sku }?.metadata?.attributes?.isKurban == true) {
            (productList.firstOrNull { it.sku == sku }?.metadata?.attributes?.maxQty
                ?: Int.MAX_VALUE) > qty && productList.firstOrNull { it.sku == sku }?.metadata?.attributes?.requiresTcId == false &&
                    productList.firstOrNull { it.sku == sku }?.metadata?.attributes?.isKurban == false
        } else {
            (productList.firstOrNull { it.sku == sku }?.metadata?.attributes?.maxQty
                ?: Int.MAX_VALUE) > qty && productList.firstOrNull { it.sku == sku }?.metadata?.attributes?.requiresTcId == false
        }

    /**
     * Whether a kurban product in the basket still lacks sales or donation info
     */
    fun isKurbanFormRequired(): Boolean = productList.any {
        // An item needs the form only while both kurbanSalesInfo and kurbanDonationInfo are null.
        // Either one alone satisfies it, and non-kurban items are ignored.
        it.metadata?.attributes?.isKurban == true &&
                it.kurbanSalesInfo == null &&
                it.kurbanDonationInfo == null
    }

    // Continue requires isPayable to be exactly true, so null and false both disable it. It is
    // also blocked by any pending identity registration or kurban form, using the two checks
    // above.
    fun isContinueButtonEnabled(): Boolean = isPayable == true && !isOtvRegisterRequired() && !isKurbanFormRequired()
}
