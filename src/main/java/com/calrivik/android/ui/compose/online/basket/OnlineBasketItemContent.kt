/*
 * Renders one basket row in a lazy list: a swipe box whose hidden end area comes from
 * SwipeBoxContent and whose body comes from SwipeableBasketItemContent, then an optional divider.
 * Under the row matching the last product, it also shows a persona product list and a tabbed
 * recommendation slider when the state holds data for them. User actions leave only through the
 * callbacks passed in.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.common.extensions.orFalse
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.ui.compose.online.landing.components.LPTabbedRecomSlider
import com.calrivik.android.ui.compose.online.product.ProductListSection
import com.elvaza.compose.swipebox.SwipeBox
import com.elvaza.compose.swipebox.SwipeDirection
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope

/**
 * list is read by the row index i. action feeds only the add-to-basket handlers, and event1
 * reaches only SwipeableBasketItemContent.
 */
internal class OnlineBasketItemContent(private val list: List<ItemWithInsurance>, private val state: OnlineBasketViewState, private val event: (OnlineBasketEvent) -> Unit, private val action: (OnlineBasketEvent) -> Unit, private val scope: CoroutineScope, private val event1: (OnlineBasketEvent) -> Unit) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(itemScope: LazyItemScope, i: Int) {
        // This throws if i is out of range for list, so the caller's item count has to come from
        // this same list.
        val itemWithInsurance = this.list[i]
        // Any null along this chain gives null here rather than failing.
        val isKurban = itemWithInsurance.cartItemWithInsurance?.metadata?.attributes?.isKurban
        val zOrFalse = isKurban.orFalse()
        // animateItemPlacement is an extension inside LazyItemScope, so the modifier is built
        // within that scope to animate row moves.
        val swipeBoxModifier = with(itemScope) { Modifier.fillMaxWidth().animateItemPlacement() }
        val direction = SwipeDirection.EndToStart
        // Rows marked isKurban expose a 70dp end area and others 140dp. The same flag is handed to
        // SwipeBoxContent.
        val uSwipeBox = (if (zOrFalse) 70 else 140).dp
        SwipeBox(
            modifier = swipeBoxModifier,
            swipeDirection = direction,
            endContentWidth = uSwipeBox,
            endContent = { swipeableState, endSwipeProgress ->
                SwipeBoxContent(zOrFalse, state, itemWithInsurance, scope, event)(this, swipeableState, endSwipeProgress)
            }
        ) { swipeableState, startSwipeProgress, endSwipeProgress ->
            SwipeableBasketItemContent(event1, itemWithInsurance, state, event)(this, swipeableState, startSwipeProgress, endSwipeProgress)
        }
        // The check uses productList, which holds every cart item, not list. With 4 entries, rows
        // 0 to 2 get a divider and row 3 does not.
        if (i < this.state.productList.size - 1) {
            A101Divider(Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        }
        // Only entries typed "product" are counted. With 3 products and 1 insurance item the count
        // is 3, so the sections below show under row 2.
        val collection = state.productList
        val destination = ArrayList<CartItem>()
        for (element in collection) {
            if (element.itemType == "product") {
                destination.add(element)
            }
        }
        // Recommendation sections are shown below the last product
        if (i == destination.size - 1) {
            val personaThatMayInterestYouProducts = this.state.personaThatMayInterestYouProducts
            // This section is skipped when the list is null or empty. A null title falls back to
            // an empty string.
            if (!personaThatMayInterestYouProducts.isNullOrEmpty()) {
                A101Divider(Modifier.padding(top = 16.dp))
                // Handlers are remembered per callback instance, so they are rebuilt only when
                // event or action changes.
                ProductListSection(
                    this.state.personaThatMayInterestYouTitle ?: "",
                    personaThatMayInterestYouProducts,
                    this.state.favList.toImmutableList(),
                    remember(this.event) { ProductClickHandler2(this.event) },
                    remember(this.event) { LikeClickHandler(this.event) },
                    backgroundColor = colorResource(R.color.white),
                    onAddToBasketClick = remember(this.action) { AddToBasketClickHandler(this.action) }
                )
            }
            val personaTabbedRecommendationProducts = this.state.personaTabbedRecommendationProducts
            // The slider needs a non-null value with at least one brand item.
            if (personaTabbedRecommendationProducts != null && personaTabbedRecommendationProducts.brandItems.isNotEmpty()) {
                A101Divider(Modifier.padding(top = 16.dp))
                LPTabbedRecomSlider(
                    remember(this.action) { AddToBasketClickAdapter(this.action) },
                    remember(this.event) { ProductClickAdapter(this.event) },
                    remember(this.event) { LikeClickAdapter(this.event) },
                    this.state.favList.toImmutableList(),
                    personaTabbedRecommendationProducts,
                    Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                    stringResource(R.string.special_for_your_basket)
                )
            }
        }
    }
}
