/*
 * Draws the share icon from a fixed vector drawable with its own content description. It takes no
 * parameters and sets no tint, so it uses the Icon default tint taken from the surrounding content
 * color.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R

/**
 * Share icon of the online product detail screen.
 */
@Composable
fun ShareIconComposable() {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_share),
        contentDescription =
            stringResource(R.string.cd_online_product_detail_screen_share_icon),
    )
}
