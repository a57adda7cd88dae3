/*
 * Shows the legal document approval screen. bindScreen may read an optional navigation flag,
 * passes it to the view model and sets the visibility of the link area to match. It then sets the
 * title, description and tappable link spans, each handled by LegalDocClickListener with its own
 * index. State and events are collected through RepeatOnResumedLambda, and onResume makes the back
 * button do nothing.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.extensions.makeLinks
import com.cyrizo.a101.databinding.FragmentA101PlusLegalDocApprovalBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class A101PlusLegalDocApprovalFragment :
    Hilt_A101PlusLegalDocApprovalFragment<FragmentA101PlusLegalDocApprovalBinding>(R.layout.fragment_a101_plus_legal_doc_approval) {
    private val navArgs by navArgs<A101PlusLegalDocApprovalFragmentArgs>()
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes.
     */
    internal val viewModel: LegalDocApprovalViewModel by viewModels()

    override fun bindScreen() {
        super.bindScreen()
        // navArgs is read only when the key is present, so opening the screen without it leaves
        // the view model flag and the current visibility untouched.
        if(arguments?.containsKey("is_customer_contract_update_necessary") == true){
            viewModel.setIsCustomerContractUpdateNecessary(navArgs.isCustomerContractUpdateNecessary)
            if(navArgs.isCustomerContractUpdateNecessary) {
                // INVISIBLE rather than GONE keeps the space these views take, so the rest of the
                // layout does not shift.
                dataBinding.divider2.visibility = View.INVISIBLE
                dataBinding.space.visibility = View.INVISIBLE
                dataBinding.clLinks.visibility = View.INVISIBLE
            }
            else{
                dataBinding.divider2.visibility = View.VISIBLE
                dataBinding.space.visibility = View.VISIBLE
                dataBinding.clLinks.visibility = View.VISIBLE
            }
        }
        plusInterface.userRedirected()
        dataBinding.viewModel = viewModel
        dataBinding.title = getString(R.string.a101plus_legal_doc_approval_title)
        dataBinding.description = getString(R.string.a101plus_legal_doc_approval_desc)
        var membershipContractText = getString(R.string.a101plus_legal_doc_membership_contract)
        dataBinding.tvMembershipContract.text = membershipContractText
        // The whole string is both the label and its link, so the entire label is tappable.
        dataBinding.tvMembershipContract.makeLinks(
            R.color.turquoise,
            R.font.tt_fors_regular,
            Pair(membershipContractText, LegalDocClickListener(this, 0))
        )

        var kvkkComplianceText = getString(R.string.a101plus_legal_doc_kvkk_compliance_text)
        dataBinding.tvKvkkComplianceText.text = kvkkComplianceText
        dataBinding.tvKvkkComplianceText.makeLinks(
            R.color.turquoise,
            R.font.tt_fors_regular,
            Pair(kvkkComplianceText, LegalDocClickListener(this, 2))
        )

        var clarificationText = getString(R.string.a101plus_legal_doc_clarification_text_title)
        dataBinding.tvClarificationText.text = clarificationText
        dataBinding.tvClarificationText.makeLinks(
            R.color.turquoise,
            R.font.tt_fors_regular,
            Pair(clarificationText, LegalDocClickListener(this, 1))
        )

        var tomCompaniesText = getString(R.string.a101plus_legal_doc_tom_companies)
        var overallText = getString(R.string.a101plus_legal_doc_compliance_text)
        // The combined text holds both substrings, and each Pair ties one of them to its own
        // listener index, 3 or 4.
        var textLinks = getString(R.string.a101plus_legal_doc_text, overallText, tomCompaniesText)
        dataBinding.tvLinkText.text = textLinks
        dataBinding.tvLinkText.makeLinks(
            R.color.turquoise,
            R.font.tt_fors_regular,
            Pair(overallText, LegalDocClickListener(this, 3)),
            Pair(tomCompaniesText, LegalDocClickListener(this, 4))
        )

        // The state and the events (going home once the request succeeds) are followed while the
        // view is resumed.
        lifecycleScope.launch {
            RepeatOnResumedLambda(this@A101PlusLegalDocApprovalFragment)(this)
        }

    }

    /**
     * Gives the base class the same instance that bindScreen binds to the layout.
     */
    override fun getBaseViewModel(): BaseViewModel<LegalDocApprovalUIState> = viewModel

    override fun onResume() {
        super.onResume()
        // Back presses are swallowed while this screen is shown
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = Unit
            },
        )
    }
}
