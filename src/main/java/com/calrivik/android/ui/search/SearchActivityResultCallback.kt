/*
 * Handles activity results for the search screen's barcode flow, with index choosing how the
 * untyped result is read. For index 0 the result is a permission grant flag: granted sends
 * BarcodeClicked, and denied shows a camera popup whose right button runs ErrorDismissAction. Any
 * other index treats the result as an ActivityResult and ignores its payload. It then sends
 * BarcodeClicked only if the camera permission is now granted.
 */
package com.calrivik.android.ui.search

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.showPopup

class SearchActivityResultCallback<T>(
    private val fragment: SearchFragment,
    private val index: Int
) : ActivityResultCallback<T> {

    override fun onActivityResult(result: T) {
        when (index) {
            0 -> {
                // These casts throw ClassCastException when T does not match the index, so the
                // index must agree with the contract whose result arrives here.
                result as Boolean
                if (result) {
                    fragment.viewModel.setEvent(SearchEvent.BarcodeClicked)
                } else {
                    fragment.showPopup(iconId = R.drawable.ic_camera,
                        title = fragment.resString(R.string.enable_camera),
                        desc = fragment.resString(R.string.enable_camera_desc),
                        rightButtonText = fragment.resString(R.string.go_to_settings),
                        rightSideButtonListener = ErrorDismissAction(fragment, 2)
                    )
                }
            }

            else -> {
                result as ActivityResult
                if (ContextCompat.checkSelfPermission(
                        fragment.requireActivity(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    fragment.viewModel.setEvent(SearchEvent.BarcodeClicked)
                }
            }
        }
    }

}
