/*
 * Draws the close icon of the A101 Hadi navigation dialog from the ic_close vector drawable, with
 * a fixed description that accessibility services read out.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R

/** Close icon content for the A101 Hadi navigation dialog. */
@Composable
internal fun CloseDialogIconComposable() {
        androidx.compose.material3.Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_close),
            contentDescription = "close dialog",
        )
    }
