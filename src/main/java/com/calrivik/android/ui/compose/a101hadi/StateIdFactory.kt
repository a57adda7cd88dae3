package com.calrivik.android.ui.compose.a101hadi

import android.view.View
import androidx.compose.runtime.mutableIntStateOf

// Kind 0 creates a state holding a fresh view id; the other kinds do nothing.
class StateIdFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            // Each call generates a new id, so callers must keep the returned state to keep the
            // same container.
            0 -> mutableIntStateOf(View.generateViewId())
            1 -> Unit
            2 -> Unit
            else -> Unit
        }
    companion object {
        val viewIdState = StateIdFactory(0)
        val firstNoOp = StateIdFactory(1)
        val secondNoOp = StateIdFactory(2)
    }
}
