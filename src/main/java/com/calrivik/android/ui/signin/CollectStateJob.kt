package com.calrivik.android.ui.signin

import com.calrivik.android.ui.productdetail.ProductDetailStateCollector3

/**
 * Suspends while collecting state. Rendering is delegated to the shared collector type.
 */
internal class CollectStateJob(private val fragment: SignInFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.state.collect(
            ProductDetailStateCollector3(
                fragment,
                6,
            ),
        )
    }
}
