/*
 * Runs either a back navigation or a CVV help popup for a checkout fragment, chosen by an integer
 * index, and is packaged as a no-argument function so it can be handed to a scheduler.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.R
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.util.UiUtil

internal class BackClickAction(private val fragment: CheckoutFragment, private val index: Int) :
    () -> Unit {
    override fun invoke() {
        // Indices 0 through 4 all call onBackClicked; any other index shows the popup.
        when (index) {
            0 -> fragment.onBackClicked()
            1 -> fragment.onBackClicked()
            2 -> fragment.onBackClicked()
            3 -> fragment.onBackClicked()
            4 -> {
                fragment.onBackClicked()
            }

            else -> {
                // Shows the CVV info popup right below the CVV field
                val location = IntArray(2)
                // location[1] is the field's top on screen, and adding the field's height gives
                // the popup's y, e.g. 800 + 120 = 920 px.
                fragment.binding.cvv.getLocationOnScreen(location)

                UiUtil.initiatePopupWindow(
                    fragment.getString(R.string.cvv_info),
                    fragment.requireContext(),
                    fragment.binding.root,
                    dpToPx(UiUtil.screenWidth),
                    location[1] + fragment.binding.cvv.height,
                    0,
                    dpToPx(5),
                    dpToPx(16),
                    0
                )
            }
        }

    }

}
