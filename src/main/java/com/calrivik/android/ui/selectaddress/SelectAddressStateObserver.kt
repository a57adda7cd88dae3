/*
 * Forwards each view model state to a ProductDetailStateCollector3 created with the fragment and
 * 4.
 */
package com.calrivik.android.ui.selectaddress

import com.calrivik.android.ui.productdetail.ProductDetailStateCollector3

class SelectAddressStateObserver(
    private val fragment: SelectAddressFragment
) {
    suspend fun observe() {
        fragment.viewModel.state.collect(ProductDetailStateCollector3(fragment, 4))
    }
}
