/*
 * Shows a shopping bill whose URL arrives through navigation arguments, with back and share
 * buttons. bindScreen hides the webview first and reveals it, together with the share icon, only
 * when the URL carries a non-blank UUID value. The same view model instance is attached to the
 * data binding and returned to the base class through getBaseViewModel.
 */
package com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.databinding.FragmentA101PlusBillScreenBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * This fragment shows the shopping bill. If a bill url exists, it is shown in a webview.
 */

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusBillFragment :
        Hilt_A101PlusBillFragment<FragmentA101PlusBillScreenBinding>(
                R.layout.fragment_a101_plus_bill_screen
        ) {
    private val viewModel: A101PlusBillViewModel by viewModels()

    internal val args by navArgs<A101PlusBillFragmentArgs>()

    @SuppressLint("SetJavaScriptEnabled")
    override fun bindScreen() {
        super.bindScreen()

        dataBinding.viewModel = viewModel

        dataBinding.billWebview.visibility = View.GONE

        // For example, "...?UUID=ab12&x=1" passes with the value "ab12". "...?UUID=&x=1" fails
        // because the text between "UUID=" and the next "&" is empty, so the webview stays hidden.
        if (!args.url.isNullOrEmpty() &&
                        args.url.contains("UUID=") &&
                        !args.url.substringAfter("UUID=").substringBefore("&").isBlank()
        ) {
            // If bill url exists, show it in a webview
            dataBinding.billWebview.visibility = View.VISIBLE
            dataBinding.ivBillShare.visibility = View.VISIBLE
            dataBinding.billWebview.settings.apply { javaScriptEnabled = true }
            val billUrl = args.url
            // The match ignores case, so "pdf" also counts. Such bills are wrapped in an external
            // viewer address, with the original URL percent-encoded as a query parameter. URLs
            // that do not contain it are not loaded here.
            if (billUrl.contains("PDF", ignoreCase = true)) {
                val url = "https://docs.google.com/viewer?url=" + Uri.encode(billUrl)
                dataBinding.billWebview.loadUrl(url)
            }
        }

        dataBinding.ivBillBack.setSafeOnClickListener {
            // Navigate to previous fragment
            findNavController().navigateUp()
        }
        dataBinding.ivBillShare.setSafeOnClickListener {
            // Share the bill link with a share intent
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                // The share text is the raw argument URL, not the viewer-wrapped address loaded
                // into the webview.
                putExtra(Intent.EXTRA_TEXT, args.url)
            }
            startActivity(Intent.createChooser(shareIntent, null))
        }
    }

    override fun getBaseViewModel(): BaseViewModel<A101PlusBillUIState> = viewModel
}
