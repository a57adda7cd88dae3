/*
 * A no-argument click action that forwards the delete-card dialog confirm event to the event
 * callback.
 */
package com.calrivik.android.ui.compose.online.checkout

import kotlin.jvm.functions.Function0

class MasterPassDeleteConfirmClick(
    val onEvent: (OnlineCheckoutEvent) -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        onEvent(OnlineCheckoutEvent.OnMasterPassDeleteCardDialogConfirm)
    }
}
