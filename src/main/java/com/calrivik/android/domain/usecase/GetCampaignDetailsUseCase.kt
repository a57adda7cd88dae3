/*
 * Turns one campaign's product lookup and the live cart summary into a single flow of UI states.
 * The two repository flows are combined, so a new value from either one produces a new state built
 * from the latest of both. Fail and Error results from the campaign lookup pass through as
 * messages or a throwable. Success also carries a map from SKU to quantity of the product items in
 * the cart, along with the product count.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.CampaignProductsOutput
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine

class GetCampaignDetailsUseCase @Inject constructor(
    private val rioRepository: RioRepository,
) {
    operator fun invoke(
        campaignId: String
    ): Flow<GetCampaignDetailsState> = callbackFlow {
        // The combine runs inside the callbackFlow scope, and collect suspends here until both
        // source flows complete, so every combined value reaches the channel through trySend.
        combine(
            rioRepository.getCampaignProducts(campaignId),
            rioRepository.getCartSummaryFlow()
        ) { campaignDetailsResult, cartSummary ->
            when (campaignDetailsResult) {
                is Resource.Fail -> {
                    GetCampaignDetailsState.Fail(
                        title = campaignDetailsResult.data?.body?.friendlyMessage?.title,
                        message = campaignDetailsResult.data?.body?.friendlyMessage?.message
                    )
                }

                is com.calrivik.android.data.remote.model.Resource.Error -> GetCampaignDetailsState.Error(campaignDetailsResult.message)
                is com.calrivik.android.data.remote.model.Resource.Success -> {
                    // sku -> quantity of the product items in the cart
                    val basket = HashMap<String, Int>()
                    // Only items whose type is "product" count, and later items overwrite earlier
                    // ones with the same SKU. For example, A×2 then A×3 gives A→3. Items with no
                    // SKU share one key, and a null qty is stored as 0.
                    cartSummary?.items
                        ?.filter { it.itemType == "product" }
                        ?.forEach { basket[it.sku ?: ""] = it.qty ?: 0 }

                    // productTotalCount is the size of the body's products list, falling back
                    // through orZero when the body or the list is null.
                    GetCampaignDetailsState.Success(
                        campaign = campaignDetailsResult.data?.body?.let {
                            // Copies the response body's fields into a new output object, or
                            // yields null when the body is null.
                            CampaignProductsOutput(
                                it.criteria,
                                it.description,
                                it.id,
                                it.mobileBanners,
                                it.name,
                                it.products,
                                it.redirectUrl,
                                it.seoDescription,
                                it.seoTitle,
                                it.webBanners,
                                it.startDate,
                                it.endDate
                            )
                        },
                        basketMap = basket,
                        productTotalCount = campaignDetailsResult.data?.body?.products?.size.orZero()
                    )
                }
            }
        }.collect { trySend(it) }
        // Reached only once the combined flow completes, and it keeps the channel open until the
        // collector stops, then cancels this producer scope.
        awaitClose { cancel() }
    }

    /**
     * Fail holds the server's friendly title and message, Error holds the throwable, and Success
     * holds the campaign and cart data.
     */
    sealed class GetCampaignDetailsState {
        class Fail(val title: String?, val message: String?) : GetCampaignDetailsState()

        class Error(val throwable: Throwable?) :
            GetCampaignDetailsState()

        data class Success(
            val campaign: CampaignProductsOutput?,
            val basketMap: HashMap<String, Int>,
            val productTotalCount: Int
        ) :
            GetCampaignDetailsState()
    }
}
