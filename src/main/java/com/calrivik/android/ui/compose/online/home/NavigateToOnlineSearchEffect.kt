/*
 * Supplies the home screen's effect for opening online search.
 */
package com.calrivik.android.ui.compose.online.home

val NavigateToOnlineSearchEffect: () -> OnlineHomeEffect = { OnlineHomeEffect.NavigateToOnlineSearch }
