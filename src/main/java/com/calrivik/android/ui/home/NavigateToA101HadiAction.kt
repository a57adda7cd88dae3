/*
 * Stateless action that always yields the NavigateToA101Hadi home effect.
 */
package com.calrivik.android.ui.home

object NavigateToA101HadiAction : () -> HomeEffect {

    override fun invoke(): HomeEffect = HomeEffect.NavigateToA101Hadi
}
