/*
 * Immutable UI state for the empty-basket screen. The view model replaces it only through copy,
 * and list fields default to empty persistent lists.
 */
package com.calrivik.android.ui.compose.online.basket.empty

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.ui.base.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * favList holds product ids. Both titles stay null until their recommendation load succeeds.
 */
data class BasketEmptyStateViewState(
    val loading: Boolean = false,
    val showBasketPopup: Boolean = false,
    val likedClicked: Boolean = true,
    val liked: Boolean = false,
    val showSignInDialog: Boolean = false,
    val favList: ImmutableList<String> = persistentListOf(),
    val personaPopularProducts: ImmutableList<Product> = persistentListOf(),
    val personaLastVisitedProducts: ImmutableList<Product> = persistentListOf(),
    val personaPopularProductsTitle: String? = null,
    val personaLastVisitedTitle: String? = null,
    val isShowFail: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null,
) : State
