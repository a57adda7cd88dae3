/*
 * Supplies the NavigateToDashboard effect on every call, with no input.
 */
package com.calrivik.android.ui.home

object DashboardEffectSupplier : () -> HomeEffect {
    override fun invoke(): HomeEffect = HomeEffect.NavigateToDashboard
}
