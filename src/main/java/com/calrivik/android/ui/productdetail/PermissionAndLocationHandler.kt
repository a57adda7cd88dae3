/*
 * Handles three product-detail callbacks, chosen by an integer mode, that each receive an untyped
 * argument. Any mode other than 0 or 1 first checks that fine and coarse location are both
 * granted. If they are, it fetches the last known location and hands it to a new mode-0 handler,
 * which stores the coordinates and the product code in Session and navigates to the stock store
 * screen. Without both permissions it logs an analytics event and shows a popup whose button opens
 * location settings. Mode 1 instead fades the toolbar according to a scroll percentage.
 */
package com.calrivik.android.ui.productdetail

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.common.extensions.showPopup
import com.calrivik.android.data.util.Session

internal class PermissionAndLocationHandler(
    private val fragment: ProductDetailFragment,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> { // store the last location and open the stock store screen
                // In mode 0 the argument must be a Location or null. A null location, which the
                // last-location lookup can deliver, ends here with no Session change and no
                // navigation.
                val location = arg as Location?
                location?.let {
                    Session.stockStoreForKapida = true
                    Session.latStore = it.latitude
                    Session.lngStore = it.longitude
                    Session.storeProductId = fragment.productCode

                    val action = ProductDetailFragmentDirections.productDetailToStockStore()
                    fragment.findNavController().navigateSafe(action)
                }
            }

            1 -> { // fade the toolbar by scroll percentage
                // Mode 1 expects a Number. A value of 40 gives alpha 1 - 0.4 = 0.6, 0 keeps both
                // views fully opaque and 100 makes them fully transparent.
                val scrollPercent = (arg as Number).toInt()
                val alpha = 1 - scrollPercent / 100f
                fragment.binding.bgToolbar.alpha = alpha
                fragment.binding.gradient.alpha = alpha
            }

            else -> { // check location permissions before looking up the location
                val fineLocation =
                    ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)

                if (fineLocation == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ) {
                    fragment.fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                        val stockCallback = PermissionAndLocationHandler(fragment, 0)
                        stockCallback.invoke(location)
                    }
                } else {
                    fragment.firebaseAnalyticsHelper.setEvent("location_consent_error")

                    fragment.showPopup(
                        R.drawable.ic_80_location,
                        fragment.getString(R.string.location_permission_title),
                        fragment.getString(R.string.location_permission_description),
                        rightButtonText = fragment.getString(R.string.go_settings_text),
                        rightSideButtonListener = LocationSettingsOrBackAction(fragment, 0)
                    )
                }
            }
        }
    }
}
