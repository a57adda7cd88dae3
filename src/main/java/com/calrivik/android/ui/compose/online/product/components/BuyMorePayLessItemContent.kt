/*
 * Builds the tile from its three constructor values by stacking three children in one Column: a
 * yellow band filled from pieceCount, the price with a hand-drawn strike line, and a red band with
 * discountedPrice. Both price strings go through formatAsPrice(14) rather than being shown as
 * given. Nothing is remembered between recompositions, so every call of invoke reads the fields
 * again and rebuilds the whole tree.
 */
package com.calrivik.android.ui.compose.online.product.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.common.extensions.formatAsPrice
import com.calrivik.android.core.designsystem.component.A101Text

/**
 * The product detail tile: a yellow header with the piece count, the old price struck through in
 * red, then a red band with the discounted price. invoke() lets an instance be called like a
 * composable function.
 */
class BuyMorePayLessItemContent(private val price: String, private val pieceCount: Int, private val discountedPrice: String) {

    @Composable
    operator fun invoke() {

        // The two bands use fillMaxWidth, so they take the full width the parent allows and the
        // Column follows; the Start alignment only affects children without their own align.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Adet Fiyatı Bölümü
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.energy_yellow)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The count is turned into text before it fills the discount_piece placeholder, so
                // 3 is passed as "3"; with horizontal padding only, the yellow band is exactly as
                // tall as this line of text.
                A101Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 2.dp
                        ),
                    text = stringResource(R.string.discount_piece, pieceCount.toString()),
                    style = TextStyle(
                        fontFamily = FontFamily(Font(R.font.tt_fors_demi_bold)),
                        fontWeight = FontWeight(900),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                    ),
                    color = colorResource(R.color.black),
                )
            }

            // Direkt Fiyat Bölümü

            val strikeColor = colorResource(R.color.red)
            // align overrides the Column's Start alignment for this child alone; because padding
            // comes before drawWithContent, the drawing area is the text itself without the 2 dp
            // insets, so the line starts at the text's left edge.
            A101Text(
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = 2.dp).drawWithContent {
                    // Drawing the text first puts the red line on top of it; swapping the order
                    // would paint the glyphs over the line.
                    drawContent()

                    // Pixels, not dp: the line stops 20 px short of the right edge, so on text 100
                    // px wide it runs from x 0 to x 80, and on text narrower than 20 px its end
                    // lies left of its start.
                    val pointLen = 20
                    val dy = size.height * 0.50f // vertical position of the stroke (half of the height)
                    // Stroke width is also in pixels, so the line looks thinner on denser screens;
                    // round caps reach 1.5 px past each end, and text 40 px tall gets its line at
                    // y 20.
                    drawLine(
                        start = Offset(0f, dy),
                        end = Offset(size.width - pointLen, dy),
                        color = strikeColor, // color of the stroke
                        strokeWidth = 3f, // width of the stroke
                        cap = StrokeCap.Round // round cap
                    )
                },
                text = this@BuyMorePayLessItemContent.price.formatAsPrice(
                    14
                ),
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.tt_fors_demi_bold)),
                    fontWeight = FontWeight(700),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                ),
                color = colorResource(R.color.black),
            )

            // Toplu Fiyat Bölümü

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.discount_rate_red)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // 2 dp horizontal and 4 dp vertical inset, so the red band is the text height plus
                // 8 dp.
                A101Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 2.dp,
                            vertical = 4.dp
                        ),
                    text = this@BuyMorePayLessItemContent.discountedPrice.formatAsPrice(
                        14
                    ),
                    style = TextStyle(
                        fontFamily = FontFamily(Font(R.font.tt_fors_demi_bold)),
                        fontWeight = FontWeight(700),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                    ),
                    color = colorResource(R.color.discounted_yellow),
                )
            }
        }
    }
}
