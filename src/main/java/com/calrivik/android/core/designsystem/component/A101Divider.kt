/*
 * Draws a Material 3 horizontal divider in the light_gray color resource, with the caller's
 * modifier setting its size and placement.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.calrivik.android.R

@Composable
fun A101Divider(
    modifier: Modifier = Modifier
) {
    HorizontalDivider(
        modifier = modifier,
        color = colorResource(R.color.light_gray)
    )
}
