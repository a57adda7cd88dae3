package com.calrivik.android.ui.compose.online.order.refund.camera.permission

import androidx.compose.runtime.Composable

/** Sample content shown in the empty screen preview. */
val EmptyScreenBodyPreview: @Composable () -> Unit = {
    A101EmptyScreenBody(
        iconRes = 1,
        title = "Duyuru",
        descText = "Duyuru açıklama metni",
        buttonText = "Tamam",
        onButtonClick = EmptyClickAction
    )
}
