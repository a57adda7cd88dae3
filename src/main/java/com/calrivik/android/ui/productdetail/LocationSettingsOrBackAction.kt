/*
 * Runs one of two actions for the product detail fragment: mode 0 opens the system location source
 * settings screen, and every other mode calls the fragment's back handling.
 */
package com.calrivik.android.ui.productdetail

import android.content.Intent
import android.provider.Settings

class LocationSettingsOrBackAction(
    private val fragment: ProductDetailFragment,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> { // open location settings
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                fragment.startActivity(intent)
            }

            else -> { // go back
                fragment.onBackClicked()
            }
        }
    }
}
