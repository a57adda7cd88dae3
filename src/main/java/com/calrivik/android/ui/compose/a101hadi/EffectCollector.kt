/*
 * Routes each effect from the view model to the matching caller-supplied navigation lambda, a
 * fragment removal, or a cache clear. Navigation itself stays in the lambdas; this collector only
 * chooses which one runs.
 */
package com.calrivik.android.ui.compose.a101hadi

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.FlowCollector

class EffectCollector(
    private val fragmentManager: FragmentManager?,
    private val onBack: () -> Unit,
    private val onNavigateToLogin: () -> Unit,
    private val onNavigateToKapida: () -> Unit,
    private val onNavigateToOnline: () -> Unit,
    private val context: Context,
    private val containerId: MutableIntState,
    private val viewModel: A101HadiViewModel
) : FlowCollector<A101HadiEffect> {
    override suspend fun emit(effect: A101HadiEffect) {
        when (effect) {
            A101HadiEffect.Back -> {
                // The fragment in the container with the current id is removed before onBack runs;
                // with a null fragment manager, removal is skipped but onBack still runs.
                fragmentManager?.removeFragment(containerId.intValue)
                onBack()
            }
            A101HadiEffect.NavigateToLogin -> onNavigateToLogin()
            // NavigateToDashboard reuses onBack but, unlike Back, removes no fragment first.
            A101HadiEffect.NavigateToDashboard -> onBack()
            A101HadiEffect.NavigateToKapida -> onNavigateToKapida()
            A101HadiEffect.NavigateToOnline -> onNavigateToOnline()
            // The lambda given to deleteCache sends SignInClick back to the view model, so the
            // sign-in flow starts again from the cache clear.
            A101HadiEffect.RunClearCache -> context.deleteCache { viewModel.setEvent(A101HadiEvent.SignInClick) }
            else -> {}
        }
    }
}
