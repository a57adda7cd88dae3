package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.domain.usecase.superapp.GetOnlineLandingPageUseCase
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlin.jvm.internal.Ref

/**
 * Applies the supplied landing page result to the landing view model.
 *
 * The handler:
 * - Maps `Error` to `LandingStateReducer.stopLoading`
 * - Maps `Fail` with the failure title/message through `FailStateReducer`
 * - On `Success`, for `lpUcuzundaUcuzuCartRecom` items takes `hasNextPage` and the products of
 *   the first brand item, and puts the products already held in `state.value.items` for that
 *   type in front of them on every brand item
 * - When an item's type is `personaTabDiv` or `personaDiv`, passes the brand items' `app` values
 *   to the matching recommendation request
 * - After success reduction, finds the `faq` landing item by type and calls
 *   `getFaq(it.zone)`
 */
class LandingResultHandler(
    private val viewModel: OnlineLandingViewModel,
    private val pageNumber: Int
) {
    /**
     * Results other than Error, Fail and Success are ignored.
     */
    fun handle(result: GetOnlineLandingPageUseCase.GetOnlineLandingPageState) {
        when (result) {
            is GetOnlineLandingPageUseCase.GetOnlineLandingPageState.Error -> viewModel.setState {
                LandingStateReducer().stopLoading(this)
            }
            is GetOnlineLandingPageUseCase.GetOnlineLandingPageState.Fail -> viewModel.setState(FailStateReducer(result))
            is GetOnlineLandingPageUseCase.GetOnlineLandingPageState.Success -> {
                // Stays false unless an lpUcuzundaUcuzuCartRecom item has a first brand item
                // reporting hasNextPage; with several such items, the last one wins.
                val hasNextPage = Ref.BooleanRef()
                val updatedItems = result.items.map { item ->
                    if (item.type == "lpUcuzundaUcuzuCartRecom") {
                        hasNextPage.element = item.brandItems.firstOrNull()?.hasNextPage == true
                        val companions =
                            item.brandItems.firstOrNull()?.landingProducts ?: emptyList()
                        item.copy(
                            brandItems = item.brandItems.map { detailItem ->
                                val existing = viewModel.state.value.items
                                    ?.find { it.type == "lpUcuzundaUcuzuCartRecom" }
                                    ?.brandItems?.firstOrNull()?.landingProducts
                                    ?: persistentListOf()
                                // existing comes from the state before the setState below, so new
                                // products go after the ones already shown. For example, 10 held
                                // plus 10 new gives 20 on every brand item.
                                detailItem.copy(
                                    landingProducts = (existing + companions).toImmutableList()
                                )
                            }
                        )
                    } else {
                        // These requests start during mapping, before the success state is set;
                        // the item itself is kept unchanged.
                        if (item.type == "personaTabDiv") {
                            viewModel.getPersonaTabbedRecommendation(item.brandItems.map { it.app })
                        }
                        if (item.type == "personaDiv") {
                            viewModel.getProductRecommendations(item.brandItems.map { it.app })
                        }
                        item
                    }
                }
                viewModel.setState(SuccessStateReducer(updatedItems, result, hasNextPage, pageNumber))
                // The faq lookup uses the raw result after setState, so getFaq runs only when that
                // item exists and its zone is non-null.
                result.items.find { it.type == "faq" }?.zone?.let { viewModel.getFaq(it) }
            }
            else -> {}
        }
    }
}
