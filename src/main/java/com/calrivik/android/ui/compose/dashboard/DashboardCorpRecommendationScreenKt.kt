/*
 * Shows a two-column grid of recommended products and sends taps back to the view model. The route
 * collects the view model's state and hands it to the screen. Alongside it, a launched effect runs
 * a job that turns view model effects into the navigation callbacks. Data flows in a loop: state
 * goes to the screen, the screen sends events to the view model, and the view model emits effects
 * that the job turns into navigation.
 */
package com.calrivik.android.ui.compose.dashboard

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.core.designsystem.component.A101CategoryCard
import kotlinx.collections.immutable.toImmutableList

/**
 * Stateless screen that draws only from viewState and reports user actions through onViewEvent.
 * Each card's values are derived from its product, with null fields falling back to empty strings.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun DashboardCorpRecommendationScreen(
    viewState: DashboardCorpRecommendationState,
    modifier: Modifier = Modifier,
    onViewEvent: (DashboardCorpRecommendationEvent) -> Unit
) {
    // Remembered so the grid keeps its scroll position when a new viewState causes recomposition.
    val gridState = rememberLazyGridState()
    Scaffold(
        modifier = modifier,
        topBar = {
            A101TopAppbar(
                onProfileClick = {},
                onNotificationsClick = {},
                tabs = { DashboardCorpToolbarContent(onViewEvent) }
            )
        },
        content = { paddingValues ->
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.padding(paddingValues),
                state = gridState
            ) {
                // A null product list gives an empty grid rather than failing.
                items(viewState.productList.orEmpty()) { channel ->
                    val imageUrl = channel.images
                        ?.filter { image ->
                            image.imageType == "product"
                        }
                        ?.map { it.url }
                        ?.firstOrNull()
                        ?: ""
                    // First badge image, skipping the local-production badge
                    val badgeUrl = channel.images
                        ?.firstOrNull { image ->
                            image.id != "yerliUretim" && image.imageType == "badge"
                        }
                        ?.url
                        ?: ""
                    // A missing name or price text shows as an empty string on the card.
                    val productName = channel.attributes.name ?: ""
                    val normalStr = channel.price?.normalStr ?: ""
                    val discountedStr = channel.price?.discountedStr ?: ""
                    // Left nullable and passed as badgeText, so a product without a discount rate
                    // gives the card null instead of an empty string.
                    val discountRateStr = channel.price?.discountRateStr
                    // Used as basketButtonVisible, so out-of-stock products show no basket button.
                    val inStock = channel.inStock
                    // Null promotions become an empty immutable list.
                    val promotions = (channel.promotions ?: emptyList()).toImmutableList()
                    val dynamicBadges = channel.dynamicBadges
                        ?.toImmutableList()
                    A101CategoryCard(
                        onClick = {
                            // The view model opens the detail only for the channel it matches.
                            if (channel.channel == "SLOT") {
                                // Only an exact "SLOT" channel opens the Kapida detail; a null id
                                // is sent as an empty string.
                                onViewEvent(DashboardCorpRecommendationEvent.OnProductKapidaDetailClick(channel.id.orEmpty(), channel.channel))
                            } else {
                                // Every other channel, including null, opens the online detail,
                                // with a null channel sent as an empty string.
                                onViewEvent(DashboardCorpRecommendationEvent.OnProductOnlineDetailClick(channel.id.orEmpty(), channel.channel.orEmpty()))
                            }
                        },
                        onFavClick = {},
                        image = imageUrl,
                        name = productName,
                        normalStr = normalStr,
                        discountedStr = discountedStr,
                        isLarge = false,
                        basketButtonVisible = inStock,
                        promotions = promotions,
                        badgeText = discountRateStr
                    )
                }
            }
        }
    )
}
@Composable
fun DashboardCorpRecommendationRoute(
    navigateBack: () -> Unit,
    navigateToDashboard: () -> Unit,
    navigateToKapida: () -> Unit,
    navigateToOnline: () -> Unit,
    navigateSearch: (String) -> Unit,
    navigateToOnlineDetail: (String) -> Unit,
    navigateToKapidaDetail: (String) -> Unit,
    model: DashboardCorpRecommendationViewModel = hiltViewModel()
) {
    // Collects state only while the lifecycle is at least STARTED.
    val state by model.state.collectAsStateWithLifecycle()
    // Keyed on model.effect, so the collecting job restarts only when that object changes, and it
    // is cancelled when the route leaves composition.
    LaunchedEffect(model.effect) {
        CorpRecommendationEffectCollectJob(
            model,
            navigateBack,
            navigateSearch,
            navigateToOnlineDetail,
            navigateToKapidaDetail,
            navigateToDashboard,
            navigateToKapida,
            navigateToOnline,
        )
    }

    // Every view event is forwarded unchanged to the view model's setEvent.
    DashboardCorpRecommendationScreen(
        viewState = state,
        onViewEvent = model::setEvent
    )
}
