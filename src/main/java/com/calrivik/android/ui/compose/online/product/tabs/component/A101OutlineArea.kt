/*
 * Draws a box with a light gray outline and 12dp rounded corners that holds an icon beside a text.
 * It uses blue text and a truck icon by default, and a themed preview shows it.
 */
package com.calrivik.android.ui.compose.online.product.tabs.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.TextWithIcon
import com.calrivik.android.ui.compose.theme.A101Theme

@Composable
fun A101OutlineArea(
    modifier: Modifier = Modifier,
    text: String = "",
    textColor: Color = colorResource(R.color.blue),
    icon: ImageVector = ImageVector.vectorResource(R.drawable.ic_truck),
    iconColor: Color = colorResource(R.color.blue)
) {
    // The border is applied first, so it sits on the outer edge. Clip keeps content within the
    // rounded corners, and padding insets it by 16dp horizontally and 12dp vertically.
    Box(
        modifier = modifier
            .border(1.dp, colorResource(R.color.light_gray), RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .padding(16.dp, 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The caller's modifier styles the outer box only, while the inner component gets a bare
        // Modifier.
        TextWithIcon(modifier = Modifier, text = text, containerColor = textColor, icon = icon, iconTint = iconColor)
    }
}

@Preview
@Composable
private fun A101OutlineAreaPreview() {
    A101Theme {
        // Every default is used here, so the preview shows empty text with the blue truck icon.
        A101OutlineArea()
    }
}
