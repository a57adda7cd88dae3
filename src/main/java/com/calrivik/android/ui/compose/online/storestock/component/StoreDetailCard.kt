/*
 * Draws a store card with a 12dp rounded border. It shows the title, a divider and the address,
 * then an optional stock-status line with a coloured dot. A bottom row holds an optional distance
 * label and a route button that calls the caller's callback. Null texts are shown as empty
 * strings. The status and distance parts appear only when their text is non-empty. Two previews
 * render the card with and without a distance.
 */
package com.calrivik.android.ui.compose.online.storestock.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.StockType
import com.calrivik.android.ui.compose.theme.A101Theme

/**
 * Every text parameter is nullable. Title and address default to empty strings and status defaults
 * to null. Only the route click callback is required, so it can be passed as a trailing lambda.
 */
@Composable
fun StoreDetailCard(
    modifier: Modifier = Modifier,
    title: String? = "",
    address: String? = "",
    distance: String? = "",
    stockStatus: String? = null,
    clickAddressIcon: () -> Unit
) {
    // The border and the clip use the same 12dp rounded shape, so content is cut to the bordered
    // outline.
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = colorResource(R.color.light_gray),
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            color = Color.Black,
            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
            fontSize = 14.sp,
            textAlign = TextAlign.Start
        )
        A101Divider(modifier = Modifier.fillMaxWidth())
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = address.orEmpty(),
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                color = colorResource(R.color.black),
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                fontSize = 14.sp,
                textAlign = TextAlign.Start
            )
        }
        // isNullOrEmpty lets the compiler treat stockStatus as a non-null String inside this
        // block, which is why it can be passed straight to Text below.
        if (!stockStatus.isNullOrEmpty()) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(
                            color = if (stockStatus == stringResource(id = StockType.LOW.stockName))
                                colorResource(R.color.stock_low_color)
                            else colorResource(R.color.stock_high_color)
                        )
                )
                Text(
                    text = stockStatus,
                    modifier = Modifier.padding(start = 5.dp),
                    color = colorResource(R.color.black),
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start
                )
            }
        }
        Row(
            modifier = Modifier.padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Button start padding grows when the distance text is shown
            val start by remember(distance) {
                // Because remember is keyed on distance, this value is recomputed whenever
                // distance changes. For example, "8.9" gives 36.dp, while null or "" gives 16.dp.
                mutableStateOf(if (!distance.isNullOrEmpty()) 36.dp else 16.dp)
            }

            if (!distance.isNullOrEmpty())
                // Weights 1 and 1.2 split the row's width between this label and the button in
                // about a 1 to 1.2 ratio. When the label is absent, the button's weight alone lets
                // it fill the row.
                A101Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp),
                    text = stringResource(R.string.estimated_distance, distance ?: ""),
                )
            A101Button(
                modifier = Modifier
                    .weight(1.2f)
                    .padding(start = start, end = 16.dp),
                iconRes = R.drawable.ic_location_direction,
                fontSize = 14.sp,
                text = stringResource(R.string.route_description),
                onClick = { clickAddressIcon() },
            )
        }
    }
}

/**
 * Uses all defaults, so the title and address are empty, there is no status line, and the button
 * sits alone with a 16dp start padding.
 */
@Composable
private fun StoreDetailCardPreview() {
    A101Theme {
        StoreDetailCard {

        }
    }
}

@Composable
private fun StoreDetailCardDistancePreview() {
    A101Theme {
        // A distance of "8.9" shows the distance label and moves the button's start padding to
        // 36dp.
        StoreDetailCard(distance = "8.9") {

        }
    }
}
