/*
 * Supplies the NavigateToSignIn home effect through one shared companion instance.
 */
package com.calrivik.android.ui.compose.online.home

class NavigateToSignInProvider : () -> OnlineHomeEffect { override fun invoke() = OnlineHomeEffect.NavigateToSignIn; companion object { val instance = NavigateToSignInProvider() } }
