/*
 * Builds the product grid's item block: it declares one cell per product and renders each cell
 * with ItemsContentLambda over the same list.
 */
package com.calrivik.android.ui.compose.online.campaign.list

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.calrivik.android.data.remote.model.output.Product

class ProductGridContent(val products: List<Product>) : Function1<LazyGridScope, Unit> {
    override fun invoke(lazyGridScope: LazyGridScope) {
        // With no key given, Compose keys the cells by position, so any per-cell state follows the
        // index rather than the product.
        lazyGridScope.items(
            count = products.size,
            key = null,
            span = null,
            contentType = { null },
            itemContent = composableLambdaInstance(699646206, true, ItemsContentLambda(products))
        )
    }
}
