/*
 * Turns each Resource emitted by the repository's campaign-items flow for one campaign into a
 * GetCampaignItemsState, so callers handle one of four outcomes instead of raw responses. A
 * non-empty item list becomes Success, a missing or empty list becomes NoResult, and Fail and
 * Error pass their details through.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Returns the list of product items for a given superapp campaign. */
class GetCampaignItemsUseCase @Inject constructor(
    private val rioRepository: RioRepository,
) {
    /**
     * A closed set of outcomes, so a when over it needs no else branch.
     */
    sealed class GetCampaignItemsState {
        data class Success(val items: List<Product>?, val title: String?) : GetCampaignItemsState()
        /**
         * Filled from the response body's friendlyMessage; either field is null when any link in
         * that chain is missing.
         */
        data class Fail(val title: String?, val message: String?) : GetCampaignItemsState()
        data class Error(val throwable: Throwable?) : GetCampaignItemsState()
        data object NoResult : GetCampaignItemsState()
    }

    /**
     * map is lazy, so nothing runs until the returned flow is collected, and each emission yields
     * exactly one state.
     */
    operator fun invoke(campaignId: String): Flow<GetCampaignItemsState> =
        rioRepository.getCampaignItems(campaignId).map { resource ->
            when (resource) {
                is Resource.Success -> {
                    val campaignItems = resource.data?.body?.items
                    // A null list (for example, a missing body) and an empty list both end in
                    // NoResult, so Success built here always holds at least one item.
                    if (!campaignItems.isNullOrEmpty()) {
                        // A null entry still produces a Product whose copied fields are all null,
                        // and the five unused constructor arguments are always null.
                        GetCampaignItemsState.Success(
                            items = campaignItems.map { campaignItemDto ->
                                Product(
                                    campaignItemDto?.id,
                                    campaignItemDto?.attributes,
                                    campaignItemDto?.images,
                                    campaignItemDto?.price,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    inStock = campaignItemDto?.inStock,
                                )
                            },
                            title = resource.data?.body?.name
                        )
                    } else {
                        GetCampaignItemsState.NoResult
                    }
                }
                is Resource.Fail -> GetCampaignItemsState.Fail(
                    title = resource.data?.body?.friendlyMessage?.title,
                    message = resource.data?.body?.friendlyMessage?.message
                )
                is Resource.Error -> GetCampaignItemsState.Error(resource.message)
            }
        }
}
