/*
 * Draws the bottom-sheet body for one store: a drag indicator, the store name, an address line, an
 * optional estimated distance and a directions button. A null store draws nothing. Tapping the
 * button hands the store's lat and lng to the caller as a LatLng. A preview renders the sheet with
 * sample data and a click handler that does nothing.
 */
package com.calrivik.android.ui.compose.online.nearbystore

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.ItemsGetListStores
import com.calrivik.android.data.remote.model.output.superapp.StockType
import com.google.android.gms.maps.model.LatLng

@Composable
fun StoreDetailBottomSheetContent(
    stores: ItemsGetListStores?,
    onDirectionClick: (LatLng) -> Unit,
    modifier: Modifier = Modifier
) {
    // run makes the store's properties such as name, address, lat and lng readable without a
    // qualifier. When stores is null the block is skipped, so the composable emits no layout at
    // all.
    stores?.run {
        Column (
            modifier = modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The indicator image is decorative, so contentDescription is null and accessibility
            // services skip it. It is the only child centered horizontally; the rest start-align.
            Image(
                imageVector =
                ImageVector.vectorResource(R.drawable.bg_indicator),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 10.dp)
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                text = name,
                fontWeight = FontWeight(600),
                fontSize = 16.sp,
                color = Color.Black
            )
            // Joins address, then a space, then township and city with a slash. For example, "Main
            // St", "Center" and "Metro" give "Main St Center/Metro".
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                text = "$address $townShip/$city",
                fontWeight = FontWeight(400),
                fontSize = 14.sp,
                color = Color.Black
            )

            // The distance row appears only when formattedDistance is not null. The value sits
            // between a fixed prefix and a metre suffix, so "250" shows as "Tahmini Mesafe 250
            // metre".
            if (formattedDistance.isNotNull()) {
                A101Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    text = "Tahmini Mesafe ".plus(formattedDistance).plus(" metre"),
                    style = TextStyle(fontWeight = FontWeight(400), fontSize = 14.sp),
                    color = colorResource(R.color.blue)
                )
            }
            // The button has 64 dp of bottom padding, more than any other element. onClick builds
            // a new LatLng from the store's lat and lng when tapped, not when the sheet is
            // composed.
            A101Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 64.dp),
                text = "Yol Tarifi",
                onClick = {
                    onDirectionClick(
                        LatLng(
                            lat,
                            lng
                        )
                    )
                },
                fontSize = 14.sp,
                iconRes = R.drawable.ic_location_direction
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun StoreDetailBottomSheetContentPreview() {
    // Passes a sample store by position, with a null first argument and both coordinates at 0.0.
    StoreDetailBottomSheetContent(
        stores = ItemsGetListStores(
            null,
            0.0,
            0.0,
            "Address",
            "City",
            "Township",
            "Name",
            16723124.4235436,
            StockType.LOW
        ),
        onDirectionClick = {}
    )
}
