/*
 * Sealed set of stateless one-shot effects for the A101Hadi screen: navigation targets plus a
 * cache-clearing request.
 */
package com.calrivik.android.ui.compose.a101hadi

import com.calrivik.android.ui.base.Effect

sealed interface A101HadiEffect : Effect {
    data object Back : A101HadiEffect

    data object NavigateToLogin : A101HadiEffect

    data object NavigateToDashboard : A101HadiEffect
    data object NavigateToKapida : A101HadiEffect
    data object NavigateToOnline : A101HadiEffect

    data object RunClearCache : A101HadiEffect
}
