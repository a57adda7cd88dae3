/*
 * Renders each order tracking state onto the fragment's views. Loading is applied every time. The
 * other updates run only when a status group is present.
 */
package com.calrivik.android.ui.ordertracking

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.common.extensions.visibleIf
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(
    private val fragment: OrderTrackingFragment
) : FlowCollector<OrderTrackingState> {
    override suspend fun emit(state: OrderTrackingState) {
        fragment.setLoadingState(state.isLoading)
        state.statusGroup?.run {
            fragment.binding.orderProgress.setStatus(this, iconEnabled = true)
            fragment.binding.etNoteTitle.visibleIf(!state.note.isNullOrEmpty())
            fragment.binding.tvNote.visibleIf(!state.note.isNullOrEmpty())
            fragment.binding.divider.visibleIf(!state.note.isNullOrEmpty())
            fragment.binding.tvNote.text = state.note

            fragment.binding.llButtons.layoutParams =
                (fragment.binding.llButtons.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The buttons row top margin is 20 with a note and 24 without, both converted
                    // by dpToPx.
                    topMargin = (if (!state.note.isNullOrEmpty()) 20 else 24).dpToPx()
                }
            fragment.binding.btnLiveSupport.layoutParams =
                (fragment.binding.btnLiveSupport.layoutParams as LinearLayout.LayoutParams).apply {
                    // With a note, live support gets weight 2 and no right margin. Without one, it
                    // gets weight 1 and a right margin of 8 through dpToPx.
                    rightMargin = if (state.note.isNullOrEmpty()) 8.dpToPx() else 0
                    weight = if (state.note.isNullOrEmpty()) 1f else 2f
                }
            // Called after the visibility and margin changes above so the height reflects them.
            fragment.calculateBottomSheetHeight()
            // Markers for this state are drawn later, through handler with a delay of 300.
            handler(300, CourierMarkersUpdater(fragment, state))
        }
    }
}
