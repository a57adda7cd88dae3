/*
 * Renders tiered quantity-price promotions as a column of small bordered cards, followed by an
 * optional discount-rate card. BuyMorePayLessCard filters out promotions that have neither price
 * text, then picks either the narrow list variant or the wider detail variant from the small flag.
 * Each variant wraps a content builder whose result is invoked inside the card. Null promotion
 * fields fall back to empty strings and a zero quantity, so the item composables always receive
 * non-null values.
 */
package com.calrivik.android.ui.compose.online.product.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.superapp.ProductPromotionDTO
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun BuyMorePayLessCard(
    promotions: ImmutableList<ProductPromotionDTO?>,
    modifier: Modifier = Modifier,
    discountText: String? = null,
    small: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(if (small) 4.dp else 8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null entry, or one with both price texts null or empty, is skipped. One non-empty text
        // is enough to show the item: for example, priceText "58,00" with an empty discounted text
        // still renders.
        promotions.forEach { promotion ->
            if (!promotion?.priceText.isNullOrEmpty() || !promotion?.discountedPriceText.isNullOrEmpty()) {
                // small selects the 42 dp list card; otherwise the 78 dp detail card is used.
                if (small)
                    ProductListBuyMorePayLessItem(
                        price = promotion?.priceText.orEmpty(),
                        discountedPrice = promotion?.discountedPriceText.orEmpty(),
                        pieceCount = promotion?.qty.orZero()
                    )
                else
                    ProductDetailBuyMorePayLessItem(
                        price = promotion?.priceText.orEmpty(),
                        discountedPrice = promotion?.discountedPriceText.orEmpty(),
                        pieceCount = promotion?.qty.orZero()
                    )
            }
        }

        // The discount card comes after all promotion items in the same spaced column, and an
        // empty but non-null string still shows it.
        if (discountText != null) {
            DiscountRateCard(discountText)
        }
    }
}

/**
 * The wider variant, used when small is false.
 */
@Composable
fun ProductDetailBuyMorePayLessItem(
    price: String,
    discountedPrice: String,
    pieceCount: Int,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .width(78.dp)
            .wrapContentHeight(),
        shape = RoundedCornerShape(6.dp),
        border = BorderStroke(1.dp, colorResource(id = R.color.black).copy(alpha = 0.2f))
    ) {
        BuyMorePayLessItemContent(
            price = price,
            pieceCount = pieceCount,
            discountedPrice = discountedPrice
        )()
    }
}

@Composable
fun ProductListBuyMorePayLessItem(
    price: String,
    discountedPrice: String,
    pieceCount: Int,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .width(42.dp)
            .wrapContentHeight(),
        shape = RoundedCornerShape(6.dp),
        border = BorderStroke(1.dp, colorResource(id = R.color.black).copy(alpha = 0.2f))
    ) {
        ProductListBuyMorePayLessItemContent(
            price = price,
            pieceCount = pieceCount,
            originalPrice = discountedPrice
        )()
    }
}

@Composable
private fun BuyMorePayLessCardPreview() {
    // A preview with one 3-piece promotion and no discount card.
    BuyMorePayLessCard(
        promotions = listOf(
            ProductPromotionDTO("1", "", "", "", "", 2L, 2L, null, 3, "58,00", "\u20ba38,00", null, "")
        ).toImmutableList()
    )
}

@Composable
private fun BuyMorePayLessCardTwoItemPreview() {
    // Two identical promotions plus a discount card exercise the spaced column in detail mode.
    BuyMorePayLessCard(
        promotions = List(2) {
            ProductPromotionDTO("1", "", "", "", "", 2L, 2L, null, 2, "58,00", "\u20ba38,00", null, "")
        }.toImmutableList(),
        discountText = "%25 \u0130ND\u0130R\u0130M",
        small = false
    )
}
