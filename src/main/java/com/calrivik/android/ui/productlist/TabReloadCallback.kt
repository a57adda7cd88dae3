/*
 * Requests this fragment's category only while requests are enabled and before StateCollector has
 * received the first loaded, non-empty list.
 */
package com.calrivik.android.ui.productlist

internal class TabReloadCallback(private val fragment: ProductListFragment) : () -> Unit {
    override fun invoke() {
        if (!fragment.pendingFlag && fragment.isRequestEnabled) {
            fragment.viewModel.setEvent(ProductListEvent.OnTabClicked(fragment.arguments?.getString("CATEGORY_ID").toString()))
        }
    }
}
