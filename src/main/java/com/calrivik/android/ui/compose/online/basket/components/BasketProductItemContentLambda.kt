/*
 * Wraps every argument for BasketProductItem in an object that is itself a `@Composable () ->
 * Unit`, so the call can be passed around as a plain composable value. The constructor captures
 * all values and callbacks once. Each `invoke()` forwards them unchanged, so every composition of
 * this object uses exactly the captured arguments.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.PersistentList

/**
 * Each field is a read-only `val` that matches one BasketProductItem parameter. To show different
 * data, build a new instance; this one cannot be changed.
 */
class BasketProductItemContentLambda(
    val title: String,
    val subtitle: String,
    val price: String,
    val imageUrl: String,
    val label: String,
    val enabled: Boolean,
    val selected: Boolean,
    val visible: Boolean,
    val loading: Boolean,
    val checked: Boolean,
    val expanded: Boolean,
    val highlighted: Boolean,
    val badges: PersistentList<String>,
    val customContent: @Composable (() -> Unit)?,
    val items: PersistentList<String>,
    val productName: String,
    val quantity: Int,
    val alpha: Float,
    val onDetailsClick: () -> Unit,
    val onRemoveClick: () -> Unit,
    val onAddClick: () -> Unit,
    val onProductClick: (String) -> Unit,
    val onLongClick: () -> Unit,
    val onDismiss: () -> Unit,
    val onSelect: (String) -> Unit,
    val onChange: (String) -> Unit,
    val modifier: Modifier
) : @Composable () -> Unit {

    /**
     * Arguments are passed by parameter name, so reordering the constructor does not change which
     * value reaches which parameter.
     */
    @Composable
    override fun invoke() = BasketProductItem(
        title = title,
        subtitle = subtitle,
        price = price,
        imageUrl = imageUrl,
        label = label,
        enabled = enabled,
        selected = selected,
        visible = visible,
        loading = loading,
        checked = checked,
        expanded = expanded,
        highlighted = highlighted,
        badges = badges,
        customContent = customContent,
        items = items,
        productName = productName,
        quantity = quantity,
        alpha = alpha,
        onDetailsClick = onDetailsClick,
        onRemoveClick = onRemoveClick,
        onAddClick = onAddClick,
        onProductClick = onProductClick,
        onLongClick = onLongClick,
        onDismiss = onDismiss,
        onSelect = onSelect,
        onChange = onChange,
        modifier = modifier
    )
}
