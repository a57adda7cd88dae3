package com.calrivik.android.ui.compose.online.order.refund.camera.permission

/** No-op click action used by the preview. */
val EmptyClickAction: () -> Unit = {}
