/*
 * Carries the cart summary read from the remote layer: items, discounts as both numbers and
 * display strings, totals, the minimum-cart rule, promotions, removed items, payment options and
 * identity data. The class is Parcelable, so it can travel in an Android Bundle or Intent.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import com.calrivik.android.data.remote.model.CartSummaryInterestDiff
import com.calrivik.android.data.remote.model.output.superapp.IdentityInfo
import com.calrivik.android.data.remote.model.output.superapp.IdentityInfoInsurance

import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin writes only the primary-constructor properties listed here. Built without
 * flags, isFail defaults to true and isPayable to false, so the cart reads as failed and unpayable
 * until set. interestDiff has no default and must always be passed.
 */
@Parcelize
data class GetCartSummaryOutput(
    val freeLimit: FreeLimit?,
    val items: List<CartItem>?,
    val totalDiscountStr: String?,
    val totalDiscount: Double?,
    val totalDiscountPluslessStr: String?,
    val totalDiscountPlusless: Double?,
    val itemTypeTotals: ItemTypeTotal?,
    val totalPrice: CartSummaryPrice?,
    val price: Price?,
    val totalPriceStr: CartSummaryPriceStr?,
    var minCart: MinCart?,
    var appliedPromotions: List<AppliedPromotion>?,
    val removedItems: List<RemovedItem>?,
    val timestamp: Long?,
    var isFail: Boolean = true,
    var isPayable: Boolean = false,
    val availablePaymentOptions: List<PaymentOption>? = null,
    val isOTPRequired: Boolean? = null,
    val identityInfo: IdentityInfo? = null,
    val stock: Int? = null,
    var isShowRetirementCouponCode: Boolean? = false,
    //SuperApp - Insurance
    var showInsuranceInformationArea: Boolean? = false,
    var identityInfoForInsurance: IdentityInfoInsurance? = null,
    //Interest Free info
    val interestDiff: CartSummaryInterestDiff?
) : BaseOutput(), Parcelable
