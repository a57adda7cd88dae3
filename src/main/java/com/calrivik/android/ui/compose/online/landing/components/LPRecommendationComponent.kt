/*
 * Draws a vertical stack of landing sections, each with a header row (section name plus an
 * optional "see all" link) and a horizontal scroll of product cards that ends in a "more products"
 * tile. LPRecommendationComponent walks the section list, and each product becomes an
 * LPRecommendationComponentItem. That item works out the image, badge, price, rate and basket
 * visibility from the product and hands them to A101CategoryCard. All navigation leaves through
 * the caller's callbacks, as section ids, deeplinks, indices, product ids or promotion codes;
 * goToListRouteRecommendation decides between a deeplink and a promotion code for the link's text
 * and icon. Preview functions at the end render fixed sample data.
 */
package com.calrivik.android.ui.compose.online.landing.components

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.common.extensions.orFalse
import com.calrivik.android.common.extensions.visibility
import com.calrivik.android.core.designsystem.component.A101CategoryCard
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.Image
import com.calrivik.android.data.remote.model.output.superapp.LandingAttributes
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingPrice
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Every section becomes a Column, not a lazy item, so all sections compose at once and each one
 * reuses the same caller modifier; only the products inside a section scroll lazily.
 */
@Composable
fun LPRecommendationComponent(
    onAddToCartClick: (String, String) -> Unit,
    onItemClick: (String, String) -> Unit,
    onRedirectItemClick: (String) -> Unit,
    onFavClick: (String) -> Unit,
    favList: ImmutableList<String>,
    landingDetailItemList: ImmutableList<LandingDetailItem>,
    modifier: Modifier = Modifier,
    namePadded: Boolean = false,
    isSeeAll: Boolean? = false,
    enableItemRedirect: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    /** null = ana sayfa ile uyumlu: `canBeAddedOnListing` kullanılır. Örn. seçili tarih uygun değilse false. */
    addToCartOverride: Boolean? = null,
    onPromotionCodeClick: (String?) -> Unit = {}
) {
    val context = LocalContext.current

    // An empty list draws nothing, and returning here also keeps the read of element 0 below from
    // going out of range.
    if (landingDetailItemList.isEmpty())
        return

    // Because remember has no keys, the height is worked out once from the first section only
    // (250dp when its isWideImage is true, otherwise 130dp, null counting as false). It then sizes
    // the trailing tile of every section and is not recomputed when the list changes.
    val itemHeight = remember {
        if (landingDetailItemList[0].isWideImage == true)
            250.dp
        else
            130.dp
    }

    // isActive decides whether the see-all link shows. With enableItemRedirect set, it depends on
    // whether this section has a deeplink; without it, it follows isSeeAll, where null counts as
    // false.
    landingDetailItemList.forEachIndexed { index, landingDetailItem ->

        val isAdvertEvent = !landingDetailItem.deeplinkUrl.isNullOrEmpty()

        // enableItemRedirect == kampanya detail true ise required olmasın false ise required olsun
        val isActive = if (enableItemRedirect) isAdvertEvent else isSeeAll == true

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The header row gets one spoken label, built from the section name and a suffix, so
            // screen readers hear the section as a unit.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(false) {
                        contentDescription = landingDetailItem.displayName + context.getString(R.string.cd_item)
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the name all the width the link does not use, so a long name is
                // cut with an ellipsis on one line. namePadded only adds a 16dp start inset; both
                // branches set the same semantic label.
                val nameModifier =
                    if (!namePadded) Modifier
                        .weight(1f)
                        .semantics(false) {
                            contentDescription = context.getString(R.string.cd_name)
                        } else Modifier
                        .weight(1f)
                        .padding(start = 16.dp)
                        .semantics(false) {
                            contentDescription = context.getString(R.string.cd_name)
                        }

                A101Text(
                    text = landingDetailItem.displayName ?: "",
                    modifier = nameModifier,
                    color = colorResource(id = R.color.black),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                        lineHeight = 20.sp
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                // The see-all link is shown or hidden by isActive through the visibility
                // extension. The row's own tap handler checks a non-empty promotionCode first, and
                // otherwise redirects by deeplink, by section index or by section id.
                Row(
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .visibility(isActive)
                        .clickableWithoutRipple {
                            // let returns Unit, which is never null, so the run block is reached
                            // only when promotionCode is null or empty. A code of "" therefore
                            // falls through to the redirect branches.
                            landingDetailItem.promotionCode?.takeIf(String::isNotEmpty)?.let {
                                onPromotionCodeClick.invoke(it)
                            } ?: run {
                                if (enableItemRedirect && isAdvertEvent) {
                                    onRedirectItemClick(landingDetailItem.deeplinkUrl.orEmpty())
                                } else if (enableItemRedirect) {
                                    // With redirect enabled but no deeplink, the section position
                                    // is sent as text; the third section sends "2".
                                    onRedirectItemClick(index.toString())
                                } else {
                                    // With redirect disabled, the section id is sent, or an empty
                                    // string when the id is null.
                                    onRedirectItemClick(landingDetailItem.id.orEmpty())
                                }
                            }
                        }
                        .semantics(false) {
                            contentDescription = landingDetailItem.displayName + context.getString(R.string.cd_see_all)
                        },
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The text carries its own tap handler, which goes through
                    // goToListRouteRecommendation instead of the row's promotionCode/index logic
                    // above.
                    A101Text(
                        text = stringResource(R.string.see_all),
                        modifier = Modifier
                            .clickableWithoutRipple {
                                goToListRouteRecommendation(
                                    landingDetailItem,
                                    onRedirectItemClick,
                                    index,
                                    onPromotionCodeClick
                                )
                            }
                            .semantics(false) {
                                contentDescription = landingDetailItem.displayName + context.getString(R.string.cd_see_all)
                            },
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                        )
                    )

                    // The icon repeats the text's handler. Unlike the row and text labels, it
                    // falls back to an empty name when displayName is null.
                    Icon(
                        imageVector = ImageVector.vectorResource(
                            id = R.drawable.ic_chevron_blue
                        ),
                        contentDescription = (landingDetailItem.displayName ?: "") + stringResource(R.string.cd_see_all_icon),
                        modifier = Modifier.clickableWithoutRipple {
                            goToListRouteRecommendation(
                                landingDetailItem,
                                onRedirectItemClick,
                                index,
                                onPromotionCodeClick
                            )
                        },
                        tint = colorResource(id = R.color.blue)
                    )

                }
            }

            // 12dp gap between the header and the product strip.
            Spacer(modifier = Modifier.height(12.dp))

            LazyRow(
                contentPadding = contentPadding,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A null product list is treated as empty, so the strip then holds neither cards
                // nor the trailing tile.
                val products = landingDetailItem.landingProducts.orEmpty()
                // Cart and item taps pass (id, internalCode), each turned to an empty string when
                // null. The favourite state matches favList against the product id, not the
                // internal code: favList ["42"] with id "42" gives true, and a null id never
                // matches.
                items(products) { item ->
                    LPRecommendationComponentItem(
                        landingProduct = item,
                        onAddToCartClick = { onAddToCartClick(item.id.orEmpty(), item.internalCode.orEmpty()) },
                        onItemClick = { onItemClick(item.id.orEmpty(), item.internalCode.orEmpty()) },
                        onFavClick = { onFavClick(item.internalCode.toString()) },
                        isFavorite = !(favList.firstOrNull { it == item.id }).isNullOrEmpty(),
                        canAddToCartOverride = addToCartOverride
                    )
                }
                // The "more products" tile is added only when the section has at least one
                // product.
                products.lastOrNull()?.let {
                    item {
                        // A tap on the tile always sends the section id, whatever
                        // enableItemRedirect is set to.
                        Box(
                            modifier = Modifier
                                .clickable {
                                    onRedirectItemClick(landingDetailItem.id.orEmpty())
                                }
                                .background(color = colorResource(
                                    com.calrivik.android.R.color.white
                                ))
                                .width(100.dp)
                                .height(itemHeight)
                                .aspectRatio(1f),
                            contentAlignment = Alignment.Center
                        ) {
                            // The label is drawn as a blue pill: outer padding, a circle clip, a
                            // background, then inner padding, in that order, so the fill covers
                            // only the inner area.
                            A101Text(
                                text = stringResource(R.string.more_products),
                                modifier = Modifier
                                    .padding(16.dp)
                                    .clip(CircleShape)
                                    .background(color = colorResource(id = R.color.a101_blue_button))
                                    .padding(horizontal = 16.dp, vertical = 12.dp),
                                color = colorResource(id = R.color.white),
                                style = TextStyle(
                                    fontSize = 14.sp,
                                    fontFamily = FontFamily(Font(R.font.tt_fors_demibold)),
                                    textAlign = TextAlign.Center
                                ),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                }
            }

            // 16dp gap before the next section.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Turns one LandingProduct into the arguments of A101CategoryCard; the click lambdas already carry
 * the product's ids from the caller.
 */
@Composable
fun LPRecommendationComponentItem(
    landingProduct: LandingProduct,
    onAddToCartClick: () -> Unit,
    onItemClick: () -> Unit,
    onFavClick: () -> Unit,
    isFavorite: Boolean,
    modifier: Modifier = Modifier,
    canAddToCartOverride: Boolean? = null
) {
    // The fixed 112×230dp rounded white card is added after the caller's modifier, so caller
    // modifiers act on the outside of it.
    val cardModifier = modifier
        .width(112.dp)
        .height(230.dp)
        .background(color = colorResource(R.color.white), shape = RoundedCornerShape(16.dp))

    // Uses the first image whose type is "product", or null when there is none.
    val productImageUrl = landingProduct.images?.filter { it.imageType == "product" }?.firstOrNull()?.url
    // The overlay badge is the first "badge" image whose id is not "yerliUretim", or an empty
    // string when none matches; it is passed as imageUrlOverride.
    val productImageBadge = landingProduct.images?.firstOrNull {
        it.id != "yerliUretim"
            && it.imageType == "badge"
    }?.url.orEmpty()
    val productName = landingProduct.attributes?.name
    val productPrice = landingProduct.price?.normalStr.orEmpty()
    val productDiscountedPrice = landingProduct.price?.discountedStr.orEmpty()
    // A non-null override always wins. For example, false hides the basket button even when the
    // product allows listing adds. With no override, the product attribute is used, and a missing
    // value counts as false.
    val canBeAddedOnListing =
        if (canAddToCartOverride != null) {
            canAddToCartOverride
        } else {
            landingProduct.attributes?.canBeAddedOnListing.orFalse()
        }
    // The promotion list, like the badge list below, is turned into an immutable list for the
    // card; a null list stays null.
    val landingPromotions = landingProduct.landingPromotions?.toImmutableList()

    // The rate text shown in the card's brandLogo slot depends on the channel. Exactly "ECOM"
    // reads discountedRateText, and any other channel, including null, reads discountRateStr.
    val productRate =
        if(landingProduct.channel == "ECOM") {
            landingProduct.price?.discountedRateText
        } else {
            landingProduct.price?.discountRateStr
        }

    // The unix activation time goes to expiryDate, and the text form on the next line goes to
    // badgeLabel.
    val productWillActivateAtUnixTime = landingProduct.attributes?.priceWillActivateAtUnixTime
    val productWillActivateAt = landingProduct.attributes?.priceWillActivateAt

    val dynamicBadges = landingProduct.dynamicBadges?.toImmutableList()

    A101CategoryCard(
        onClick = onItemClick,
        onFavClick = onFavClick,
        image = productImageUrl,
        name = productName,
        normalStr = productPrice,
        discountedStr = productDiscountedPrice,
        isLarge = false,
        basketButtonVisible = canBeAddedOnListing,
        modifier = cardModifier,
        onAddToBasket = onAddToCartClick,
        brandLogo = productRate,
        isFavorite = isFavorite,
        showFavorite = true,
        promotions = landingPromotions,
        imageUrlOverride = productImageBadge,
        expiryDate = productWillActivateAtUnixTime,
        badgeLabel = productWillActivateAt,
        badges = dynamicBadges
    )
}

/**
 * Dark-mode preview at 360dp. With isSeeAll true and enableItemRedirect left false, isActive is
 * true, so the see-all link is visible.
 */
@Preview(
    widthDp = 360,
    wallpaper = Wallpapers.NONE,
    uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL
)
@Composable
private fun LPRecommendationComponentPreview() {
    A101Theme {
        LPRecommendationComponent(
            onAddToCartClick = { _, _ -> },
            onItemClick = { _, _ -> },
            onRedirectItemClick = { },
            namePadded = false,
            onFavClick = { },
            isSeeAll = true,
            landingDetailItemList = persistentListOf(previewDetailItem),
            favList = persistentListOf()
        )
    }
}

/**
 * No override is given, so basket visibility here comes from the sample product's attributes.
 */
@Preview
@Composable
private fun LPRecommendationComponentItemPreview() {
    A101Theme {
        LPRecommendationComponentItem(
            landingProduct = previewProduct,
            onAddToCartClick = { },
            onItemClick = { },
            onFavClick = { },
            isFavorite = false
        )
    }
}

/**
 * Opens the item's deeplink when it is usable; otherwise hands the first promotion code
 * of the product at [index] (or null when there is none) to [onPromotionCodeClick].
 */
internal fun goToListRouteRecommendation(
    landingDetailItem: LandingDetailItem,
    onRedirectItemClick: (String) -> Unit,
    index: Int,
    onPromotionCodeClick: (String?) -> Unit
) {
    // A deeplink is used only when it is non-empty and lacks the
    // "CORP_CAMPAIGN_DETAIL_PRODUCT_LIST" marker. A link that contains the marker skips the
    // redirect and drops to the promotion-code lookup.
    val deeplinkUrl = landingDetailItem.deeplinkUrl
    if (deeplinkUrl != null && deeplinkUrl.isNotEmpty() &&
        !deeplinkUrl.contains("CORP_CAMPAIGN_DETAIL_PRODUCT_LIST")
    ) {
        onRedirectItemClick(deeplinkUrl)
        return
    }
    // The index given here is the section's position from the outer loop, and it is used to pick a
    // product inside this section. Section 2 with three products reads the third product's first
    // promotion; section 5 finds no product and yields an empty code.
    val promotionCode = landingDetailItem.landingProducts
        ?.getOrNull(index)
        ?.landingPromotions
        ?.firstOrNull()
        ?.code
        .orEmpty()
    // An empty code is sent as null, so the callback never receives "".
    onPromotionCodeClick(promotionCode.takeIf { it.isNotEmpty() })
}

/**
 * Sample product built from positional arguments; it is used by both previews and by the sample
 * section below.
 */
private val previewProduct =
    LandingProduct(
        "",
        "1",
        "product",
        listOf(
            Image("id", false, "product", emptyList(), "")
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
            normalStr = "₺1.000,00",
            normal = 1000,
            discounted = 500,
            discountedStr = "₺500,00"
        ),
        emptyList(),
        "1",
        "1",
        "",
        "",
        ""
    )

/**
 * Sample section holding three copies of the same sample product, so the preview shows three cards
 * and then the trailing tile.
 */
val previewDetailItem =
    LandingDetailItem(
        "",
        "",
        "",
        List(3) {
            previewProduct
        },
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
