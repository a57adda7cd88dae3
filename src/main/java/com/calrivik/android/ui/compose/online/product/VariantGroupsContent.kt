package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList

/**
 * Draws one selector per variant group, each after a 16dp spacer; types other than IMAGE and STRING
 * (TEXT on the wire) draw only the spacer.
 */
internal fun variantGroupsContent(
    state: OnlineProductDetailViewState,
    onSelect: (OnlineProductDetailEvent) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    state.variantGroupSet.forEach { group ->
        Spacer(Modifier.height(16.dp))
        // Only ids in visibleVariantIdSet are shown, in the order of group.variants.
        val visible = group.variants.filter { it.id in group.visibleVariantIdSet }
        when (group.type) {
            VariantType.IMAGE -> ImageVariableSelector(
                title = group.title,
                variantList = visible.map {
                    // inStock is taken from inStockSet, replacing the option's own flag.
                    it.copy(
                        inStock = it.id in group.inStockSet
                    )
                }.toImmutableList(),
                initialVariantOption = group.selectedOption,
                onVariantSelect = VariantOptionClickHandler(onSelect, group)
            )

            VariantType.STRING -> {
                // Kept so the preselected option can be the chosen one, else the first in-stock
                // visible one, or null when none is in stock.
                val variants2 = visible.map {
                    it.copy(
                        inStock = it.id in group.inStockSet
                    )
                }
                TextVariableSelector(
                    title = group.title,
                    variantList = variants2.toImmutableList(),
                    onVariantSelect = VariantOptionTapHandler(onSelect, group),
                    initializeSelectAction = VariantSelectHandler(
                        onSelect = onSelect,
                        group = group,
                    ),
                    initialVariantOption = group.selectedOption,
                    preSelectedVariantOption = group.selectedOption ?: variants2.firstOrNull { it.inStock },
                )
            }

            else -> Unit
        }
    }
}
