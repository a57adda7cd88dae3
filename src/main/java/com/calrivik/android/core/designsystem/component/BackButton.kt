/*
 * Draws the back-arrow vector drawable as a clickable image with a localized content description
 * that accessibility services can announce.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

@Composable
fun BackButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is extended, not replaced, so any size or padding it carries still
    // applies with the click handler.
    Image(
        imageVector = ImageVector.vectorResource(R.drawable.ic_back),
        contentDescription = stringResource(R.string.cd_back_button),
        modifier = modifier.clickableWithoutRipple(onClick)
    )
}
