/*
 * Single activity-result callback for the profile fragment, where mode decides how the untyped
 * result is read: 0 as a picked image Uri, 1 and 2 as an ActivityResult, and any other value as a
 * Boolean. The image branches show the image in the binding, store its Uri string through
 * preferenceHelperImp, turn the file into Base64 through the fragment's fileUtils and pass it to
 * viewModel.uploadProfileImage. The work runs in the fragment's lifecycleScope, so it is cancelled
 * when that lifecycle is destroyed. The mode must match the contract this callback is registered
 * with, or the cast throws ClassCastException.
 */
package com.cyrizo.a101.app.ui.home.fragments.profile

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.cyrizo.a101.app.extensions.compressImage
import com.cyrizo.a101.app.extensions.getFileFromUri
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.visible
import kotlinx.coroutines.launch

class ActivityResultHandler(
    private val fragment: A101PlusProfileFragment,
    private val mode: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (mode) {
            0 -> {
                (result as Uri?)?.let {
                    fragment.lifecycleScope.launch {
                        with(fragment.dataBinding) {
                            loader.isVisible = true
                            ivProfile.setImageURI(it)
                            loader.visible()
                        }
                        fragment.preferenceHelperImp.setProfileImageUrl(it.toString())
                        // If getFileFromUri returns null, nothing is uploaded and the loader is
                        // hidden instead.
                        fragment.requireContext().getFileFromUri(it)?.let { file ->
                            val base64Value =
                                fragment.fileUtils?.convertFileToBase64StringValue(file.path)
                            // A null fileUtils gives a null Base64 value, which is still passed on
                            // to the upload.
                            fragment.viewModel.uploadProfileImage(base64Value)

                            fragment.updateProfileViews()
                        } ?: fragment.dataBinding.loader.gone()
                    }
                }
            }
            1 -> {
                val activityResult: ActivityResult = result as ActivityResult
                activityResult.let {
                    if (it.resultCode == Activity.RESULT_OK) {
                        fragment.homeViewModel.getSurveyRate()
                    } else if (it.resultCode == 1006) {
                        fragment.viewModel.logOut(true)
                    }
                }
            }
            2 -> {
                val activityResult: ActivityResult = result as ActivityResult
                activityResult.let {
                    if (it.resultCode == Activity.RESULT_OK) {
                        fragment.lifecycleScope.launch {
                            fragment.fileUtils?.setCurrentPhotoFileUri()
                            // A Uri whose last path segment contains "document" is copied straight
                            // to a file. Any other Uri is saved to a gallery file and then
                            // compressed. A missing data Uri or path segment leaves outputFile
                            // null, and nothing below runs.
                            val outputFile = it.data?.data?.let { uri ->
                                uri.lastPathSegment?.let { str ->
                                    if (str.contains("document")) {
                                        fragment.fileUtils?.uriToFile(uri)
                                    } else {
                                        fragment.fileUtils?.saveImageFromUriToGalleryFile(uri)
                                            ?.compressImage(fragment.requireContext())
                                    }
                                }
                            }

                            outputFile?.let { file ->
                                val profileImageUri = Uri.fromFile(file)
                                with(fragment.dataBinding) {
                                    loader.visible()
                                    ivProfile.setImageURI(profileImageUri)
                                    tvNameFirstCharacters.gone()
                                    ivProfilePlus.gone()
                                    loader.gone()
                                }

                                fragment.fileUtils?.uriToBase64StringValue(
                                    fragment.requireContext(),
                                    profileImageUri
                                )?.let { base64Value ->
                                    fragment.viewModel.uploadProfileImage(base64Value)
                                }
                                // The local file Uri is stored without waiting for the upload,
                                // which runs in its own view model coroutine.
                                fragment.preferenceHelperImp.setProfileImageUrl(profileImageUri.toString())
                            }
                        }
                    }
                }
            }
            else -> {
                // Only a true result uploads. The image comes from fileUtils.photoFile and is
                // compressed before its Base64 form is built.
                if (result as Boolean) {
                    fragment.lifecycleScope.launch {
                        fragment.fileUtils?.photoFile?.let { file ->
                            val base64Value = fragment.fileUtils?.uriToBase64(
                                fragment.requireContext(),
                                Uri.fromFile(
                                    file.compressImage(fragment.requireContext())
                                )
                            )
                            fragment.viewModel.uploadProfileImage(base64Value)
                        }
                    }
                }
            }
        }
    }
}
