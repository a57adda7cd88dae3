/*
 * Renders a tappable campaign card: a 16:9 image loaded from an optional URL, an optional white
 * pill badge laid over the image's lower-left corner, and an optional title below it. The badge is
 * drawn only for a non-empty string and the title only for a non-null, non-empty string. Taps
 * anywhere on the card call the supplied callback.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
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
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme

@Composable
fun A101CampaignCard(
    onClick: () -> Unit,
    modifier : Modifier = Modifier,
    imageUrl: String? = null,
    title : String? = null,
    badge : String = ""
) {
    // The click modifier sits on the outer Column, so the image, the badge and the title all share
    // the one onClick target.
    Column(
        modifier = modifier.clickableWithoutRipple {
            onClick()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Box stacks the badge on top of the image. The badge sets its own BottomStart
        // alignment, which overrides the Box's TopStart default.
        Box(contentAlignment = Alignment.TopStart) {
            // The placeholder and the error painter are the same drawable, so a card that is still
            // loading looks the same as one whose load failed.
            AsyncImage(
                model = imageUrl,
                placeholder = painterResource(id = R.drawable.ic_no_campaigns_placeholder),
                error = painterResource(id = R.drawable.ic_no_campaigns_placeholder),
                contentDescription = "",
                modifier = Modifier
                    .aspectRatio(16f / 9f)
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(24.dp)
                    ),
                contentScale = ContentScale.Fit
            )
            // An empty string is the "no badge" value, which is why the default is "" rather than
            // null.
            if (badge.isNotEmpty()) {
                // The badge is inset 16dp from the image edges and fixed at 25dp tall. It is
                // clipped to CircleShape before the white background is drawn, so the background
                // fills a pill with fully rounded ends.
                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .height(25.dp)
                        .clip(CircleShape)
                        .background(color = Color.White)
                        .align(Alignment.BottomStart),
                    contentAlignment = Alignment.TopStart,
                ) {
                    A101Text(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                            .semantics { contentDescription = badge },
                        fontSize = 12.sp,
                        text = badge,
                        color = colorResource(id = R.color.black),
                        textAlign = TextAlign.Center,
                        style = TextStyle(fontFamily = FontFamily(Font(R.font.tt_fors_medium))),
                    )
                }
            }
        }
        // The Spacer sits inside this check, so a card without a title leaves no 12dp gap below
        // the image.
        if(!title.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))
            A101Text(
                text = title ?: "",
                fontSize = 14.sp,
                color = colorResource(id = R.color.black),
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    textAlign = TextAlign.Center
                ),
            )
        }
    }
}

/**
 * With a null title, the preview shows only the image and the badge.
 */
@Preview
@Composable
private fun A101CampaignCardPreview() {
    A101Theme {
        A101CampaignCard(
            modifier = Modifier.padding(8.dp),
            imageUrl = "https://media.example/banner_images/campaign.jpg",
            badge = "Weekly deal",
            onClick = {},
            title = null
        )
    }
}
