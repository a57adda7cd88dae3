/*
 * Holds two restart lambdas that re-run a composable with the arguments captured from its earlier
 * call. Each one stores the state, modifier, onChange and the changed and default flag ints. On
 * invoke, it passes these on together with the composer it receives.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-runs CorporateInformationSection when its recompose scope is invalidated.
class OtvInformationSectionComposable(
    private val state: OtvInformationScreenViewState,
    private val modifier: Modifier,
    private val onChange: (OtvInformationScreenEvent) -> Unit,
    private val changed: Int,
    private val default: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        i: Int
    ) {
        // The composer handed in by the runtime is passed on as it is.
        val isInvoke = composer
        // The call sets the lowest bit of the captured changed flags before updateChangedFlags
        // adjusts them for the restarted call.
        CorporateInformationSection(
            state,
            modifier,
            onChange,
            isInvoke,
            updateChangedFlags(changed or 1),
            default
        )
    }
}

// Re-runs OtvInformationScreen when its recompose scope is invalidated.
class OtvInformationComposable(
    private val state: OtvInformationScreenViewState,
    private val onChange: (OtvInformationScreenEvent) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        i: Int
    ) {
        val isInvoke = composer
        // Here the argument order is state, onChange, modifier, which differs from the section
        // call above. Each call must match its own composable's parameter order.
        OtvInformationScreen(
            state,
            onChange,
            modifier,
            isInvoke,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
