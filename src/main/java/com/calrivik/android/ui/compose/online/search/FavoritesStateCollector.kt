package com.calrivik.android.ui.compose.online.search

import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl.GetFavoriteProductsState

import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the favorites response flow and applies [SetFavoritesReducer] on a
 * [GetFavoriteProductsState.GetFavProductList], or updates the state on
 * [GetFavoriteProductsState.NoFavProduct].
 */
class FavoritesStateCollector(
	private val viewModel: OnlineSearchViewModel,
) : FlowCollector<GetFavoriteProductsState>
{
	/**
	 * Processes a single [GetFavoriteProductsState] emission from the favorites use case flow.
	 *
	 * @param value the favorites state to handle
	 */
	override suspend fun emit(value: GetFavoriteProductsState)
	{
		when (value)
		{
			is GetFavoriteProductsState.GetFavProductList ->
			{
				// SetFavoritesReducer casts to GetFavProductList, so it is applied only in this
				// branch.
				viewModel.setState(SetFavoritesReducer(value))
			}

			GetFavoriteProductsState.NoFavProduct         ->
			{
				// Empties favList, so favorites from an earlier emission are not kept.
				viewModel.setState { copy(favList = persistentListOf()) }
			}

			else                                          ->
			{
			}
		}
	}
}
