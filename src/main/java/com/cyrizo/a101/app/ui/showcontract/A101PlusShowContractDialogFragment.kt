/*
 * Dialog that shows a contract in a WebView. If participation text came with the navigation
 * arguments, it is shown as the content under a fixed conditions title. Otherwise the view model
 * loads the contract by its type. A progress listener hides the WebView until loading reaches 100,
 * then swaps the progress bar for the page.
 */
package com.cyrizo.a101.app.ui.showcontract

import android.annotation.SuppressLint
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.WebViewProgressListener
import com.cyrizo.a101.app.extensions.invisible
import com.cyrizo.a101.app.extensions.resString
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.databinding.DialogA101PlusShowContractBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class A101PlusShowContractDialogFragment :
    Hilt_A101PlusShowContractDialogFragment<DialogA101PlusShowContractBinding>(R.layout.dialog_a101_plus_show_contract) {
    private val viewModel by viewModels<ShowContractViewModel>()
    private val args by navArgs<A101PlusShowContractDialogFragmentArgs>()

    @SuppressLint("ClickableViewAccessibility")
    override fun bindScreen() {
        binding.showOkButton = args.showOkButton
        binding.viewModel = viewModel
        // This asks the parent not to intercept touches, so the WebView can scroll inside a
        // scrolling container. Returning false still lets the WebView handle the event.
        binding.webview.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        binding.progressListener = object : WebViewProgressListener {
            override fun onProgressChanged(progress: Int) {
                binding.contentLoading.progress = progress
                // For example, at progress 40 the bar shows 40 and the page stays hidden. At 100
                // the bar is hidden and the page is shown.
                if (progress < 100) {
                    binding.webview.invisible()
                } else {
                    binding.contentLoading.invisible()
                    binding.webview.visible()
                }
            }
        }
        binding.btnDone.setSafeOnClickListener {
            findNavController().navigateUp()
        }
        // An empty participation string means there is no text to show, so the contract is fetched
        // by its type.
        if (args.participation.isEmpty()) {
            viewModel.type.set(args.contractType)
            viewModel.getContract()
        } else {
            viewModel.content.set(args.participation)
            viewModel.title.set(resString(R.string.a101plus_campaigns_conditions))
        }
    }

    /**
     * The listener and chrome client are released before unbinding, so the binding no longer holds
     * them after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.progressListener = null
        binding.webview.webChromeClient = null
        binding.unbind()
    }
}
