/*
 * Collects the home view model's state and renders each value through a HomeStateCollector built
 * for this binding and fragment.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.databinding.FragmentHomeBinding

suspend fun HomeStateCollectJob(fragment: HomeFragment, binding: FragmentHomeBinding) {
    fragment.homeViewModel.state.collect(HomeStateCollector(binding, fragment))
}
