/*
 * Result listener that reads two flags from the bundle. Depending on them, it starts the camera
 * permission request or opens the image-only media picker, and it ignores the String argument.
 */
package com.calrivik.android.ui.returnselectproduct

import android.Manifest
import android.os.Bundle
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

internal class PhotoSourcePermissionHandler(
    private val fragment: ReturnSelectProductFragment
) : (String, Bundle) -> Unit {
    override fun invoke(s: String, bundle: Bundle) {
        // The two checks are independent. A bundle with both flags launches both, and a bundle
        // with neither launches nothing.
        if (bundle.getString("TAKE_PHOTO") == "TAKE_PHOTO") {
            fragment.permissionLauncher.launch(Manifest.permission.CAMERA)
        }
        if (bundle.getString("CHOSE_PHOTO") == "CHOSE_PHOTO") {
            fragment.pickMediaLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
    }
}
