/*
 * Collects the repository's QR products flow into a QrCodeStateUpdateCollector for the view model.
 */
package com.cyrizo.a101.app.ui.home.fragments.qrcode

internal class CollectQrProductsLambda(private val viewModel: QrCodeViewModel) {
    suspend operator fun invoke() {
        viewModel.qrRepository.getQrProducts().collect(QrCodeStateUpdateCollector(viewModel))
    }
}
