/*
 * While the dialog is at least RESUMED, collects the view model's state into the spinner's items
 * (null when there is no reason list) and hands each effect to EffectCollector.
 */
package com.calrivik.android.ui.orderdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import com.calrivik.android.databinding.DialogDropdownSelectionBinding

internal class LifecycleCollectJob(
    private val dialog: DialogFragmentWithSpinner,
    private val binding: DialogDropdownSelectionBinding
) {
    suspend operator fun invoke() {
        dialog.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Each collect suspends until it is cancelled, so the two launches let state and
            // effect collection run side by side; repeatOnLifecycle cancels both and restarts them
            // when RESUMED is reached again.
            launch {
                dialog.viewModel.state.collect { state ->
                    binding.spinner.setItems(state.orderDetailReasonList?.let { ArrayList(it) })
                }
            }
            launch {
                dialog.viewModel.effect.collect(EffectCollector(dialog))
            }
        }
    }
}
