/*
 * Renders one product tile for a category listing as a bordered, clickable Compose card, and adds
 * two previews and a colour-parsing helper. The card is a vertical Column. At the top is an image
 * Box that stacks a promotion banner, the product image, a promotion overlay, badge and quantity
 * rows, a favourite icon, a brand image, an out-of-stock label and a campaign strip. Below that
 * come the name, the price lines and, for large cards, a basket button. The caller hoists all data
 * and click handling in through parameters. The only switch between the two lower layouts is
 * whether `expiryDate` lies in the future: if it does, a badge-label section replaces the price
 * block.
 */
package com.calrivik.android.core.designsystem.component

import android.graphics.Color
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.orFalse
import com.calrivik.android.common.extensions.isAfterCurrentDate
import com.calrivik.android.common.extensions.hashtagCheck
import com.calrivik.android.common.extensions.formatForHadiBadge
import com.calrivik.android.common.extensions.shadow
import com.calrivik.android.data.remote.model.output.DiscountCode
import com.calrivik.android.data.remote.model.output.superapp.DynamicBadgeResponse
import com.calrivik.android.data.remote.model.output.superapp.ProductPromotionDTO
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.online.product.components.BuyMorePayLessCard
import com.calrivik.android.ui.compose.online.product.components.DiscountCard
import com.calrivik.android.ui.compose.online.product.components.DiscountRateCard
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.collections.immutable.ImmutableList

/**
 * Nullable Boolean flags are compared with `== true` or `orFalse()`, so a null behaves like false.
 * For `basketButtonVisible`, though, null shows neither the badge column (true) nor the
 * out-of-stock label (false). The default of `basketButtonText` is resolved through
 * `stringResource`, so it is read during composition.
 */
@Composable
fun A101CategoryCard(
    onClick: () -> Unit,
    onFavClick: () -> Unit,
    image: String?,
    name: String?,
    normalStr: String,
    discountedStr: String,
    isLarge: Boolean,
    modifier: Modifier = Modifier,
    onAddToBasket: (() -> Unit)? = { },
    basketButtonVisible: Boolean? = true,
    badgeText: String? = "",
    isFavorite: Boolean = false,
    quantity: Int? = null,
    promotions: ImmutableList<ProductPromotionDTO>? = null,
    brandName: String? = null,
    brandLogo: String? = null,
    minLines: Int? = null,
    maxLines: Int? = null,
    imageSize: Dp = 116.dp,
    cardHeight: Dp = 28.dp,
    expiryDate: Long? = null,
    badgeLabel: String? = null,
    showFavorite: Boolean = false,
    imageUrlOverride: String? = null,
    isPopular: Boolean? = false,
    isFavoriteEnabled: Boolean? = false,
    basketButtonText: String? = stringResource(R.string.add_basket),
    isUnavailable: Boolean = false,
    campaignText: String? = null,
    badges:  ImmutableList<DynamicBadgeResponse>? = null,
) {
    // Only the first promotion supplies the banner URL. The same value later adds extra top
    // padding to the favourite icon when it is non-empty.
    val imageUrl = promotions?.firstOrNull()?.imageURL
    val state = remember { mutableIntStateOf(0) }
    val ttForsMedium = FontFamily(Font(R.font.tt_fors_medium))
    // With no explicit limits, a large card gets 2 name lines and a small one gets 3. The default
    // minimum is clamped to the maximum. For example, maxLines = 1 on a small card gives minOf(1,
    // 3) = 1, which keeps minLines ≤ maxLines as `Text` requires. An explicit `minLines` is passed
    // through unclamped.
    val nameMaxLines = maxLines ?: if (isLarge) 2 else 3
    val nameMinLines = minLines ?: minOf(nameMaxLines, if (isLarge) 2 else 3)
    // The whole card is the click target for `onClick`, with no ripple, inside a 1dp light-gray
    // border rounded at 16dp. The favourite icon inside has its own click handler.
    Box(
        modifier = modifier
            .border(1.dp, colorResource(R.color.light_gray), shape = RoundedCornerShape(16.dp))
            .clickableWithoutRipple { onClick() },
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Box children draw in declaration order, each later one on top. So the campaign strip
            // and favourite icon paint over the images and the promotion card.
            Box {
                // A null or empty override falls back to the first promotion's image. For example,
                // imageUrlOverride = "" loads `imageUrl`, while "x" loads "x".
                AsyncImage(
                    model = imageUrlOverride?.takeIf { it.isNotEmpty() } ?: imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp, top = 6.dp, end = 8.dp)
                        .clip(RoundedCornerShape(38.dp))
                        .height(20.dp)
                )
                // The modifier applies `size` before `padding`. With the default 116dp, the image
                // therefore lays out in a 116×86dp area, leaving the top 30dp clear for the banner
                // and the promotion overlay. The placeholder and the error image are the same
                // drawable.
                image?.let {
                    A101AsyncImage(
                        url = image,
                        modifier = Modifier
                            .size(imageSize)
                            .padding(top = 30.dp)
                            .align(Alignment.Center),
                        contentDescription = "Image ${name}",
                        placeholderResId = R.drawable.no_product_main,
                        errorResId = R.drawable.no_product_main,
                        contentScale = ContentScale.Fit
                    )
                }
                // Only the first promotion's type chooses the overlay. BUY_MORE_PAY_LESS receives
                // the whole list, and OVER_THAN_10 receives just the first entry's price texts.
                // REGULAR, a null type, any other type or an empty list draw nothing.
                promotions?.let {
                    if (promotions.isNotEmpty())
                        when (promotions.firstOrNull()?.type) {
                            DiscountCode.BUY_MORE_PAY_LESS -> {
                                BuyMorePayLessCard(
                                    promotions = promotions,
                                    modifier = Modifier
                                        .align(Alignment.TopStart)
                                        .padding(start = 8.dp, top = 30.dp),
                                    small = true
                                )

                            }

                            DiscountCode.REGULAR -> {}
                            DiscountCode.OVER_THAN_10 -> {
                                promotions.firstOrNull()?.let {
                                    DiscountCard(
                                        it.priceText, it.discountedPriceText,
                                        modifier = Modifier
                                            .align(Alignment.TopStart)
                                            .padding(start = 8.dp, top = 30.dp),
                                        isProductList = true
                                    )

                                }

                            }

                            null -> {}
                            else -> {}
                        }
                }

                // This row spans the full width at the bottom of the image Box. Its bottom padding
                // grows from 2dp to 12dp when `campaignText` is non-empty, so the row sits above
                // the campaign strip drawn later at BottomCenter.
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .padding(bottom = if (!campaignText.isNullOrEmpty()) 12.dp else 2.dp)
                        .align(Alignment.BottomEnd)
                ) {
                    // `weight(1f)` gives the badge column all the width the right-hand column does
                    // not use, so the discount and quantity column keeps its natural width.
                    if (basketButtonVisible == true) {
                        Column(modifier = Modifier.weight(1f)) {
                            // Color.parseColor throws IllegalArgumentException on a malformed
                            // colour string, so such a colour is treated as missing. A missing colour
                            // falls back to transparent, and that includes the text colour.
                            badges?.forEach {
                                Text(
                                    text = it.text.orEmpty(),
                                    modifier = Modifier
                                        .background(
                                            color = it.bgColor?.toComposeColorOrNull()
                                                ?: ComposeColor.Transparent,
                                            shape = RoundedCornerShape(4.dp)
                                        )
                                        .border(
                                            1.dp,
                                            it.frameColor?.toComposeColorOrNull()
                                                ?: ComposeColor.Transparent,
                                            shape = RoundedCornerShape(4.dp)
                                        )
                                        .clip(RoundedCornerShape(4.dp))
                                        .padding(horizontal = 4.dp, vertical = 1.dp),
                                    color = it.textColor?.toComposeColorOrNull()
                                        ?: ComposeColor.Transparent,
                                    fontSize = 6.sp,
                                    fontFamily = ttForsMedium,
                                    textAlign = TextAlign.Center

                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.width(2.dp))
                    // The discount-rate card takes `brandLogo` as its rate text. It appears only
                    // when there is no `badgeLabel` and `brandLogo` is non-empty.
                    Column {
                        if (badgeLabel.isNullOrEmpty() && !brandLogo.isNullOrEmpty()
                        ) DiscountRateCard(
                            discountRate = brandLogo,
                            isProductList = true
                        )
                        // Any non-null quantity adds the 4dp spacer, but the text animates in only
                        // above 1. For example, quantity 1 leaves just the spacer, while 3 shows
                        // "3".
                        quantity?.let {
                            Spacer(modifier = Modifier.height(4.dp))
                            AnimatedVisibility(
                                it > 1,
                                modifier = Modifier
                                    .width(35.dp)
                                    .shadow(ComposeColor.Transparent)
                            ) {
                                Text(text = quantity.toString())
                            }
                        }
                    }


                }
                // The icon needs at least one of isLarge, showFavorite or isPopular. It also needs
                // `isFavoriteEnabled` not true (null counts as false) and the item to be
                // available. For example, isLarge = true with isFavoriteEnabled = true hides it.
                if ((isLarge || showFavorite || isPopular == true) && !isFavoriteEnabled.orFalse() && !isUnavailable) {
                    Icon(
                        imageVector = if (!isFavorite) {
                            ImageVector.vectorResource(R.drawable.ic_fav_icon_outlined_18)
                        } else {
                            ImageVector.vectorResource(R.drawable.ic_fav_full)
                        },
                        contentDescription = "${name}${stringResource(R.string.cd_favorite_icon_button)}",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(9.dp)
                            .padding(top = if (!imageUrl.isNullOrEmpty()) 18.dp else 0.dp)
                            .size(20.dp)
                            .clickableWithoutRipple { onFavClick() },
                        tint = if (!isFavorite) ComposeColor.Unspecified else colorResource(R.color.blue)
                    )
                }
                // Sizing this Column to `imageSize` with bottom arrangement places the brand image
                // and the out-of-stock label at the bottom-left of the image square.
                Column(
                    modifier = Modifier.size(imageSize),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    // `brandName` is the model for an image load here. After the null check, the
                    // `?: ""` only satisfies the type.
                    if (brandName.isNotNull()) {
                        AsyncImage(
                            model = brandName ?: "",
                            contentDescription = null,
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(start = 8.dp, bottom = 2.dp)
                                .height(16.dp),
                            contentScale = ContentScale.Fit
                        )
                    }
                    // This label appears only when `basketButtonVisible` is exactly false.
                    if (basketButtonVisible == false) {
                        Row(
                            modifier = Modifier
                                .padding(start = 8.dp, bottom = if (!campaignText.isNullOrEmpty()) 12.dp else 2.dp)
                                .clip(RoundedCornerShape(4.dp))
                        ) {
                            Text(
                                text = stringResource(R.string.out_of_stock),
                                modifier = Modifier
                                    .background(colorResource(R.color.dark_gray))
                                    .padding(horizontal = 4.dp, vertical = 3.dp),
                                color = colorResource(R.color.white),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                style = TextStyle(fontSize = 8.sp, fontFamily = ttForsMedium)
                            )
                        }
                    }
                }
                // The strip shows whenever `campaignText` is non-null, formatted by
                // `formatForHadiBadge` onto a single ellipsized line. Because it is declared last
                // in the Box, it draws over everything above it at the bottom centre.
                if (campaignText != null) Text(
                    text = campaignText.formatForHadiBadge(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.hadi_purple))
                        .clip(RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp, vertical = 1.dp)
                        .align(Alignment.BottomCenter),
                    color = ComposeColor.White,
                    fontSize = 6.sp,
                    fontFamily = ttForsMedium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // Through `minLines`, the name block reserves its full line count even for short
            // names, which keeps the price rows at the same height from card to card.
            Text(
                text = name ?: "",
                modifier = Modifier
                    .padding(start = 8.dp, top = 4.dp, end = 8.dp)
                    .semantics { contentDescription = name ?: "" },
                color = colorResource(R.color.black),
                fontSize = 12.sp,
                fontFamily = ttForsMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = nameMaxLines,
                minLines = nameMinLines
            )
            // The weighted spacer takes whatever vertical room is left when the card has a bounded
            // height, which pushes the price block to the bottom.
            Spacer(modifier = Modifier.weight(1f))
            // A null expiry or a past expiry shows the prices, because the null call yields null
            // and `orFalse()` turns that into false. A future expiry hides them, and the
            // badge-label section below can appear instead.
            if (!(expiryDate?.isAfterCurrentDate()).orFalse()) {
                // The prices are compared as plain strings. "24,50" against "20,00" shows the
                // struck-through old price, while equal strings put a 16dp spacer in its place so
                // the block keeps its height.
                if (normalStr != discountedStr) {
                    Text(
                        text = normalStr,
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp)
                            .semantics { contentDescription = "$name $normalStr" },
                        color = colorResource(R.color.dark_black),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontFamily = ttForsMedium,
                            textDecoration = TextDecoration.LineThrough
                        )
                    )
                } else {
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // The last promotion in the list decides the price colour
                var priceColor = colorResource(R.color.dark_black)
                // For example, promotions [aldin-aldin, other] end up dark black, while [other,
                // aldin-aldin] end up red. A null entry is treated as a non-match.
                promotions?.forEach { promotion ->
                    priceColor = if (promotion?.name == "aldin-aldin") colorResource(R.color.red)
                    else colorResource(R.color.dark_black)
                }
                // When the two price strings differ, the price is always red. `priceColor` only
                // matters when they are equal.
                Text(
                    text = discountedStr,
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp, bottom = if (isLarge) 2.dp else 8.dp)
                        .semantics { contentDescription = "$name $discountedStr" },
                    color = if (normalStr != discountedStr) colorResource(R.color.red)
                    else priceColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(fontSize = 16.sp, fontFamily = ttForsMedium)
                )
                // Only large cards get the button. The third argument becomes true when the basket
                // button is visible or the text equals the review-product string. A null
                // `onAddToBasket` becomes a no-op. `requiredHeight(cardHeight)` is applied before
                // the padding, so with the default 28dp the content gets 20dp after the 8dp bottom
                // padding. The accessibility label always uses the add-to-basket string, whatever
                // `basketButtonText` is.
                if (isLarge) {
                    A101Button(
                        onAddToBasket ?: {},
                        Modifier
                            .fillMaxWidth()
                            .requiredHeight(cardHeight)
                            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
                            .shadow(2.dp, RoundedCornerShape(24.dp)),
                        basketButtonVisible == true ||
                            basketButtonText == stringResource(R.string.landing_page_review_product),
                        basketButtonText.orEmpty(),
                        PaddingValues(horizontal = 8.dp, vertical = 2.dp),
                        fontSize = 10.sp,
                        label = "${name}${stringResource(R.string.add_basket)}"
                    )
                }
            }

            // This section needs both a non-empty label and an expiry after now, the exact case in
            // which the price block above is hidden. The null check also smart-casts `expiryDate`
            // for the call.
            if (!badgeLabel.isNullOrEmpty() && expiryDate != null && expiryDate.isAfterCurrentDate()) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .padding(horizontal = 8.dp, vertical = 2.dp)
                ) {
                    Text(badgeLabel)

                }
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                ) {
                }
            }
        }


    }

}

/**
 * With `isLarge = true`, this preview shows both the favourite icon and the basket button. Because
 * `image` is null, the product image is left out.
 */
@Composable
@Preview(name = "Category Card With Basket Button", showBackground = true)
private fun A101CategoryCardPreview() {
    A101Theme {
        A101CategoryCard(
            onClick = {},
            onFavClick = {},
            image = null,
            name = "Sample Product",
            normalStr = "24,50",
            discountedStr = "20,00",
            isLarge = true,
            basketButtonVisible = true,
            isFavorite = false
        )
    }
}
/**
 * With `isLarge = false` and `showFavorite` at its default, no basket button is drawn and the
 * favourite icon stays hidden even though `isFavorite` is true.
 */
@Composable
@Preview(name = "Category Card Without Basket Button", showBackground = true)
private fun A101CategoryCardWithoutBasketPreview() {
    A101Theme {
        A101CategoryCard(
            onClick = {},
            onFavClick = {},
            image = null,
            name = "Sample Product",
            normalStr = "24,50",
            discountedStr = "20,00",
            isLarge = false,
            basketButtonVisible = true,
            isFavorite = true
        )
    }
}

/**
 * The string is passed through `hashtagCheck()` before parsing. `runCatching` turns any exception
 * from that step or from the parse into null, which callers then replace with a fallback colour.
 */
private fun String.toComposeColorOrNull(): ComposeColor? =
    runCatching { ComposeColor(Color.parseColor(hashtagCheck())) }.getOrNull()
