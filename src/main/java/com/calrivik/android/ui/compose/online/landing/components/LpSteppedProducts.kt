/*
 * Draws a 434 dp landing-page block: a rounded background image from imageUrl fills the box, and a
 * horizontally scrolling row of product cards is laid over it. Each Product is flattened into
 * strings, flags and lists, with empty or false defaults for most missing fields, before being
 * handed to a card. Card taps come back to the caller as product ids, and favourite state is read
 * only from favList, so a card's favourite flag changes only when the caller passes an updated
 * list. A preview renders five sample products with no favourites.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.common.extensions.orFalse
import com.calrivik.android.core.designsystem.component.A101CategoryCard
import com.calrivik.android.data.remote.model.output.Attributes
import com.calrivik.android.data.remote.model.output.Image
import com.calrivik.android.data.remote.model.output.Price
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

// Sample data for the preview
val sampleProducts = List(5, init = {
    Product(
        "$it",
        Attributes(
            canBeAddedOnListing = true,
            name = "Apple iPhone 13 256 GB Cep Telefonu Beyaz Ultra"
        ),
        listOf(
            Image(
                imageType = "PRODUCT",
                url = "url"
            )
        ),
        Price("11.699,00", "10.699,00", null, null),
        null,
        null,
        null,
        null,
        null
    )
}).toImmutableList()

@Composable
fun LpSteppedProducts(
    recommendationProducts: ImmutableList<Product>,
    favList: ImmutableList<String>,
    onProductClick: (String) -> Unit,
    onFavoriteClick: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    imageUrl: String? = "",
    onAddClick: (String, String) -> Unit = { _, _ -> }
) {
    // The Box and the image share the 434 dp height, so the background covers exactly the area
    // that the row is placed over.
    Box(
        modifier = modifier
            .height(434.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Declared before the LazyRow, so the row is drawn on top of it. FillBounds stretches the
        // picture to the box without keeping its aspect ratio.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = (Modifier
                    .height(434.dp)
                    .fillMaxWidth()).clip(RoundedCornerShape(16.dp)).clickableWithoutRipple {},
            contentScale = ContentScale.FillBounds
        )

        // The vertical padding leaves 434 − 134 − 72 = 228 dp for the cards. The horizontal
        // contentPadding insets the first and last card by 22 dp while the row itself still spans
        // the full width.
        LazyRow(
            modifier = Modifier.padding(top = 134.dp, bottom = 72.dp),
            contentPadding = PaddingValues(horizontal = 22.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(recommendationProducts) { product ->
                val id = product.id.orEmpty()
                // Recomputed for every card on each composition. A product id shows as favourite
                // only while it is present in favList.
                val isFav = favList.contains(id)
                // The main picture is the first image of any type, whatever its imageType. Only an
                // image whose imageType equals "badge" exactly is passed as the override. For
                // images [PRODUCT, badge], the first url becomes image and the second becomes
                // imageUrlOverride.
                val imageUrl = product.images?.firstOrNull()?.url.orEmpty()
                val badgeUrl = product.images?.firstOrNull { it.imageType == "badge" }?.url.orEmpty()
                val canBeAdd = product.attributes?.canBeAddedOnListing.orFalse()
                val name = product.attributes?.name.orEmpty()
                val normalStr = product.price?.normalStr.orEmpty()
                val discountedStr = product.price?.discountedStr.orEmpty()
                // Left nullable on purpose. Only an explicit false marks the card unavailable, so
                // null counts as available.
                val inStock = product.inStock
                val id2 = product.attributes?.priceWillActivateAtUnixTime
                val priceWill = product.attributes?.priceWillActivateAt
                val width = Modifier.width(120.dp).wrapContentHeight()
                val value = 1.dp
                val dialogScope = colorResource(R.color.light_gray)
                val shape = 16f
                // Builds the card modifier with a fixed 120 dp width and content height. It adds a
                // 1 dp light gray border with 16 dp corners, then clips to the same shape and
                // fills the card white.
                val dimensions = ((width).border(value, dialogScope, RoundedCornerShape(shape.dp))).clip(RoundedCornerShape(shape.dp)).background(Color.White)
                val isKurban = product.attributes?.isKurban
                val dynamicBadges = product.dynamicBadges?.toImmutableList()

                A101CategoryCard(
                    name = name,
                    normalStr = normalStr,
                    onClick = { onProductClick(product.id.orEmpty()) },
                    onAddToBasket = { onAddClick(product.id.orEmpty(), product.id.orEmpty()) },
                    onFavClick = { onFavoriteClick(product.id.orEmpty(), isFav) },
                    modifier = dimensions,
                    discountedStr = discountedStr,
                    basketButtonVisible = canBeAdd,
                    isFavorite = isFav,
                    showFavorite = true,
                    isUnavailable = inStock == false,
                    image = imageUrl,
                    imageUrlOverride = badgeUrl,
                    isLarge = false,
                    badgeLabel = priceWill,
                    expiryDate = id2,
                    badges = dynamicBadges
                )
            }
        }
    }
}

@Preview
@Composable
private fun LpSteppedProductsPreview() {
    // An empty list marks every sample card as not favourite. imageUrl and onAddClick keep their
    // defaults here.
    val favList = persistentListOf<String>()
    LpSteppedProducts(
        recommendationProducts = sampleProducts,
        favList = favList,
        onProductClick = {},
        onFavoriteClick = { _, _ -> }
    )
}
