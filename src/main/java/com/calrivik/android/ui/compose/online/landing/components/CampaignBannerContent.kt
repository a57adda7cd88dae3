/*
 * Draws a campaign banner card from a landing detail item: a centred title above a cropped,
 * rounded image, inside a bordered box with 16 dp rounded corners. The item's background colour,
 * text colour, display name and image URL set the content. A missing colour falls back to white,
 * and a missing display name shows as empty text.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.toColorInt
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.common.extensions.toColor
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

/**
 * Takes no modifier, so the caller's layout sets the card's size; the card's width comes from the
 * parent's constraints through the fillMaxWidth children.
 */
@Composable
fun CampaignBannerContent(item: LandingDetailItem) {
    // The title has weight 1f, so it takes the height the image leaves and centres its text
    // vertically in that space. The image slot's height follows from its width through the
    // 1.6578947 aspect ratio, and its padding is taken from inside that slot. For example, a 190
    // dp wide card gets an image slot about 114.6 dp tall.
    Column(
        modifier = Modifier
            .border(1.dp, colorResource(R.color.light_gray), RoundedCornerShape(16.dp))
            .background(item.bgColor?.toColor ?: Color("#FFFFFF".toColorInt())),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Campaign Title
        Text(
            text = item.displayName ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .weight(1f)
                .wrapContentHeight(Alignment.CenterVertically),
            color = item.textColor?.toColor ?: Color("#FFFFFF".toColorInt()),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
            )
        )

        // Campaign Image
        AsyncImage(
            model = item.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.6578947f)
                .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
                .clip(RoundedCornerShape(16.dp)),
            contentScale = ContentScale.Crop
        )
    }
}
