/*
 * Shows a contract in a data-bound layout backed by ShowContractViewModel, using the navigation
 * arguments to pick where the content comes from. When participation text is passed in, it is
 * shown directly under the campaign-conditions title. Otherwise, the contract type is handed to
 * the view model and getContract is called.
 */
package com.cyrizo.a101.app.ui.showcontract

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.arch.UIState
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.extensions.resString
import com.cyrizo.a101.databinding.FragmentA101PlusShowContractBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusShowContractFragment : Hilt_A101PlusShowContractFragment<FragmentA101PlusShowContractBinding>(
    R.layout.fragment_a101_plus_show_contract
) {

    private val viewModel by viewModels<ShowContractViewModel>()

    private val args: A101PlusShowContractFragmentArgs by navArgs()

    override fun getBaseViewModel(): BaseViewModel<UIState> = viewModel

    override fun bindScreen() {
        super.bindScreen()

        // The view model is attached to the binding before any of its fields are set below.
        dataBinding.viewModel = viewModel

        /**
         * If participation is not empty, there is no need for api call
         */
        if (args.participation.isEmpty()) {
            // getContract takes no arguments, so the type has to be set on the view model before
            // the call.
            viewModel.type.set(args.contractType)
            viewModel.getContract()
        } else {
            viewModel.content.set(args.participation)
            viewModel.title.set(resString(R.string.a101plus_campaigns_conditions))
        }


    }

    /**
     * The web view's chrome client is cleared and the binding is unbound once the view is
     * destroyed, so the binding stops updating views that no longer exist.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dataBinding.webview.webChromeClient = null
        dataBinding.unbind()
    }
}
