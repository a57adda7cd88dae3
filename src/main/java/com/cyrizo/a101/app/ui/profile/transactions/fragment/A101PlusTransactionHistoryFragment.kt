/*
 * Shows either a guest sign-in prompt or a tabbed transaction history, depending on the login
 * state the TransactionViewModel reports once its init call has returned. For signed-in users it
 * gives the view model to the data binding. It also connects a ViewPager2 with swiping turned off,
 * backed by TransactionsPagerAdapter and given the isFromNav navigation argument, to the tab
 * layout. Each page selection starts data loading on the view model and reports analytics through
 * the eventTracker and firebaseInterface members. The pager's adapter is cleared when the view is
 * destroyed.
 */
package com.cyrizo.a101.app.ui.profile.transactions.fragment

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.invisible
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.profile.transactions.adapter.TransactionsPagerAdapter
import com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionUIState
import com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionViewModel
import com.cyrizo.a101.databinding.FragmentA101PlusShoppingHistoryBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import com.cyrizo.a101.app.extensions.firebaseScreenName

@ExperimentalCoroutinesApi
@AndroidEntryPoint
class A101PlusTransactionHistoryFragment :
    Hilt_A101PlusTransactionHistoryFragment<FragmentA101PlusShoppingHistoryBinding>(
        R.layout.fragment_a101_plus_shopping_history,
    ) {

    internal val viewModel: TransactionViewModel by viewModels()
    private val args : A101PlusTransactionHistoryFragmentArgs by navArgs()

    override fun bindScreen() {
        // The login check runs in the same coroutine right after init(), so currentState is read
        // only once init() has returned.
        lifecycleScope.launch {
            viewModel.init()
            if (viewModel.currentState.isUserLoggedIn) adjustLoggedInView() else adjustGuestView()
        }
    }

    override fun getBaseViewModel(): BaseViewModel<TransactionUIState> = viewModel

    /**
     * This is the guest branch. It hides the title and tab strip, fills the guest panel with a
     * title, description and icon, and sends the panel's login button to plusInterface.onLogin().
     */
    internal fun adjustGuestView() {
        dataBinding.tvTitle.invisible()
        dataBinding.llTabLine.invisible()
        dataBinding.clPlusTransactionHistoryGuestUser.visible()
        dataBinding.a101PlusTransactionHistoryGuestUser
            .setTitle(getString(R.string.a101plus_bottom_select_history_shopping))
        dataBinding.a101PlusTransactionHistoryGuestUser
            .setDescription(getString(R.string.a101_plus_guest_user_transaction_history_description))
        dataBinding.a101PlusTransactionHistoryGuestUser
            .setIcon(AppCompatResources.getDrawable(requireContext(), R.drawable.plus_ic_transaction_guest))
        dataBinding.a101PlusTransactionHistoryGuestUser.itemA101PlusGuestUserLoginButton.setSafeOnClickListener {
            plusInterface.onLogin()
        }
    }

    internal fun adjustLoggedInView() {
        dataBinding.clPlusTransactionHistoryGuestUser.gone()
        dataBinding.tvTitle.visible()
        dataBinding.llTabLine.visible()
        dataBinding.viewModel = viewModel
        val adapter = TransactionsPagerAdapter(this, args.isFromNav)
        // Keeps up to two pages on each side of the current one alive, so they are not rebuilt
        // when the user switches tabs.
        dataBinding.pager.offscreenPageLimit = 2
        // Swiping is off, so pages change only through the tab layout.
        dataBinding.pager.isUserInputEnabled = false
        dataBinding.pager.adapter = adapter
        // Position 0 gets the shopping history label, and every other position gets the
        // other-transactions label.
        TabLayoutMediator(dataBinding.tabLayout, dataBinding.pager) { tab, position ->
            tab.text = if (position == 0) {
                getString(R.string.a101plus_bottom_select_history_shopping)
            } else {
                getString(R.string.a101plus_transaction_history_other_transactions)
            }
        }.attach()
        // The request is sent when the shoppings value is null, its items are null, or the list is
        // empty. A recreated view whose view model already holds items skips it.
        if (viewModel.shoppings.value?.items.isNullOrEmpty()) {
            viewModel.getShoppingHistories()
        }
        dataBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // First page lists the shopping history, the other one all transactions
                if (position == 0) {
                    // Here only a null value triggers a load, so a loaded but empty list is not
                    // requested again when the user returns to the first tab.
                    if (viewModel.shoppings.value == null) viewModel.getShoppingHistories()
                    eventTracker.trackEvent("click_user_all_transactions", null)
                    A101PlusTransactionHistoryFragment::class.java.firebaseScreenName(
                        firebaseInterface,
                        "PLS_bakiyeGecmisimTumIslemler"
                    )
                } else {
                    // This runs on every selection of a page other than the first, so coming back
                    // to that page requests the transactions again.
                    viewModel.getAllTransactions()
                    firebaseInterface.event("PLS_other_transaction_click")
                    eventTracker.trackEvent("click_user_transactions", null)
                    A101PlusTransactionHistoryFragment::class.java.firebaseScreenName(
                        firebaseInterface,
                        "PLS_bakiyeGecmisimSon15Gun"
                    )
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter, which was built with a reference to this fragment, so the pager no
        // longer holds it after the view is gone.
        dataBinding.pager.adapter = null
    }

}
