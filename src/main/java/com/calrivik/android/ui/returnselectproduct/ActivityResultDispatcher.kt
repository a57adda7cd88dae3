/*
 * Routes the fragment's activity results by a kind code fixed at construction: 0 is the camera
 * permission answer, 1 is the capture result, and any other value is the URI from the gallery
 * picker. The capture and picker branches hand the image to the fragment's adapter along with the
 * fragment's current selected reason. Each launcher must deliver the type its branch casts to, or
 * the cast throws.
 */
package com.calrivik.android.ui.returnselectproduct

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class ActivityResultDispatcher(
    private val kind: Int,
    private val fragment: ReturnSelectProductFragment
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(any: Any?) {
        when (kind) {
            // Camera permission granted: start the capture
            0 -> {
                // A false answer does nothing, and a null result would throw on the Boolean cast.
                if (any as Boolean) {
                    fragment.activityLauncher.launch(
                        fragment.cameraCaptureManager.dispatchTakePictureIntent()
                    )
                }
            }
            // Photo taken with the camera
            1 -> {
                // Any result code other than RESULT_OK, such as a cancel, leaves the adapter
                // untouched.
                if ((any as ActivityResult).resultCode == Activity.RESULT_OK) {
                    // The path comes from the capture manager, not from the ActivityResult, so a
                    // null path adds nothing.
                    val path = fragment.cameraCaptureManager.currentPhotoPath
                    if (path != null) {
                        fragment.adapter.adapterSet(
                            uri = path,
                            selectedReasonModel = fragment.selectedReasonModelField
                        )
                    }
                }
            }
            // Image picked from the gallery
            else -> {
                (any as Uri?)?.let {
                    // When the picker returns a null URI because nothing was chosen, the let block
                    // is skipped.
                    fragment.adapter.adapterSet(
                        uri = it,
                        selectedReasonModel = fragment.selectedReasonModelField
                    )
                }
            }
        }
    }
}
