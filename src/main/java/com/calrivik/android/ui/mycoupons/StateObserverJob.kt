/*
 * Suspends while rendering every state emission into the given binding through the coupons
 * renderer.
 */
package com.calrivik.android.ui.mycoupons

import com.calrivik.android.databinding.FragmentMyCouponsBinding

suspend fun MyCouponsFragment.observeState(viewModel: MyCouponsViewModel, binding: FragmentMyCouponsBinding) {
    viewModel.state.collect(geCouponsRenderer(binding))
}
