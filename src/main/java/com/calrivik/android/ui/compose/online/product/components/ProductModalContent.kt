/*
 * Wraps a call to ProductModal in a composable lambda and passes every argument through unchanged,
 * so the modal can be supplied where a @Composable () -> Unit is expected.
 */
package com.calrivik.android.ui.compose.online.product.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.ui.compose.online.product.VariantItem
import kotlinx.collections.immutable.ImmutableList

/**
 * All arguments are captured when this function runs, so changed values need a new lambda. The
 * callback types match the no-op classes here: onQuantityChanged matches
 * IgnoreFirstStringPairAction, onSelect matches NoOpStringAction, and content matches
 * NoOpStringTripleAction.
 */
internal fun ProductModalContent(
    quantity: Int,
    onDecrease: () -> Unit,
    onIncrease: () -> Unit,
    modifier: Modifier,
    variant: VariantItem,
    isSelected: Boolean,
    isAvailable: Boolean,
    title: String,
    subtitle: String,
    items: ImmutableList<VariantItem>,
    variants: ImmutableList<VariantItem>,
    badges: ImmutableList<String>,
    onAddToBasket: () -> Unit,
    onRemove: () -> Unit,
    onDismiss: () -> Unit,
    onQuantityChanged: (String, String?) -> Unit,
    onSelect: (String) -> Unit,
    content: (String, String, String?) -> Unit,
    onClose: () -> Unit,
): @Composable () -> Unit = {
    ProductModal(
        quantity = quantity,
        onDecrease = onDecrease,
        onIncrease = onIncrease,
        modifier = modifier,
        variant = variant,
        isSelected = isSelected,
        isAvailable = isAvailable,
        title = title,
        subtitle = subtitle,
        items = items,
        variants = variants,
        badges = badges,
        onAddToBasket = onAddToBasket,
        onRemove = onRemove,
        onDismiss = onDismiss,
        onQuantityChanged = onQuantityChanged,
        onSelect = onSelect,
        content = content,
        onClose = onClose
    )
}
