/*
 * Handles a tap on a photo option by calling hideKeyboard on the host activity, posting a PHOTO
 * fragment result that names the option and navigating up.
 */
package com.calrivik.android.ui.returnselectproduct

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import unnamed.hideKeyboard

class PhotoOptionClickListener(
    private val fragment: ReturnSelectProductSheetFragment,
    private val option: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.requireActivity().hideKeyboard()
        // 0 means taking a new photo, anything else picking one from the gallery
        if (option == 0) {
            // Both bundles hold the same string as key and value, so a listener tells the two
            // options apart by which key is present.
            fragment.setFragmentResult("PHOTO", bundleOf("TAKE_PHOTO" to "TAKE_PHOTO"))
        } else {
            fragment.setFragmentResult("PHOTO", bundleOf("CHOSE_PHOTO" to "CHOSE_PHOTO"))
        }
        fragment.findNavController().navigateUp()
    }
}
