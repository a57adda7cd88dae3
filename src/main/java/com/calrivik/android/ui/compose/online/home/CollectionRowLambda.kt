/*
 * Adds one lazy-list entry for each element of a CollectionList. The content type and the
 * composable content of each entry come from per-index lambdas that share the same list and the
 * product-click callback.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.Lambda

class CollectionRowLambda(
    private val collectionList: CollectionList,
    private val onProductClick: (productId: String) -> Unit,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // The key is null, so entries are identified by position, and reordering the list moves
        // item state along with the index.
        p1.items(
            count = collectionList.size,
            key = null,
            contentType = CollectionIndexedTypeLambda(collectionList),
            itemContent = composableLambdaInstance(
                -1091073711,
                true,
                CollectionIndexedItemLambda(collectionList, onProductClick, collectionList),
            ) as @Composable LazyItemScope.(Int) -> Unit,
        )
    }
}
