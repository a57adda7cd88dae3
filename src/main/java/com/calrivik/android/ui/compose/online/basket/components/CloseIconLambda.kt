/*
 * Holds one shared composable lambda that draws the close vector icon with no content description,
 * used as the content of the popup's close IconButton.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R

internal object CloseIconLambda {
    val instance: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_close),
            contentDescription = null
        )
    }
}
