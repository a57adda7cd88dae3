/*
 * Holds the arguments for LoadingDialog and, when invoked inside a composition, passes them to it
 * unchanged and in order.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class LoadingDialogContent(
    private val visible: Boolean,
    private val modifier: Modifier,
    private val dismissable: Boolean
) {

    @Composable
    operator fun invoke() {
        LoadingDialog(visible, modifier, dismissable)
    }
}
