/*
 * Uploads an image returned in an activity result: the result's data URI is compressed to a file,
 * read back as Base64 and passed to the view model's upload.
 */
package com.cyrizo.a101.app.ui.home.fragments.profile

import android.net.Uri
import androidx.activity.result.ActivityResult
import com.cyrizo.a101.app.extensions.toCompressedFile
import com.cyrizo.a101.app.utils.PlusFileUtils

class UploadProfileImageFromResult(private val result: ActivityResult, private val fragment: A101PlusProfileFragment) {
    suspend operator fun invoke() {
        // A result with no intent or no URI does nothing.
        result.data?.data?.let {
            with(fragment) {
                fileUtils = PlusFileUtils()

                val imageBase = fileUtils?.uriToBase64(requireContext(), Uri.fromFile(it.toCompressedFile(requireContext())))
                viewModel.uploadProfileImage(imageBase)
            }
        }
    }
}
