/*
 * Declares an invocable contract whose emitted state type is nested inside its implementation
 * class.
 */
package com.calrivik.android.domain.usecase.getuserfavorites

import kotlinx.coroutines.flow.Flow

interface GetUserFavoritesUseCase {
    operator fun invoke() : Flow<GetUserFavoritesUseCaseImpl.GetFavoriteProductsState>
}
