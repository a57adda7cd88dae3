package com.calrivik.android.ui.compose.online.search

import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl.GetFavoriteProductsState

import kotlinx.collections.immutable.toImmutableList

/**
 * Populates [OnlineSearchViewState.favList] from the user's favorite-products response.
 *
 * Extracts the ECOM channel list (channel == "ECOM") and stores its IDs.
 *
 * @param favoritesState the [GetFavoriteProductsState.GetFavProductList] containing all channel favorite sets
 */
class SetFavoritesReducer(private val favoritesState: GetFavoriteProductsState) :
	(OnlineSearchViewState) -> OnlineSearchViewState
{
	override fun invoke(data: OnlineSearchViewState): OnlineSearchViewState
	{
		// favoritesState must be a GetFavProductList or the cast throws. Only the first "ECOM"
		// entry counts; with no such entry, or null favorites, the list becomes empty.
		val channelId = (favoritesState as GetFavoriteProductsState.GetFavProductList).list.firstOrNull { it.channel == "ECOM" }?.favorites
		return data.copy(
			favList = channelId.orEmpty().toImmutableList()
		)
	}
}
