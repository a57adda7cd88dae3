/*
 * Shows the ic_arrow_right vector drawable as a Material 3 icon.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R

/**
 * Sağ ok ikonu.
 */
@Composable
fun RightArrowIconContent() {
    // Screen readers announce the fixed English text "Right Arrow" for this icon.
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_right),
        contentDescription = "Right Arrow",
    )
}
