/*
 * Draws a stateless basket card, with an image loaded from the image string on the left and a
 * column of title, description, price and a quantity pill with a delete button beside it. Every
 * value arrives as a parameter, and the only event, onDeleteClick, is passed straight to the
 * caller, so the card holds no state of its own. A preview at the end renders it with sample text.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text

/**
 * Title and description are cut to two lines with an ellipsis. Price is shown exactly as passed,
 * with no formatting applied here.
 */
@Composable
fun DeviceProtectionBasket(
    title: String,
    description: String,
    price: String,
    image: String,
    count: Int,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so its settings wrap the whole card. clip comes before
    // background so the fill gets the 16 dp rounded corners, and the border reuses the same shape.
    // Padding follows the 128 dp height, so it is taken from inside it: 128 minus 2 × 14 leaves
    // 100 dp for content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(colorResource(R.color.ultra_light_blue))
            .border(1.dp, colorResource(R.color.white), RoundedCornerShape(16.dp))
            .height(128.dp)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(
            modifier = Modifier
                .height(101.dp)
        ) {
            // Coil loads image asynchronously into a 34 dp square pinned to the top centre of its
            // 101 dp box.
            AsyncImage(
                model = image,
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .size(34.dp),
            )
        }

        Spacer(modifier = Modifier.width(8.dp))


        // weight(1f) gives this column all the width left after the image box and the 8 dp spacer.
        // SpaceEvenly spreads its four children over the full content height.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start,
        ) {

            A101Text(
                text = title,
                color = colorResource(R.color.collections_black),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontFamily = FontFamily(
                        Font(R.font.tt_fors_medium)
                    ),
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            A101Text(
                text = description,
                color = colorResource(R.color.collections_black),
                style = TextStyle(
                    fontSize = 10.sp,
                    fontFamily = FontFamily(
                        Font(R.font.tt_fors)
                    ),
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // No maxLines is set here, so a long price string may wrap onto more lines.
            A101Text(
                text = price,
                color = colorResource(R.color.discount_rate_red),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(
                        Font(R.font.tt_fors)
                    ),
                ),
            )

            // The row is fixed at 97 × 22 dp. The 73 dp count pill plus the 8 dp spacer leave at
            // most 16 dp of width for the delete button.
            Row(
                modifier = Modifier.size(97.dp, 22.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                Box(
                    modifier = Modifier
                        .size(73.dp, 22.dp)
                        .background(Color.White, RoundedCornerShape(16.dp)),
                ) {
                    // count is interpolated unchecked, so zero or negative values appear exactly
                    // as they are.
                    A101Text(
                        text = "$count Adet",
                        color = colorResource(R.color.dark_gray),
                        fontSize = 12.sp,
                        modifier = Modifier.align(Alignment.BottomCenter)
                    )
                }

                Spacer(modifier = Modifier.width(8.dp))

                // Tapping calls onDeleteClick directly, and removing the item is left to the
                // caller.
                IconButton(
                    onClick = onDeleteClick
                ) {

                }
            }

        }
    }
}

@Preview(showBackground = true)
@Composable
fun DeviceProtectionCardPreview() {
    // The passed 128 dp height equals the card's own height, so the preview lays out the same way
    // as the real card.
    DeviceProtectionBasket(
        title = "Cihaz Koruma Garantisi Fusce me",
        description = "Lorem ipsum dolor sit amet consec",
        price = "1.988,00",
        image = "",
        count = 1,
        onDeleteClick = {},
        modifier = Modifier.height(128.dp),
    )
}
