/*
 * Lambda that yields the MasterPass 3D navigation effect whenever it is called.
 */
package com.calrivik.android.ui.compose.online.checkout

internal val NavigateTo3DEffect = { OnlineCheckoutEffect.NavigateToMasterPass3D }
