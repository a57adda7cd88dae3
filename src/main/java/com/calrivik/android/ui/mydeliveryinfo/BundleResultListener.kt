/*
 * Fragment result callback that, by mode, either reports removed basket items and then goes back,
 * or copies the cart list and amount from the bundle into the fragment.
 */
package com.calrivik.android.ui.mydeliveryinfo

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.data.remote.model.output.CartItem

class BundleResultListener(private val fragment: MyDeliveryInfoFragment, private val mode: Int) : (String, Bundle) -> Unit {
    override fun invoke(p1: String, b: Bundle) {
        // The request key p1 is never read, so mode alone picks the branch.
        when(mode){
            0 -> {
                fragment.setFragmentResult("BASKET", bundleOf("REMOVED_ITEMS" to true))
                handler(100) { BackHandlerLambda(fragment, 0).invoke() }
            }
            else -> {
                fragment.slots = b.getSerializable("PRODUCTSLIST") as List<CartItem>
                // AMOUNT reads as 0.0 when the key is absent, as Bundle.getDouble does.
                fragment.price = b.getDouble("AMOUNT")
            }
        }
    }
}
