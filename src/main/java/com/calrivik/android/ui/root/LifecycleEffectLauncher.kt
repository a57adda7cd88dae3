/*
 * Collects root effects while the lifecycle is at least CREATED, and suspends until it is
 * destroyed.
 */
package com.calrivik.android.ui.root

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun RootFragment.launchLifecycleEffects() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectRootEffects()
    }
}
