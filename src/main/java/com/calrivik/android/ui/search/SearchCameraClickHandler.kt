/*
 * Starts the barcode event when camera permission is granted; otherwise it launches the permission
 * request for the camera.
 */
package com.calrivik.android.ui.search

import android.Manifest

class SearchCameraClickHandler(
    private val fragment: SearchFragment
) : () -> Unit {

    override fun invoke() {
        if (fragment.hasCameraPermission()) {
            fragment.viewModel.setEvent(SearchEvent.BarcodeClicked)
        } else {
            fragment.requestPermission.launch(Manifest.permission.CAMERA)
        }
    }
}
