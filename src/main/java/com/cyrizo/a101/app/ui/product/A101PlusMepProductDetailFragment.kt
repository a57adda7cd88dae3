/*
 * Shows a product detail screen whose product arrives as a JSON string argument, which is parsed
 * with Gson into ProductItems and handed to the data-binding layout. bindScreen builds a header
 * with the reward value styled, logs a "product_detail" event with the campaign and product codes
 * and name, and attaches click handlers for the stores button and the close and share icons.
 * onResume reports the screen name to Firebase whenever the screen resumes, and onDestroyView
 * clears the bound product and listeners before unbinding.
 */
package com.cyrizo.a101.app.ui.product

import android.text.SpannableString
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.cyrizo.a101.R
import com.cyrizo.a101.app.data.model.home.ProductItems
import com.cyrizo.a101.app.extensions.setFontFamily
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.setTextColor
import com.cyrizo.a101.app.extensions.setTextSize
import com.cyrizo.a101.app.extensions.sp
import com.cyrizo.a101.app.extensions.toString
import com.cyrizo.a101.app.integration.FirebaseInterface
import com.cyrizo.a101.databinding.FragmentA101PlusMepCampaignDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.cyrizo.a101.app.extensions.firebaseScreenName

@AndroidEntryPoint
class A101PlusMepProductDetailFragment :
    Hilt_A101PlusMepProductDetailFragment<FragmentA101PlusMepCampaignDetailBinding>(R.layout.fragment_a101_plus_mep_campaign_detail) {

    private val argsLazy: A101PlusMepProductDetailFragmentArgs by navArgs()
    /**
     * Set only in bindScreen; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var product: ProductItems

    @Inject
    lateinit var firebaseInterface: FirebaseInterface

    override fun bindScreen() {
        val productItems = argsLazy.productItems
        // The argument is JSON text, so the product is rebuilt from it on every bind instead of
        // being passed as an object.
        product = Gson().fromJson(productItems, ProductItems::class.java)

        binding.product = product

        // For a value "50" and text "Puan" the string is "50 Puan"; spans 0..2 cover the value,
        // and the medium font from 2 to the end covers the space and the text.
        val spannableString = SpannableString("${product.headerRewardValue} ${product.headerRewardText}")
        spannableString.setTextColor(requireContext(), R.color.turquoise, 0, product.headerRewardValue!!.length)
        spannableString.setTextSize(requireContext().sp(16), 0, product.headerRewardValue!!.length)
        spannableString.setFontFamily(requireContext(), R.font.tt_fors_demi_bold, 0, product.headerRewardValue!!.length)
        spannableString.setFontFamily(requireContext(), R.font.tt_fors_medium, product.headerRewardValue!!.length, spannableString.length)
        binding.header = spannableString

        eventTracker.trackEvent(
            "product_detail", mapOf(
                "code" to product.campaignCode.toString(),
                "productCode" to product.code.toString(),
                "productName" to product.name.toString()
            )
        )

        binding.btnStores.setSafeOnClickListener(StoresClickHandler(this@A101PlusMepProductDetailFragment))
        // The integer tells DetailActionClickHandler which icon was tapped: 0 here for close, 1
        // below for share.
        binding.ivClose.setSafeOnClickListener(
            DetailActionClickHandler(
                this@A101PlusMepProductDetailFragment,
                0
            )
        )
        binding.ivShare.setSafeOnClickListener(
            DetailActionClickHandler(
                this@A101PlusMepProductDetailFragment,
                1
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the product reference and listeners held by the binding so the destroyed view does
        // not keep this fragment's handlers.
        binding.apply {
            product = null
            ivClose.setOnClickListener(null)
            ivShare.setOnClickListener(null)
            btnStores.setButtonText(null)
            webview.webChromeClient = null
            unbind()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen logs the screen name again.
        A101PlusMepProductDetailFragment::class.java.firebaseScreenName(firebaseInterface, "PLS_pbhDetay")
    }
}
