/*
 * Follows the same steps as UploadProfileImageFromResult for a URI passed in directly: it sets a
 * new PlusFileUtils on the fragment, compresses the image to a file, converts that file to Base64
 * and uploads it through the view model.
 */
package com.cyrizo.a101.app.ui.home.fragments.profile

import android.net.Uri
import com.cyrizo.a101.app.extensions.toCompressedFile
import com.cyrizo.a101.app.utils.PlusFileUtils

class UploadProfileImageFromUri(private val fragment: A101PlusProfileFragment, private val uri: Uri) {
    suspend operator fun invoke() {
        with(fragment) {
            fileUtils = PlusFileUtils()

            val imageBase = fileUtils?.uriToBase64(requireContext(), Uri.fromFile(uri.toCompressedFile(requireContext())))
            viewModel.uploadProfileImage(imageBase)
        }
    }
}
