/*
 * Lays out a column that fills the space it is given and centres its content both ways: an image
 * of imageSize, then a title and a subtitle. The title and subtitle are each added only when they
 * are not null, so with neither there is just the image.
 */
package com.calrivik.android.ui.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Centred image with an optional title and a subtitle, shown where a screen has nothing to host.
 */
@Composable
fun EmptyScreen(
    modifier: Modifier = Modifier,
    title: String? = null,
    subTitle: String? = null,
    @DrawableRes resImage: Int,
    titlePadding: Dp = 16.dp,
    imageSize: Dp = 120.dp,
    textColorTitle: Color = Color.Black,
    textColorSubTitle: Color = Color.Black,
) {
    // fillMaxSize is chained after the caller's modifier, so whatever the caller sets comes before
    // it.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description leaves the image out of accessibility announcements.
        Image(
            painter = painterResource(resImage),
            contentDescription = null,
            modifier = Modifier.size(imageSize),
        )
        title?.let {
            // The title is padded only above.
            Text(text = it, color = textColorTitle, textAlign = TextAlign.Center, modifier = Modifier.padding(top = titlePadding))
        }
        subTitle?.let {
            // The subtitle gets the same padding above and also at both sides, so with the default
            // 16dp its lines wrap 16dp in from each edge.
            Text(text = it, color = textColorSubTitle, textAlign = TextAlign.Center, modifier = Modifier.padding(top = titlePadding, start = titlePadding, end = titlePadding))
        }
    }
}
