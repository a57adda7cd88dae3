/*
 * Draws the right-chevron vector icon with a null content description, so accessibility services
 * treat it as decoration. A single shared instance is kept in the companion.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R

internal class ChevronRightIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(ImageVector.vectorResource(R.drawable.ic_chevron_right), null)
    }

    companion object {
        val instance = ChevronRightIcon()
    }
}
