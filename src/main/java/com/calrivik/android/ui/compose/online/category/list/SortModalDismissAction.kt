/*
 * Builds a callback that reports the sort modal's dismissal as a SortModalDismiss event.
 */
package com.calrivik.android.ui.compose.online.category.list

private fun SortModalDismissAction(onEvent: (ProductListEvent) -> Unit): () -> Unit =
    { onEvent(ProductListEvent.SortModalDismiss) }
