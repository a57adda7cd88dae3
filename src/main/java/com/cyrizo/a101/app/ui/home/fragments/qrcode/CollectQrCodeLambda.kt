/*
 * Collects the repository's QR code flow into a QrCodeResultCollector for the view model.
 */
package com.cyrizo.a101.app.ui.home.fragments.qrcode

internal class CollectQrCodeLambda(private val viewModel: QrCodeViewModel) {
    suspend operator fun invoke() {
        viewModel.qrRepository.getQrCode().collect(QrCodeResultCollector(viewModel))
    }
}
