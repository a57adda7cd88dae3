/*
 * Holds one composable lambda that draws the ic_close vector drawable as a plain Image.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R

internal object CameraControlIconLambda {
    /**
     * The content description is null, so accessibility services treat this image as decorative
     * and announce nothing.
     */
    val instance: @Composable() () -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_close),
            contentDescription = null,
        )
    }
}
