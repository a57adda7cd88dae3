/*
 * Draws one tile of a variant picker for the item at a given index: a bordered image box with the
 * item's title beneath it. The selection decides the border color, and stock state decides the
 * fading, a diagonal strike line and the title color. Tapping the image box hands the item to the
 * callback. The selection is fixed when the instance is built, so a tile shows a new selection
 * only after it is rebuilt with it.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

/**
 * Holds the full list and the current selection, so one instance can render any index passed to
 * invoke.
 */
class ImageVariableSelectorItemContent(
    private val items: List<VariantOption>,
    private val selectedVariant: VariantOption?,
    private val onClick: (VariantOption) -> Unit,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An index outside items throws IndexOutOfBoundsException, so the caller's item count must
        // match this list.
        val item = items[index]
        // Selection is matched by id, not by object identity, so a separate copy of the chosen
        // option with the same id still gets the blue border.
        val isSelected = selectedVariant?.id == item.id

        // Read once and used for both the unselected border and the strike line.
        val lightGray = colorResource(R.color.light_gray)
        val borderColor =
            if (isSelected) {
                colorResource(R.color.blue)
            } else {
                lightGray
            }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The modifier order sets the layout: the border and clip wrap 8dp of padding around a
            // 55 by 70 dp image area, so the bordered box measures 71 by 86 dp.
            Box(
                modifier =
                    Modifier
                        .border(width = 1.dp, color = borderColor, shape = RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp))
                        .drawWithContent {
                            // The content is drawn first, so the strike line sits on top of the
                            // image. Because this step comes before alpha in the chain, the line
                            // itself is not faded, and the earlier clip trims it at the rounded
                            // corners.
                            drawContent()

                            // With pad at zero, the line runs exactly from the top-left corner to
                            // the bottom-right corner of the box.
                            val pad = 0.dp.toPx()
                            val x1 = pad
                            val y1 = pad
                            val x2 = size.width - pad
                            val y2 = size.height - pad

                            if (!item.inStock) {
                                // çapraz sadece tek yönde
                                drawLine(
                                    color = lightGray,
                                    start = Offset(x1, y1),
                                    end = Offset(x2, y2),
                                    strokeWidth = 1.dp.toPx(),
                                )
                            }
                        }.alpha(if (!item.inStock) 0.6f else 1f) // ✅ resmi hafif soldur
                        .padding(8.dp)
                        .width(55.dp)
                        .height(70.dp)
                        .clickableWithoutRipple {
                            // No stock check happens here, so out-of-stock items are still passed
                            // to onClick.
                            onClick(item)
                        },
                contentAlignment = Alignment.TopStart,
            ) {
                // Placeholder and error use the same drawable, so an image that is still loading
                // looks the same as one that failed.
                AsyncImage(
                    model = item.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(R.drawable.no_product_main),
                    error = painterResource(R.drawable.no_product_main),
                    contentScale = ContentScale.Fit,
                )
            }

            // The 55 dp width matches the image area, and a single line with ellipsis keeps long
            // titles from widening the column.
            A101Text(
                modifier =
                    Modifier
                        .width(55.dp)
                        .padding(top = 4.dp),
                text = item.title,
                color = if (item.inStock) colorResource(R.color.black) else colorResource(R.color.light_gray),
                textAlign = TextAlign.Center,
                style =
                    TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
