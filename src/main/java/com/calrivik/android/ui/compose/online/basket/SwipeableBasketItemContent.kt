package com.calrivik.android.ui.compose.online.basket

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.calrivik.android.common.extensions.orFalse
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
    /**
     * Renders one basket row with swiping turned on. A missing cart item falls back to an empty
     * sku and zero quantity instead of failing.
     */
    @Composable
    operator fun invoke(scope: BoxScope, swipeableState: SwipeableState<*>, offset: Float, progress: Float) {
        // Reports the swipe state each time its target value changes
        LaunchedEffect(swipeableState.targetValue) {
            // Runs in the effect's coroutine after composition, and again each time targetValue
            // changes. A new onSwipe alone does not restart it.
            onSwipe(swipeableState)
        }

        // Nested receivers let members of both itemWithInsurance and viewState be read unqualified
        // below.
        with(itemWithInsurance) {
            with(viewState) {
                // Only the product and insurance-info click handlers are remembered, keyed on
                // onAction. The rest are rebuilt on every recomposition. The image is the first
                // one typed "product", or an empty string if there is none. hasTcId is set only
                // when requiresTcId is exactly true, and a null isKurban counts as false.
                BasketProductItem(
                    onProductClick = remember(onAction) { onAction.productClickHandler() },
                    sku = cartItemWithInsurance?.sku.orEmpty(),
                    qty = cartItemWithInsurance?.qty.orZero(),
                    onIncreaseQuantityClick = onAction.basketIncreaseQuantityClick(itemWithInsurance),
                    onDecreaseQuantityClick = onAction.basketDecreaseQuantityClick(itemWithInsurance),
                    title = cartItemWithInsurance?.metadata?.attributes?.name,
                    description = cartItemWithInsurance?.metadata?.attributes?.shortDescription,
                    image = cartItemWithInsurance?.metadata?.images?.firstOrNull { it.imageType == "product" }?.url.orEmpty(),
                    currentPrice = cartItemWithInsurance?.totalPriceStr?.normal,
                    previousPrice = cartItemWithInsurance?.totalPriceStr?.priceAfterPromotions,
                    isSelected = checkedProductIds.contains(cartItemWithInsurance?.sku),
                    isSelectableItemVisible = viewState.isSelectableItemVisible,
                    hasTcId = cartItemWithInsurance?.metadata?.attributes?.requiresTcId == true,
                    isIncreaseQuantityButtonEnabled = isIncreaseProductQuantityButtonEnabled(
                        cartItemWithInsurance?.sku.orEmpty(),
                        cartItemWithInsurance?.qty.orZero()
                    ),
                    isLoading = loadingProducts.contains(cartItemWithInsurance?.sku),
                    isKurban = cartItemWithInsurance?.metadata?.attributes?.isKurban.orFalse(),
                    isSwipeable = true,
                    insuranceList = insuranceList.toPersistentList(),
                    onInsuranceInfoClick = remember(onAction) { onAction.insuranceInfoClickHandler() },
                    insuranceOfferList = cartItemWithInsurance?.metadata?.insuranceOffers
                        ?.toPersistentList(),
                    onInsuranceQuantityIncreaseButtonClicked = itemWithInsurance.quantityIncreaseHandler(
                        onAction
                    ),
                    onInsuranceQuantityDecreaseButtonClicked = itemWithInsurance.quantityDecreaseHandler(
                        onAction
                    ),
                    onInsuranceQuantityChanged = itemWithInsurance.quantityChangeHandler(onAction),
                    onItemCheckedChanged = viewState.checkableCheckHandler(onAction),
                    onTcIdInfoClicked = itemWithInsurance.tcIdClickHandler(onAction)
                )
            }
        }
    }
}
