/*
 * Collects the view model's state flow while the caller's coroutine runs, passing each state to
 * the collector that e returns for this fragment and binding.
 */
package com.calrivik.android.ui.collections

import androidx.compose.foundation.text.input.internal.selection.e
import com.calrivik.android.databinding.FragmentCollectionsBinding

suspend fun CollectionsFragment.observeState(binding: FragmentCollectionsBinding) {
    viewModel.state.collect(e(7, this, binding))
}
