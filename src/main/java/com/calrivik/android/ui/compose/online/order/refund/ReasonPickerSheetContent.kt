/*
 * Fills a bottom sheet with the return-reason picker, built from the view state's reasons, with an
 * empty list used when they are null. Both the send action and a tap on a reason launch a
 * coroutine in the given scope. That coroutine hides the sheet and then calls onDismiss with null.
 */
package com.calrivik.android.ui.compose.online.order.refund

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.ui.compose.online.order.component.OnlineOrderReasonPicker
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ReasonPickerSheetContent(
    private val state: OnlineOrderReturnViewState,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: (Nothing?) -> Unit,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        OnlineOrderReasonPicker(
            modifier = Modifier.fillMaxWidth(),
            modifierLazyColumn = Modifier.padding(8.dp),
            reasons = (state.reasons ?: emptyList()).toImmutableList(),
            onSendReasonSelected = {
                scope.launch {
                    // hide() suspends until the sheet has finished hiding, so onDismiss runs only
                    // after the sheet is gone; this is why both calls sit inside launch.
                    sheetState.hide()
                    onDismiss(null)
                }
            },
            onClickReason = { reason, reasonComment ->
                scope.launch {
                    sheetState.hide()
                    onDismiss(null)
                }
            },
            additionalCommentTextStyle =
                TextStyle(
                    fontSize = 14.sp,
                    color = colorResource(R.color.black),
                ),
        )
    }
}
