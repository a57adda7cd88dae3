/*
 * Packs every argument of ProductListSection into one object, so the call can be stored and later
 * run by invoking this object inside composition.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlinx.collections.immutable.ImmutableList

class ProductListSectionContent(
    val productId: String,
    val items: ImmutableList<VariantItem>,
    val secondaryItems: ImmutableList<VariantItem>,
    val onItemClick: (String) -> Unit,
    val onFavoriteClick: (String, Boolean) -> Unit,
    val modifier: Modifier,
    val duration: Long,
    val content: @Composable () -> Unit,
    val onRetry: () -> Unit,
    val elevation: Float,
    val visible: Boolean,
) {
    @Composable
    operator fun invoke() {
            // Arguments are passed by position, so reordering the fields or ProductListSection's
            // parameters would silently swap values of the same type, such as the two item lists.
            ProductListSection(
            productId,
            items,
            secondaryItems,
            onItemClick,
            onFavoriteClick,
            modifier,
            duration,
            content,
            onRetry,
            elevation,
            visible,
            )

    }
}
