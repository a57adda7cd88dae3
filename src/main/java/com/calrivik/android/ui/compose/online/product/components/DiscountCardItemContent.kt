/*
 * Returns a composable lambda that draws a two-band discount tag. The upper band shows the
 * original price, crossed by a short tilted line. A thin divider follows, then a lower band with
 * the discount text. Each text goes through formatAsPrice with the same number as its font size (8
 * and 10). A null input becomes an empty string, and each text also carries its raw, unformatted
 * value as its accessibility description.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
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

/**
 * Both arguments are captured when this function is called, so the lambda keeps showing those
 * values until a new one is built. With originalPrice = null, formatAsPrice receives "" and the
 * band is still laid out.
 */
internal fun DiscountCardItemContent(
    originalPrice: String?,
    discountText: String?,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Box lets the divider overlay the price text. The text fills the width and is
        // centred, and the 18dp divider is aligned to the box centre, so the line crosses only the
        // middle of the price.
        Box(
            modifier = Modifier.fillMaxWidth()
                .background(colorResource(R.color.white))
                .align(alignment = Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            // The Box has no fixed height, so this text's 8sp size plus 1dp vertical padding sets
            // the upper band's height.
            A101Text(
                text = (originalPrice ?: "").formatAsPrice(8),
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 2.dp, vertical = 1.dp).fillMaxWidth()
                    .semantics { this.contentDescription = originalPrice ?: "" },
                color = colorResource(R.color.black),
                style = TextStyle(
                    fontSize = 8.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(R.font.tt_fors_demi_bold)),
                    textAlign = TextAlign.Center
                )
            )
            // Rotated line striking through the original price.
            Divider(
                modifier = Modifier.width(18.dp)
                    .height(1.dp)
                    .align(alignment = Alignment.Center)
                    .rotate(-16.0f)
                    .background(colorResource(R.color.red).copy(alpha = 0.5f))
            )
        }
        // The 20%-alpha black background covers the full width. The 1dp horizontal padding insets
        // the Divider's own line inside it.
        Divider(
            modifier = Modifier.background(colorResource(R.color.black).copy(alpha = 0.2f))
                .padding(horizontal = 1.dp)
        )
        // The lower band has no vertical padding, so its height comes only from the discount text.
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(colorResource(R.color.discount_rate_red)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only horizontal padding is set here, so the text runs to the band's top and bottom
            // edges.
            A101Text(
                text = (discountText ?: "").formatAsPrice(10),
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 2.dp).semantics {
                        // Screen readers get the raw discountText, not the formatted string shown
                        // on screen.
                        this.contentDescription = discountText ?: ""
                    },
                color = colorResource(R.color.discounted_yellow),
                style = TextStyle(
                    fontSize = 10.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(R.font.tt_fors_demi_bold)),
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
