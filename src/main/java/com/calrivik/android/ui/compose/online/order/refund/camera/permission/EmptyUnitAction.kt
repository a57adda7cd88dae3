package com.calrivik.android.ui.compose.online.order.refund.camera.permission

/** No-op action. */
val EmptyUnitAction: () -> Unit = {}
