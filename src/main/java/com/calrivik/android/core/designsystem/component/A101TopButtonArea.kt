/*
 * Draws a row with a back icon at the start and a share icon at the end. Each icon is a square
 * whose side is height, inset 16 dp from its edge, and a ripple-free click calls its handler.
 * SpaceBetween spreads the icons across whatever width the modifier gives the row. Neither icon
 * sets a content description.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

@Composable
fun A101TopButtonArea(
    backButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    height: Dp = 40.dp,
    shareButtonClick: () -> Unit,
) {
    // SpaceBetween only separates the icons when the modifier gives the row extra width, such as
    // fillMaxWidth; a wrap-content row places them next to each other.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_back),
            modifier =
                Modifier
                    .padding(start = 16.dp)
                    .size(height)
                    .clickableWithoutRipple { backButtonClick() },
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_share_2),
            modifier =
                Modifier
                    .padding(end = 16.dp)
                    .size(height)
                    .clickableWithoutRipple { shareButtonClick() },
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
    }
}

@Preview
@Composable
private fun A101TopButtonAreaPreview() {
    // The preview passes a bare Modifier, so the row wraps its content and the two icons appear
    // side by side.
    A101TopButtonArea(
        backButtonClick = {},
        modifier = Modifier,
        shareButtonClick = {},
    )
}
