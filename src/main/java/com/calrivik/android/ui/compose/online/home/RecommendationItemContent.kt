/*
 * Renders the recommendation product at a given index as a fixed-size A101CategoryCard and turns
 * nullable product fields into card inputs, falling back to empty strings. Card taps, the basket
 * button and the favorite toggle each send the product to a separate callback. The favorite toggle
 * also passes the index. The favorite state is read from productIds and is never computed from the
 * product alone.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.common.extensions.orFalse
import com.calrivik.android.core.designsystem.component.A101CategoryCard
import com.calrivik.android.data.remote.model.output.superapp.ItemSecond

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Product-card content block for the recommendation section.
 */
class RecommendationItemContent(
    private val items: List<ItemSecond>,
    private val productIds: ImmutableList<String>,
    private val onProductClick: (
        (ItemSecond) -> Unit
    ),
    private val onSecondaryClick: (
        (ItemSecond) -> Unit
    ),
    private val onItemAction: (
        (Int, ItemSecond) -> Unit
    ),
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An index outside items throws, so the list's item count must not exceed items.size.
        val product = items[index]

        // Images are chosen by imageType: the first "product" image fills image and the first
        // "badge" image fills imageUrlOverride, and each is "" when absent. isFavorite is true
        // when productIds holds a non-empty entry equal to product.id. For example, productIds
        // ["7","12"] with id "12" gives true and with id "9" gives false. The card is 112 by 232
        // dp with a 1 dp gray border, and its white background is clipped to 16 dp corners.
        A101CategoryCard(
            onClick = { onProductClick(product) },
            onAddToBasket = { onSecondaryClick(product) },
            image = product.images
                ?.firstOrNull { it.imageType == "product" }?.url ?: "",
            name = product.attributes?.name ?: "",
            normalStr = product.price?.normalStr ?: "",
            discountedStr = product.price?.discountedStr ?: "",
            isLarge = false,
            basketButtonVisible = product.attributes?.canBeAddedOnListing.orFalse(),
            modifier = Modifier
                .width(112.dp)
                .height(232.dp)
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.light_gray),
                    shape = RoundedCornerShape(16.dp),
                )
                .clip(RoundedCornerShape(16.dp))
                .background(Color.White),
            onFavClick = { onItemAction(index, product) },
            imageUrlOverride = product.images
                ?.firstOrNull { it.imageType == "badge" }?.url ?: "",
            promotions = product.promotions?.toImmutableList(),
            brandLogo = product.price?.discountRateText,
            isFavorite = !productIds.firstOrNull { it == product.id }
                .isNullOrEmpty(),
            showFavorite = true,
            expiryDate = product.attributes?.priceWillActivateAtUnixTime,
            badgeLabel = product.attributes?.priceWillActivateAt,
            badges = product.dynamicBadges?.toImmutableList(),
        )
    }
}
