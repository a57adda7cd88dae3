/*
 * Builds the Compose screen shown after an online order return succeeds: a fixed title sits above
 * a scrolling area that holds a header and the list of returned products. Data flows one way from
 * OnlineOrderReturnSuccessState's parameters into the header, the item list and each item row, and
 * null strings become empty text along the way. The only mutable state is a remembered boolean in
 * the tracking-code section. The click handler, a timed LaunchedEffect and the
 * CopyTrackingCodeButton all share it. Private preview functions at the end render the same
 * composables with fixed sample values.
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.common.extensions.copyOnHold
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.Attributes
import com.calrivik.android.data.remote.model.output.superapp.Item
import com.calrivik.android.data.remote.model.output.superapp.Items
import com.calrivik.android.data.remote.model.output.superapp.Price
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.online.order.cancel.annotatedString
import com.calrivik.android.ui.compose.online.order.detail.CustomColumn
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay

/**
 * Sample returned products used by the previews.
 */
val previewReturnProducts: ImmutableList<Items> =
    List(3) { index ->
        Items(
            Item(
                index.toString(),
                "",
                Attributes(
                    name = "Calvin Klein QS5667E-020 Kadın Kapşonlu Sweatshirt",
                    shortDescription = "Beden: M / Renk: Gri"
                ),
                null
            ),
            index,
            Price(
                normalText = "₺25.000,00",
                priceAfterPromotionsText = "₺24.000,00",
            ),
            Price(
                normalText = "₺25.000,00",
                priceAfterPromotionsText = "₺24.000,00",
            ),
            null,
            "Yanlış Ürün",
        )
    }.toImmutableList()

/**
 * Success page after a return request:
 * - Summary title
 * - Header with success message, cargo company name and copyable tracking code
 * - List of returned products with price and reason
 */
@Composable
fun OnlineOrderReturnSuccessState(
    products: ImmutableList<Items>,
    modifier: Modifier = Modifier,
    title: String? = null,
    cargoCompanyName: String? = null,
    trackingCode: String? = null,
) {
    // The scroll state is remembered so the scroll position survives recompositions. It is
    // attached only to the inner Column, so the summary title above it stays put while the header
    // and products scroll.
    val scrollState = rememberScrollState()

    // Two nested columns keep the title outside the scrollable region. Moving the title into the
    // inner Column would make it scroll away with the content.
    Column(modifier = modifier) {
        // Title (pinned in center)
        Text(
            text = stringResource(R.string.online_order_return_summary),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            color = colorResource(id = R.color.black),
            style = TextStyle(
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                fontSize = 20.sp
            ),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // Scrollable content
        Column(
            modifier = Modifier
                .verticalScroll(scrollState),
        ) {
            // Header info
            OnlineOrderReturnHeaderInfo(
                title = title.orEmpty(),
                carrierName = cargoCompanyName,
                trackingCode = trackingCode
            )

            // Products list
            OnlineOrderReturnSuccessItemList(
                products = products,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
    }
}

/**
 * Shows a success icon, a fixed success message, the caller's title, the carrier line and the
 * tracking-code row, centered on a light gray band. A null title, carrier or code still renders
 * its row, just with empty text.
 */
@Composable
fun OnlineOrderReturnHeaderInfo(
    modifier: Modifier = Modifier,
    title: String? = null,
    carrierName: String? = null,
    trackingCode: String? = null,
) {
    // Background is applied before padding, so the gray fill covers the 16dp and 32dp padding as
    // well as the content.
    Column(
        modifier = modifier
            .background(color = colorResource(id = R.color.ultra_light_gray),)
            .padding(horizontal = 16.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is decorative, so it has no content description.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_success_white),
            contentDescription = null,
        )

        // Description
        A101Text(
            text = stringResource(R.string.online_order_return_success_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            color = colorResource(id = R.color.black),
            style = TextStyle(
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                fontSize = 18.sp,
                lineHeight = 25.sp
            ),
            textAlign = TextAlign.Center,
        )

        // When called from OnlineOrderReturnSuccessState the title is already non-null, so orEmpty
        // here matters only for direct callers such as the header preview. An empty title still
        // takes up the 8dp top padding.
        A101Text(
            text = title.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            color = colorResource(id = R.color.black),
            style = TextStyle(
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                fontSize = 14.sp,
                lineHeight = 19.sp
            ),
            textAlign = TextAlign.Center,
        )

        // Cargo company info
        A101Text(
            text = "Kargo Firması: ${carrierName.orEmpty()}",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            color = colorResource(id = R.color.black),
            style = TextStyle(
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                fontSize = 14.sp,
                lineHeight = 20.sp
            ),
            textAlign = TextAlign.Center,
        )

        // Separates the carrier line from the tracking-code row by 16dp. A Spacer is used because
        // the rows above apply only top padding.
        Spacer(modifier = Modifier.size(16.dp))

        //Cargo code section
        OnlineOrderCargoReturnCodeSection(
            trackingCode.orEmpty(),
            Modifier.fillMaxWidth()
        )
    }
}

/**
 * Individual returned product success item
 */
@Composable
fun OnlineOrderReturnSuccessItem(
    index: Int,
    reasonName: String,
    modifier: Modifier = Modifier,
    priceText: String? = null,
    productName: String? = null,
    shortDescription: String? = null,
    imageUrl: String? = null,
) {
    // The layout is one row with image, details and a number badge, followed by the return reason
    // on its own line below.
    Column(modifier = modifier) {
        // Product info row
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Coil loads imageUrl asynchronously and shows no_product_main both while loading and
            // when loading fails. The border is drawn at the 90dp edge, and the later 8dp padding
            // insets the image inside that border.
            AsyncImage(
                model = imageUrl,
                contentDescription = productName.orEmpty(),
                modifier = Modifier
                    .size(90.dp)
                    .border(1.dp, colorResource(R.color.light_gray))
                    .padding(8.dp),
                placeholder = painterResource(R.drawable.no_product_main),
                error = painterResource(R.drawable.no_product_main),
                contentScale = ContentScale.Fit

            )

            // Product details
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Long product names are capped at two lines with an ellipsis, so every row keeps
                // a bounded height next to the fixed 90dp image.
                A101Text(
                    text = productName.orEmpty(),
                    color = colorResource(id = R.color.black),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                        fontSize = 12.sp,
                        lineHeight = 17.sp
                    )
                )
                // The description line is rendered only when shortDescription passes the isNotNull
                // check. Callers that pass orEmpty values hand it an empty string rather than
                // null.
                if (shortDescription.isNotNull()) {
                    A101Text(
                        text = shortDescription.orEmpty(),
                        color = colorResource(id = R.color.black),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Start,
                        style = TextStyle(
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                            fontSize = 12.sp,
                            lineHeight = 17.sp
                        )
                    )
                }
                // Price
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Only a single price string is shown. Callers choose which price it is, and
                    // the item list passes the total price after promotions.
                    A101Text(
                        text = priceText.orEmpty(),
                        color = colorResource(id = R.color.dark_black),
                        style = TextStyle(
                            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                            fontWeight = FontWeight.Medium,
                            fontSize = 16.sp,
                            lineHeight = 24.sp
                        )
                    )
                }
            }

            // The badge is a fixed 30dp circle with the number centered in it, and it sits at the
            // end of the row after the weighted details column.
            Box(modifier = Modifier
                .background(color = colorResource(R.color.ultra_light_blue), shape = CircleShape)
                .size(30.dp)) {
                // Displays whatever integer the caller passes as index. It is converted to text as
                // is, with no offset added.
                A101Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = index.toString(),
                    color = colorResource(R.color.price_blue),
                    style = TextStyle(
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                        fontSize = 18.sp,
                        lineHeight = 24.sp
                    ),
                    textAlign = TextAlign.Center
                )
            }
        }

        // The reason line is built by annotatedString from the localized reason label and
        // reasonName, each with its own span style. A single line with ellipsis truncates long
        // reasons.
        A101Text(
            modifier = Modifier.padding(top = 8.dp),
            text = annotatedString(
                annotatedText = stringResource(R.string.online_order_return_reason), annotatedTextStyle = SpanStyle(
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    fontSize = 14.sp
                ),
                text = reasonName, textStyle = SpanStyle(
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    fontSize = 14.sp
                )
            ),
            color = colorResource(id = R.color.black),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

    }
}

/**
 * List of returned products in success state
 */
@Composable
fun OnlineOrderReturnSuccessItemList(
    products: ImmutableList<Items>,
    modifier: Modifier = Modifier,
) {
    // With an empty products list, only the section header is rendered.
    Column(modifier = modifier) {
        // Section header
        A101Text(
            text = stringResource(R.string.online_order_return_products),
            modifier = Modifier.padding(top = 16.dp, bottom = 12.dp),
            color = colorResource(id = R.color.black),
            style = TextStyle(
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                fontSize = 14.sp,
                lineHeight = 19.sp
            )
        )

        // Each Items entry is mapped to a row. The badge value passed as index is items.qty, or 0
        // when qty is null, not the loop position. The loop index is used only for dividers. The
        // image is the url of the first image whose imageType is "product". Any missing link in
        // the chain gives an empty string.
        products.forEachIndexed { index, items ->
            OnlineOrderReturnSuccessItem(
                index = items.qty.orZero(),
                reasonName = items.reasonStr.orEmpty(),
                priceText = items.totalPrice?.priceAfterPromotionsText.orEmpty(),
                productName = items.item?.attributes?.name.orEmpty(),
                shortDescription = items.item?.attributes?.shortDescription.orEmpty(),
                imageUrl = items.item?.images?.find { it.imageType == "product" }?.url.orEmpty(),
            )

            // Dividers go only between rows. For example, with three products lastIndex is 2, so
            // dividers follow rows 0 and 1 and none follows the last.
            if (index < products.lastIndex) {
                A101Divider(modifier = Modifier.padding(vertical = 16.dp))
            }
        }
    }
}

/**
 * Cargo return code section with title and copyable code box
 */
@Composable
fun OnlineOrderCargoReturnCodeSection(
    trackingCode: String?,
    modifier: Modifier = Modifier,
) {
    // This boolean is shared by the click handler, the reset effect and CopyTrackingCodeButton. It
    // is remembered per composition, so it resets to false if the section leaves composition.
    val copyState = remember { mutableStateOf(false) }
    // The context is read during composition because the click lambda below runs outside
    // composition and cannot read LocalContext itself.
    val context = LocalContext.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // Title
        A101Text(
            text = stringResource(R.string.online_order_return_tracking_code_title),
            color = colorResource(id = R.color.black),
            style = TextStyle(
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
        )

        // An 8dp gap separates the title from the white code box.
        Spacer(modifier = Modifier.width(8.dp))

        // Code box with copy button
        Row(
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.white), shape = RoundedCornerShape(8.dp)
                )
                .padding(end = 16.dp)
                .clickableWithoutRipple {
                    // The code is passed to copyOnHold with the captured context, and a null code
                    // is passed as an empty string.
                    trackingCode.orEmpty().copyOnHold(context)
                    // Setting the flag to true changes the LaunchedEffect key, which starts the
                    // two-second reset.
                    copyState.value = true
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Reading the value here makes this Row scope recompose when the flag flips, so the
            // effect below sees the new key.
            val copyActivated = copyState.value
            // Resets the copied state a moment after the code was copied
            LaunchedEffect(copyActivated) {
                // The effect restarts whenever the key changes, including when it goes back to
                // false, and this check makes that false run do nothing. A second tap while the
                // flag is still true does not change the key. So taps at 0 ms and 1500 ms both
                // clear at 2000 ms.
                if (copyState.value) {
                    // After 2000 ms the flag is cleared, unless the effect is cancelled first by
                    // leaving composition.
                    delay(2_000)
                    copyState.value = false
                }
            }
            A101Text(
                modifier = Modifier.padding(8.dp),
                text = trackingCode.orEmpty(),
                color = colorResource(id = R.color.black),
                textAlign = TextAlign.Start,
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            )
            // CustomColumn wraps the copy button with 8dp start padding between it and the code
            // text.
            CustomColumn(
                modifier = Modifier.padding(start = 8.dp)
            ) {
                // CopyTrackingCodeButton receives the same MutableState object, not a copy of its
                // value. It therefore sees the flag that the click sets and the timer clears. Its
                // result is then invoked as a composable.
                CopyTrackingCodeButton(popupVisibleState = copyState)()
            }
        }
    } // Row
}

/**
 * Renders the whole screen with three sample products. The title is left null, so the header's
 * title line is empty.
 */
@Composable
private fun OnlineOrderReturnSuccessStatePreview() {
    // Each preview is wrapped in A101Theme so the previewed composables render under the app
    // theme.
    A101Theme {
        // Passes a sample carrier name and tracking code so both header lines have text.
        OnlineOrderReturnSuccessState(
            products = previewReturnProducts,
            cargoCompanyName = "YURTİÇİ KARGO",
            trackingCode = "2030150829470",
        )
    }
}

/**
 * Renders only the header with a sample carrier and code.
 */
@Composable
private fun OnlineOrderReturnHeaderInfoPreview() {
    A101Theme {
        OnlineOrderReturnHeaderInfo(
            carrierName = "YURTİÇİ KARGO",
            trackingCode = "2030150829470",
        )
    }
}

/**
 * Renders only the product list with the sample products.
 */
@Composable
private fun OnlineOrderReturnSuccessItemListPreview() {
    A101Theme {
        OnlineOrderReturnSuccessItemList(
            products = previewReturnProducts,
        )
    }
}

/**
 * Renders a single item with a badge value of 1.
 */
@Composable
private fun OnlineOrderReturnSuccessItemPreview() {
    A101Theme {
        // imageUrl is omitted here, so the image slot depends on how Coil handles a null model.
        OnlineOrderReturnSuccessItem(
            index = 1,
            reasonName = "Yanlış Ürün",
            priceText = "₺24.000,00",
            productName = "Calvin Klein QS5667E-020 Kadın Kapşonlu Sweatshirt",
            shortDescription = "Beden: M / Renk: Gri",
        )
    }
}
