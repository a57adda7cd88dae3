/*
 * Renders the body of a bottom sheet that lists basket lines that were removed or reduced,
 * followed by a confirmation button. BasketStockOutBottomSheet draws a fixed header (error icon,
 * description, divider, list label). It then passes each RemovedItem to BasketStockOutProductItem
 * inside a LazyColumn and ends with an OK button that only forwards to onOkClick. Each row reads
 * its image, name, variant and quantities from its RemovedItem, using empty strings or a
 * placeholder drawable where data is null. Nothing is remembered between compositions, so the
 * output depends only on the list and callback passed in. Two previews build sample RemovedItem
 * values so both composables can be rendered in the IDE.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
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
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.Attributes
import com.calrivik.android.data.remote.model.output.Image
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.RemovedItem
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * The defaults let the sheet compose with no arguments. An empty list still shows the header and
 * the OK button, because items() then emits no rows. Closing the sheet is left to whatever the
 * caller does in onOkClick.
 */
@Composable
fun BasketStockOutBottomSheet(
    modifier: Modifier = Modifier,
    removedItems: ImmutableList<RemovedItem> = persistentListOf(),
    onOkClick: () -> Unit = {},
) {
    // The 16dp horizontal padding is added onto the caller's modifier, so any size or insets the
    // sheet host passes in are kept.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Image(
            modifier = Modifier
                .padding(top = 16.dp)
                .align(alignment = Alignment.CenterHorizontally),
            imageVector = ImageVector.vectorResource(R.drawable.ic_error),
            contentDescription = null,
        )
        // Centering of multi-line text comes from TextAlign.Center applied across the full width
        // that fillMaxWidth gives the text.
        A101Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .align(
                    alignment = Alignment.CenterHorizontally,
                ),
            text = stringResource(R.string.removed_items_desc),
            color = colorResource(R.color.black),
            style = TextStyle(
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                fontWeight = FontWeight.Medium,
                fontSize = 18.sp,
                lineHeight = 25.sp,
            ),
            textAlign = TextAlign.Center,
        )
        // The vertical padding puts 16dp of space above and below the divider line.
        A101Divider(
            modifier = Modifier.padding(
                vertical = 16.dp,
            ),
        )
        A101Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.removed_items),
            color = colorResource(R.color.black),
            style = TextStyle(
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                fontSize = 14.sp,
                lineHeight = 20.sp,
            ),
        )
        // contentPadding adds 16dp before the first row and after the last, while spacedBy adds
        // 16dp only between rows. Three items therefore take 16 + row + 16 + row + 16 + row + 16
        // of height.
        LazyColumn(
            contentPadding = PaddingValues(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // No key is given, so rows are identified by their position in removedItems.
            items(removedItems) { removedItem ->
                BasketStockOutProductItem(removedItem = removedItem)
            }
        }
        // The bottom padding keeps 24dp below the button, inside the sheet's own padding.
        A101Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            text = stringResource(R.string.ok_capital),
            onClick = { onOkClick() },
        )
    }
}

/**
 * Lays out one line: a 50dp image, a text column that takes the remaining width, and a 30dp circle
 * showing oldQty.
 */
@Composable
fun BasketStockOutProductItem(
    removedItem: RemovedItem,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The border is drawn before the padding is applied, so the 4dp inset falls inside the 1dp
        // frame. The model is the url of the first image whose imageType is "product". If
        // metadata, images or a match is missing, the model becomes an empty string. The
        // no_product_main drawable shows while loading and again if loading fails.
        AsyncImage(
            modifier = Modifier
                .size(50.dp)
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.light_gray),
                )
                .padding(4.dp),
            model = removedItem.metadata?.images?.find { it.imageType == "product" }?.url.orEmpty(),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            placeholder = painterResource(R.drawable.no_product_main),
            error = painterResource(R.drawable.no_product_main),
        )

        // weight(1f) gives this column the width left after the 50dp image, the 30dp circle and
        // two 8dp gaps. Long text therefore shortens here instead of pushing the circle out of the
        // row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The name is kept to one line and cut with an ellipsis. When metadata or attributes
            // is null, it shows an empty string.
            A101Text(
                modifier = Modifier.fillMaxWidth(),
                text = removedItem.metadata?.attributes?.name.orEmpty(),
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    fontSize = 12.sp,
                    lineHeight = 17.sp,
                ),
                textAlign = TextAlign.Start,
                color = colorResource(R.color.black),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // The variant line is composed only when isNotNull() holds for variant. orEmpty()
            // inside the branch just satisfies the nullable type.
            if (removedItem.variant.isNotNull()) {
                A101Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = removedItem.variant.orEmpty(),
                    style = TextStyle(
                        fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        fontSize = 12.sp,
                        lineHeight = 17.sp,
                    ),
                    color = colorResource(R.color.black),
                )
            }
            // Equal quantities choose the all_removed text. For example, removedQty 2 with oldQty
            // 2 shows that string, while removedQty 1 with oldQty 3 shows "1 " followed by the
            // removed_item_count_variant string.
            A101Text(
                modifier = Modifier.fillMaxWidth(),
                text = if (removedItem.removedQty == removedItem.oldQty) {
                    stringResource(R.string.all_removed)
                } else {
                    "${removedItem.removedQty} ${stringResource(R.string.removed_item_count_variant)}"
                },
                color = colorResource(R.color.red),
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    fontSize = 12.sp,
                    lineHeight = 17.sp,
                ),
            )
        }

        // The background is clipped to a circle of the same 30dp size. The Box aligns content to
        // TopStart by default, but the text overrides this with align(Center).
        Box(
            modifier = Modifier
                .background(
                    color = colorResource(R.color.ultra_light_blue),
                    shape = CircleShape,
                )
                .size(30.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // oldQty is shown as plain digits, so large counts are not shortened to fit the 30dp
            // circle.
            A101Text(
                text = removedItem.oldQty.toString(),
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    fontSize = 18.sp,
                    lineHeight = 24.sp,
                ),
                textAlign = TextAlign.Center,
                color = colorResource(R.color.price_blue),
            )
        }
    }
}

/**
 * Wraps the sheet in A101Theme and feeds it three generated items.
 */
@Preview
@Composable
private fun BasketStockOutBottomSheetPreview() {
    // Each item gets an id from its index ("0", "1", "2") and passes index + 1 as its second
    // argument; every other value is the same across items.
    val removedItems = List(3) { index ->
        RemovedItem(
            Product(
                attributes = Attributes(
                    name = "Apple iPhone 13 Cep Telefonu",
                    shortDescription = "Hafıza: 512 GB / Renk: Beyaz",
                ),
                images = listOf(
                    Image(
                        url = "img",
                        imageType = "product",
                    ),
                ),
                id = index.toString(),
                price = null,
                promotion = null,
                alternativePromotion = null,
                campaigns = null,
                categories = null,
                stock = null,
            ),
            index + 1,
            "",
            1,
            "",
            "Renk: Siyah",
        )
    }
    // The List is converted with toImmutableList to match the ImmutableList parameter the sheet
    // takes.
    A101Theme {
        BasketStockOutBottomSheet(removedItems = removedItems.toImmutableList())
    }
}

/**
 * Renders a single row on its own, without the A101Theme wrapper that the sheet preview uses.
 */
@Preview
@Composable
private fun BasketStockOutProductItemPreview() {
    // The sample data matches the sheet preview's entries, except for a null product id and a
    // fixed 2 as the second argument.
    BasketStockOutProductItem(
        RemovedItem(
            Product(
                attributes = Attributes(
                    name = "Apple iPhone 13 Cep Telefonu",
                    shortDescription = "Hafıza: 512 GB / Renk: Beyaz",
                ),
                images = listOf(
                    Image(
                        url = "img",
                        imageType = "product",
                    ),
                ),
                id = null,
                price = null,
                promotion = null,
                alternativePromotion = null,
                campaigns = null,
                categories = null,
                stock = null,
            ),
            2,
            "",
            1,
            "",
            "Renk: Siyah",
        ),
    )
}
