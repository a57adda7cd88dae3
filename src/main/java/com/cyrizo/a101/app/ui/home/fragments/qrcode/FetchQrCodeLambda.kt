package com.cyrizo.a101.app.ui.home.fragments.qrcode

import com.calrivik.android.ui.ordertracking.OrderTrackingMultiLambda
import kotlinx.coroutines.CoroutineScope

internal class FetchQrCodeLambda(private val viewModel: QrCodeViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Loading is turned on before the request; nothing here turns it off.
        viewModel.toggleFragmentLoading(true)
        viewModel.plusInterface.getQrCode(OrderTrackingMultiLambda(13, viewModel, scope))
    }
}
