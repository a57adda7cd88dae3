package com.calrivik.android.ui.orderdetail

import androidx.activity.C
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calrivik.android.databinding.DialogDropdownSelectionBinding

internal class LifecycleCollectJob(
    private val dialog: DialogFragmentWithSpinner,
    private val binding: DialogDropdownSelectionBinding
) {
    suspend operator fun invoke() {
        // Both collectors run only while the dialog is at least RESUMED.
        dialog.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            dialog.viewModel.state.collect(C(binding, 26))
        }

        dialog.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            dialog.viewModel.effect.collect(EffectCollector(dialog))
        }
    }
}
