/*
 * Draws the share vector drawable as a Material 3 icon through one shared instance.
 */
package com.calrivik.android.ui.compose.online.search

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R

internal class ShareIconComposable {
    /**
     * With a null contentDescription, accessibility services get no label from the icon itself.
     */
    @Composable
    operator fun invoke() = Icon(
        imageVector        = ImageVector.vectorResource(R.drawable.ic_share),
        contentDescription = null,
    )

    /**
     * The class has no state, so this single instance is reused.
     */
    companion object {
        val instance = ShareIconComposable()
    }
}
