/*
 * Shows the Hadi legal text screen. It fills the description from a string template and turns two
 * parts of it into links. It binds the activity-scoped view model to the layout and collects that
 * model's state and events while the view exists. On the NavigateToHadi event it stores the server
 * logged-in mode and then calls plusInterface.goHadiClicked.
 */
package com.cyrizo.a101.app.ui.hadilegaltext

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.cyrizo.a101.app.ui.common.PlusScreenStateCollector
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.fragment.A101PlusBaseFragment
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.extensions.makeLinks
import com.cyrizo.a101.app.utils.Constants
import com.cyrizo.a101.databinding.FragmentA101PlusHadiLegalTextBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusHadiLegalTextFragment : Hilt_A101PlusHadiLegalTextFragment<FragmentA101PlusHadiLegalTextBinding>(R.layout.fragment_a101_plus_hadi_legal_text) {
    /**
     * Obtained with activityViewModels, so fragments of the same activity share this instance, and
     * it outlives this fragment's view.
     */
    internal val viewModel: HadiLegalTextViewModel by activityViewModels()

    override fun bindScreen() {
        super.bindScreen()

        val tom = getString(R.string.a101plus_register_complete_tom)
        val tomCompanies = getString(R.string.a101plus_tom_company_with_line)
        val hadiLegalDesc = getString(R.string.a101plus_register_complete_tom_text, tom, tomCompanies)
        dataBinding.tvHadiLegalDesc.text = hadiLegalDesc
        // makeLinks looks for each inserted value in the text assigned just above, so the text
        // must be set first. Listener index 0 opens the contract and index 1 opens the companies
        // dialog.
        dataBinding.tvHadiLegalDesc.makeLinks(
            R.color.black,
            R.font.tt_fors_regular,
            tom to TomLinkClickListener(this, 0),
            tomCompanies to TomLinkClickListener(this, 1)
        )

        dataBinding.viewModel = viewModel

        // Both collectors run as child coroutines of the view lifecycle scope, so they stop when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.uiState.collect(PlusScreenStateCollector(this@A101PlusHadiLegalTextFragment, 12))
            }

            launch {
                viewModel.uiEvent.collect { event ->
                    when (event as HadiLegalTextEvent) {
                        HadiLegalTextEvent.NavigateToHadi -> {
                            preferenceHelperImp.setCurrentUserLoggedInMode(
                                Constants.App.LoggedInMode.LOGGED_IN_MODE_SERVER
                            )
                            plusInterface.goHadiClicked()
                        }
                    }
                }
            }
        }
    }

    override fun getBaseViewModel(): BaseViewModel<HadiLegalTextUIState> = viewModel
}
