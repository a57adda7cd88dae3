/*
 * Draws one page of a product image pager as overlapping layers: the image, a bottom-left column
 * of badges with an optional custom badge, and top-right promotion cards. The constructor holds
 * data for every page, and invoke receives the page index that picks the URL from imageUrls. The
 * caller-owned promotionVisibleState links the two promotion blocks: the campaign and buy-more
 * branches write it, and the discount-rate card reads it on the next composition.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.ui.draw.clip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.common.extensions.hashtagCheck
import com.calrivik.android.data.remote.model.output.DiscountCode
import com.calrivik.android.data.remote.model.output.superapp.DynamicBadgeResponse
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.online.product.components.BuyMorePayLessCard
import com.calrivik.android.ui.compose.online.product.components.DiscountCard
import com.calrivik.android.ui.compose.online.product.components.DiscountRateCard
import kotlinx.collections.immutable.ImmutableList

/**
 * Content of a single page of the product image pager: the image, its badges and the promotion cards.
 */
internal class ProductImagePagerItem2(
    private val onImageClick:(Int) -> Unit,
    private val imageUrls:ImmutableList<String>,
    private val promotion:ProductPromotion?,
    private val variantItem:VariantItem?,
    private val badges:ImmutableList<DynamicBadgeResponse>?,
    private val customBadge:String?,
    private val promotionVisibleState:MutableState<Boolean>
) {

    /**
     * page must be a valid index into imageUrls, because the plain indexer below throws for an
     * out-of-range page.
     */
    @Composable
    operator fun invoke(
        scope: PagerScope,
        page: Int,
    ) {
        // Starts true and survives recompositions; the same state object goes to both the click
        // action and the error handler, so they share one flag.
        val imageError = remember {
            mutableStateOf(true)
        }
        // Box children overlap in declaration order, so the image drawn first sits beneath the
        // badge column and the promotion cards.
        Box(
            contentAlignment = androidx.compose.ui.Alignment.TopStart
        ) {
            val mod_coil = Modifier
            .fillMaxSize()
            .clickableWithoutRipple(remember(onImageClick, page) {
                // Keyed on onImageClick and page, so the action is rebuilt only when one of them
                // changes; imageError needs no key because the remembered state object never
                // changes.
                ProductMultiActionLambda(imageError, onImageClick, page, 0)
            })
            // One drawable serves as both error and placeholder, so a loading image and a failed
            // one look the same.
            val fallback_coil = androidx.compose.ui.res.painterResource(
                R.drawable.no_product_main
            )
            val placeholder_coil = androidx.compose.ui.res.painterResource(
                R.drawable.no_product_main
            )
            val data_coil = imageUrls[page]
            // ContentScale.Fit keeps the whole image inside the full-size box instead of cropping
            // it; the error handler is remembered without keys, so it is built once.
            AsyncImage(
                model = data_coil,
                contentDescription = null,
                modifier = mod_coil,
                error = fallback_coil,
                placeholder = placeholder_coil,
                onError = remember { ImageErrorHandler(imageError) },
                contentScale = androidx.compose.ui.layout.ContentScale.Fit
            )
            // Bottom arrangement over the full height stacks badges upward from the bottom-left
            // corner, inset 16dp from the start and bottom edges.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 16.dp, bottom = 16.dp),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.Bottom,
                horizontalAlignment = androidx.compose.ui.Alignment.Start
            ) {
                // A null badge list shows no badges. A null color, or one parseColor cannot
                // parse, falls back to transparent.
                badges?.forEach { badge ->
                    Text(
                        text = badge.text ?: "",
                        modifier = Modifier
                            .background(
                                color = badge.bgColor
                                    ?.let { runCatching { Color(android.graphics.Color.parseColor(it.hashtagCheck())) }.getOrNull() } ?: Color.Transparent,
                                shape = RoundedCornerShape(4.dp)
                            )
                            .border(
                                width = 1.dp,
                                color = badge.frameColor
                                    ?.let { runCatching { Color(android.graphics.Color.parseColor(it.hashtagCheck())) }.getOrNull() } ?: Color.Transparent,
                                shape = RoundedCornerShape(4.dp)
                            )
                            .let { (it).clip(RoundedCornerShape(4.dp)) }
                            .padding(horizontal = 6.dp, vertical = 1.dp),
                        color = badge.textColor
                            ?.let { runCatching { Color(android.graphics.Color.parseColor(it.hashtagCheck())) }.getOrNull() } ?: Color.Transparent,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                        textAlign = TextAlign.Center
                    )

                }
                
                // Added unconditionally, so the 8dp gap remains even when there are no badges and
                // no custom badge.
                Spacer(modifier = Modifier.height(8.dp))
                
                if (customBadge != null) {
                    val customBadgeData = parseCustomBadge(customBadge)
                    HadiCustomBadge(customBadgeData)
                }
            }
            // Needs a non-null rate, a true flag and no pending price activation; a null
            // variantItem counts as none pending. With discountRate "20", the card shows when
            // priceWillActivateAt is "" and hides when it is non-empty.
            if(promotion?.discountRate != null && promotionVisibleState.value && (variantItem?.priceWillActivateAt.isNullOrEmpty()))
                DiscountRateCard(
                    promotion.discountRate,
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(end = 16.dp)
                )
            // Only the first promotion's type picks the card, even if the list holds several
            // entries.
            if(promotion != null && !promotion.promotions.isNullOrEmpty())
                when(promotion.promotions?.firstOrNull()?.type) {
                    DiscountCode.Discount -> {

                    }
                    DiscountCode.Campaign -> {
                        promotion.promotions
                            ?.firstOrNull()?.let { item ->
                                DiscountCard(
                                    item.priceText,
                                    item.discountedPriceText,
                                    Modifier
                                        .align(Alignment.TopEnd)
                                        .padding(end = 16.dp),
                                    promotion.discountRate
                                )
                                // Written after the rate-card check has already read the flag, so
                                // it takes effect on the next pass: a discountRate of "" passes
                                // the non-null check but sets the flag false here, hiding the rate
                                // card afterwards.
                                promotionVisibleState.value = !promotion.discountRate.isNullOrEmpty()
                            }
                    }
                    DiscountCode.BuyXPayY -> {

                        // Unlike the campaign branch, this passes the whole promotions list.
                        BuyMorePayLessCard(
                            promotion.promotions,
                            Modifier
                                .align(Alignment.TopEnd)
                                .padding(end = 16.dp),
                            promotion.discountRate
                        )
                        // The flag belongs to the instance, not to one page, so a write from any
                        // page changes the rate-card condition for every page that reads it.
                        promotionVisibleState.value = !promotion.discountRate.isNullOrEmpty()
                    }

                    else -> {}
                }
        }
    }
}
