/*
 * Wires the sheet's take-photo and choose-from-gallery buttons to listeners that report the choice
 * as a fragment result and navigate up.
 */
package com.calrivik.android.ui.returnselectproduct

import com.calrivik.android.databinding.FragmentReturnSelectProductSheetBinding

class SetupClickListenersContinuation(
    private val fragment: ReturnSelectProductSheetFragment,
    private val binding: FragmentReturnSelectProductSheetBinding,
) {
    fun setup() {
        val deviceTakePhotoButton = binding.llTakePhoto
        val deviceChoseFromGalleryButton = binding.llChooseGallery

        // Option 0 selects the camera path, and the gallery's 1 falls into the listener's nonzero
        // branch.
        deviceTakePhotoButton.setOnClickListener(PhotoOptionClickListener(fragment, 0))
        deviceChoseFromGalleryButton.setOnClickListener(PhotoOptionClickListener(fragment, 1))
    }
}
