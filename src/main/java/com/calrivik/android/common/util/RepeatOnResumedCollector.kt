package com.calrivik.android.common.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

// Runs the block once the owner is resumed; this outer scope is cancelled afterwards
suspend fun CoroutineScope.RepeatOnResumedCollector(lifecycleOwner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) {
    // If the owner leaves RESUMED before block finishes, block restarts at the next resume.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        RunThenCancelScope(block, this@RepeatOnResumedCollector)
    }
}
