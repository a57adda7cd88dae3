/*
 * Screen where the user types a free-text reason for deleting the account, on the way to the OTP
 * step. Each text edit goes to the view model, and the view model's state is then copied back into
 * the data binding. The Next button navigates with two values: the option received in the
 * navigation arguments and the description held in the view model's state, not the raw text field.
 */
package com.cyrizo.a101.app.ui.deleteaccount.reasondescription

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.databinding.FragmentA101PlusDeleteAccountReasonDescriptionBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class A101PlusDeleteAccountReasonDescriptionFragment :
    Hilt_A101PlusDeleteAccountReasonDescriptionFragment<FragmentA101PlusDeleteAccountReasonDescriptionBinding>(
    R.layout.fragment_a101_plus_delete_account_reason_description
) {

    /**
     * Scoped to this fragment, so the typed description survives configuration changes for as long
     * as the fragment stays alive.
     */
    internal val viewModel: DeleteAccountReasonDescriptionViewModel by viewModels()
    /**
     * Read lazily from the fragment's arguments, so a missing option argument throws on first
     * access rather than at creation.
     */
    private val navArgs: A101PlusDeleteAccountReasonDescriptionFragmentArgs by navArgs()

    override fun getBaseViewModel(): DeleteAccountReasonDescriptionViewModel {
        return viewModel
    }

    override fun bindScreen() {
        super.bindScreen()
        // Collection runs in the fragment's lifecycle scope and is cancelled when that scope ends.
        lifecycleScope.launch { LifecycleUiStateCollector(this@A101PlusDeleteAccountReasonDescriptionFragment).collect() }
        dataBinding.tvReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    viewModel.onReasonDescriptionChanged(s.toString())
                    // Read back from the view model after the update, so the binding shows what
                    // the view model stored rather than the raw edited text.
                    dataBinding.removingReasonDescription = viewModel.currentState.removingReasonDescription
                }
            }

        })
        dataBinding.btnNext.setSafeOnClickListener {
            goNext()
        }
    }

    // Opens the OTP step with the chosen option and the typed description
    internal fun goNext() {
        val actionFragment =
            A101PlusDeleteAccountReasonDescriptionFragmentDirections.actionReasonDescriptionFragmentToDeleteAccountOtpFragment(
                selectedOption = navArgs.option,
                reasonDescription = viewModel.currentState.removingReasonDescription
            )
        findNavController().navigate(actionFragment)
    }
}
