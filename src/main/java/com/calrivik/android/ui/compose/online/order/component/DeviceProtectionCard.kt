/*
 * Renders an order-summary card for a device-protection item: a thumbnail, a title and a
 * description of up to two lines each, a red price, and a white circular badge showing the count.
 * The two text blocks report their measured line counts into remembered state, and the next
 * composition uses those counts to add space above the price. A preview renders the card with long
 * sample text, and a second composable shows a small bordered thumbnail next to the item name
 * followed by a fixed Turkish phrase.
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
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

@Composable
fun DeviceProtectionCard(
    title: String,
    description: String,
    price: String,
    image: String,
    count: Int,
    modifier: Modifier = Modifier
) {

    // Both counts start at 0 and are only set from onTextLayout after the text has been measured.
    // Writing them triggers another composition, so the first frame always gets no extra spacer
    // and later frames use the real line counts.
    var lineCountTitle by remember { mutableStateOf(0) }
    var lineCountDesc by remember { mutableStateOf(0) }

    // The 32dp leading spacer indents the whole card from the left edge of its container.
    Row(verticalAlignment = Alignment.Top) {
        Spacer(modifier = Modifier.size(32.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(colorResource(R.color.ultra_light_blue))
                .border(1.dp, colorResource(R.color.white), RoundedCornerShape(16.dp))
                .padding(horizontal = 8.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The fixed 81dp height makes the card at least that tall. The 34dp image is pinned to
            // the top of the box, while the other row children are centred vertically.
            Box(
                modifier = Modifier.height(81.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                AsyncImage(
                    model = image,
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .size(34.dp)
                )
            }
            Spacer(modifier = Modifier.width(8.dp))

            // weight(1f) gives the text column all the width left after the image, the two 8dp
            // spacers and the 30dp badge, so long titles wrap or ellipsize instead of pushing the
            // badge away.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = title,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    color = colorResource(R.color.collections_black),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    onTextLayout = { textLayoutResult ->
                        lineCountTitle = textLayoutResult.lineCount
                    }
                )
                Text(
                    text = description,
                    fontSize = 10.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors)),
                    color = colorResource(R.color.collections_black),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    onTextLayout = { textLayoutResult ->
                        lineCountDesc = textLayoutResult.lineCount
                    },
                )

                // Worked cases: a one-line title with a one-line description gets 24dp, a two-line
                // title with a one-line description gets 12dp, and a two-line description gets 0dp
                // whatever the title does. The unmeasured 0/0 state also falls to 0dp.
                val spacerHeight = when {
                    lineCountDesc == 1 && lineCountTitle == 2 -> 12.dp
                    lineCountDesc == 1 && lineCountTitle == 1 -> 24.dp
                    else -> 0.dp
                }

                // The spacer is added only for a positive height, so the 0dp case adds no node to
                // the column.
                if (spacerHeight > 0.dp) {
                    Spacer(modifier = Modifier.height(spacerHeight))
                }

                A101Text(
                    text = price,
                    style = TextStyle(fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.tt_fors))),
                    color = colorResource(R.color.discount_rate_red)
                )

            }
            Spacer(modifier = Modifier.width(8.dp))

            // aspectRatio(1f) keeps the box square even if the size changes, so the CircleShape
            // background stays a true circle.
            Box(
                modifier = Modifier
                    .size(30.dp) // buradan çap belirlenir
                    .aspectRatio(1f)
                    .background(colorResource(R.color.white), CircleShape)
                    .align(Alignment.CenterVertically),
                contentAlignment = Alignment.Center
            ) {
                // The count is shown as is, so a number with more digits than fit at 16sp in 30dp
                // will overflow the circle.
                A101Text(
                    text = count.toString(),
                    style = TextStyle(fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.tt_fors_medium))),
                    color = colorResource(R.color.blue)
                )
            }

        }
    }
}

@Preview(showBackground = true)
@Composable
fun DeviceProtectionCardPreview() {
    // The long sample strings are meant to reach the two-line limit, so the ellipsis and the
    // zero-spacer case show up in the preview.
    DeviceProtectionCard(
        title = "Cihaz Koruma Garantisi Fusce metus id sapien viverra dictum lu...",
        description = "Lorem ipsum dolor sit amet consectetur. Fusce metus id sapien viverra dictum luctu...",
        image = "",
        price = "1.988,00",
        count = 1
    )
}

@Composable
fun OrderSummaryInsuranceText(
    imageUrl: String,
    name: String,
    modifier: Modifier = Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The caller's modifier is applied to the image, not the Row. The same fallback drawable
        // is shown while loading and after a failed load.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = modifier
                .size(22.dp)
                .border(1.dp, colorResource(R.color.light_gray), RoundedCornerShape(6.dp)),
            placeholder = painterResource(R.drawable.no_product_main),
            error = painterResource(R.drawable.no_product_main),
            contentScale = ContentScale.Fit
        )

        Spacer(modifier = Modifier.width(2.dp))

        // The label is built by appending a fixed Turkish phrase to the name, so the wording is
        // not taken from string resources.
        A101Text(
            text = "$name ile beraber alındı.",
            color = colorResource(R.color.black),
            style = TextStyle(fontSize = 10.sp, fontFamily = FontFamily(Font(R.font.tt_fors)))
        )
    }
}
