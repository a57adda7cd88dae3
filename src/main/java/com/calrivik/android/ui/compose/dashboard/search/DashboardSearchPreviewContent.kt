/*
 * Renders one composable chosen by a fixed index and gives each the same product list plus
 * hard-coded sample values. Index 0 shows the search state screen, 1 and 2 the online favorites
 * list and screen, 3 to 5 landing-page sliders and banners, and any other index the subtitle
 * category banner. Callbacks come from shared singleton lambda holders, so no screen-specific
 * handlers are wired here.
 */
package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.runtime.Composable
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewState
import com.calrivik.android.ui.compose.online.favorites.FavoritesActionLambda
import com.calrivik.android.ui.compose.online.favorites.FavoritesComposableSingletons
import com.calrivik.android.ui.compose.online.favorites.OnlineFavoritesList
import com.calrivik.android.ui.compose.online.favorites.OnlineFavoritesScreen
import com.calrivik.android.ui.compose.online.favorites.OnlineFavoritesViewState
import com.calrivik.android.ui.compose.online.landing.components.LPBrandSlider
import com.calrivik.android.ui.compose.online.landing.components.LPLongMultiBanner
import com.calrivik.android.ui.compose.online.landing.components.LPStoryBanner
import com.calrivik.android.ui.compose.online.landing.components.LPSubtitleCategoryBanner
import com.calrivik.android.ui.compose.online.landing.components.NotNullCheckLambda
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * previewProducts is untyped, so it must hold whatever element type the branch chosen by
 * switchIndex reads. The casts below do not check this, and a mismatch only shows up at runtime
 * when an item is used.
 */
internal class DashboardSearchPreviewContent(private val switchIndex: Int, private val previewProducts: ImmutableList<Any?>) {

    /**
     * This suppression covers the unchecked ImmutableList<Nothing> cast in every branch below.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (switchIndex) {
            // itemCount is fixed at 3 whatever the size of the list. The filter options, the query
            // and the ONLINE channel are fixed sample values.
            0 -> {
                DashboardSearchStateScreen(
                    products = previewProducts as ImmutableList<Nothing>,
                    itemCount = 3,
                    filterOptions = listOf("Demo Store Plus", "Demo Store Delivery").toImmutableList(),
                    query = "Demo Store Plus",
                    channel = SearchServiceChannels.ONLINE,
                )
            }

            1 -> {
                OnlineFavoritesList(
                    favoriteProducts = previewProducts as ImmutableList<Nothing>,
                    onProductClicked = FavoritesActionLambda.stringHandler,
                    onProductFavoriteClicked = FavoritesActionLambda.keyHandler,
                    onProductAddToBasketClicked = FavoritesComposableSingletons.stringParamIgnorer,
                )
            }

            // The favorites screen gets loggedIn = true and a default basket state, with
            // dismiss-style dispatchers for both event streams.
            2 -> {
                OnlineFavoritesScreen(
                    viewState = OnlineFavoritesViewState(loggedIn = true, favoriteProducts = previewProducts as ImmutableList<Nothing>),
                    eventDispatcher = FavoritesActionLambda.favoritesEventDismiss,
                    addToBasketViewState = AddToBasketViewState(),
                    addToBasketEventDispatcher = FavoritesActionLambda.addToBasketEventDismiss,
                )
            }

            3 -> {
                LPBrandSlider(
                    items = previewProducts as ImmutableList<Nothing>,
                    banner = NotNullCheckLambda.brandSliderAction
                )
            }

            4 -> {
                LPLongMultiBanner(
                    items = previewProducts as ImmutableList<Nothing>,
                    banners = NotNullCheckLambda.longMultiBannerAction
                )
            }

            5 -> {
                LPStoryBanner(
                    items = previewProducts as ImmutableList<Nothing>,
                    stories = NotNullCheckLambda.storyBannerAction
                )
            }

            else -> {
                // This branch covers every index outside 0 to 5, negative numbers included, with
                // the title fixed.
                LPSubtitleCategoryBanner(
                    items = previewProducts as ImmutableList<Nothing>,
                    banners = NotNullCheckLambda.subtitleCategoryBannerAction,
                    title = "Kategoriler"
                )
            }
        }
    }
}
