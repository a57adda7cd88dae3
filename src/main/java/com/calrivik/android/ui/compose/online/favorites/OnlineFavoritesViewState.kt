/*
 * Defines the immutable snapshot of the favorites screen, which reducers copy and the view model
 * publishes.
 */
package com.calrivik.android.ui.compose.online.favorites

import androidx.compose.runtime.Stable
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.superapp.Filter
import com.calrivik.android.ui.base.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field has a default, so OnlineFavoritesViewState() is the initial logged-out, non-loading
 * state with empty lists. appliedFilters is the only field that can also be null.
 */
@Stable
data class OnlineFavoritesViewState(
    val isLoading: Boolean = false,
    val isLoggedIn : Boolean = false,
    val isShowBasketPopup : Boolean = false,
    val isOutOfStockChecked : Boolean = false,
    val isShowFail : Boolean = false,
    val friendlyMessage : FriendlyMessage? = null,
    val favoriteProductList : ImmutableList<Product> = persistentListOf(),
    val favList : ImmutableList<String> = persistentListOf(),
    val appliedFilters : ImmutableList<Filter>? = persistentListOf(),
) : State
