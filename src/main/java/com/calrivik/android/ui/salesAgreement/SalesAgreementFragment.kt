/*
 * Shows the sales agreement text in a web view, taking the HTML from the navigation arguments when
 * the base fragment calls bindScreen.
 */
package com.calrivik.android.ui.salesAgreement

import androidx.navigation.fragment.navArgs
import com.calrivik.android.common.extensions.initWebViewWithHtml
import com.calrivik.android.databinding.FragmentSalesAgreementBinding
import com.calrivik.android.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SalesAgreementFragment : Hilt_SalesAgreementFragment<FragmentSalesAgreementBinding>(SalesAgreementBindingInflater) {

    override val canDraggable: Boolean
        get() = true

    override val pekHeight: Boolean
        get() = true

    private val args by navArgs<SalesAgreementFragmentArgs>()

    override fun bindScreen() {
        // The HTML comes straight from the wvDesc argument; the colour string and the number are
        // passed through unchanged to initWebViewWithHtml.
        binding.wvSalesAgreement.initWebViewWithHtml(
            args.wvDesc,
            "#8d939c",
            14
        )
    }
}
