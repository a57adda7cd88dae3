/*
 * Suspends while collecting the view model's state flow into a StateCollector bound to this
 * fragment and its binding.
 */
package com.calrivik.android.ui.myfavorites

import com.calrivik.android.databinding.FragmentMyFavoritesBinding

class StateCollectorJob(
  private val fragment: MyFavoritesFragment,
  private val binding: FragmentMyFavoritesBinding
) {
  suspend operator fun invoke() {
    fragment.viewModel.state.collect(StateCollector(fragment, binding))
  }
}
