/*
 * Renders a landing-page block of recommended products: a one-line title followed by one bordered
 * card per product, with a favorite toggle, struck-through and discounted price strings and a
 * go-to-product button. LPRecomCartSlider lays the title and cards out in a plain Column, while
 * lpRecomCartSlider emits the same content as separate LazyListScope items. Both read only the
 * first LandingDetailItem of the list they receive. Both work out each card's favorite state by
 * looking up the product id in favList. Clicks are not handled here; the card passes the product
 * id (or an empty string) up through onFavClick and onProductClick.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.core.designsystem.component.A101AsyncImage
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.LandingAttributes
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingPrice
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Fixture used only by the previews below; the constructor arguments are positional, so their
 * order must match the LandingProduct constructor.
 */
val sampleProduct = LandingProduct(
    "",
    "1",
    "product",
    listOf(),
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
    LandingPrice(1000, "₺1.000,00", 500, "₺500,00"),
    listOf(),
    "1",
    "",
    "",
    "",
    "",
)

/**
 * Preview fixture whose product list holds the same sampleProduct three times, so the slider
 * preview shows three identical cards.
 */
val sampleDetailItem = LandingDetailItem(
    "",
    "",
    "",
    List(3) { sampleProduct }, "Ucuzun Da Ucuzu Fiyatlar",
    null,
    "1",
    "product",
    "",
    null,
    null,
    null,
    null,
    "",
)

/**
 * Only landingDetailItemList[0] is rendered; any further entries are ignored. favList may be null,
 * which leaves every card unfavorited.
 */
@Composable
fun LPRecomCartSlider(
    modifier: Modifier = Modifier,
    landingDetailItemList: ImmutableList<LandingDetailItem> = persistentListOf(),
    favList: ImmutableList<String>? = persistentListOf(),
    onFavClick: (String) -> Unit = {},
    onProductClick: (String) -> Unit = {},
) {
    // Nothing at all is emitted for an empty list, so no title and no spacing are left behind.
    if (landingDetailItemList.isEmpty()) return
    // spacedBy(16.dp) puts 16dp between the title and the first card and between consecutive
    // cards.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        A101Text(
            text = landingDetailItemList[0].displayName ?: "",
            color = colorResource(id = R.color.black),
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 21.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // A null landingProducts list leaves only the title; each product becomes one card in list
        // order.
        landingDetailItemList[0].landingProducts?.forEach {
            // find returns the first matching id or null, and isNullOrEmpty().not() turns that
            // into a Boolean. Example: with favList ["7"], product id "7" gives true and id "8"
            // gives false. An empty product id never counts as favorite, because a match on "" is
            // itself empty.
            val isInFavList = favList?.find { favItem -> favItem == it.id }.isNullOrEmpty()
                .not()
            LPRecomCartSliderItem(
                product = it,
                onFavClick = onFavClick,
                onProductClick = onProductClick,
                isFavorite = isInFavList
            )
        }
    }
}

/**
 * Stateless card: whether the heart is filled comes entirely from isFavorite, so the caller must
 * update favList for a click to change the icon. A null product renders the card with empty texts.
 */
@Composable
fun LPRecomCartSliderItem(
    modifier: Modifier = Modifier,
    product: LandingProduct? = null,
    onFavClick: (String) -> Unit = {},
    onProductClick: (String) -> Unit = {},
    isFavorite: Boolean = false,
) {
    // Keyed on isFavorite so the drawable id is picked again only when the favorite state changes.
    val favIcon =
        remember(isFavorite) { if (isFavorite) R.drawable.ic_fav_full else R.drawable.ic_fav_empty }
    // The order of modifiers matters: clip and border share the 24dp shape, and the 16dp padding
    // is applied inside the border.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(24.dp))
            .border(1.dp, color = colorResource(R.color.light_gray), RoundedCornerShape(24.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The Box stacks the favorite icon over the top-end corner of the product image.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // Takes the first image whose imageType is exactly "product" and falls back to an
                // empty URL. Placeholder and error both use the same no-product drawable. With
                // size(96.dp) before padding(8.dp), the border wraps the full 96dp box and the
                // image content gets 96 − 2×8 = 80dp.
                A101AsyncImage(
                    url = product?.images?.filter { it.imageType == "product" }
                        ?.firstOrNull()?.url ?: "",
                    contentDescription = null,
                    placeholderResId = R.drawable.no_product_main,
                    errorResId = R.drawable.no_product_main,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .size(96.dp)
                        .border(
                            1.dp,
                            color = colorResource(R.color.light_gray),
                            RoundedCornerShape(16.dp)
                        )
                        .padding(8.dp),
                )
                // A tap sends the product id, or an empty string when the product is null. Filled
                // icons are tinted with the blue color resource and empty ones with black.
                Icon(
                    imageVector = ImageVector.vectorResource(id = favIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .align(alignment = Alignment.TopEnd)
                        .padding(6.dp)
                        .clickableWithoutRipple { onFavClick.invoke(product?.id ?: "") },
                    tint = if (isFavorite) colorResource(id = R.color.blue) else Color.Black
                )
            }
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // The name may wrap to at most two lines before it is ellipsized.
                A101Text(
                    text = product?.attributes?.name ?: "",
                    color = colorResource(id = R.color.black),
                    style = TextStyle(
                        fontSize = 12.sp,
                        lineHeight = 17.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    ),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Start
                )

                Spacer(modifier = Modifier.height(4.dp))

                // normalStr is shown with a strike-through in dark gray above the discounted
                // string.
                A101Text(
                    text = product?.price?.normalStr ?: "",
                    color = colorResource(id = R.color.dark_gray),
                    style = TextStyle(
                        fontSize = 10.sp,
                        lineHeight = 14.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        textDecoration = TextDecoration.LineThrough
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Start
                )
                // discountedStr is shown larger, in the price_blue color resource.
                A101Text(
                    text = product?.price?.discountedStr ?: "",
                    color = colorResource(id = R.color.price_blue),
                    style = TextStyle(
                        fontSize = 16.sp,
                        lineHeight = 24.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.height(4.dp))
                // As with the favorite icon, a null product makes this button report an empty
                // string id.
                A101Button(
                    text = stringResource(R.string.landing_page_go_to_product),
                    onClick = { onProductClick.invoke(product?.id ?: "") },
                    fontSize = 10.sp,
                    modifier = Modifier
                        .height(32.dp)
                        .width(120.dp)
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))

        // The same fixed footer text appears under every card whatever the product, limited to one
        // centered line.
        A101Text(
            text = "14 Şubat tarihinden itibaren geçerlidir. En az 50 adetle sınırlıdır.",
            color = colorResource(R.color.dark_gray),
            style = TextStyle(
                fontSize = 10.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Preview with a single sampleDetailItem and the default empty favList, so all three cards show
 * the empty heart.
 */
@Preview
@Composable
private fun LPRecomCartSliderPreview() {
    A101Theme {
        LPRecomCartSlider(landingDetailItemList = persistentListOf(sampleDetailItem))
    }
}

/**
 * Previews a single card with isFavorite left at false.
 */
@Preview
@Composable
private fun LPRecomCartSliderItemPreview() {
    A101Theme {
        LPRecomCartSliderItem(product = sampleProduct)
    }
}

/**
 * Lazy counterpart of LPRecomCartSlider. The title and each product become separate lazy items, so
 * cards are composed only when they scroll into view. Unlike the Column version, modifier is
 * applied to every card rather than to a container, and no spacing is added between items here.
 */
fun LazyListScope.lpRecomCartSlider(
    modifier: Modifier = Modifier,
    landingDetailItemList: ImmutableList<LandingDetailItem> = persistentListOf(),
    favList: ImmutableList<String>? = persistentListOf(),
    onFavClick: (String) -> Unit = {},
    onProductClick: (String) -> Unit = {},
) {
    // An empty list contributes no items at all, which matches the early return in
    // LPRecomCartSlider.
    if (landingDetailItemList.isNotEmpty()) {
        val itemLandingDetail = landingDetailItemList[0]
        item {
            A101Text(
                text = itemLandingDetail.displayName ?: "",
                color = colorResource(id = R.color.black),
                style = TextStyle(
                    fontSize = 16.sp,
                    lineHeight = 21.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // The count comes from the nullable size passed through orZero. Example: three products
        // give one title item plus three card items, four lazy items in all. No keys are supplied,
        // so items are identified by their position.
        items(itemLandingDetail.landingProducts?.size.orZero()) { index ->
            val product = itemLandingDetail.landingProducts?.getOrNull(index)
            LPRecomCartSliderItem(
                modifier = modifier,
                product = product,
                onFavClick = onFavClick,
                onProductClick = onProductClick,
                isFavorite = favList?.find { favItem -> favItem == product?.id }.isNullOrEmpty()
                    .not()
            )
        }
    }
}
