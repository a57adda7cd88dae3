/*
 * Click handler that first stores the selected product's position in a shared Session field and
 * then passes the product's id to the callback.
 */
package com.calrivik.android.ui.compose.dashboard.search

import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.DashboardSearchProduct
import com.calrivik.android.data.util.Session
import kotlinx.collections.immutable.ImmutableList

internal class ProductSelectAction(
    private val productList: ImmutableList<DashboardSearchProduct?>?,
    private val selectedProduct: DashboardSearchProduct?,
    private val onProductSelected: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // indexOf gives -1 when the product is not in the list. A null list gives null before
        // orZero.
        Session.productListSelectedItemIndex = productList?.indexOf(selectedProduct).orZero()
        // A null product or null id sends an empty string.
        onProductSelected(selectedProduct?.id.orEmpty())
    }
}
