/*
 * Shows a location-error screen whose button opens either the system location settings or this
 * app's details settings page, depending on isGpsClosed. The matching request code comes back in
 * onActivityResult, which reports the outcome through the optional OnPermissionErrorClick
 * callback.
 */
package com.cyrizo.a101.app.ui.markets

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import androidx.fragment.app.viewModels
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.EmptyViewModel
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.databinding.FragmentA101PlusLocationPermissionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class A101PlusLocationPermissionErrorFragment(
    private val isGpsClosed: Boolean? = null,
    private val permissionErrorClick: OnPermissionErrorClick? = null
) : Hilt_A101PlusLocationPermissionErrorFragment<FragmentA101PlusLocationPermissionBinding>(R.layout.fragment_a101_plus_location_permission) {

    /**
     * Only returned from getBaseViewModel; nothing else in this fragment reads it.
     */
    private val viewModel : EmptyViewModel by viewModels()
    /**
     * Request code for the location-settings launch; onActivityResult compares against it to tell
     * the two launches apart.
     */
    private val gpsRequestCode = 1241

    override fun getBaseViewModel(): EmptyViewModel {
        return viewModel
    }

    override fun bindScreen() {
        super.bindScreen()
        dataBinding.a101Button.setSafeOnClickListener {
            openSettingsForPermission()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the app-details page does not recheck the permission, so the callback
        // fires whatever the user did there.
        if (requestCode == 16061) {
            permissionErrorClick?.onPermissionGranted()
        } else if (requestCode == gpsRequestCode) {
            val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Only a now-enabled GPS provider counts; leaving settings with GPS still off reports
            // nothing.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                permissionErrorClick?.onGpsOpened()
            }
        }
    }

    // Opens location settings when GPS is off, otherwise the app's details screen to grant permission
    internal fun openSettingsForPermission() {
        // A null isGpsClosed counts as false and leads to the app-details screen.
        if (isGpsClosed == true) {
            Intent().apply {
                action = android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
                startActivityForResult(this, gpsRequestCode)
            }
        } else {
            val intent = Intent()
            intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package scheme plus this app's package name points the details screen at this
            // app.
            val uri = Uri.fromParts("package", context?.packageName, null)
            intent.data = uri
            startActivityForResult(intent, 16061)
        }
    }
}
