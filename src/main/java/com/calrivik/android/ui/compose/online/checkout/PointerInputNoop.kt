/*
 * Gives a pointer input modifier a suspend block whose body is empty.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.ui.input.pointer.PointerInputScope

class PointerInputNoop : suspend (PointerInputScope) -> Unit {

    // No-op pointer input handler.
    override suspend fun invoke(pointerInputScope: PointerInputScope) {
    }
}
