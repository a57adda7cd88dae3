/*
 * Draws a top bar: caller-supplied leading content, then an end-aligned row with a notification
 * icon and a profile icon, each shown only when its flag is true. The notification icon is paired
 * with a white badge showing the count, and each icon calls its own click callback.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

@Composable
fun TopAppBarContent(
    leadingContent: @Composable () -> Unit,
    showNotification: Boolean,
    showProfile: Boolean,
    onProfileClick: () -> Unit,
    onNotificationClick: () -> Unit,
    notificationCount: Int,
) {
    // Leading content is emitted in the caller's layout scope, outside and ahead of the Row.
    leadingContent()
    // The Row fills the available space, so icons sit at its end and bottom edge.
    Row(
        modifier = Modifier.fillMaxSize().padding(8.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Bottom
    ) {
        if (showNotification) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // Declared before the icon, the badge is drawn beneath it, aligned top end in the
                // Box; zero still shows as 0.
                Badge(
                    modifier = Modifier.align(Alignment.TopEnd),
                    containerColor = Color.White,
                    content = { Text(text = notificationCount.toString()) }
                )
                // Padding follows the click modifier, so the 8 dp margin around the glyph is
                // tappable too.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_notification),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickableWithoutRipple { onNotificationClick() }
                        .padding(8.dp),
                    tint = Color.White
                )
            }
        }
        if (showProfile) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_profile),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickableWithoutRipple { onProfileClick() }
                    .padding(8.dp),
                tint = Color.White
            )
        }
    }
}
