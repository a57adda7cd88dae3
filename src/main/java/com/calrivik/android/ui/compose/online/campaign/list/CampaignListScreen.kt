/*
 * Shows one campaign's products in a three-column grid. CampaignListRoute gets its view model
 * through Hilt and collects the view state with lifecycle awareness. It passes the model's Back
 * effect to the caller's navigateBack, and user actions go back to the model through onEvent.
 * CampaignListScreen draws a title bar whose back button sends CampaignListEvent.Back. Below it
 * sits content gated by LoadingContent, which shows either an empty-state message or a card for
 * each product. The preview builds a fifteen-product state so the screen renders without a view
 * model.
 */
package com.calrivik.android.ui.compose.online.campaign.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101CategoryCard
import com.calrivik.android.core.designsystem.component.A101InfoArea
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.core.designsystem.component.LoadingContent
import com.calrivik.android.data.remote.model.output.Attributes
import com.calrivik.android.data.remote.model.output.Campaign
import com.calrivik.android.data.remote.model.output.Category
import com.calrivik.android.data.remote.model.output.DiscountCode
import com.calrivik.android.data.remote.model.output.Image
import com.calrivik.android.data.remote.model.output.Price
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.ProductPromotion
import com.calrivik.android.data.remote.model.output.superapp.ProductPromotionDTO
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun CampaignListRoute(
    navigateBack: () -> Unit,
    model: CampaignListViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // updates are not gathered while the screen is in the background.
    val state by model.state.collectAsStateWithLifecycle()

    // The effect is keyed on the flow instance, so the collector is not restarted on
    // recomposition. Each emitted effect is therefore handled once rather than replayed.
    LaunchedEffect(model.effect) {
        model.effect.collect {
            // Back is the only effect case handled here, and it simply delegates to the caller's
            // navigation.
            when (it) {
                is CampaignListEffect.Back -> navigateBack()
            }
        }
    }

    // The screen itself holds no model reference. Every user action reaches the model through this
    // function reference.
    CampaignListScreen(
        viewState = state,
        onViewEvent = model::onEvent
    )
}

/**
 * Stateless counterpart of the route. The caller's modifier is applied to the empty state and to
 * the grid, not to the outer Column, so the title bar keeps its own layout.
 */
@Composable
internal fun CampaignListScreen(
    viewState: CampaignListViewState,
    onViewEvent: (CampaignListEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The grid state is remembered here, above LoadingContent, so the scroll position survives
        // recomposition of the content lambda.
        val lazyCampaignListState = rememberLazyGridState()
        val showScrollToTop by remember(lazyCampaignListState) {
            derivedStateOf { lazyCampaignListState.firstVisibleItemIndex > 0 }
        }
        // statusBarsPadding comes after the vertical padding, so the title sits below the status
        // bar with its 10dp spacing kept intact.
        A101TitleArea(
            title = viewState.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 10.dp)
                .statusBarsPadding(),
            backButtonClick = { onViewEvent(CampaignListEvent.Back) }
        )
        // While viewState.loading is true, LoadingContent decides what appears in place of this
        // content.
        LoadingContent(
            visible = viewState.loading,
            content = {
                if (viewState.productList.isNullOrEmpty()) {
                    // A null or empty productList takes this branch. The empty-state click is a
                    // no-op.
                    NoCampaign(
                        modifier = modifier,
                        onClick = {}
                    )
                    // Leaves the content lambda early, so the grid is never composed when there
                    // are no products.
                    return@LoadingContent
                }
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = modifier,
                    state = lazyCampaignListState
                ) {
                    // The null-or-empty check above guarantees a non-empty list here. orEmpty only
                    // satisfies the nullable type.
                    items(viewState.productList.orEmpty()) { product ->
                        val imageUrl: String = product.images?.find { it.imageType == "product" }?.url ?: ""
                        val badgeUrl: String = product.images?.find { it.imageType == "badge" }?.url ?: ""
                        // Missing attributes or prices fall back to empty strings, so a partial
                        // product still renders as a card.
                        val name: String = product.attributes?.name ?: ""
                        val normalPrice: String = product.price?.normalStr ?: ""
                        val discountedPrice: String = product.price?.discountedStr ?: ""
                        // Stock is nullable, and isUnavailable is true only when inStock is
                        // exactly false. A product with unknown stock is shown as available.
                        val inStock: Boolean? = product.inStock
                        // This Unix time value is what the card receives as expiryDate.
                        val activateAtUnixTime: Long? = product.attributes?.priceWillActivateAtUnixTime
                        val activateAt: String? = product.attributes?.priceWillActivateAt

                        // Both click callbacks are empty, so cards do not react to taps. In the
                        // modifier, padding comes before width, so each cell is 120dp wide: the
                        // 112dp card plus 8dp end spacing. The border and clip use the same 16dp
                        // rounded shape, which keeps the white background inside the rounded
                        // corners.
                        A101CategoryCard(
                            {},
                            {},
                            imageUrl,
                            name,
                            normalPrice,
                            discountedPrice,
                            false,
                            ((Modifier
                                        .padding(end = 8.dp, bottom = 16.dp)
                                        .width(112.dp)
                                        .height(206.dp)).border(1.dp, colorResource(id = R.color.light_gray), RoundedCornerShape(16.dp))).clip(RoundedCornerShape(16.dp)).background(Color.White),
                            isUnavailable = inStock == false,
                            expiryDate = activateAtUnixTime,
                            badges = product.dynamicBadges?.toImmutableList()
                        )
                    }
                }
            }
        )
    }
}

/**
 * Wraps the info area in a Box. The Box is top-start aligned, but the child's align(Center)
 * overrides that for the info area itself.
 */
@Composable
internal fun NoCampaign(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // onClick is wrapped in a lambda and passed positionally, followed by the centered
        // modifier and a false flag.
        A101InfoArea(
            { onClick() },
            Modifier
                .align(Alignment.Center),
            false,
            title = stringResource(id = R.string.there_is_no_product_yet),
            subtitle = stringResource(id = R.string.there_is_no_product_yet_desc)
        )
    }
}

/**
 * Design-time preview only. It builds sample data inline instead of going through the view model.
 */
@Preview
@Composable
private fun CampaignListScreenPreview() {
    // Ids come from the index, so names run from "Product 1" to "Product 15" and each product gets
    // the same sample prices, promotion and category.
    val products = List(15) { index ->
        Product(
            index.toString(),
            Attributes(
                name = "Product ${index + 1}",
                description = "This is a sample product description.",
                shortDescription = "Sample product short description.",
            ),
            listOf(Image("https://dummyimage.com/600x400/000/fff", "product")),
            Price("50.00", "100.00", 100.0, 50.0),
            ProductPromotion(
                "PROMO1",
                "Discount",
                "50.00",
                "40.00",
                "https://example.com/badge1.jpg",
                "https://example.com/promo1.jpg",
                10,
                "Special Offer"
            ),
            null,
            listOf(Campaign("C1", "Summer Sale", "Up to 50% off")),
            listOf(Category("CAT1", "Electronics", emptyList())),
            0,
            listOf(
                ProductPromotionDTO(
                    "PROMO1",
                    "Summer Special",
                    "B1",
                    "Discount",
                    "Online",
                    1625097600000L,
                    1627776000000L,
                    "https://example.com/badge1.jpg",
                    10,
                    "50.00",
                    "40.00",
                    DiscountCode.REGULAR,
                    "https://example.com/promo1.jpg"
                )
            ),
            1,
            true,
            "B1",
            false,
            "Smartphone"
        )
    }
    // The state is built positionally from the products list and its size, so the grid has fifteen
    // items to lay out.
    val state = CampaignListViewState(
        false,
        "Campaign Products",
        "Best Deals",
        "Discount",
        1,
        products,
        hashMapOf("1" to 1, "2" to 2),
        products.size,
        "Campaign123",
        "Summer Mega Sale"
    )
    // Wrapping the screen in A101Theme makes the preview use the app's theme.
    A101Theme {
        CampaignListScreen(
            viewState = state,
            onViewEvent = {}
        )
    }
}
