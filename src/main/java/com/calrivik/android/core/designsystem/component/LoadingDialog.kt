/*
 * Wraps LoadingDialogBody in AnimatedVisibility so that it animates in and out as visible changes,
 * and passes dismissable through unchanged.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LoadingDialog(visible: Boolean, modifier: Modifier = Modifier, dismissable: Boolean = true) {
    AnimatedVisibility(visible = visible) {
        LoadingDialogBody(modifier = modifier, dismissable = dismissable)
    }
}

@Composable
private fun BodyPreview() {
    LoadingDialog(visible = true)
}
