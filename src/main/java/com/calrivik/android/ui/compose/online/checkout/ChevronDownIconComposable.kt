/*
 * Draws the chevron-down vector drawable as a Material 3 icon; the null content description leaves
 * it without an accessibility label.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R

@Composable
private fun ChevronDownIconComposable() {
    val chevronVector = ImageVector.vectorResource(R.drawable.ic_chevron_down)
    Icon(
        imageVector = chevronVector,
        contentDescription = null,
    )
}
