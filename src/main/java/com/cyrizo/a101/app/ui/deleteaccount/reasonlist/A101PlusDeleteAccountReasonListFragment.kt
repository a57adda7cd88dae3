package com.cyrizo.a101.app.ui.deleteaccount.reasonlist

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.RemoveAccountOption
import com.cyrizo.a101.app.extensions.navigateSafe
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.ui.deleteaccount.adapter.DeleteAccountOptionsAdapter
import com.cyrizo.a101.app.ui.deleteaccount.adapter.DeleteOptionsListener
import com.cyrizo.a101.databinding.FragmentA101PlusDeleteAccountReasonListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * A Fragment that displays a list of reasons for deleting an A101 Plus account.
 * Allows the user to select a reason, which is then used for the deletion process.
 * This fragment binds the reason list UI, handles option selection events,
 * and navigates based on the selected reason.
 */
@AndroidEntryPoint
class A101PlusDeleteAccountReasonListFragment :
    Hilt_A101PlusDeleteAccountReasonListFragment<FragmentA101PlusDeleteAccountReasonListBinding>(
        R.layout.fragment_a101_plus_delete_account_reason_list
    ),
    DeleteOptionsListener {

    /**
     * A [DeleteAccountReasonListViewModel] declared with androidx's viewModels extension.
     */
    internal val viewModel: DeleteAccountReasonListViewModel by viewModels()

    /**
     * Adapter for the list of delete account reason options. Lazily initialized.
     */
    internal val deleteAccountOptionsAdapter by lazy {
        // The adapter is created on first use and kept for the life of the fragment instance, even
        // if the view is rebuilt.
        DeleteAccountOptionsAdapter(this)
    }

    /**
     * Initializes the main UI components and observes updates from the ViewModel.
     */
    override fun bindScreen() {
        super.bindScreen()

        // get remove account reason options
        viewModel.getRemoveAccountDetails()
        dataBinding.rvReasonList.adapter = deleteAccountOptionsAdapter
        // With no animator, item changes such as a new selection show without animation.
        dataBinding.rvReasonList.itemAnimator = null

        // This coroutine is tied to the view's lifecycle, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            observeUiState()
        }

        with(dataBinding) {
            // when user click go to next button go to next fragment
            btnNext.setSafeOnClickListener(NextButtonClickHandler(this@A101PlusDeleteAccountReasonListFragment))
        }
    }

    /**
     * Navigates to the OTP screen with the selected option and an empty description.
     */
    internal fun goOtp() {
        // Navigation runs only while the fragment is attached to its activity.
        if (isAdded) {
            // An empty string is sent as the description because this route goes to OTP without
            // the description screen.
            navigateSafe(
                A101PlusDeleteAccountReasonListFragmentDirections.actionReasonListFragmentToDeleteAccountOtpFragment(
                    viewModel.currentState.selectedOption,
                    ""
                ),
                R.id.reasonListFragment
            )
        }
    }

    /**
     * Receives the selected [RemoveAccountOption] from the adapter
     * and updates the ViewModel with the selected reason.
     */
    override fun onOptionClicked(selectedOption: RemoveAccountOption) {
        // The selection is kept in the ViewModel, so it survives configuration changes.
        viewModel.onSelectedOptionChanged(selectedOption)
    }

    override fun onDestroyView() {
        dataBinding.rvReasonList.adapter = null
        super.onDestroyView()
    }

    override fun getBaseViewModel(): DeleteAccountReasonListViewModel = viewModel
}
