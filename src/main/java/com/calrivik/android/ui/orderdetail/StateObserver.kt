/*
 * Collects the view model's state flow and passes each state, along with the given binding, to
 * OrderDetailStateCollector.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.databinding.FragmentOrderDetailBinding

/** ── STATE  ─────────────────────────────────────────────────────────────── */
internal suspend fun OrderDetailFragment.observeState(binding: FragmentOrderDetailBinding) {

    viewModel.state.collect(OrderDetailStateCollector(this, binding))
}
