package com.calrivik.android.ui.compose.online.checkout.bottomsheets

import androidx.compose.runtime.Composable

// Preview content for the Garanti Pay bottom sheet
internal val GARANTI_PAY_PREVIEW: @Composable () -> Unit = {
    GarantiPayBottomSheet("\u20ba700,00") {}
}

// Preview content for the TomPay summary bottom sheet
internal val TOM_PAY_PREVIEW: @Composable () -> Unit = {
    TomPaySummaryBottomSheetContent("\u20ba700,00") {}
}
