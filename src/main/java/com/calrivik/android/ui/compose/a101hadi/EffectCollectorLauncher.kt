/*
 * Collects the view model's effect flow, handing each effect to a new EffectCollector built from
 * the supplied callbacks, context and container id. run suspends until the flow completes or the
 * calling coroutine is cancelled, so it belongs in a coroutine tied to the screen's lifetime.
 */
package com.calrivik.android.ui.compose.a101hadi

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.fragment.app.FragmentManager

class EffectCollectorLauncher(
    private val viewModel: A101HadiViewModel,
    private val fragmentManager: FragmentManager?,
    private val onBack: () -> Unit,
    private val onNavigateToLogin: () -> Unit,
    private val onNavigateToKapida: () -> Unit,
    private val onNavigateToOnline: () -> Unit,
    private val context: Context,
    private val containerId: MutableIntState
) {
    suspend fun run() = viewModel.effect.collect(EffectCollector(fragmentManager, onBack, onNavigateToLogin, onNavigateToKapida, onNavigateToOnline, context, containerId, viewModel))
}
