/*
 * Holds the product detail screen's state as a single data class value that implements State.
 * Every property has a default, so a bare constructor call gives a usable state, and later states
 * can be made with copy().
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.data.remote.model.output.Campaign
import com.calrivik.android.data.remote.model.output.Category
import com.calrivik.android.data.remote.model.output.GetProductInstallments
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.ProductPromotion
import com.calrivik.android.ui.base.State

/**
 * Defaults set isVisible true, qty 0, isSame true and assortedProduct false; priceWillData starts
 * as two nulls and the rest start null. isSame and alternativePromotion are var, and data class
 * equals and hashCode read every constructor property, so changing either one changes how this
 * instance compares. copy() is shallow, so a copied state shares the same basketMap.
 */
data class ProductDetailState(
    val isVisible: Boolean = true,
    val title: String? = null,
    val id: String? = null,
    val isAddToBasket: Boolean = false,
    val images: List<String>? = null,
    val tags: List<String>? = null,
    val stepper: Int? = null,
    val baseUnitOfMeasure: String? = null,
    val isNoteAdded: Boolean? = null,
    val qty: Int = 0,
    val isFav: Boolean? = null,
    val promotion: ProductPromotion? = null,
    val campaigns: List<Campaign>? = null,
    val normal: Double? = null,
    val discounted: Double? = null,
    val normalStr: String? = null,
    val discountedStr: String? = null,
    var isSame: Boolean = true,
    var alternativePromotion: ProductPromotion? = null,
    val categories: List<Category>? = null,
    val stock: Int? = null,
    val installments: List<GetProductInstallments>? = null,
    val discountRateStr: String? = null,
    val brandName: String? = null,
    val assortedProduct: Boolean? = false,
    val assortedBadge: String? = null,
    val minWeight: Int? = null,
    val maxWeight: Int? = null,
    val minQty: Int? = null,
    val maxQty: Int? = null,

    // Persona fields
    val personaSimilarProducts: List<Product>? = null,
    val personaSimilarProductsTitle: String? = null,
    val personaBoughtTogetherProducts: List<Product>? = null,
    val personaBoughtTogetherProductsTitle: String? = null,
    val personaForYouProducts: List<Product>? = null,
    val personaForYouProductsTitle: String? = null,

    // Basket and price fields
    val basketMap: HashMap<String, Int>? = null,
    val priceWillData: Pair<String?, String?> = Pair(null, null),
) : State
