/*
 * Turns one-off effects from the campaign detail view model into UI actions: navigation within
 * this fragment's graph or the root graph, sharing, dialogs and error handling. An instance is
 * passed to the effect flow's collect, so emit runs once per effect, in order, on the collecting
 * coroutine. Before opening product detail, it can also post a fragment result with the product's
 * 1-based list position and its categories.
 */
package com.calrivik.android.ui.campaigndetail

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.common.extensions.share
import com.calrivik.android.ui.root.RootFragmentDirections
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class CampaignDetailEffectCollector(
    private val fragment: CampaignDetailFragment,
    private val viewModel: CampaignDetailViewModel
) : FlowCollector<CampaignDetailEffect> {

    override suspend fun emit(effect: CampaignDetailEffect) {
        when (effect) {
            CampaignDetailEffect.Back -> {
                fragment.onBackClicked()
            }

            CampaignDetailEffect.GoToSignIn -> {
                val action =
                    RootFragmentDirections.rootToSignin()
                // Sign-in is a root-graph direction, so navigation goes through the nav controller
                // of the fragment two parents up. requireParentFragment throws if either parent is
                // missing.
                fragment.requireParentFragment().requireParentFragment().findNavController()
                    .navigate(action)
            }

            CampaignDetailEffect.GoToMap -> {
                // Any exception raised while building or navigating to the map route is logged at
                // debug level and dropped, so later effects are still collected.
                try {
                    val action =
                        CampaignDetailFragmentDirections.campaignDetailToMapFragment()
                    fragment.findNavController().navigateSafe(action)
                } catch (ex: java.lang.Exception) {
                    Timber.d("Exception : $ex")
                }
            }

            is CampaignDetailEffect.GoToCampaignProducts -> {
                // The product list opens only when query, field and title all pass isNotNull.
                // Otherwise the effect is ignored.
                if (effect.query.isNotNull() && effect.field.isNotNull() && effect.title.isNotNull()) {
                    val action =
                        CampaignDetailFragmentDirections.campaignDetailToCampaingProductList(
                            effect.query, effect.field, effect.title
                        )
                    fragment.findNavController().navigateSafe(action)
                }
            }

            is CampaignDetailEffect.Share -> {
                fragment.requireContext().share(effect.url)
            }

            is CampaignDetailEffect.GoToProductDetail -> {
                val productId = effect.id
                if (productId.isNotEmpty()) {
                    // The lookup reads fragment.viewModel's current state. When productList is
                    // null or has no item with this id, no fragment result is posted, but
                    // navigation to product detail still happens.
                    val product = fragment.viewModel.currentState.productList?.firstOrNull {
                        it.id == productId
                    }
                    if (product != null) {
                        // indexOf is 0-based, so adding 1 makes the second product in the list
                        // yield 2.
                        val index = fragment.viewModel.currentState.productList?.indexOf(product)
                            ?.plus(1) //add 1 for index +1
                        val categories = product.categories
                        // The result is set on the activity's fragment manager under
                        // PRODUCT_SELECT_VIEW, so a listener registered there for that key
                        // receives it.
                        fragment.requireActivity()
                            .supportFragmentManager.setFragmentResult(
                                "PRODUCT_SELECT_VIEW",
                                bundleOf(
                                    "PRODUCT_SELECT_INDEX" to index,
                                    "PRODUCT_SELECT_CATEGORIES" to categories,
                                )
                            )
                    }
                    val action = CampaignDetailFragmentDirections
                        .campaignDetailFragmentToProductDetailFragment().setProductId(productId)
                    fragment.findNavController().navigateSafe(action)
                }
            }

            is CampaignDetailEffect.ShowError -> {
                fragment.handleError(
                    effect.throwable, ErrorEffectHandler(effect, viewModel, fragment)
                )
            }

            is CampaignDetailEffect.ShowFail -> {
                fragment.showInfo(
                    title = effect.title,
                    desc = effect.message,
                    cancellable = true,
                    dismissCallback = CampaignDetailFragmentAction(fragment, 1)
                )
            }

            is CampaignDetailEffect.GoToNote -> {
                // The note screen opens only for a non-empty id, and isAssorted is passed as the
                // page-description flag.
                if (effect.id.isNotEmpty()) {
                    val action = CampaignDetailFragmentDirections
                        .campaignDetailToNote("PRODUCT")
                        .setProductId(effect.id)
                        .setIsPageDesc(effect.isAssorted)
                    fragment.findNavController().navigateSafe(action)
                }
            }
        }
    }
}
