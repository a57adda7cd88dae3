/*
 * Builds the state-transform function applied for a successful campaign-items result, passed to
 * the view model's setState.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.domain.usecase.superapp.GetCampaignItemsUseCase
import kotlinx.collections.immutable.toImmutableList

internal class CampaignItemsSuccessUpdate(private val campaignSuccess: GetCampaignItemsUseCase.GetCampaignItemsState.Success) :
    Function1<ProductListViewState, ProductListViewState> {
    override fun invoke(state: ProductListViewState): ProductListViewState {
        with(campaignSuccess) {
            // Nulls fall back to defaults, so a Success with null title and null items yields
            // title "" and an empty list, with loading off.
            return state.copy(
                isLoading = false,
                title = title.orEmpty(),
                productList = items.orEmpty().toImmutableList(),
            )
        }
    }
}
