/*
 * Receives each ProductDetailState the fragment collects and copies it into the fragment's
 * properties, setters and views. For each emission it sets the text, price and badge parts, colors
 * the price text, sets up the quantity buttons and note, and fills the persona product sections.
 * Fields such as quantity, normal, currentPrice and product are written here and read by other
 * fragment code. productCode is assigned first because the analytics check further down reads it.
 */
package com.calrivik.android.ui.productdetail

import androidx.core.content.ContextCompat
import com.calrivik.android.R
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.orValue
import com.calrivik.android.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailStateCollector2(private val fragment: ProductDetailFragment) :
    FlowCollector<ProductDetailState> {
    override suspend fun emit(value: ProductDetailState) {

        fragment.productCode = value.id.orEmpty()
        fragment.setLoadingState(value.isVisible)
        fragment.setTags(value.tags)
        fragment.setImages(value.images)
        fragment.setTitle(value.title)
        fragment.setProductCode(value.id)
        fragment.updateNoteVisibility(value.isNoteAdded)
        fragment.setPromotion(
            value,
            value.promotion
        )
        fragment.setAlternativePromotion(
            value,
            value.promotion, value.alternativePromotion
        )

        // A null isFav counts as not favorite.
        fragment.isFavorite = value.isFav ?: false
        fragment.setFavIcon()
        fragment.setFavClickable(true)
        fragment.setCampaigns(value.campaigns)
        fragment.setPrice(value.normal, value.discounted, value.normalStr, value.discountedStr)
        fragment.setPromotionBadge(
            value
        )
        fragment.setAssortedBadge(value)
        fragment.productTitle = value.baseUnitOfMeasure.orEmpty()

        // The normal price is reset to dark_black on every emission, so the color never depends on
        // an earlier state.
        fragment.binding.tvPrice.setTextColor(
            ContextCompat.getColor(
                fragment.binding.root.context,
                R.color.dark_black
            )
        )
        // Equal prices are shown red only for "Z120" promotions
        fragment.binding.tvDiscountPrice.setTextColor(
            ContextCompat.getColor(
                fragment.binding.root.context,
                if (value.normalStr.toString() == value.discountedStr.toString())
                    if (value.promotion?.code?.contains("Z120") == true) {
                        R.color.red
                    } else {
                        R.color.dark_black
                    }
                else R.color.red
            )
        )
        // An "ADT" unit takes the count limits minQty and maxQty, and any other unit takes
        // minWeight and maxWeight. A null max is passed through orValue(-1).
        fragment.setButtonValues(
            qty = value.qty,
            baseUnitOfMeasure = value.baseUnitOfMeasure,
            min = if (value.baseUnitOfMeasure == "ADT") value.minQty else value.minWeight,
            stepper = value.stepper,
            max = if (value.baseUnitOfMeasure == "ADT") value.maxQty.orValue(-1) else value.maxWeight.orValue(
                -1
            )
        )
        // The first argument tells whether a normal price exists. The minimum follows the same
        // "ADT"-or-weight split as setButtonValues.
        if (value.baseUnitOfMeasure == "ADT")
            fragment.setButtonQty(
                value.normal.isNotNull(),
                value.qty,
                value.minQty
            )
        else fragment.setButtonQty(
            value.normal.isNotNull(),
            value.qty,
            value.minWeight
        )
        if (value.baseUnitOfMeasure == "ADT")
            // For "ADT" the note threshold is the fixed 1, and for other units it is minWeight.
            fragment.setNoteVisibility(value.qty, 1, value.isNoteAdded)
        else fragment.setNoteVisibility(
            value.qty,
            value.minWeight,
            value.isNoteAdded
        )
        // When the basket holds none, MIN_PRODUCT_QUANTITY is used ('Sepete Ekle' puts it in).
        fragment.quantity = value.qty.takeIf { it > 0 } ?: ProductDetailFragment.MIN_PRODUCT_QUANTITY
        // Null prices are stored as 0.0, so fragment code reading normal or currentPrice never
        // sees null.
        fragment.normal = value.normal ?: 0.0
        fragment.currentPrice = value.discounted ?: 0.0
        fragment.normalStr = value.normalStr.orEmpty()

        // Analytics run only for a non-empty id and a present normal price. An emission with no id
        // or no normal price leaves product as it was.
        if (fragment.productCode.isNotEmpty() && value.normal.isNotNull()) {
            // product is rebuilt on every qualifying emission with the current qty as text, so
            // later events use the latest basket quantity.
            fragment.product = fragment.firebaseAnalyticsHelper.product(
                value.id.orEmpty(),
                value.title.orEmpty(),
                fragment.attributeList.toMutableList(),
                value.baseUnitOfMeasure.orEmpty(),
                value.qty.toString(),
                value.discounted?.div(100) ?: 0.0,
                value.brandName.orEmpty()
            )
            // isPriceVisible makes the click event and the delayed product-detail event run
            // once, not on every later emission.
            if (!fragment.isPriceVisible) {
                fragment.firebaseAnalyticsHelper.setProductClick(
                    fragment.tabPosition,
                    fragment.attributeList.toMutableList(),
                    fragment.product
                )
                // This is scheduled through the handler extension with 200L rather than run
                // inline. The event is sent only when there is at least one attribute. A discount
                // of 1250 is sent as 12.5, and a null discount as 0.0.
                handler(200L) {
                    // attributeList is read when the delayed block runs, not when it is scheduled,
                    // while the discount comes from this emission's value.
                    if (fragment.attributeList.isNotEmpty()) {
                        fragment.firebaseAnalyticsHelper.setProductDetail(
                            fragment.attributeList.first(),
                            value.discounted?.div(100.0) ?: 0.0,
                            fragment.product
                        )
                    }
                }
                // The flag is set right after scheduling, before the delayed block has run, so a
                // quick later emission cannot schedule the event twice.
                fragment.isPriceVisible = true
            }
        }

        // Each persona section is updated and shown only when its list is non-empty. An empty or
        // null list leaves the section as it was and does not hide it. The adapter is created once
        // per view and reused, and a null basketMap is passed as an empty map.
        if (!value.personaSimilarProducts.isNullOrEmpty()) {
            if (!fragment.binding.personaSimilarProducts.isAdapterInitialized())
                fragment.binding.personaSimilarProducts.initAdapter(fragment)
            fragment.binding.personaSimilarProducts.setTitle(value.personaSimilarProductsTitle.orEmpty())
            fragment.binding.personaSimilarProducts.setProductList(
                value.personaSimilarProducts,
                basketMap = value.basketMap ?: hashMapOf()
            )
            fragment.binding.personaSimilarProducts.visible()
        }
        if (!value.personaBoughtTogetherProducts.isNullOrEmpty()) {
            if (!fragment.binding.personaBoughtTogetherProducts.isAdapterInitialized())
                fragment.binding.personaBoughtTogetherProducts.initAdapter(fragment)
            fragment.binding.personaBoughtTogetherProducts.setTitle(value.personaBoughtTogetherProductsTitle.orEmpty())
            fragment.binding.personaBoughtTogetherProducts.setProductList(
                value.personaBoughtTogetherProducts,
                basketMap = value.basketMap ?: hashMapOf()
            )
            fragment.binding.personaBoughtTogetherProducts.visible()
        }
        if (!value.personaForYouProducts.isNullOrEmpty()) {
            if (!fragment.binding.personaForYouProducts.isAdapterInitialized())
                fragment.binding.personaForYouProducts.initAdapter(fragment)
            fragment.binding.personaForYouProducts.setTitle(value.personaForYouProductsTitle.orEmpty())
            fragment.binding.personaForYouProducts.setProductList(
                value.personaForYouProducts,
                basketMap = value.basketMap ?: hashMapOf()
            )
            fragment.binding.personaForYouProducts.visible()
        }
        // This runs on every emission, after all the other updates.
        fragment.setPriceWill(value.priceWillData, value.stock)
    }
}
