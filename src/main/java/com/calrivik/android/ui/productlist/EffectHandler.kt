/*
 * Turns each one-off effect from the view model into UI work. Errors and failures are shown, and
 * then this fragment's category is requested again. Sign-in and map effects navigate. Detail and
 * note effects navigate only when their id is not empty. Before detail navigation, the tapped
 * product's position and categories are published as an activity-level fragment result. Effects
 * not matched here do nothing.
 */
package com.calrivik.android.ui.productlist

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.ui.catalog.CatalogFragmentDirections
import com.calrivik.android.ui.root.RootFragmentDirections
import kotlinx.coroutines.flow.FlowCollector

internal class EffectHandler(private val fragment: ProductListFragment) : FlowCollector<ProductListEffect> {
    override suspend fun emit(value: ProductListEffect) {
        when (value) {
            is ProductListEffect.ShowError -> {
                // handleError gets a retry lambda that sends OnTabClicked again for the
                // CATEGORY_ID argument; toString turns a missing argument into the text "null".
                fragment.handleError(value.throwable) {
                    fragment.viewModel.setEvent(ProductListEvent.OnTabClicked(fragment.arguments?.getString("CATEGORY_ID").toString()))
                }
            }

            is ProductListEffect.ShowFail -> {
                fragment.showInfo(
                    title = value.title,
                    desc = value.message,
                )
                // Unlike ShowError, the reload here is sent right after showInfo is called, not
                // through a retry lambda.
                fragment.viewModel.setEvent(ProductListEvent.OnTabClicked(fragment.arguments?.getString("CATEGORY_ID").toString()))
            }

            ProductListEffect.GoToSignIn -> {
                // The route comes from RootFragmentDirections, so navigate runs on the controller
                // three parent fragments up; each requireParentFragment throws if that ancestor is
                // missing.
                fragment.requireParentFragment().requireParentFragment().requireParentFragment().findNavController()
                    .navigate(RootFragmentDirections.rootToSignin())
            }

            ProductListEffect.GoToMap -> {
                fragment.findNavController()
                    .navigate(R.id.product_list_to_map)
            }

            is ProductListEffect.GoToDetail -> {
                // An empty productId skips both the fragment result and the navigation.
                if (value.productId.isNotEmpty()) {
                    // If the id is not in the current list, no result is set, but the navigation
                    // below still runs.
                    val product = fragment.currentProductList.firstOrNull { entity ->
                        entity.id == value.productId
                    }

                    product?.let { nonNullProduct ->
                        // Position reported to listeners is 1-based
                        val index = fragment.currentProductList.indexOf(nonNullProduct) + 1
                        val categoryName = nonNullProduct.categories

                        // Set on the activity's fragment manager under PRODUCT_SELECT_VIEW, so any
                        // listener registered there with that key receives the index and
                        // categories.
                        fragment.requireActivity().supportFragmentManager.setFragmentResult(
                            "PRODUCT_SELECT_VIEW",
                            bundleOf(
                                "PRODUCT_SELECT_INDEX" to index,
                                "PRODUCT_SELECT_CATEGORIES" to categoryName
                            )
                        )
                    }

                    // The recommender code from the effect goes with the product id to the detail
                    // screen.
                    fragment.findNavController()
                        .navigateSafe(CatalogFragmentDirections.productListToProductDetail()
                            .setProductId(value.productId)
                            .setRecommenderCode(value.recommendedCode))
                }
            }
            is ProductListEffect.GoToNote -> {
                // Notes always open with the type PRODUCT, and isAssorted sets the
                // page-description flag.
                if (value.id.isNotEmpty()) {
                    fragment.findNavController()
                        .navigateSafe(
                            CatalogFragmentDirections.catalogToNote("PRODUCT")
                                .setProductId(value.id)
                                .setIsPageDesc(value.isAssorted)
                        )
                }
            }
            else -> {

            }
        }
    }
}
