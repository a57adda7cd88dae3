/*
 * Supplies the NavigateToLogin effect as a reusable function value.
 */
package com.calrivik.android.ui.compose.a101hadi

object NavigateToLoginAction : () -> A101HadiEffect {
    override fun invoke(): A101HadiEffect = A101HadiEffect.NavigateToLogin
}
