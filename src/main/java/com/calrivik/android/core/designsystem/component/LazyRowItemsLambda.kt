/*
 * Adds one lazy list item for each brand model, in list order, each drawn by the brand composable;
 * an empty list adds none.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class LazyRowItemsLambda(
    private val items: List<A101BrandUiModel>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // No key is given, so items are identified by their position.
        scope.items(items) { item ->
            A101Brand(item)
        }
    }
}
