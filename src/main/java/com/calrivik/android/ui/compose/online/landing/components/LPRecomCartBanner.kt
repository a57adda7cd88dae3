/*
 * Renders landing-page recommendation sections, each a one-line title above a horizontally
 * scrolling row of fixed-size product cards. LPRecomCartBanner walks the section list and builds a
 * card for each product through LPRecomCartBannerItem. For each card it binds that product's id
 * into the parent's add-to-cart, item and favorite callbacks, and sets the favorite state by
 * looking the id up in favList. LPRecomCartBannerItem maps the product's attributes, prices,
 * images, promotions and badges onto A101CategoryCard, using empty strings where price texts are
 * missing. Sample data and two previews at the end render both composables inside A101Theme.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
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
fun LPRecomCartBanner(
    onAddToCartClick: (String, String) -> Unit,
    onItemClick: (String) -> Unit,
    onFavClick: (String) -> Unit,
    favList: ImmutableList<String>,
    landingDetailItemList: ImmutableList<LandingDetailItem>,
    modifier: Modifier = Modifier,
    ) {

    // An empty list emits nothing at all, so no outer column or 16.dp spacing is laid out.
    if (landingDetailItemList.isEmpty()) return

    Column (
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ){
        // Every section is composed eagerly inside the plain Column, and only the products within
        // each section's row are lazy.
        landingDetailItemList.forEach { landingDetailItem ->
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            )
            {
                // A null displayName gives an empty title, and a long name is cut to one line with
                // an ellipsis.
                A101Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = landingDetailItem.displayName ?: "",
                    color = colorResource(R.color.black),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                        lineHeight = 19.sp
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ){
                    // A null landingProducts gives an empty row under a still-visible title. Each
                    // callback passes the product id, or "" when the id is null, and add-to-cart
                    // always sends "1" as its second argument. The favorite flag is true only when
                    // favList holds a non-empty string equal to the id. For example, id "42" with
                    // "42" in the list gives true, while id "" with "" in the list gives false
                    // because the match is empty. A null id matches nothing and gives false.
                    items(landingDetailItem.landingProducts.orEmpty()){ landingProduct ->
                        LPRecomCartBannerItem(
                            landingProduct = landingProduct,
                            onAddToCartClick = { onAddToCartClick.invoke(landingProduct.id.orEmpty(), "1") },
                            onItemClick = { onItemClick.invoke(landingProduct.id.orEmpty()) },
                            onFavClick = { onFavClick.invoke(landingProduct.id.orEmpty()) },
                            enabled = favList.find { it == landingProduct.id }?.isNotEmpty() ?: false,
                            )
                    }
                }

            }
        }

    }
}



/**
 * Draws a 140 by 240 dp card. The main image is the first image whose imageType is "product", and
 * imageUrlOverride is the first "badge" image or "" if there is none. Missing attributes or a
 * missing canBeAddedOnListing make isLarge false through orFalse. Promotions and dynamic badges
 * are copied into immutable lists and stay null when absent.
 */
@Composable
fun LPRecomCartBannerItem(
    landingProduct: LandingProduct,
    onAddToCartClick: () -> Unit,
    onItemClick: () -> Unit,
    onFavClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    A101CategoryCard(
        modifier = modifier
            .width(140.dp)
            .height(240.dp),
        onAddToBasket = onAddToCartClick,
        onClick = onItemClick,
        onFavClick = onFavClick,
        name = landingProduct.attributes?.name,
        normalStr = landingProduct.price?.normalStr ?: "",
        image = landingProduct.images?.find { it.imageType == "product" }?.url,
        discountedStr = landingProduct.price?.discountedStr ?: "",
        isLarge = landingProduct.attributes?.canBeAddedOnListing.orFalse(),
        promotions = landingProduct.landingPromotions?.toImmutableList(),
        brandLogo = landingProduct.price?.discountedRateText ?: "",
        minLines = 2,
        maxLines = 2,
        expiryDate = landingProduct.attributes?.priceWillActivateAtUnixTime,
        badgeLabel = landingProduct.attributes?.priceWillActivateAt,
        imageUrlOverride = landingProduct.images?.find { it.imageType == "badge" }?.url.orEmpty(),
        isFavorite = enabled,
        badges = landingProduct.dynamicBadges?.toImmutableList(),
    )

}


/**
 * Sample product used only by the previews. Its arguments are positional, so each value's meaning
 * follows the order of LandingProduct's constructor.
 */
private val previewLandingProduct = LandingProduct(
    "",
    "1",
    "product",
    listOf(
        Image(
            id = "id",
            isExternal = false,
            imageType = "product",
            tags = emptyList(),
            url = ""
        )
    ),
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
        "s"
    ),
    LandingPrice(
        1000,
        "₺1.000,00",
        500,
        "₺500,00"
    ),
    emptyList(),
    "1",
    "1",
    "",
    "",
    ""
)

/**
 * Sample section that repeats the same product three times, so the preview row shows its 8.dp
 * spacing between cards.
 */
private val previewLandingDetailItem = LandingDetailItem(
    "",
    "",
    "",
    List(3) { previewLandingProduct },
    "Anneler Günü",
    "9-31 Haziran tarihleri Arasında Geçerlidr. En Az 400 Adetle Sınırlıdır.",
    "1",
    "product",
    "",
    null,
    null,
    null,
    null,
    ""
)


@Preview
@Composable
private fun LPRecomCartBannerPreview() {
    A101Theme {
        // Because favList is empty, every card renders as not favorited, and all callbacks do
        // nothing.
        LPRecomCartBanner(
            landingDetailItemList = persistentListOf(previewLandingDetailItem),
            onAddToCartClick = { _, _ -> },
            onItemClick = {},
            onFavClick = {},
            favList = persistentListOf()
        )
    }
}


@Preview
@Composable
private fun LPRecomCartBannerItemPreview() {
    A101Theme {
        // Passing enabled = true renders the card in its favorited state.
        LPRecomCartBannerItem(
            landingProduct = previewLandingProduct,
            onAddToCartClick = {},
            onItemClick = {},
            onFavClick = {},
            enabled = true
        )
    }
}
