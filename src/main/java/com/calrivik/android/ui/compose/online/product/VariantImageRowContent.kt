/*
 * Adds one lazy list item per variant. Each item is an image selector that gets the whole list,
 * the current selection and onSelect.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.collections.immutable.ImmutableList

fun LazyListScope.VariantImageRowContent(
    list: ImmutableList<VariantOption>,
    option: VariantOption,
    onSelect: (VariantOption) -> Unit,
) {
    items(
        count = list.size,
    ) {
        // The returned content is invoked at once with the item scope and the item index.
        ImageVariableSelectorItemContent(
            items = list,
            selectedVariant = option,
            onClick = onSelect,
        )(this, it)
    }
}
