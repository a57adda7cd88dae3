/*
 * Shows the confirmation screen after an online order is cancelled: a fixed title, then a
 * scrollable area with a success header and the list of cancelled products.
 * OnlineOrderCancelSuccessState hands the description to OrderCancelHeaderInfo and the products to
 * OrderCancelSuccessItemList. The list turns each nullable Items into plain strings and an Int, so
 * OrderCancelSuccessItem never reads the remote model itself. annotatedString builds the two-style
 * reason line for each row. sampleProducts and the private previews only feed the design-time
 * previews.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.Attributes
import com.calrivik.android.data.remote.model.output.superapp.Item
import com.calrivik.android.data.remote.model.output.superapp.Items
import com.calrivik.android.data.remote.model.output.superapp.Price
import com.calrivik.android.data.remote.model.output.superapp.Reason
import com.calrivik.android.ui.compose.theme.A101Theme

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Preview data with three entries, one for each index 0, 1 and 2. The index is passed both as the
 * string first argument of Item and as the second argument of Items, so the entries differ only
 * there. In the list preview this gives three rows with two dividers between them.
 */
val sampleProducts = (0..2).mapIndexed { index, _ ->
    Items(
        Item(
            index.toString(),
            "",
            Attributes(
                "Apple iphone 13",
                "512 GB: BEYAZ"
            ),
            null
        ),
        index,
        Price(
            priceAfterPromotionsText = "₺24.000,00"
        ),
        Price(
            priceAfterPromotionsText = "₺24.000,00"
        ),
        Reason("BAD_PRODUCT", "Yanlış Ürün"),
        "Yanlış varyantlı ürün"
    )
}.toImmutableList()

/**
 * The title stays outside the scrolling column, so it remains visible while the header and product
 * rows scroll beneath it.
 */
@Composable
fun OnlineOrderCancelSuccessState(
    products: ImmutableList<Items>,
    modifier: Modifier = Modifier,
    description: String? = null
) {
    // The state is remembered, so the scroll position survives recomposition. Without remember,
    // every recomposition would jump back to the top.
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is limited to one line and ends in an ellipsis when it is too long.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            text = stringResource(R.string.order_canceled_summary),
            color = colorResource(R.color.black),
            style = TextStyle(
                fontSize = 20.sp,
                fontFamily = FontFamily(
                    Font(R.font.tt_fors_medium)
                )
            ),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // This inner column is the only scrolling area. The header and the list scroll together as
        // one block.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null description becomes an empty string, so the header still lays out its
            // description line.
            OrderCancelHeaderInfo(description = description.orEmpty())
            OrderCancelSuccessItemList(
                modifier = Modifier.padding(horizontal = 16.dp),
                products = products
            )
        }
    }
}

/**
 * Draws the success header: a centred icon, a fixed title and a caller-supplied description on a
 * light grey band with 32dp of vertical padding.
 */
@Composable
fun OrderCancelHeaderInfo(
    modifier: Modifier = Modifier,
    description: String? = null
) {
    Column(
        modifier = modifier
            .background(colorResource(R.color.ultra_light_gray))
            .padding(horizontal = 16.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_success_white),
            contentDescription = null
        )
        A101Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            text = stringResource(R.string.cancel_order_success_title),
            color = colorResource(R.color.black),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 18.sp,
                lineHeight = 25.sp,
                fontFamily = FontFamily(
                    Font(R.font.tt_fors_medium)
                )
            ),
        )
        // When the description is null, an empty text is still drawn with its 8dp top padding, so
        // the header height does not collapse.
        A101Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            text = description.orEmpty(),
            color = colorResource(R.color.black),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 14.sp,
                lineHeight = 19.sp,
                fontFamily = FontFamily(
                    Font(R.font.tt_fors_regular)
                )
            ),
        )
    }
}

/**
 * Draws one cancelled product. The top row holds the image, the name, description and price
 * column, and a round quantity badge. The reason line sits under the row. All values arrive
 * already resolved to display strings, except qty, which is shown with toString().
 */
@Composable
fun OrderCancelSuccessItem(
    qty: Int,
    reasonName: String,
    price: String,
    modifier: Modifier = Modifier,
    name: String? = null,
    shortDescription: String? = null,
    imageUrl: String? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The border is applied before the padding, so the picture sits 8dp inside a 90dp
            // rounded frame. The same drawable serves as placeholder and error image, so a failed
            // load looks the same as a load in progress.
            AsyncImage(
                model = imageUrl,
                contentDescription = name.orEmpty(),
                modifier = Modifier
                    .size(90.dp)
                    .border(
                        width = 1.dp,
                        color = colorResource(R.color.light_gray),
                        shape = RoundedCornerShape(16)
                    )
                    .padding(8.dp),
                placeholder = painterResource(R.drawable.no_product_main),
                error = painterResource(R.drawable.no_product_main),
                contentScale = ContentScale.Fit
            )
            // weight(1f) gives this column the width left over after the fixed 90dp image and the
            // 30dp badge. Long names therefore wrap to two lines and then ellipsize, instead of
            // pushing the badge out of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Center
            ) {
                A101Text(
                    text = name.orEmpty(),
                    color = colorResource(R.color.black),
                    textAlign = TextAlign.Start,
                    maxLines = 2,
                    style = TextStyle(
                        fontSize = 12.sp,
                        lineHeight = 17.sp,
                        fontFamily = FontFamily(
                            Font(R.font.tt_fors_medium)
                        )
                    ),
                    overflow = TextOverflow.Ellipsis
                )
                // OrderCancelSuccessItemList always passes orEmpty() here, so the value coming
                // from the list is never null, even when the attribute is missing.
                if (shortDescription.isNotNull()) {
                    A101Text(
                        text = shortDescription.orEmpty(),
                        color = colorResource(R.color.black),
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        style = TextStyle(
                            fontSize = 12.sp,
                            lineHeight = 17.sp,
                            fontFamily = FontFamily(
                                Font(R.font.tt_fors_regular)
                            )
                        ),
                        overflow = TextOverflow.Ellipsis
                    )
                }
                A101Text(
                    text = price,
                    color = colorResource(R.color.dark_black),
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        fontSize = 16.sp,
                        lineHeight = 24.sp,
                        fontFamily = FontFamily(
                            Font(R.font.tt_fors_regular)
                        )
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // background is applied before size, so the circle fills exactly the 30dp box. The
            // child overrides the TopStart content alignment with its own Center alignment.
            Box(
                modifier = Modifier
                    .background(
                        color = colorResource(R.color.ultra_light_blue),
                        shape = CircleShape
                    )
                    .size(30.dp),
                contentAlignment = Alignment.TopStart
            ) {
                A101Text(
                    modifier = Modifier
                        .align(Alignment.Center),
                    text = qty.toString(),
                    color = colorResource(R.color.price_blue),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 18.sp,
                        lineHeight = 24.sp,
                        fontFamily = FontFamily(
                            Font(R.font.tt_fors_medium)
                        )
                    )
                )
            }
        }
        // The label from the string resource is drawn in the medium font, and the reason is drawn
        // right after it in the regular font. annotatedString adds no separator, so any space or
        // colon has to be part of the resource text.
        A101Text(
            modifier = Modifier
                .padding(top = 8.dp),
            text = annotatedString(
                annotatedText = stringResource(R.string.order_cancel_reason),
                annotatedTextStyle = SpanStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(
                        Font(R.font.tt_fors_medium)
                    )
                ),
                text = reasonName,
                textStyle = SpanStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(
                        Font(R.font.tt_fors_regular)
                    )
                )
            ),
            color = colorResource(R.color.black),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Draws a section heading followed by one OrderCancelSuccessItem for each product, in list order.
 */
@Composable
fun OrderCancelSuccessItemList(
    products: ImmutableList<Items>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        A101Text(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 12.dp),
            text = stringResource(R.string.order_cancelled_products),
            color = colorResource(R.color.black),
            style = TextStyle(
                fontSize = 14.sp,
                lineHeight = 19.sp,
                fontFamily = FontFamily(
                    Font(R.font.tt_fors_medium)
                )
            )
        )
        // Every nullable field is given a default before the call. The image URL is the first
        // image whose imageType is exactly "product". If no image matches, an empty string is
        // passed and the item's fallback drawable shows.
        products.forEachIndexed { index, item ->
            OrderCancelSuccessItem(
                name = item.item?.attributes?.name.orEmpty(),
                shortDescription = item.item?.attributes?.shortDescription.orEmpty(),
                qty = item.qty.orZero(),
                reasonName = item.reasonStr.orEmpty(),
                price = item.totalPrice?.priceAfterPromotionsText.orEmpty(),
                imageUrl = item.item?.images?.firstOrNull { it.imageType == "product" }?.url.orEmpty()
            )
            // The divider goes only between rows. With three products, lastIndex is 2, so dividers
            // follow indexes 0 and 1. A single product gets none, and an empty list draws only the
            // heading.
            if (index < products.lastIndex)
                A101Divider(modifier = Modifier.padding(vertical = 16.dp))
        }
    }
}

@Preview
@Composable
private fun OrderCancelSuccessStatePreview() {
    A101Theme {
        OnlineOrderCancelSuccessState(products = sampleProducts)
    }
}

/**
 * No description is passed, so this preview shows the header with an empty description line.
 */
@Preview
@Composable
private fun OrderCancelHeaderInfoPreview() {
    A101Theme {
        OrderCancelHeaderInfo()
    }
}

@Preview
@Composable
private fun OrderCancelSuccessItemListPreview() {
    A101Theme {
        OrderCancelSuccessItemList(products = sampleProducts)
    }
}

/**
 * No imageUrl is given, so the preview shows the item with the local product drawable in place of
 * a loaded image.
 */
@Preview
@Composable
private fun OrderCancelSuccessItemPreview() {
    A101Theme {
        OrderCancelSuccessItem(
            qty = 1,
            reasonName = "Yanlış Ürün",
            price = "₺24.000,00",
            name = "Apple iphone 13",
            shortDescription = "512 GB: BEYAZ"
        )
    }
}

/**
 * Joins two strings into one AnnotatedString, each with its own SpanStyle. Each withStyle block
 * closes its style after appending, so the first style does not spill into the second text. For
 * example, ("Reason: ", medium, "Wrong", regular) gives "Reason: Wrong", with the first 8
 * characters in the medium style.
 */
fun annotatedString(
    annotatedText: String,
    annotatedTextStyle: SpanStyle,
    text: String,
    textStyle: SpanStyle
): AnnotatedString {
    return buildAnnotatedString {
        withStyle(
            style = annotatedTextStyle
        ) {
            append(annotatedText)
        }
        withStyle(
            style = textStyle
        ) {
            append(text)
        }
    }
}
