/*
 * Shows a paged transaction list from a TransactionViewModel shared with the parent fragment.
 * bindScreen gives the binding the view model, this fragment as pagination listener and a from-nav
 * flag, and flushes bindings on each transactions update. sendRequest fetches the next page only
 * when nothing is loading and a next page exists.
 */
package com.cyrizo.a101.app.ui.profile.transactions.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionUIState
import com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionViewModel
import com.cyrizo.a101.app.utils.RecyclerViewPaginationListener
import com.cyrizo.a101.databinding.FragmentA101PlusTransactionBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
@AndroidEntryPoint
class A101PlusTransactionFragment :
    Hilt_A101PlusTransactionFragment<FragmentA101PlusTransactionBinding>(R.layout.fragment_a101_plus_transaction),
    RecyclerViewPaginationListener.RequestListener {

    companion object {

        const val ARG_TRANSACTION_FROM_NAV = "ARG_SHOPPING_FROM_NAV"

        /**
         * The flag goes into the arguments bundle and is read back in bindScreen.
         */
        internal fun newInstance(isFromNav: Boolean): A101PlusTransactionFragment {
            val bundle = Bundle()
            bundle.putBoolean(ARG_TRANSACTION_FROM_NAV, isFromNav)
            val fragment = A101PlusTransactionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to the parent fragment, so fragments under the same parent share one instance and its
     * paging state; requireParentFragment throws when there is no parent.
     */
    private val viewModel by viewModels<TransactionViewModel>(ownerProducer = { requireParentFragment() })

    override fun bindScreen() {
        super.bindScreen()
        dataBinding.viewModel = viewModel
        dataBinding.requestListener = this
        // True only when arguments are null; with arguments but no key, getBoolean yields false.
        dataBinding.isFromNav = arguments?.getBoolean(ARG_TRANSACTION_FROM_NAV) ?: true


        viewModel.transactions.observe(viewLifecycleOwner) {
            // Applies the changed bindings at once instead of on the next frame.
            dataBinding.executePendingBindings()
        }
    }

    override fun getBaseViewModel(): BaseViewModel<TransactionUIState> = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
        dataBinding.rv2.adapter = null
    }

    /**
     * The item count seen at the last list update; -1 until one is seen.
     */
    var currentPage = -1
    override fun sendRequest() {
        val transactions = viewModel.transactions.value
        // Skips while a page is loading, so repeated scroll callbacks do not start duplicate
        // fetches.
        if (transactions?.loading == true) return
        // The next page's request is posted to the view's message queue, so it runs after the
        // current callback; with no view attached, nothing happens.
        if (viewModel.transactions.value?.hasNextPage == true) view?.post {
            viewModel.transactionsCurrentPage++
            viewModel.getAllTransactions()
        }
    }
}
