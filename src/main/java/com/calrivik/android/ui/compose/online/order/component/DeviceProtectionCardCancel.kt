/*
 * Lays out a fixed-height card row: a small remote image at the top left, then a column of title,
 * description and price, then a trailing gap. Each text reports its line count through
 * onTextLayout into remembered state, and those counts decide whether extra spacing follows the
 * title and the description. Because both counts start at 0, the first composition has no extra
 * gaps. Once layout reports a single line, the state change recomposes the card and the gap
 * appears.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text

@Composable
fun DeviceProtectionCardCancel(
    title: String,
    description: String,
    price: String,
    image: String,
    modifier: Modifier = Modifier,
) {
    // Only the layout callbacks below write these counts, and with maxLines 2 they never exceed 2.
    var titleLineCount by remember { mutableStateOf(0) }
    var descriptionLineCount by remember { mutableStateOf(0) }

    // The caller's modifier is applied first, then the height is fixed at 81dp however much room
    // the text would need.
    Row(
        modifier = modifier.height(height = 81.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The box spans the full 81dp height, so the image is pinned to the top centre of that
        // strip rather than centred vertically.
        Box(modifier = Modifier.height(height = 81.dp), contentAlignment = Alignment.TopStart) {
            // Coil loads the image string as its model, and the empty contentDescription gives the
            // image no spoken label.
            AsyncImage(
                modifier =
                    Modifier
                        .align(alignment = Alignment.TopCenter)
                        .size(size = 34.dp),
                model = image,
                contentDescription = "",
            )
        }
        Spacer(modifier = Modifier.width(8.dp))

        // weight(1f) gives the column all the width left after the image and both 8dp spacers, so
        // long text wraps instead of widening the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is cut with an ellipsis after two lines, and its reported line count
            // controls the 6dp gap below.
            Text(
                text = title,
                style = androidx.compose.ui.text.TextStyle(
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                ),
                color = colorResource(id = R.color.collections_black),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                onTextLayout = { titleLineCount = it.lineCount },
            )

            // Extra gap when the title fits on a single line
            if (titleLineCount == 1) {
                Spacer(modifier = Modifier.height(6.dp))
            }

            Text(
                text = description,
                style = androidx.compose.ui.text.TextStyle(
                    fontSize = 10.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors)),
                ),
                color = colorResource(id = R.color.collections_black),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                onTextLayout = { descriptionLineCount = it.lineCount },
            )

            // Extra gap when the description fits on a single line
            if (descriptionLineCount == 1) {
                Spacer(modifier = Modifier.height(10.dp))
            }

            // The price gets no line limit or overflow handling here, unlike the two texts above.
            A101Text(
                text = price,
                style = androidx.compose.ui.text.TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors)),
                ),
                color = colorResource(id = R.color.collections_black),
            )
        }
        // Keeps an 8dp gap between the text column and the end of the row.
        Spacer(modifier = Modifier.width(8.dp))
    }
}

/**
 * Previews the card with a long title and description to exercise wrapping and ellipsis. The empty
 * image string gives AsyncImage nothing to load.
 */
@Composable
@Preview(showBackground = true)
fun DeviceProtectionCardCancelPreview() {
        DeviceProtectionCardCancel(
            title =
                "Cihaz Koruma Garantisi Fusce metus id sapien viverra dictum luCihaz Koruma Garantisi Fusce metus id sapien viverra dictum lu",
            description =
                "Lorem ipsum dolor sit amet consectetur. Fusce metus id sapien viverra dictum luctuCihaz Koruma Garantisi Fusce metus id sapien viverra dictum lu",
            price = "1.988,00",
            image = "",
        )
}
