/*
 * Turns each effect from the campaign product list view model into UI work on the owning fragment:
 * error handling, an info dialog, or navigation to sign-in, product detail, note or map. Sign-in
 * uses the controller of the grandparent fragment. The other routes go through the fragment's own
 * controller via navigateSafe. Effects with no branch here are ignored.
 */
package com.calrivik.android.ui.campaignproductlist

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.ui.root.RootFragmentDirections
import kotlinx.coroutines.flow.FlowCollector

internal class EffectCollector(private val fragment: CampaignProductListFragment) : FlowCollector<CampaignProductListEffect> {

    override suspend fun emit(value: CampaignProductListEffect) {
        when (value) {
            is CampaignProductListEffect.ShowError -> {
                // Hands the throwable to the fragment's error handling, with hiding progress as
                // the trailing lambda.
                fragment.handleError(value.throwable) { fragment.hideProgress() }
            }
            is CampaignProductListEffect.ShowFail -> {
                fragment.showInfo(title = value.title, desc = value.message)
                // launchWhenResumed holds the empty-product update until the fragment's lifecycle
                // is at least RESUMED, and suspends it while the fragment is below that state.
                fragment.lifecycleScope.launchWhenResumed { fragment.setProductEmptyState() }
            }
            is CampaignProductListEffect.GoToSignIn -> {
                // Sign-in comes from the root directions, so it is navigated two parent fragments
                // up with plain navigate rather than navigateSafe.
                val action = RootFragmentDirections.rootToSignin()
                (fragment.requireParentFragment().requireParentFragment()).findNavController().navigate(action)
            }
            is CampaignProductListEffect.GoToProductDetail -> {
                val id = value.id
                // An empty id skips both the published selection and the navigation.
                if (id.length > 0) {
                    val productIndex = fragment.checkProductList.firstOrNull { id == it.id }
                    if (productIndex != null) {
                        // Position is 1-based: a product at list position 0 is published as 1.
                        val index = fragment.checkProductList.indexOf(productIndex) + 1
                        val productCategories = productIndex.categories
                        // The selection is published on the activity's fragment manager only when
                        // the id is in checkProductList. Navigation to the detail happens either
                        // way.
                        fragment.requireActivity().supportFragmentManager.setFragmentResult("PRODUCT_SELECT_VIEW", bundleOf("PRODUCT_SELECT_INDEX" to index, "PRODUCT_SELECT_CATEGORIES" to productCategories))
                    }
                    val campaignProductListAction = CampaignProductListFragmentDirections.campaignProductListToProductDetail().setProductId(id)
                    fragment.findNavController().navigateSafe(campaignProductListAction)
                }
            }
            is CampaignProductListEffect.GoToBack -> handler(100) { fragment.hideProgress() }
            is CampaignProductListEffect.GoToNote -> {
                val id = value.id
                if (id.length > 0) {
                    // Opens the note route with the fixed type PRODUCT and the product id, and
                    // uses isAssorted as the page-description flag.
                    val noteAction = CampaignProductListFragmentDirections.campaignProductListToNote("PRODUCT").setProductId(id).setIsPageDesc(value.isAssorted)
                    fragment.findNavController().navigateSafe(noteAction)
                }
            }
            is CampaignProductListEffect.GoToMap -> {
                // Any exception from building or following the map route is caught here and not
                // rethrown.
                try {
                    val mapAction = CampaignProductListFragmentDirections.campaignProductListToMap()
                    fragment.findNavController().navigateSafe(mapAction)
                } catch (ex: Exception) {
                    ex.toString()
                }
            }
            else -> {}
        }
    }

}
