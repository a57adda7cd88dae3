/*
 * Shows the shopping history tab, sharing the TransactionViewModel owned by the parent fragment
 * and the activity-wide HomeViewModel. bindScreen wires the view model, pagination listener and
 * click listener into the layout, then observes shopping UI state and hands each state to a
 * HomeDispatchLambda. On a pagination request, the page counter is advanced and the next page is
 * fetched only if the last state reported another page. A row click opens shopping detail either
 * through the navigation controller or through the home view model, depending on the from-nav
 * argument.
 */
package com.cyrizo.a101.app.ui.profile.transactions.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.ShoppingHistoryItem
import com.cyrizo.a101.app.ui.home.HomeDispatchLambda
import com.cyrizo.a101.app.ui.home.HomeViewModel
import com.cyrizo.a101.app.ui.profile.transactions.adapter.ShoppingAdapter
import com.cyrizo.a101.app.ui.profile.transactions.viewmodel.ShoppingUIState
import com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionUIState
import com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionViewModel
import com.cyrizo.a101.app.utils.RecyclerViewPaginationListener
import com.cyrizo.a101.databinding.FragmentA101PlusShoppingsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusShoppingFragment :
    Hilt_A101PlusShoppingFragment<FragmentA101PlusShoppingsBinding>(
        com.cyrizo.a101.R.layout.fragment_a101_plus_shoppings,
    ),
    RecyclerViewPaginationListener.RequestListener, ShoppingAdapter.OnShoppingClickListener {

    override fun getBaseViewModel(): BaseViewModel<TransactionUIState> = transactionViewModel

    /**
     * The view model is scoped to the parent fragment so sibling tabs share one transaction state;
     * requireParentFragment throws if this fragment has no parent.
     */
    private val transactionViewModel: TransactionViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val homeViewModel: HomeViewModel by activityViewModels()

    override fun bindScreen() {
        super.bindScreen()
        dataBinding.viewModel = transactionViewModel
        dataBinding.requestListener = this
        // With no arguments bundle this is true, but a bundle without the key gives false.
        dataBinding.isFromNav = arguments?.getBoolean(ARG_SHOPPING_FROM_NAV) ?: true
        dataBinding.shoppingClickListener = this
        transactionViewModel.shoppings.observe(viewLifecycleOwner, ::shoppingsUiState)
    }

    private fun shoppingsUiState(it: ShoppingUIState) {
        HomeDispatchLambda(this, 13)(it)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter stops the RecyclerView from holding it past the destroyed view.
        dataBinding.rv2.adapter = null
    }

    companion object {
        private const val ARG_SHOPPING_FROM_NAV = "ARG_SHOPPING_FROM_NAV"

        internal fun newInstance(isFromNav: Boolean) = A101PlusShoppingFragment().apply {
            this.arguments = Bundle().apply {
                putBoolean(ARG_SHOPPING_FROM_NAV, isFromNav)
            }
        }
    }

    override fun sendRequest() {
        // No state emitted yet counts as no next page.
        val hasNextPage = transactionViewModel.shoppings.value?.hasNextPage ?: false
        if (hasNextPage) {
            // The counter is advanced before the request, and loading = false is passed for
            // scroll-triggered pages.
            transactionViewModel.shoppingCurrentPage += 1
            transactionViewModel.getShoppingHistories(loading = false)
        }
    }

    override fun shoppingClicked(item: ShoppingHistoryItem?) {
        // Unlike bindScreen, a missing bundle gives null here, which takes the home view model
        // path.
        val isFromNav = arguments?.getBoolean(ARG_SHOPPING_FROM_NAV)
        // A null item is ignored.
        item?.let {
            if (isFromNav == true) {
                findNavController().navigate(
                    A101PlusTransactionHistoryFragmentDirections.actionTransactionHistoryFragmentToShoppingDetailFragment(
                        it
                    )
                )
            } else {
                homeViewModel.navigateToShoppingDetail(it)
            }
        }
    }
}
