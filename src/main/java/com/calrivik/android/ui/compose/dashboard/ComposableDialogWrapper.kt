/*
 * Renders one of five dialog or sheet composables chosen by an integer variant, passing each the
 * same dismiss callback, action callback and modifier. The primary constructor takes the variant
 * directly. The secondary one fixes the variant and takes modifier before onAction.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.calrivik.android.ui.compose.online.checkout.deleteCardAlertDialog
import com.calrivik.android.ui.compose.online.order.rate.bottomsheets.OnlineRateOrderSuccessBottomSheetContent
import com.calrivik.android.ui.compose.online.order.refund.camera.components.CameraControlContainer
import com.calrivik.android.ui.compose.online.search.components.CameraAlertDialog

class ComposableDialogWrapper(
    private val onDismissRequest: () -> Unit,
    private val onAction: () -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val variant: Int
) {
    // The five-argument form always shows the camera control container
    constructor(
        onDismissRequest: () -> Unit,
        modifier: Modifier,
        onAction: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(onDismissRequest, onAction, modifier, changedFlags, defaultFlags, 3)

    /**
     * Because variant is fixed per instance, every recomposition of a given wrapper takes the same
     * branch.
     */
    @Composable
    fun ComposableDialogContent() {
        // Values 0 to 3 map to named composables, and any other value, negative ones included,
        // falls through to CameraAlertDialog; for example, variant 7 shows CameraAlertDialog.
        when (variant) {
            0 -> NavigateA101HadiDialog(
                onDismissRequest = onDismissRequest,
                onAction = onAction,
                modifier = modifier
            )
            1 -> deleteCardAlertDialog(
                onDismissRequest = onDismissRequest,
                onAction = onAction,
                modifier = modifier
            )
            2 -> OnlineRateOrderSuccessBottomSheetContent(
                onDismissRequest = onDismissRequest,
                onAction = onAction,
                modifier = modifier
            )
            // This branch hands onAction over under the parameter name onReportProduct instead of
            // onAction.
            3 -> CameraControlContainer(
                onDismissRequest = onDismissRequest,
                modifier = modifier,
                onReportProduct = onAction
            )
            else -> CameraAlertDialog(
                onDismissRequest = onDismissRequest,
                onAction = onAction,
                modifier = modifier
            )
        }
    }
}
