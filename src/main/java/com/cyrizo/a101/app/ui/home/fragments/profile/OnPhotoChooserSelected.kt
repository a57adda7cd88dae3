/*
 * Turns a photo-chooser choice into an action: the camera and, before Android 13, the gallery are
 * gated on a permission check, newer systems use the photo picker, and removal clears the image
 * and restores the placeholder view.
 */
package com.cyrizo.a101.app.ui.home.fragments.profile

import android.os.Build
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.resDrawable
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.utils.Constants.PhotoChooser
import pub.devrel.easypermissions.EasyPermissions

class OnPhotoChooserSelected(private val fragment: A101PlusProfileFragment) : (PhotoChooser) -> Unit {
    override fun invoke(photoChooser: PhotoChooser) {
        when (photoChooser) {
            PhotoChooser.Camera -> {
                // Without the camera permission, the fragment requests it instead of opening the
                // camera.
                if (!EasyPermissions.hasPermissions(fragment.requireContext(), "android.permission.CAMERA")) {
                    fragment.requestCameraPermission()
                } else {
                    fragment.openCamera()
                }
            }
            PhotoChooser.Gallery -> {
                // TIRAMISU is API 33, where the image-only photo picker needs no storage
                // permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                } else {
                    if (!EasyPermissions.hasPermissions(fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE")) {
                        fragment.requestStoragePermission()
                    } else {
                        fragment.pickedPhotoFromGallery()
                    }
                }
            }
            PhotoChooser.Remove -> {
                // The view model is asked to remove the image, and the placeholder and initials
                // are shown at once without waiting for the response.
                fragment.viewModel.removeProfileImage()

                fragment.dataBinding.apply {
                    ivProfile.setImageDrawable(this@OnPhotoChooserSelected.fragment.resDrawable(R.drawable.plus_ic_profile_bg))

                    tvNameFirstCharacters.visible()
                    ivProfilePlus.visible()
                }
            }
            else -> Unit
        }
    }
}
