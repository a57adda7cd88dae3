/*
 * Turns the repository's favorites list flow into a two-case state flow, mapping every emitted
 * list on its own.
 */
package com.calrivik.android.domain.usecase.getuserfavorites

import com.calrivik.android.data.remote.model.output.Favorite
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetUserFavoritesUseCaseImpl @Inject constructor(
    val rioRepository: RioRepository
) : GetUserFavoritesUseCase {

    override fun invoke() : Flow<GetFavoriteProductsState> = rioRepository.getFavListStateFlow().map {
        // A null or empty list yields NoFavProduct; otherwise null entries are dropped, so [a,
        // null] emits GetFavProductList([a]), while [null] counts as non-empty and emits a
        // GetFavProductList with an empty list.
        if (!it.isNullOrEmpty()) GetFavoriteProductsState.GetFavProductList(list = it.filterNotNull())
        else GetFavoriteProductsState.NoFavProduct
    }

    /**
     * [GetFavoriteProductsState] is states results for getting favorite products
     * */
    sealed class GetFavoriteProductsState {
        class GetFavProductList(val list: List<Favorite>) : GetFavoriteProductsState()
        data object NoFavProduct : GetFavoriteProductsState()
    }
}
