/*
 * Draws a one-row payment offer card: a full-width white container with 16dp rounded corners and a
 * light gray border that holds a logo, a single line of text, or both. PaymentOffer chooses the
 * content by checking which of imageUrl and text are non-empty. When both are null or empty it
 * draws only the empty bordered card. The private preview shows that empty case inside A101Theme.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.theme.A101Theme

@Composable
fun PaymentOffer(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    text: String? = null
) {

    // The order of the modifiers matters. The caller's modifier comes first so its constraints
    // apply to the whole card. clip comes before background so the white fill is cut to the 16dp
    // corners. The border is added last with the same shape so the outline follows those corners.
    val containerModifier = ((modifier
                .fillMaxWidth()
                .wrapContentHeight()).clip(RoundedCornerShape(16.dp)).background(Color.White)).border(1.dp, colorResource(R.color.light_gray), RoundedCornerShape(16.dp))

    Row(
        modifier = containerModifier
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first branch needs both values. For example, imageUrl "x" with an empty text skips
        // this branch and falls through to the image-only branch.
        if (!imageUrl.isNullOrEmpty() && !text.isNullOrEmpty()) {
            // Next to text, the logo is capped at 80dp wide, and its 12dp end padding leaves a gap
            // before the text.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .height(20.dp)
                    .widthIn(max = 80.dp)
                    .padding(end = 12.dp)
            )
            // The text is also set as its own content description, and maxLines = 1 keeps the card
            // one row high.
            A101Text(
                text = text,
                modifier = Modifier.semantics { contentDescription = text },
                color = colorResource(R.color.black),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    textAlign = TextAlign.Start,
                    lineHeight = 14.sp
                ),
                maxLines = 1
            )
        } else if (!imageUrl.isNullOrEmpty()) {
            // With no text after it, the image keeps its natural width, with no width cap and no
            // end padding.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .height(20.dp)
                    .wrapContentWidth()
            )
        } else if (!text.isNullOrEmpty()) {
            A101Text(
                text = text,
                modifier = Modifier.semantics { contentDescription = text },
                color = colorResource(R.color.black),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    textAlign = TextAlign.Start,
                    lineHeight = 14.sp
                ),
                maxLines = 1
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PaymentOfferPreview() {
    A101Theme {
        // No arguments are passed, so no branch runs and only the empty bordered container
        // appears.
        PaymentOffer()
    }
}
