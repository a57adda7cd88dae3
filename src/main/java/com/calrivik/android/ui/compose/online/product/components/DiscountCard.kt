package com.calrivik.android.ui.compose.online.product.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.ProductPromotionDTO

@Composable
fun DiscountCard(
    priceText: String?,
    discountedPriceText: String?,
    modifier: Modifier = Modifier,
    discountRate: String? = null,
    isProductList: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(if (isProductList.not()) 8.dp else 4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The price card is left out only when both texts are null or empty. Either one alone is
        // enough to show it.
        if (!priceText.isNullOrEmpty() || !discountedPriceText.isNullOrEmpty()) {
            if (isProductList) {
                ProductListDiscountCardItem(
                    priceText = priceText,
                    discountedPriceText = discountedPriceText
                )
            } else {
                ProductDetailDiscountCardItem(
                    priceText = priceText,
                    discountedPriceText = discountedPriceText
                )
            }
        }

        // The rate card appears whenever a rate is passed, and it always uses the detail layout.
        discountRate?.let {
            ProductDetailDiscountRateCard(it)
        }
    }
}

@Composable
fun DiscountRateCard(
    discountRate: String,
    modifier: Modifier = Modifier,
    isProductList: Boolean = false
) {
    // Picks the narrow two-line list badge or the wider detail badge. Both take the rate in the
    // same word order.
    if (isProductList) {
        ProductListDiscountRateCard(
            discountRate = discountRate,
            modifier = modifier
        )
    } else {
        ProductDetailDiscountRateCard(
            discountRate = discountRate,
            modifier = modifier
        )
    }
}

@Composable
fun ProductDetailDiscountCardItem(
    priceText: String?,
    discountedPriceText: String?,
    modifier: Modifier = Modifier
) {
    // Same content as the list card, but 78dp wide instead of 42dp.
    Card(
        modifier = modifier
            .width(78.dp)
            .wrapContentHeight(),
        shape = RoundedCornerShape(6.dp),
        border = BorderStroke(1.dp, colorResource(R.color.black).copy(alpha = 0.2f))
    ) {
        DiscountCardItemContent(priceText, discountedPriceText)()
    }
}

@Composable
fun ProductDetailDiscountRateCard(
    discountRate: String,
    modifier: Modifier = Modifier
) {
    // The first word is shown large, every following word on its own smaller line.
    val annotatedString = buildAnnotatedString {
        var index = 0
        discountRate.split(" ").forEach { s ->
            val splitText = s
            if (index == 0) {
                withStyle(
                    SpanStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                    )
                ) {
                    append(splitText)
                }
            } else {
                withStyle(
                    SpanStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                    )
                ) {
                    // The newline puts each later word on its own line. A run of spaces splits
                    // into empty words, and each one adds a blank line.
                    append("\n $splitText")
                }
            }
            // index only ever grows, by each word's length plus one for the space, so it is 0 for
            // the first word alone. For "%25 İNDİRİM" it is 0, then 4.
            index += s.length + 1
        }
    }
    // The clip comes before the background, so the red fill follows the rounded corners.
    Column(
        modifier = modifier
            .clip(shape = RoundedCornerShape(6.dp))
            .width(78.dp)
            .background(colorResource(R.color.discount_rate_red)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        A101Text(
            modifier = Modifier
                .padding(2.dp)
                .clearAndSetSemantics {
                    // This replaces the child semantics with the plain text, line breaks included,
                    // so the styled spans are read as one string.
                    contentDescription = annotatedString.toString()
                }
                .fillMaxWidth(),
            text = annotatedString,
            color = colorResource(R.color.white),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun ProductListDiscountCardItem(
    priceText: String?,
    discountedPriceText: String?,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .width(42.dp)
            .wrapContentHeight(),
        shape = RoundedCornerShape(6.dp),
        border = BorderStroke(1.dp, colorResource(R.color.black).copy(alpha = 0.2f))
    ) {
        DiscountCardItemContent(priceText, discountedPriceText)()
    }
}

@Composable
fun ProductListDiscountRateCard(
    discountRate: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .clip(shape = RoundedCornerShape(6.dp))
            .width(35.dp)
            .background(colorResource(R.color.discount_rate_red)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        A101Text(
            modifier = Modifier
                .padding(start = 2.dp, top = 2.dp, end = 2.dp)
                .fillMaxWidth()
                .semantics {
                    // Both lines set the full rate as their description, not just the part each
                    // one shows.
                    contentDescription = discountRate
                },
            text = discountRate.substringBefore(" "),
            color = colorResource(R.color.white),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 10.sp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
            )
        )

        A101Text(
            modifier = Modifier
                .padding(start = 2.dp, end = 2.dp, bottom = 2.dp)
                .fillMaxWidth()
                .semantics {
                    contentDescription = discountRate
                },
            text = discountRate.substringAfterLast(" "),
            color = colorResource(R.color.white),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 6.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
            )
        )
    }
}

@Preview
@Composable
private fun DiscountCardPreview() {
    val promotion = ProductPromotionDTO(
        "1", "", "", "", "", 2L, 2L, null, 3, "58,00", "₺38,00", null, ""
    )
    DiscountCard(
        priceText = promotion.priceText,
        discountedPriceText = promotion.discountedPriceText,
        discountRate = "25% İNDİRİM",
        isProductList = false
    )
}

@Preview
@Composable
private fun DiscountRateCardPreview() {
    val discountRate = "%25 İNDİRİM"
    DiscountRateCard(
        discountRate = discountRate,
        isProductList = false
    )
}

@Preview
@Composable
private fun DiscountRateCardProductListPreview() {
    val discountRate = "%25 İNDİRİM"
    DiscountRateCard(
        discountRate = discountRate,
        isProductList = true
    )
}
