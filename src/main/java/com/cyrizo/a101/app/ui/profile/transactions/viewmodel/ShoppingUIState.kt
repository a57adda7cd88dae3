/*
 * Holds the accumulated shopping-history list plus its loading and next-page flags.
 */
package com.cyrizo.a101.app.ui.profile.transactions.viewmodel

import com.cyrizo.a101.app.data.model.ShoppingHistoryItem

data class ShoppingUIState(
    val items: List<ShoppingHistoryItem> = listOf(),
    val loading: Boolean = false,
    val hasNextPage: Boolean = false
)
