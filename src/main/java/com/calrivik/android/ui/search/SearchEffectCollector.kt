package com.calrivik.android.ui.search

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.ui.root.RootFragment
import com.calrivik.android.ui.root.RootFragmentDirections
import kotlinx.coroutines.flow.FlowCollector
import unnamed.hideKeyboard

internal class SearchEffectCollector(
    private val fragment: SearchFragment,
) : FlowCollector<SearchEffect> {
    override suspend fun emit(value: SearchEffect) {
        when (value) {
            is SearchEffect.GoToProductDetail -> {
                val selectedProductId = value.id
                // An empty id does nothing: no result is set and there is no navigation.
                if (selectedProductId.isNotEmpty()) {
                    // One-based position: a match at list index 0 gives 1. It is null when the id
                    // is not in searchResults.
                    val index = fragment.searchResults.firstOrNull { it.id == selectedProductId }
                        ?.let { p -> fragment.searchResults.indexOf(p) + 1 }
                    // The selection result is only published for a listed product, but navigation
                    // still happens.
                    if (index != null) {
                        fragment.requireActivity().supportFragmentManager.setFragmentResult(
                            "PRODUCT_SELECT_VIEW",
                            bundleOf(
                                "PRODUCT_SELECT_INDEX" to index,
                                "PRODUCT_SELECT_CATEGORIES" to fragment.searchResults.firstOrNull { p -> p.id == selectedProductId }?.categories,
                            ),
                        )
                    }
                    val action = SearchFragmentDirections.searchToProductDetail()
                        .setProductId(selectedProductId)
                        .setSearchValue(fragment.binding.searchEditText.getText())
                        .setRecommenderCode(null)
                    fragment.findNavController().navigateSafe(action)
                }
            }
            is SearchEffect.ShowError -> {
                // The keyboard is hidden first, and the error action goes through handler with
                // 150L instead of running inline.
                fragment.requireContext().hideKeyboard(fragment.requireView())
                150L.handler(ShowErrorAction(value, fragment))
            }
            is SearchEffect.ShowFail -> {
                fragment.requireContext().hideKeyboard(fragment.requireView())
                150L.handler(ShowFailAction(value, fragment))
            }
            SearchEffect.GoToBarcode -> {
                // The listener is registered before navigating, so the barcode page's result has
                // somewhere to go.
                fragment.setFragmentResultListener("BARCODE_PAGE", BarcodeResultListener(fragment))
                fragment.findNavController().navigateSafe(SearchFragmentDirections.searchToBarcode())
            }
            SearchEffect.GoToSignIn -> {
                val action = RootFragmentDirections.rootToSignin()
                // Sign-in is on the grandparent's navigation graph, not this fragment's.
                fragment.requireParentFragment().requireParentFragment().findNavController().navigateSafe(action)
            }
            SearchEffect.GoToSelectAddress -> {
                (fragment.requireParentFragment().requireParentFragment() as RootFragment)
                    .navigateTabAndAction(0, R.id.home_to_select_address)
            }
            SearchEffect.GoToMap -> {
                val action = SearchFragmentDirections.searchToMap()
                fragment.findNavController().navigateSafe(action)
            }
            SearchEffect.ShowKeyboard -> {
                fragment.binding.searchEditText.setFocus()
            }
            is SearchEffect.GoToNote -> {
                val selectedProductId = value.id
                // An empty id is ignored.
                if (selectedProductId.isNotEmpty()) {
                    val action = SearchFragmentDirections.searchToNote("PRODUCT")
                        .setProductId(selectedProductId)
                        .setIsPageDesc(value.isAssorted)
                    fragment.findNavController().navigateSafe(action)
                }
            }
            else -> {}
        }
    }
}
