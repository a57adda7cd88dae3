/*
 * Builds promotion and recommendation views and appends them to a LinearLayout. Each function
 * makes one new component, fills it from a product, an advantageous-price item or the product
 * detail state, and adds it to the layout. Price texts have every "." replaced by "," before
 * display. The three over-than-10 builders always add a card, with empty texts when the promotion
 * is missing. The buy-more-pay-less builders add nothing when the chosen promotion lacks a price
 * or a discounted price.
 */
package com.calrivik.android.common.extensions

import android.widget.LinearLayout

import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.ItemAdvantageousPrices
import com.calrivik.android.data.remote.model.output.PersonaSlotTabbed
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.ui.basket.BasketSpecialDiscountAdapter
import com.calrivik.android.ui.component.A101BuyMorePayyLessCard
import com.calrivik.android.ui.component.A101BuyMorePayyLessCardDetailsScreen
import com.calrivik.android.ui.component.A101OverThan10Card
import com.calrivik.android.ui.component.A101OverThan10CardDetailScreen
import com.calrivik.android.ui.component.PersonaDiscountedProductsComponent
import com.calrivik.android.ui.component.PersonaTabbedRecommendationComponent
import com.calrivik.android.ui.home.HomeSpecialDiscountAdapter
import com.calrivik.android.ui.productdetail.ProductDetailState

fun LinearLayout.addOverThan10Card(product: Product) {
    val overThan10Card = A101OverThan10Card(context)
    overThan10Card.apply {
        // A missing promotion gives an empty text; a priceStr of "12.50" is shown as "12,50".
        this.oldPriceText = product.promotion?.priceStr.orEmpty().replace(".", ",")
        this.discountedPriceText = product.promotion?.discountedPriceStr.orEmpty().replace(".", ",")
    }
    addView(
        overThan10Card
    )
}

fun LinearLayout.addOverThan10Card(product: ItemAdvantageousPrices) {
    val overThan10Card = A101OverThan10Card(context)
    overThan10Card.apply {
        // Only the first promotion of the list is read; a null or empty list leaves both texts
        // empty.
        this.oldPriceText = product.promotions?.firstOrNull()?.priceText.orEmpty().replace(".", ",")
        this.discountedPriceText = product.promotions?.firstOrNull()?.discountedPriceText.orEmpty().replace(".", ",")
    }
    addView(
        overThan10Card
    )
}

fun LinearLayout.addOverThan10CardDetailsScreen(
    productDetailState: ProductDetailState,
    alternative: Boolean? = false
) {
    // Only true chooses the alternative promotion; null and false both use the main one.
    val promotion = if (alternative == true) {
        productDetailState.alternativePromotion
    } else {
        productDetailState.promotion
    }
    val overThan10Card = A101OverThan10CardDetailScreen(context)
    overThan10Card.apply {
        this.oldPriceText = promotion?.priceStr.orEmpty().replace(".", ",")
        this.discountedPriceText = promotion?.discountedPriceStr.orEmpty().replace(".", ",")
    }
    addView(
        overThan10Card
    )
}

fun LinearLayout.buyMorePayLess(product: Product, alternative: Boolean? = false) {
    val promotion = if (alternative == true) {
        product.alternativePromotion
    } else {
        product.promotion
    }

    // A missing price or discounted price ends the call before the card is created, so no
    // half-filled card is added.
    if (promotion?.priceStr.isNullOrEmpty()) {
        return
    }

    if (promotion?.discountedPriceStr.isNullOrEmpty()) {
        return
    }

    val buyMorePayLessCard = A101BuyMorePayyLessCard(context)

    buyMorePayLessCard.apply {
        // The quantity is passed as text into the discount_piece string resource.
        this.pieceText = buyMorePayLessCard.context.getString(R.string.discount_piece, promotion?.qty.toString())
        this.oldPriceText = promotion?.priceStr.orEmpty().replace(".", ",")
        this.discountedPriceText = promotion?.discountedPriceStr.orEmpty().replace(".", ",")
    }

    addView(
        buyMorePayLessCard
    )
}

fun LinearLayout.buyMorePayLess(product: ItemAdvantageousPrices, alternative: Boolean? = false) {
    val promotion = if (alternative == true) {
        // With alternative set, the second promotion (index 1) is used. A list of fewer than two
        // items returns from the whole function, so no card is added. A null list leaves promotion
        // null, and the empty checks below then stop the call.
        product.promotions?.getOrElse(1, {
            return
        })
    } else {
        // Otherwise the first promotion is used; a null or empty list returns at once.
        product.promotions?.firstOrNull().also {
            if (it == null) return
        }
    }

    if (promotion?.priceText.isNullOrEmpty()) {
        return
    }

    if (promotion?.discountedPriceText.isNullOrEmpty()) {
        return
    }

    val buyMorePayLessCard = A101BuyMorePayyLessCard(context)

    buyMorePayLessCard.apply {
        this.pieceText =
            buyMorePayLessCard.context.getString(R.string.discount_piece, promotion?.qty.toString())
        this.oldPriceText = promotion?.priceText.orEmpty().replace(".", ",")
        this.discountedPriceText =
            promotion?.discountedPriceText.orEmpty().replace(".", ",")
    }

    addView(
        buyMorePayLessCard
    )
}

fun LinearLayout.buyMorePayLessDetailsScreen(
    productDetailState: ProductDetailState,
    alternative: Boolean? = false
) {
    val promotion = if (alternative == true) {
        productDetailState.alternativePromotion
    } else {
        productDetailState.promotion
    }

    // The same two checks as the list card apply here; only the detail-screen card class differs.
    if (promotion?.priceStr.isNullOrEmpty()) {
        return
    }

    if (promotion?.discountedPriceStr.isNullOrEmpty()) {
        return
    }

    val buyMorePayLessCard = A101BuyMorePayyLessCardDetailsScreen(context)

    buyMorePayLessCard.apply {
        this.pieceText = buyMorePayLessCard.context.getString(R.string.discount_piece, promotion?.qty.toString())
        this.oldPriceText = promotion?.priceStr.orEmpty().replace(".", ",")
        this.discountedPriceText = promotion?.discountedPriceStr.orEmpty().replace(".", ",")
    }

    addView(
        buyMorePayLessCard
    )
}

fun LinearLayout.personaDiscountedProductsComponent(
    componentId: String?,
    productList: List<ItemAdvantageousPrices>?,
    displayName: String?,
    basketMap: HashMap<String, Int>?,
    onClickSeeAll: () -> Unit?,
    productsAddedToCart: ((String, calledFromHomeScreen: String) -> Unit)?,
    productsRemovedFromCart: ((String) -> Unit)?,
    listener: HomeSpecialDiscountAdapter.OnProductClickListener
) {
    // The adapter is set up with the click and cart callbacks before the list and basket counts
    // are passed in.
    val personalizedProductSlot = PersonaDiscountedProductsComponent(context)
    if (!personalizedProductSlot.isAdapterInitialized()) {
        personalizedProductSlot.initAdapter(listener, productsAddedToCart, productsRemovedFromCart)
    }
    personalizedProductSlot.apply {
        setAdvantageousPrice(productList, basketMap)
        // The discount area is shown only when the list has at least one item; a null list counts
        // as empty.
        showDiscountArea(productList.isNullOrEmpty().not())
        setDisplayName(displayName)
        // The wrapper drops the nullable Unit that the callback returns.
        setOnClickSeeAll { onClickSeeAll() }
        this.componentId = componentId
    }
    addView(
        personalizedProductSlot
    )
}

fun LinearLayout.personaTabbedRecommendationComponent(
    products: List<PersonaSlotTabbed>?,
    basketMap: HashMap<String, Int>,
    componentId: String?,
    orderListener: BasketSpecialDiscountAdapter.OnProductClickListener,
    index: Int
) {
    // This builder has no listener for see-all or cart changes; only the order listener reaches
    // the adapter.
    val personaTabbedRecommendationComponent = PersonaTabbedRecommendationComponent(context)
    if (!personaTabbedRecommendationComponent.isAdapterInitialized()) {
        personaTabbedRecommendationComponent.initAdapter(
            orderListener
        )
    }
    personaTabbedRecommendationComponent.apply {
        setRecommenderList(products, basketMap)
        this.componentId = componentId
    }
    // Unlike the other builders, this one inserts at index instead of appending, so the caller
    // sets its place among the existing children; -1 appends at the end.
    addView(
        personaTabbedRecommendationComponent,
        index
    )
}
