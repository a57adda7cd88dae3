package com.calrivik.android.ui.compose.online.order.refund.camera.permission

/** No-op callback that ignores the given value. */
val BooleanNoOpCallback: (Boolean) -> Unit = {}
