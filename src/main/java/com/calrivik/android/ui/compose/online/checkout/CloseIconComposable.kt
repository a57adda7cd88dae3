/*
 * Draws the ic_close vector icon tinted with the dark_gray color resource, with no content
 * description of its own.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R

@Composable
fun CloseIconComposable() {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_close),
        contentDescription = null,
        tint = colorResource(id = R.color.dark_gray)
    )
}
