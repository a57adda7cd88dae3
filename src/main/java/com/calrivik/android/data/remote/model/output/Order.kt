/*
 * Holds one order as a response model. Every constructor property is optional, so a payload
 * missing any field still builds an instance, and all but totalDiscountPluslessStr default to
 * null. Parcelize generates the Parcel write and read code from the primary constructor, which
 * lets an Order be passed between Android components. The data class derives equals, hashCode and
 * copy from those same properties.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, in declaration order. Every property type
 * here, including the nested models and the map from string keys to CartItem lists, has to be one
 * Parcelize supports, or the build fails.
 */
@Parcelize
data class Order (
    val totalPrice: CartSummaryPrice? = null,
    val totalPriceStr: CartSummaryPriceStr? = null,
    val totalCancelledPriceStr: CartSummaryPriceStr? = null,
    val totalReturnedPriceStr: CartSummaryPriceStr? = null,
    val totalReturnInProgressPriceStr: CartSummaryPriceStr? = null,
    val totalDiscount: Double? = null,
    val totalDiscountPluslessStr: String? = "",
    val totalDiscountPlusless: Double? = null,
    val totalDiscountStr: String? = null,
    val itemTypeTotals: ItemTypeTotal? = null,
    val shipmentAddress: AddressOutput? = null,
    val invoiceAddress: AddressOutput? = null,
    val deliveryDate: String? = null,
    val deliveryType: String? = null,
    val deliverySlot: String? = null,
    val orderId: String? = null,
    val storeId: String? = null,
    val location: Location? = null,
    val alternativeProducts: Boolean? = null,
    val dontRingBell: Boolean? = null,
    val contactLessDelivery: Boolean? = null,
    val status: String? = null,
    val courierNote: String? = null,
    val createdAt: String? = null,
    val deliveredAt: String? = null,
    val statusGroup: String? = null,
    val items: Map<String, List<CartItem>>? = null,
    val bagCount: Int? = null,
    val products: List<Product>? = null,
    val ratings: Rating? = null,
    val transactions: List<OrderTransaction>? = null,
    val totalStr: String? = null,
    val appliedPromotions: List<AppliedPromotion>? = null,
    val note: String? = null,
    val hasReturnableItem: Boolean? = null,
    val cancelledBy: String? = null,
    val imageToken: String? = null,
    val itemsBadge: ItemsBadge? = null
) : BaseOutput(), Parcelable {

   // Replaces the data-class toString, so the output holds only what this template names. A
   // property added to the constructor must also be added here by hand, or it will not appear.
   override fun toString(): String {
      // Each nested model is printed through its own toString, and a null field prints as the word
      // null.
      return "Order(totalPrice=$totalPrice, totalPriceStr=$totalPriceStr, totalCancelledPriceStr=$totalCancelledPriceStr, totalReturnedPriceStr=$totalReturnedPriceStr, totalReturnInProgressPriceStr=$totalReturnInProgressPriceStr, totalDiscount=$totalDiscount, totalDiscountPluslessStr=$totalDiscountPluslessStr, totalDiscountPlusless=$totalDiscountPlusless, totalDiscountStr=$totalDiscountStr, itemTypeTotals=$itemTypeTotals, shipmentAddress=$shipmentAddress, invoiceAddress=$invoiceAddress, deliveryDate=$deliveryDate, deliveryType=$deliveryType, deliverySlot=$deliverySlot, orderId=$orderId, storeId=$storeId, location=$location, alternativeProducts=$alternativeProducts, dontRingBell=$dontRingBell, contactLessDelivery=$contactLessDelivery, status=$status, courierNote=$courierNote, createdAt=$createdAt, deliveredAt=$deliveredAt, statusGroup=$statusGroup, items=$items, bagCount=$bagCount, products=$products, ratings=$ratings, transactions=$transactions, totalStr=$totalStr, appliedPromotions=$appliedPromotions, note=$note, hasReturnableItem=$hasReturnableItem, cancelledBy=$cancelledBy, imageToken=$imageToken, itemsBadge=$itemsBadge)"
   }

}
