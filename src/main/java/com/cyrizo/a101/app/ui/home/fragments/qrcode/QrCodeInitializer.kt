package com.cyrizo.a101.app.ui.home.fragments.qrcode

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cyrizo.a101.app.extensions.dip
import com.cyrizo.a101.app.utils.Utils

/**
 * Encodes at 250 dp converted to pixels and renders state only while resumed.
 */
internal suspend fun A101PlusQrCodeFragment.initQrCode() {
    viewModel.init(
        qrCodeSize = dip(250),
        brightness = Utils.getDeviceBrightness(requireActivity())
    )
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectUiState(this@initQrCode)
    }
}
