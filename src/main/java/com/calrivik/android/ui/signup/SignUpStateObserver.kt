package com.calrivik.android.ui.signup

import com.calrivik.android.ui.productdetail.ProductDetailStateCollector3
import kotlinx.coroutines.CoroutineScope

class SignUpStateObserver(
    private val fragment: SignUpFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
          // Each emitted state goes to the shared collector, built with this fragment and 7.
          fragment.viewModel.state.collect(ProductDetailStateCollector3(fragment,7))
    }
}
