/*
 * A pointer-input block that does nothing, for handlers that need no gestures.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.ui.input.pointer.PointerInputScope

val EmptyPointerInputCoroutine: suspend PointerInputScope.() -> Unit = {
    // No-op
}
