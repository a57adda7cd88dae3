/*
 * Draws the ic_close vector drawable as a fixed 14 dp icon with no content description.
 */
package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.R

@Composable
fun CloseIconComposable() {
    // No tint is passed, so Material 3 colours the icon with the current local content colour.
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_close),
        contentDescription = null,
        modifier = Modifier.size(14.dp)
    )
}
