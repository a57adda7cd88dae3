/*
 * Turns each CollectionsEffect from the view model into a UI action on the fragment: navigation, a
 * dialog, sharing or a back press. For product detail and FAQ, data is first posted as a fragment
 * result on the activity's fragment manager under a fixed key, and only then does navigation
 * start. Error and fail dialogs end in one of two ways: either a back press is handed to handler
 * with 100L, or the data is loaded again. An effect that matches no branch does nothing.
 */
package com.calrivik.android.ui.collections

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.common.extensions.share
import com.calrivik.android.ui.root.RootFragmentDirections
import kotlinx.coroutines.flow.FlowCollector

class EffectCollector(private val fragment: CollectionsFragment) : FlowCollector<CollectionsEffect> {
    override suspend fun emit(effect: CollectionsEffect) {
        if (effect is CollectionsEffect.GoToProductDetail) {
            val id = effect.id
            // Returns early when id is null or empty, so no result is posted and no navigation
            // happens.
            if (!(!id.isNullOrEmpty())) return
            // Reads the current state snapshot; a null productList or no matching id leaves
            // product null.
            val product = (fragment.viewModel.state.value.productList?.find { it.id == id })
            if (product != null) {
                // The position is made 1-based, so the third product (indexOf 2) is sent as 3.
                val index = fragment.viewModel.state.value.productList?.indexOf(product)?.plus(1)
                val categories = product.categories
                fragment.run {
                    requireActivity().supportFragmentManager
                        .setFragmentResult("PRODUCT_SELECT_VIEW", bundleOf("PRODUCT_SELECT_INDEX" to index, "PRODUCT_SELECT_CATEGORIES" to categories))
                }
            }
            // Navigation runs even when no product was found; only the fragment result is skipped
            // then.
            fragment.findNavController().navigateSafe(CollectionsFragmentDirections.collectionsToProductDetail().setProductId(id))
        } else if (effect is CollectionsEffect.ShowError) {
            // The lambda decides what happens after the error is handled: go back when shouldBack
            // is set, else reload.
            fragment.handleError(effect.throwable) {
                val shouldBack = effect.shouldBack
                if (shouldBack) {
                    handler(100L) {
                        fragment.onBackClicked()
                    }
                } else {
                    // Reloads through the view model with getSearchWithCart(0) instead of leaving
                    // the screen.
                    fragment.viewModel.getSearchWithCart(0)
                }
            }
        } else if (effect is CollectionsEffect.ShowFail) {
            fragment.showInfo(
                title = effect.title,
                desc = effect.message,
            ) {
                val shouldBack = effect.shouldBack
                if (shouldBack) {
                    handler(100L) {
                        fragment.onBackClicked()
                    }
                } else {
                    // A fail dialog retries through the fragment's collectData, unlike ShowError,
                    // which calls the view model directly.
                    fragment.collectData()
                }
            }
        } else if (effect == CollectionsEffect.GoToSignIn) {
            // The sign-in route comes from RootFragmentDirections, so navigation uses the nav
            // controller two parent levels up; requireParentFragment throws if either parent is
            // missing.
            fragment.requireParentFragment().requireParentFragment()
                .findNavController()
                .navigate(RootFragmentDirections.rootToSignin())
        } else if (effect == CollectionsEffect.GoToBack) {
            handler(100L) {
                fragment.onBackClicked()
            }
        } else if (effect == CollectionsEffect.GoToMap) {
            // A navigation exception is caught here, so it does not escape emit and end the effect
            // collection.
            try {
                fragment.findNavController().navigateSafe(CollectionsFragmentDirections.collectionsToMap())
            } catch (e: Exception) {
                e.toString()
            }
        } else if (effect is CollectionsEffect.Share) {
            fragment.requireContext().share(effect.url)
        } else if (effect is CollectionsEffect.GoToFaq) {
            fragment.run {
                // The FAQ list must be posted before navigating so the FAQ screen can read it
                // under FAQ_LIST.
                requireActivity().supportFragmentManager.setFragmentResult(
                    "FAQ_LIST_VIEW",
                    bundleOf("FAQ_LIST" to effect.list)
                )
            }
            fragment.findNavController().navigateSafe(CollectionsFragmentDirections.collectionToKapidaFaq())
        } else if (effect is CollectionsEffect.GoToNote) {
            // An empty id skips navigation to the note screen entirely.
            if (effect.id.isNotEmpty()) {
                fragment.findNavController().navigateSafe(CollectionsFragmentDirections.collectionsToNote("PRODUCT")
                        .setProductId(effect.id)
                        .setIsPageDesc(effect.isAssorted))
            }
        }
    }
}
