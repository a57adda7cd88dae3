/*
 * Undoes A101HadiScreen's DisposableEffect: on dispose it synchronously removes whatever fragment
 * is in the container, then unregisters the view-created callback. A null manager turns both steps
 * into no-ops.
 */
package com.calrivik.android.ui.compose.a101hadi

import androidx.compose.runtime.DisposableEffectResult
import androidx.fragment.app.FragmentManager

class FragmentDisposeResult(
    private val manager: FragmentManager?,
    private val containerId: Int,
    private val callback: FragmentViewCreatedCallback,
) : DisposableEffectResult {
    override fun dispose() {
        manager?.also { fragmentManager ->
            fragmentManager.findFragmentById(containerId)?.also { fragment ->
                fragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commitNowAllowingStateLoss()
            }
        }
        manager?.unregisterFragmentLifecycleCallbacks(callback)
    }
}
