/*
 * Maps each id to one fragment callback: 0 shows the address-check popup, 1 hides the keyboard, 2
 * stores location consent in analytics, and any other id reacts to a map gesture.
 */
package com.calrivik.android.ui.map

import android.view.View
import com.calrivik.android.ui.component.ButtonType

/** Single-argument fragment callbacks, selected by [id]. */
internal class MapFragmentAction(private val fragment: MapFragment, private val id: Int): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(id){
            0 -> {
                fragment.showCheckSelectedAddressPopup()
            }
            1 -> {
                fragment.hideKeyboard()
            }
            2 -> {
                // Here value must be a Boolean, or the cast throws.
                fragment.firebaseAnalyticsHelper.setUserProperty("location_consent", value as Boolean)
            }
            else -> {
                // Records whether value is a gesture, so MapFragmentCommand id 3 knows to look up
                // the map center; value must be an Int here.
                fragment.isLocationRequested = fragment.binding.map.isGesture(value as Int)
                fragment.hideKeyboard()
                if (fragment.binding.map.isGesture(value as Int)){
                    fragment.binding.btnUseAddress.setType(ButtonType.SECONDARY)
                    fragment.binding.rvPredictions.visibility = View.GONE
                }
            }

        }
    }

}
