package com.cyrizo.a101.app.ui.home.fragments.qrcode

import com.cyrizo.a101.app.extensions.dip
import com.cyrizo.a101.app.utils.Utils

/**
 * Encodes at 250 dp converted to pixels; a logged-in user gets the QR code, a guest the login view.
 */
internal suspend fun A101PlusQrCodeFragment.initQrCode() {
    qrCodeViewModel.init(
        qrCodeSize = dip(250),
        brightness = Utils.getDeviceBrightness(requireActivity())
    )
    if (qrCodeViewModel.currentState.isUserLoggedIn) adjustLoggedInView() else adjustGuestView()
}
