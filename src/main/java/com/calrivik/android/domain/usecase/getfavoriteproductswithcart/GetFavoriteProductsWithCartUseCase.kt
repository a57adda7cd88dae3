/*
 * Contract for a call that turns a SKU list into favorites-with-cart states.
 */
package com.calrivik.android.domain.usecase.getfavoriteproductswithcart

import kotlinx.coroutines.flow.Flow

interface GetFavoriteProductsWithCartUseCase {
    operator fun invoke(list: List<String>): Flow<GetFavoriteProductsWithCartUseCaseImpl.GetFavoritesWithCartState>
}
