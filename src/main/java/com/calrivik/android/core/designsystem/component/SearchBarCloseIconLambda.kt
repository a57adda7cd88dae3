/*
 * Renders the close vector drawable with the close-button content description string; no tint is
 * given, so Icon's default content color applies.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R

object SearchBarCloseIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            ImageVector.vectorResource(R.drawable.ic_close),
            stringResource(R.string.cd_searchbar_close_button_icon)
        )
    }
}
