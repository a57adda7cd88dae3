/*
 * Renders one basket row as a BasketProductItem inside a swipeable box. It reads product data from
 * the item-with-insurance and reads selection, loading and limit data from the view state. Each
 * change of the swipe target is reported through onSwipe. User actions on the row become
 * OnlineBasketEvent values sent to onAction, either from inline lambdas or from small handler
 * classes. Quantity events carry the sku and quantity read during the current composition.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.ui.compose.online.basket.components.BasketProductItem
import kotlinx.collections.immutable.toPersistentList

@OptIn(ExperimentalMaterialApi::class)
class SwipeableBasketItemContent(
    private val onSwipe: (SwipeableState<*>) -> Unit,
    private val itemWithInsurance: ItemWithInsurance,
    private val viewState: OnlineBasketViewState,
    private val onAction: (OnlineBasketEvent) -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxScope, swipeableState: SwipeableState<*>, offset: Float, progress: Float) {
        // Reports the swipe state each time its target value changes
        LaunchedEffect(swipeableState.targetValue) {
            // Also runs once when the row first enters composition, before any swipe, because
            // LaunchedEffect starts on entry. A new target value cancels the previous run before
            // starting another.
            onSwipe(swipeableState)
        }

        // Inside both receivers, an unqualified name is looked up on viewState first and then on
        // itemWithInsurance. Adding a member with the same name to either one can therefore change
        // which value is read.
        with(itemWithInsurance) {
            with(viewState) {
                // Only the product click handler is remembered, keyed on onAction. The rest are
                // rebuilt on every recomposition. The image is the first one typed "product", or an
                // empty string if there is none. The TC id button shows only when requiresTcId is
                // exactly true. A row whose sku is loading cannot be decreased.
                val sku = cartItemWithInsurance?.sku.orEmpty()
                // A null cart item gives an empty sku, and qty falls back through orZero. The
                // increase and decrease lambdas capture these values as read at this composition.
                val qty = cartItemWithInsurance?.qty.orZero()
                // isMaxQtyReached is the negation of the increase check for this sku and qty, so
                // the add control counts as limited whenever that check returns false.
                // insuranceOffers stays null when the item or its metadata is missing, while
                // cartItems always receives insuranceList converted to a persistent list. The
                // checked and remove-disabled lookups use the nullable sku, so a row with no cart
                // item matches only if those collections hold null.
                BasketProductItem(
                    onProductClick = remember(onAction) { ProductClickHandler(onAction) },
                    productId = sku,
                    quantity = qty,
                    onAddToBasket = { onAction(OnlineBasketEvent.OnQuantityIncrease(sku, qty)) },
                    onRemoveBasket = { onAction(OnlineBasketEvent.OnQuantityDecrease(sku, qty)) },
                    title = cartItemWithInsurance?.metadata?.attributes?.name,
                    subtitle = cartItemWithInsurance?.metadata?.attributes?.shortDescription,
                    imageUrl = cartItemWithInsurance?.metadata?.images?.firstOrNull { it.imageType == "product" }?.url.orEmpty(),
                    oldPrice = cartItemWithInsurance?.totalPriceStr?.normal,
                    price = cartItemWithInsurance?.totalPriceStr?.priceAfterPromotions,
                    checked = checkedProductIds.contains(cartItemWithInsurance?.sku),
                    selectable = viewState.isSelectableItemVisible,
                    showRequireTcButton = cartItemWithInsurance?.metadata?.attributes?.requiresTcId == true,
                    isMaxQtyReached = !isIncreaseProductQuantityButtonEnabled(sku, qty),
                    isRemoveDisabled = loadingProducts.contains(cartItemWithInsurance?.sku),
                    cartItems = insuranceList.toPersistentList(),
                    onSelect = { description, title ->
                        onAction(OnlineBasketEvent.OnInsuranceInfoClick(description.orEmpty(), title.orEmpty()))
                    },
                    insuranceOffers = cartItemWithInsurance?.metadata?.insuranceOffers
                        ?.toPersistentList(),
                    onSelectChange = ProductCheckedHandler(onAction, itemWithInsurance),
                    onRequireTcButtonClick = TcIdClickHandler(onAction, itemWithInsurance)
                )
            }
        }
    }
}
