/*
 * A stateless reducer that resets favList to an empty, non-null list; FavoritesStateCollector
 * applies it for NoFavProduct.
 */
package com.calrivik.android.ui.compose.online.category.list

import kotlinx.collections.immutable.persistentListOf

internal object EmptyFavoritesUpdate : Function1<ProductListViewState, ProductListViewState> {
    override fun invoke(state: ProductListViewState): ProductListViewState {
        return state.copy(favList = persistentListOf())
    }
}
