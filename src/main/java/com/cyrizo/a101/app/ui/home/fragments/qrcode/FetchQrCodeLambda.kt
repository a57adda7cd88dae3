package com.cyrizo.a101.app.ui.home.fragments.qrcode

import kotlinx.coroutines.CoroutineScope

internal class FetchQrCodeLambda(private val viewModel: QrCodeViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Loading is turned on before the request and off when the code arrives.
        viewModel.toggleFragmentLoading(true)
        viewModel.plusInterface.getQrCode { code ->
            viewModel.toggleFragmentLoading(false)
            val friendlyMessage = code.friendlyMessage
            // A friendly message is shown instead of the QR code, timer and state update.
            if (friendlyMessage != null) {
                viewModel.setQrCodeErrorMessage(friendlyMessage)
            } else {
                code.qrCode?.let { viewModel.generateQrCode(it) }
                // The timer takes milliseconds; for example, 90 seconds becomes 90000.
                code.remainingSeconds?.let { viewModel.startTimer(it * 1000) }
                viewModel.setState { copy(qrCode = code) }
            }
        }
    }
}
