/*
 * Holds the basket screen's data as one immutable value: loading and login flags, cart items and
 * coupons, fee, discount and total amounts, payment readiness, and recommendation product lists
 * with their titles. Every property has a default, so BasketState() alone gives an initial state
 * with false flags, zero counts, empty strings and mostly null values. Many amounts appear both as
 * a Double and as a display String. These are separate fields, and nothing here keeps them in
 * step.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.data.remote.model.output.AppliedPromotion
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.Content
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.ui.base.State

/**
 * As a data class, it gets equals, hashCode and copy over all constructor properties. An update
 * changes the named fields through copy and keeps the rest. Equality compares basketMap and the
 * lists by their content. isPayable and isShowRetirementCouponCode default to false rather than
 * null, unlike isSame.
 */
data class BasketState(

    val isLoading: Boolean = false,

    val isLoginRequired: Boolean = false,

    val productList: List<CartItem>? = null,

    val coupons: List<Promotion>? = null,

    val productCount: Int = 0,

    val basketPriceStr: String = "", //Sepet Tutarı

    val serviceFeeStr: String = "", //Hizmet bedeli

    val serviceFee: Double? = null,

    val bagFeeStr: String = "",
    val bagFeeQty: String = "",

    val totalDiscount: Double? = null,

    val totalDiscountStr: String? = null, //İndirimler

    val totalDiscountPluslessDbl: Double? = null,
    val totalDiscountPluslessStr: String? = "",
    val totalDiscountPlusless: Double? = null,

    val totalPrice: Double? = null,

    val totalPriceStr: String = "", //Sepet Tutarı

    val totalDiscountedPriceStr: String = "", //Ödenmesi Gereken

    val isFreeService: Boolean = false,

    val minServiceFeeFreeStr: String? = null,

    val canContinuePayment: Boolean = false,

    val minCartControlEnabled: Boolean = false,
    val minCartTotalStr: String? = null,

    val appliedPromotions: List<AppliedPromotion>? = null,
    val selectedCoupon: Promotion? = null,

    val priceAfterPromotions: Double? = null,
    val productPriceAfterPromotions: Double? = null,

    val isSame: Boolean? = null,
    val isPayable: Boolean? = false,
    val index: Int = 0,
    val content: Content? = null,
    val productListBasket: List<Product>? = null,
    val basketMap: HashMap<String, Int>? = null,
    val productTotalCount: Int? = null,

    val personaPreviousOrders: List<Product>? = null,
    val personaPreviousOrdersTitle: String? = null,
    val personaBoughtTogetherProducts: List<Product>? = null,
    val personaBoughtTogetherProductsTitle: String? = null,
    val personaProductsMayInterestYou: List<Product>? = null,
    val personaProductsMayInterestYouTitle: String? = null,
    val personaEmptyBasketPreviousOrders: List<Product>? = null,
    val personaEmptyBasketPreviousOrdersTitle: String? = null,
    val isShowRetirementCouponCode: Boolean? = false
) : State
