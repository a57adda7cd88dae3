/*
 * Handles a tap on the available-stores action of the product detail dialog. It initialises the
 * HMS maps SDK, logs a tracking event when the product is set, and logs a Firebase event in every
 * case. It then navigates to the market screen and dismisses the dialog.
 */
package com.cyrizo.a101.app.ui.product

import android.view.View
import androidx.navigation.fragment.findNavController
import com.huawei.hms.maps.MapsInitializer
import com.cyrizo.a101.app.extensions.toString

class StoresClickHandler(
    private val fragment: A101PlusMepProductDetailFragment
) : (View) -> Unit {

    override fun invoke(it: View) {

        // Maps are initialised with the application context before the market screen is opened.
        MapsInitializer.initialize(fragment.requireActivity().applicationContext)

        // product is lateinit; tracking is skipped while it has not been set
        if (runCatching { fragment.product }.isSuccess) {
            fragment.eventTracker.trackEvent(
                "click_available_stores",
                mapOf(
                    "code" to fragment.product.code.toString(),
                    "name" to fragment.product.name.toString()
                )
            )
        }

        fragment.firebaseInterface.event("PLS_click_product_detail_stores")
        fragment.findNavController().navigate(
            A101PlusMepProductDetailFragmentDirections.actionMepProductDetailFragmentToMarketActivity()
        )
        fragment.dismissAllowingStateLoss()

    }
}
