package com.calrivik.android.common.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

// Runs the block once in this scope, then cancels the given parent scope
suspend fun CoroutineScope.RunThenCancelScope(block: suspend CoroutineScope.() -> Unit, parentScope: CoroutineScope) {
    block(this)
    // Runs only after block returns; if block throws, parentScope is not cancelled.
    parentScope.cancel()
}
