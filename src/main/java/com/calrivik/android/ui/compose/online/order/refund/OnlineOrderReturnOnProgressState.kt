/*
 * Renders the screen for an online order return that is in progress: a header with the return
 * amount and a cargo info banner, a divider, then one row per returned product.
 * OnlineOrderReturnOnProgressState stacks the header and the list. The list turns each Items
 * record into plain strings and image paths, using null-safe defaults, before passing them to the
 * per-row composable. formatPrice pads the fractional part of the amount shown in the header. The
 * sample data feeds the preview functions at the end.
 */
package com.calrivik.android.ui.compose.online.order.refund

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.extensions.toFormattedPriceStr
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.Attributes
import com.calrivik.android.data.remote.model.output.superapp.Item
import com.calrivik.android.data.remote.model.output.superapp.Items
import com.calrivik.android.data.remote.model.output.superapp.Price
import com.calrivik.android.data.remote.model.output.superapp.Reason
import com.calrivik.android.ui.compose.online.order.cancel.annotatedString
import com.calrivik.android.ui.compose.theme.A101Theme

import java.io.File

import kotlinx.collections.immutable.toImmutableList

/**
 * Top-level screen that fills all available space and always draws its parts in this order:
 * header, divider, product list. returnPrice arrives already formatted; the header only pads its
 * decimal part through formatPrice.
 */
@Composable
fun OnlineOrderReturnOnProgressState(
    returnPrice: String,
    products: List<Items>,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxSize()) {
        OnlineOrderReturnOnProgressHeader(returnPrice = returnPrice)
        A101Divider(modifier = Modifier.padding(vertical = 16.dp))
        OnlineOrderReturnOnProgressItemList(products = products)
    }
}

@Composable
fun OnlineOrderReturnOnProgressHeader(
    returnPrice: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Builds one line from two spans: the localized label in black, then the price passed
        // through formatPrice. The second span sets no color of its own, unlike the first.
        // maxLines = 1 with an ellipsis cuts a long label rather than wrapping it.
        A101Text(
            text =
                annotatedString(
                    stringResource(R.string.online_order_return_price),
                    SpanStyle(
                        fontSize = 14.sp,
                        color = colorResource(R.color.black),
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    ),
                    formatPrice(returnPrice),
                    SpanStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    ),
                ),
            modifier =
                Modifier.padding(top = 8.dp),
            color = colorResource(R.color.blue),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(modifier = Modifier.size(12.dp))
        // The info banner. The border and the background use the same 16dp rounded shape, so the
        // fill stays inside the outline. Padding comes after background in the chain, so the
        // 16/10dp gap lies inside the colored area.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = colorResource(R.color.blue),
                        shape = RoundedCornerShape(16.dp),
                    )
                    .background(
                        color = colorResource(R.color.ultra_light_blue),
                        shape = RoundedCornerShape(16.dp),
                    )
                    .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_info_blue),
                contentDescription = null,
            )
            // weight(1f) gives the text the width left over after the icon and the 4dp gap, so a
            // long message wraps instead of pushing the icon out of the row.
            A101Text(
                text = stringResource(R.string.online_order_return_cargo_info),
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.black),
                textAlign = TextAlign.Start,
                style =
                    TextStyle(
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        lineHeight = 17.sp,
                    ),
            )
        }
    }
}

@Composable
fun OnlineOrderReturnOnProgressItemList(
    products: List<Items>,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(horizontal = 16.dp)) {
        A101Text(
            text = stringResource(R.string.online_order_return_products),
            modifier = Modifier.padding(bottom = 12.dp),
            style =
                TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    lineHeight = 19.sp,
                ),
            color = colorResource(R.color.black),
        )
        // Each row reads its values from one Items entry. Every missing field becomes 0, an empty
        // string or null, so a partial record still renders.
        LazyColumn {
            // index is the position in products and is used only to place dividers. The number
            // shown in a row's badge is the item's quantity.
            itemsIndexed(products) { index, item ->
                val returnQty =
                    item.qty.orZero()

                val reason =
                    item.cancelReason?.text.orEmpty()

                val unitPrice =
                    item.price?.normalText.orEmpty()

                // The total comes from priceAfterPromotions together with the quantity, through
                // toFormattedPriceStr. If price or priceAfterPromotions is null, totalPrice stays
                // null and the row's heading shows empty text.
                val totalPrice =
                    item.price?.priceAfterPromotions?.let {
                        it.toFormattedPriceStr(item.qty.orZero())
                    }

                val productName =
                    item.item?.attributes?.name.orEmpty()

                val productDescription =
                    item.item?.attributes?.shortDescription.orEmpty()

                // Takes the first image whose imageType is exactly "product". If there are no
                // images or none match, the result is an empty string, and that is passed to
                // AsyncImage as its model.
                val productImageUrl =
                    item.item?.images
                        ?.firstOrNull { it.imageType == "product" }
                        ?.url
                        .orEmpty()

                // A null returnImages becomes an empty list. The row then skips its photo strip.
                val images =
                    item.returnImages
                        .orEmpty()

                val returnNote =
                    item.note.orEmpty()

                // The arguments are mapped by content, not by parameter name. The quantity goes
                // into index, the total price into heading, the item's note into statusText, and
                // the return photo paths into campaignItems.
                OnlineOrderReturnOnProgressItem(
                    index = returnQty,
                    reasonName = reason,
                    price = unitPrice,
                    heading = totalPrice,
                    name = productName,
                    detail = productDescription,
                    imageUrl = productImageUrl,
                    statusText = returnNote,
                    campaignItems = images,
                )
                // Dividers go only between rows. With 3 products, lastIndex is 2, so dividers
                // follow the rows at index 0 and 1, and none follows the last row.
                if (index < products.lastIndex) {
                    A101Divider(modifier = Modifier.padding(vertical = 16.dp))
                }
            }
        }
    }
}

/**
 * One returned product. The top row holds the image, the text column and a round badge. Below it
 * come the reason line, optional photos and an optional note. index is shown in the badge
 * unchanged.
 */
@Composable
fun OnlineOrderReturnOnProgressItem(
    index: Int,
    reasonName: String,
    price: String,
    modifier: Modifier = Modifier,
    heading: String? = null,
    name: String? = null,
    detail: String? = null,
    imageUrl: String? = null,
    statusText: String? = null,
    campaignItems: List<String>? = null,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The same drawable serves as placeholder and error image, so a loading image and a
            // failed one look alike. The border is drawn before padding(8dp), so the picture sits
            // 8dp inside the bordered 90dp square.
            AsyncImage(
                model = imageUrl,
                contentDescription = name.orEmpty(),
                modifier =
                    Modifier
                        .size(90.dp)
                        .border(
                            width = 1.dp,
                            color = colorResource(R.color.light_gray),
                            shape = RoundedCornerShape(16.dp),
                        )
                        .padding(8.dp),
                placeholder = painterResource(R.drawable.no_product_main),
                error = painterResource(R.drawable.no_product_main),
                contentScale = ContentScale.Crop,
            )
            // weight(1f) makes this column take the space between the fixed 90dp image and the
            // 30dp badge. Without it, long names could push the badge off the row.
            Column(
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                A101Text(
                    text = name.orEmpty(),
                    style =
                        TextStyle(
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                            lineHeight = 17.sp,
                        ),
                    textAlign = TextAlign.Start,
                    color = colorResource(R.color.black),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                // The description is capped at one ellipsized line, while the name above allows
                // two.
                if (detail.isNotNull()) {
                    A101Text(
                        text = detail.orEmpty(),
                        style =
                            TextStyle(
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                                lineHeight = 17.sp,
                            ),
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = colorResource(R.color.black),
                    )
                }
                // The heading holds the total price at 16sp, larger than the 12sp texts above it.
                // A null heading renders as empty text.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    A101Text(
                        text = heading.orEmpty(),
                        style =
                            TextStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                                lineHeight = 24.sp,
                            ),
                        color = colorResource(R.color.dark_black),
                    )
                }
            }
            // A 30dp circle drawn in a light blue. contentAlignment is TopStart, but the number
            // inside overrides it with align(Alignment.Center).
            Box(
                modifier =
                    Modifier
                        .background(
                            color = colorResource(R.color.ultra_light_blue),
                            shape = CircleShape,
                        )
                        .size(30.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                A101Text(
                    text = index.toString(),
                    modifier =
                        Modifier
                            .align(Alignment.Center),
                    style =
                        TextStyle(
                            fontSize = 18.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                            lineHeight = 24.sp,
                        ),
                    textAlign = TextAlign.Center,
                    color = colorResource(R.color.price_blue),
                )
            }
        }
        Spacer(modifier = Modifier.size(8.dp))
        // The reason line has a medium-weight label followed by the reason in regular weight. It
        // is limited to one line with an ellipsis, so a long reason is cut.
        A101Text(
            annotatedString(
                stringResource(R.string.online_order_return_reason),
                SpanStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                ),
                reasonName,
                SpanStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                ),
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = colorResource(R.color.black),
        )
        Spacer(modifier = Modifier.size(8.dp))
        // The photo strip appears only when the list is non-null and non-empty. Each string is
        // wrapped in File, so it is treated as a local file path. Only a placeholder is set, with
        // no separate error image, and the images crossfade in.
        if (!campaignItems.isNullOrEmpty()) {
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(
                    campaignItems,
                ) { campaignItem ->
                    AsyncImage(
                        model =
                            ImageRequest.Builder(LocalContext.current)
                                .data(File(campaignItem))
                                .crossfade(true)
                                .build(),
                        contentDescription = "",
                        modifier = Modifier.size(50.dp).clip(RoundedCornerShape(16.dp)),
                        placeholder = painterResource(R.drawable.no_product_main),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
        // The Spacer sits inside the condition, so no extra 8dp gap appears when there is no note.
        // Unlike the reason line, the note may use up to 15 lines.
        if (statusText.orEmpty().isNotEmpty()) {
            Spacer(modifier = Modifier.size(8.dp))
            A101Text(
                annotatedString(
                    stringResource(R.string.online_order_return_explanation),
                    SpanStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    ),
                    statusText.orEmpty(),
                    SpanStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    ),
                ),
                maxLines = 15,
                overflow = TextOverflow.Visible,
                color = colorResource(R.color.black),
            )
        }
    }
}

// Pads a single-digit fractional part with a trailing zero, e.g. "500,5" -> "500,50".
fun formatPrice(price: String): String {
    // Only a string with exactly one comma is changed. For example, "₺12,3" becomes "₺12,30".
    // "₺500,00" is returned unchanged because its fractional part already has two digits. "₺500",
    // which has no comma, and "1,2,3", which splits into three parts, are also returned unchanged.
    // "500," splits into ["500", ""], and its empty fractional part has length 0, so it is left as
    // is.
    val priceArr = price.split(",")
    return if (priceArr.size == 2) {
        if (priceArr[1].length == 1) priceArr[0].plus(",").plus(priceArr[1]).plus("0") else price
    } else {
        price
    }
}

/**
 * Three sample records built with List(3), so it runs from 0 to 2 and also serves as an id string.
 * Only the record with it == 0 gets a non-null string in the second-to-last position; the other
 * two get null. Every record passes an empty list as its last argument. The result is turned into
 * an immutable list.
 */
internal val sampleItems =
    List(3) {
        Items(
            Item(
                it.toString(),
                "",
                Attributes(
                    "Calvin Klein QS5667E-020 Kadın Kapşonlu Sweatshirt",
                    "Beden: M / Renk: Gri",
                ),
                null,
            ),
            it,
            Price(null, "₺24.000,00", null, "₺20.000,00"),
            Price(null, "₺24.000,00", null, "₺20.000,00"),
            Reason(it.toString(), "Yanlış Ürün"),
            "Yanlış Ürün",
            if (it == 0) "Ürünün rengi yanlış geldi." else null,
            emptyList(),
        )
    }.toImmutableList()

/**
 * Previews the whole screen with the sample records and a fixed return amount that formatPrice
 * leaves unchanged.
 */
@Preview
@Composable
private fun OnlineOrderReturnOnProgressStatePreview() {
    OnlineOrderReturnOnProgressState(returnPrice = "₺500,00", products = sampleItems)
}

/**
 * Previews the header alone, without the product list.
 */
@Preview
@Composable
private fun OnlineOrderReturnOnProgressHeaderPreview() {
    OnlineOrderReturnOnProgressHeader(returnPrice = "₺500,00")
}

@Preview
@Composable
private fun OnlineOrderReturnOnProgressItemListPreview() {
    // Only this preview wraps its content in A101Theme. The other two render without the theme.
    A101Theme {
        OnlineOrderReturnOnProgressItemList(products = sampleItems)
    }
}
