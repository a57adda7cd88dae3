/*
 * Keeps the dialog's close icon and its preview as shared composable lambda instances. Each is
 * wrapped untracked under its own fixed group key, then cast back to a no-argument composable.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * @suppress
 */
@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
internal object NavigateA101HadiDialogComposableSingletons {
    internal val closeIcon: @Composable (() -> Unit) =
        composableLambdaInstance(1601074092, false, CloseDialogIconComposable.closeIcon) as @Composable (() -> Unit)

    /**
     * Its group key must differ from closeIcon.
     */
    internal val navigateDialogPreview: @Composable (() -> Unit) =
        composableLambdaInstance(-1716658280, false, DashboardComposableSingletons.NavigateDialogPreviewLambda) as @Composable (() -> Unit)
}
