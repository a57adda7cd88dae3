/*
 * Disposable-effect body that keeps a fragment view-created callback registered on the fragment
 * manager for as long as the effect stays in composition.
 */
package com.calrivik.android.ui.compose.a101hadi

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

class FragmentCallbackRegistrar(
    private val fragmentManager: FragmentManager?,
    private val state: MutableState<NavHostFragment?>,
    private val onEvent: (A101HadiEvent) -> Unit,
    private val route: String,
    private val viewId: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val cb = FragmentViewCreatedCallback(state, onEvent, route, fragmentManager)
        // Passing false registers for this manager's own fragments only, not for their child
        // fragments.
        fragmentManager?.registerFragmentLifecycleCallbacks(cb, false)
        // The same callback instance is unregistered on dispose, so it cannot outlive the
        // composable; with a null manager, both steps do nothing.
        return scope.onDispose { fragmentManager?.unregisterFragmentLifecycleCallbacks(cb) }
    }
}
