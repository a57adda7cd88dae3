/*
 * Builds the warning item: a 16 dp gap, then a top-aligned row with a tinted warning icon beside
 * CommunicationTextInfo, which receives the screen's onEvent callback.
 */
package com.calrivik.android.ui.communicationpreferences

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R

fun WarningInfoItem(
    onEvent: (CommunicationPreferencesEvent) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // An empty contentDescription marks the icon as decorative for accessibility services, and
        // the dark gray tint replaces the drawable's own colours.
        Image(
            painter = painterResource(R.drawable.plus_ic_warningcircle),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(colorResource(R.color.dark_gray))
        )
        // Leaves 8 dp between the 24 dp icon and the text.
        Spacer(Modifier.width(8.dp))
        // Top alignment of the row keeps the icon level with the first line when this text wraps.
        CommunicationTextInfo(onEvent = onEvent)
    }
}
