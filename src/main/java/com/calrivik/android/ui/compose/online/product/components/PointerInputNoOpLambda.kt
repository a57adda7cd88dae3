package com.calrivik.android.ui.compose.online.product.components

import androidx.compose.ui.input.pointer.PointerInputScope

// Pointer input block that handles no events.
val PointerInputNoOpLambda: suspend PointerInputScope.() -> Unit = {}
