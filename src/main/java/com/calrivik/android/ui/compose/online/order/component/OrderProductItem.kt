/*
 * Renders one order shipment line as a Row: a bordered product thumbnail, a weighted text column
 * (name, optional short description, a labeled product code, prices) and a circular quantity
 * badge. Every field is read null-tolerantly from the Items model, falling back to empty text,
 * zero or a placeholder drawable. After the row, each entry of optionProducts is rendered as a
 * DeviceProtectionCard. Both the strikethrough original price and the red promotional price depend
 * on the same comparison of the normal total against the post-promotion total.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.withStyle
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.Items
import kotlinx.collections.immutable.PersistentList

/**
 * The Row and the option cards are emitted as siblings rather than inside a wrapping Column, so
 * their relative placement depends on the caller's layout; a null or empty optionProducts emits
 * only the Row.
 */
@Composable
fun OrderProductItem(
    shipmentItem: Items,
    modifier: Modifier = Modifier,
    optionProducts: PersistentList<Items>? = null
) {
    // fillMaxSize followed by wrapContentHeight lets the row span the available width while
    // measuring to its content's height.
    Row(
        modifier = modifier
            .fillMaxSize()
            .wrapContentHeight()
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Modifier order matters: the border is drawn at the 80dp bounds, the clip rounds what
        // follows, and the trailing 8dp padding insets the image inside the border.
        Box(
            modifier = Modifier
                .size(80.dp)
                .border(
                    1.dp,
                    colorResource(R.color.light_gray),
                    shape = RoundedCornerShape(16.dp)
                )
                .clip(shape = RoundedCornerShape(16.dp))
                .padding(8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Takes the first image whose imageType is "product"; a null item, null image list or
            // no matching entry leaves the URL null.
            val imageUrl =
                shipmentItem.item?.images?.firstOrNull { it.imageType == "product" }?.url
            // With a null URL or a failed load, Coil shows the no_product_main drawable, since the
            // fallback painter defaults to the error painter.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                error = painterResource(R.drawable.no_product_main),
                contentScale = ContentScale.Fit
            )
        }
        Spacer(Modifier.width(8.dp))

        // weight(1f) gives this column all width left after the thumbnail, spacer and badge, which
        // keeps the quantity badge pinned to the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            A101Text(
                text = shipmentItem.item?.attributes?.name.orEmpty(),
                color = colorResource(R.color.black),
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)), fontSize = 12.sp
                )
            )

            // Shown only when the short description is non-null and non-empty, and kept to one
            // ellipsized line so long descriptions don't push the price down.
            if (!shipmentItem.item?.attributes?.shortDescription.isNullOrEmpty()) {
                A101Text(
                    text = shipmentItem.item?.attributes?.shortDescription.orEmpty(),
                    color = colorResource(R.color.black),
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        fontSize = 12.sp,
                        lineHeight = 17.sp
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // Comparing with == false hides the code line both for insurance products and when the
            // flag or its parents are null.
            if (shipmentItem.item?.attributes?.isInsuranceProduct == false) {
                Text(
                    buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = colorResource(R.color.dark_gray),
                                fontWeight = FontWeight.Normal,
                                fontFamily = FontFamily(Font(R.font.tt_fors_regular))
                            )
                        ) {
                            append("Ürün Kodu: ")
                        }

                        withStyle(
                            style = SpanStyle(
                                color = colorResource(R.color.black),
                                fontWeight = FontWeight.Normal,
                                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                            )
                        ) {
                            // A null id and an empty id both end up as "-", because orEmpty maps
                            // null to empty and ifEmpty then replaces it.
                            append(shipmentItem.item?.id.orEmpty().ifEmpty { "-" })
                        }
                    }, fontSize = 14.sp
                )
            }

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Null prices count as zero. For example, normal 100 and priceAfterPromotions 80
                // shows the struck-through normalText, while a null normal gives 0 and hides it.
                if (shipmentItem.totalPrice?.normal.orZero() > shipmentItem.totalPrice?.priceAfterPromotions.orZero()) {
                    A101Text(
                        text = shipmentItem.totalPrice?.normalText.orEmpty(),
                        color = colorResource(R.color.dark_black),
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                            textDecoration = TextDecoration.LineThrough
                        )
                    )
                    Spacer(Modifier.width(4.dp))
                }

                A101Text(
                    text = shipmentItem.totalPrice?.priceAfterPromotionsText.orEmpty(),
                    color = if (shipmentItem.totalPrice?.normal.orZero() > shipmentItem.totalPrice?.priceAfterPromotions.orZero()) {
                        colorResource(R.color.red)
                    } else colorResource(R.color.dark_black),
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                        lineHeight = 24.sp
                    )
                )
            }
        }

        // Padding comes before size, so the 30dp circular background sits inside a 4dp margin
        // instead of being shrunk by it.
        Box(
            modifier = Modifier
                .padding(4.dp)
                .size(30.dp)
                .aspectRatio(1f)
                .background(
                    color = colorResource(R.color.ultra_light_blue), shape = CircleShape
                ),
            contentAlignment = Alignment.TopStart
        ) {
            A101Text(
                text = shipmentItem.qty.toString(),
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(R.color.blue),
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)), fontSize = 16.sp
                )
            )
        }
    }

    // Cards take their price from discountedText, not the priceAfterPromotionsText used in the
    // main row, and a null qty shows as a count of 0.
    optionProducts?.let { optionProduct ->
        optionProduct.forEachIndexed { index, items ->
            DeviceProtectionCard(
                title = items.item?.attributes?.name.orEmpty(),
                description = items.item?.attributes?.shortDescription.orEmpty(),
                price = items.totalPrice?.discountedText.orEmpty(),
                image = items.item?.images?.firstOrNull { it.imageType == "product" }?.url.orEmpty(),
                count = items.qty.orZero()
            )
            // Adds a gap only between consecutive cards, never after the last one; three options
            // give two spacers. Vertical padding on an empty Spacer makes it 8dp tall.
            if (index < optionProduct.size - 1) {
                Spacer(Modifier.padding(vertical = 4.dp))
            }
        }
    }
}
