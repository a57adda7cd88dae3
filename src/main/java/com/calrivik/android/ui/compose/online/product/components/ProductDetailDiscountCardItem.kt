/*
 * Shows the original price and the discounted price stacked for a product detail discount card.
 * The original price is bold black text on white, with a half-transparent red line rotated across
 * it as a strike mark. A faint divider follows, then the discounted price in yellow on a red
 * background. A null price becomes an empty string before formatAsPrice is applied. Each text gets
 * its semantics from a remembered FaqSettingsActionLambda result, keyed on the raw price, so it is
 * rebuilt only when that price changes.
 */
package com.calrivik.android.ui.compose.online.product.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.common.extensions.formatAsPrice
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.online.faq.settings.FaqSettingsActionLambda

/**
 * Both prices arrive as nullable, unformatted strings, and all formatting is done here through
 * formatAsPrice.
 */
@Composable
fun ProductDetailDiscountCardItem(
    originalPrice: String?,
    discountedPrice: String?,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Box stacks its children, so the strike Divider is drawn over the price text: the text
        // sits at TopStart and the Divider is centred on it.
        Box(
            modifier = Modifier
                .background(colorResource(R.color.white))
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            // Null falls back to an empty string so formatAsPrice is always called on a non-null
            // String.
            val text = originalPrice ?: ""
            // Padding comes before fillMaxWidth here, so the text fills the width left after 2.dp
            // horizontal and 4.dp vertical insets.
            A101Text(
            modifier = Modifier

            .padding(2.dp, 4.dp)
            .fillMaxWidth()
            .semantics(
                mergeDescendants = false,
                properties = remember(originalPrice) {
                    // The raw originalPrice is passed, not the text fallback, so this call can get
                    // null; its result is invoked on the SemanticsPropertyReceiver through the
                    // wrapping extension lambda that semantics requires.
                    FaqSettingsActionLambda(
                        originalPrice,
                        23
                    )
                }.let { l -> fun androidx.compose.ui.semantics.SemanticsPropertyReceiver.() { l(this) } }
            ),
        text = text.formatAsPrice(14),
        color = colorResource(R.color.black),
        style = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight(700),
            fontFamily = FontFamily(Font(R.font.tt_fors_demi_bold)),
            textAlign = TextAlign.Center
        ))
            // Diagonal line striking through the original price
            Divider(
                modifier = Modifier
                    .width(32.dp)
                    .height(1.dp)
                    .align(Alignment.Center)
                    .rotate(-16f)
                    .background(colorResource(R.color.red).copy(alpha = 0.5f))
            )
        }
        // A plain separator between the two prices, tinted black at 20% alpha.
        Divider(
            modifier = Modifier
                .background(
                    colorResource(R.color.black).copy(alpha = 0.2f)
                )
                .padding(1.dp, 0.dp),
        )
        // This nested Column exists only to give the discounted price its red background.
        Column(
            modifier = Modifier
                .background(colorResource(R.color.discount_rate_red)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The same null-to-empty fallback as for the original price.
            val text2 = discountedPrice ?: ""
            A101Text(
            modifier = Modifier
            .fillMaxWidth()
            .padding(2.dp, 4.dp)
            .align(Alignment.CenterHorizontally)
            .semantics(
                mergeDescendants = false,
                properties = remember(discountedPrice) {
                    // This follows the same pattern as the original price, but it is keyed on
                    // discountedPrice, so either price can change without rebuilding the other's
                    // semantics.
                    FaqSettingsActionLambda(
                        discountedPrice,
                        24
                    )
                }.let { l -> fun androidx.compose.ui.semantics.SemanticsPropertyReceiver.() { l(this) } }
            ),
        text = text2.formatAsPrice(14),
        color = colorResource(R.color.discounted_yellow),
        style = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight(700),
            fontFamily = FontFamily(Font(R.font.tt_fors_demi_bold)),
            textAlign = TextAlign.Center
        ))
        }
    }
}
