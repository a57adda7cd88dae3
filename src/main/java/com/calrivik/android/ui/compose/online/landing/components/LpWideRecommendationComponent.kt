/*
 * Renders landing detail items as stacked sections, each with a title above a row of two product
 * cards, with a divider between sections. LpWideRecommendationComponent walks the item list, takes
 * the first two products of each item and hands each one to LPWideRecommendationComponentItem.
 * That function maps one LandingProduct onto an A101CategoryCard. Per-product callbacks are
 * reduced to the product id, and favourite state comes from checking that id against favList. A
 * preview draws the component from fixed sample data.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.common.extensions.orFalse
import com.calrivik.android.core.designsystem.component.A101CategoryCard
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.Image
import com.calrivik.android.data.remote.model.output.superapp.LandingAttributes
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingPrice
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct
import com.calrivik.android.ui.compose.theme.A101Theme

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Composable
fun LPWideRecommendationComponentItem(
    product: LandingProduct?,
    onAddToCartClick: () -> Unit,
    onItemClick: () -> Unit,
    onFavClick: () -> Unit,
    isFavorite: Boolean,
    modifier: Modifier = Modifier,
    hideAddButton: Boolean? = null,
) {
    // A null product emits nothing, so an item with a single product shows one card in its row.
    product ?: return
    // The image is the first one whose imageType is "product", and missing price strings become
    // empty. The basket button is forced off when hideAddButton is true; otherwise it follows
    // canBeAddedOnListing, passed through orFalse. The fixed 290dp height and white 16dp rounded
    // background are chained after the caller's modifier.
    A101CategoryCard(
        onClick = onItemClick,
        isFavorite = isFavorite,
        showFavorite = true,
        onFavClick = onFavClick,
        image = product.images?.firstOrNull{it.imageType == "product" }?.url,
        name = product.attributes?.name,
        normalStr = product.price?.normalStr ?: "",
        discountedStr = product.price?.discountedStr ?: "",
        isLarge = true,
        basketButtonVisible = if(hideAddButton == true) false else product.attributes?.canBeAddedOnListing.orFalse(),
        onAddToBasket = onAddToCartClick,
        modifier = modifier.height(290.dp).background(colorResource(R.color.white), shape = RoundedCornerShape(16.dp)),
        promotions = product.landingPromotions?.toImmutableList(),
        cardHeight = 180.dp,
        expiryDate = product.attributes?.priceWillActivateAtUnixTime,
        badgeLabel = product.attributes?.priceWillActivateAt,
        badges =  product.dynamicBadges?.toImmutableList(),
    )
}

@Composable
fun LpWideRecommendationComponent(
    onAddToCartClick: (productId: String, image: String?) -> Unit,
    onItemClick: (productId: String, image: String?) -> Unit,
    onFavClick: (productId: String) -> Unit,
    favList: ImmutableList<String>,
    landingDetailItemList: ImmutableList<LandingDetailItem>,
    modifier: Modifier = Modifier,
    hideAddButton: Boolean? = null,
) {
    // Each detail item gets its own Column, and the same caller modifier is applied to every one
    // of them.
    landingDetailItemList.forEach {
        // Only indexes 0 and 1 are used, so any further products are not shown. getOrNull yields
        // null when the list is shorter or is itself null.
        val firstProduct = it.landingProducts?.getOrNull(0)
        val secondProduct = it.landingProducts?.getOrNull(1)
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ){
            // The section title is displayName, with an empty string shown when it is null.
            A101Text(
                text = it.displayName ?: "",
                modifier = Modifier.padding(bottom = 8.dp),
                color = colorResource(R.color.blue),
                style = TextStyle(fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium))),

                )
            // Both cards carry weight(1f), so they split the row width equally with a 12dp gap.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // A null id falls back to an empty string for the callbacks and the favourite
                // lookup. The image argument passed upward is always null here.
                LPWideRecommendationComponentItem(
                    product = firstProduct,
                    onAddToCartClick = { onAddToCartClick(firstProduct?.id ?: "",null) },
                    onItemClick = { onItemClick(firstProduct?.id ?: "",null) },
                    onFavClick = { onFavClick(firstProduct?.id ?: "") },
                    isFavorite = favList.contains(firstProduct?.id ?: ""),
                    hideAddButton = hideAddButton,
                    modifier = Modifier.weight(1f)
                )
                LPWideRecommendationComponentItem(
                    product = secondProduct,
                    onAddToCartClick = { onAddToCartClick(secondProduct?.id ?: "",null) },
                    onItemClick = { onItemClick(secondProduct?.id ?: "",null) },
                    onFavClick = { onFavClick(secondProduct?.id ?: "") },
                    isFavorite = favList.contains(secondProduct?.id ?: ""),
                    hideAddButton = hideAddButton,
                    modifier = Modifier.weight(1f)
                )
            }
            // The check uses equals against the last element, so any item equal to the last one
            // also gets no divider. For example, with list [A, B] only A is followed by a divider.
            if (landingDetailItemList.lastOrNull() != it) HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))
        }
}}

/**
 * The preview shows two copies of the same sample item with no favourites, and its callbacks do
 * nothing.
 */
@Preview
@Composable
private fun LpWideRecommendationComponentPreview() {
    A101Theme {
        LpWideRecommendationComponent(
            onAddToCartClick = { _,_->},
            onItemClick = { _,_ ->},
            onFavClick = {},
            hideAddButton = null,
            favList = persistentListOf(),
            landingDetailItemList = listOf(wideSampleDetailItem, wideSampleDetailItem).toImmutableList()
        )
    }
}

/**
 * The sample product is built with positional arguments: one image typed "product" and a price of
 * 1000 normal against 500 discounted.
 */
private val wideSampleProduct = LandingProduct(
    "",
    "1",
    "product",
    listOf(Image(
        "id",
        false,
        "product",
        emptyList(),
        ""
    )),
    LandingAttributes(
        false,
        0,
        true,
        "#000000",
        10,
        1,
        "LG 50UQ75006LF 4K Ultra HD 50\" 127 Ekran Uydu Alıcılı TV",
        false,
        10,
        5,
        "s",
    ),
    LandingPrice(
        1000,"₺1.000,00" ,500
        ,"₺500,00"
    ),
    emptyList(),
    "1",
    "1",
    "",
    "",
    "",
)

/**
 * The sample item holds three copies of the sample product, built from the range 0..2. Only the
 * first two are rendered.
 */
private val wideSampleDetailItem = LandingDetailItem(
    "",
    "",
    "",
    (0..2).map { wideSampleProduct },
    "Anneler Günü",
    "9-31 Haziran tarihleri Arasında Geçerlidr. En Az 400 Adetle Sınırlıdır.",
    "1",
    "product",
    "",
    null,
    null,
    null,
    null,
    "",
)
