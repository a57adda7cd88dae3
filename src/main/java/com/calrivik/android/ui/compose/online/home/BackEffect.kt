/*
 * Supplies the home screen's back effect each time it is called.
 */
package com.calrivik.android.ui.compose.online.home

val BackEffect: () -> OnlineHomeEffect = { OnlineHomeEffect.Back }
