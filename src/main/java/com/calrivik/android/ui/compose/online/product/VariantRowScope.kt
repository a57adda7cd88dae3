/*
 * Fills a lazy list with one row item per variant.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.ImmutableList

class VariantRowScope(private val selectedVariantState: MutableState<VariantOption?>, private val onVariantClick: (VariantOption) -> Unit, private val variants: ImmutableList<VariantOption>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Each row gets the same click callback and the same shared selection state, so a
        // selection change is seen by every row.
        scope.items(variants) { variant -> VariantRowItemsContent(variant, onVariantClick, selectedVariantState) }
    }
}
