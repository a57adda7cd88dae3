/*
 * Holds the flag that shows the loading dialog; false by default.
 */
package com.calrivik.android.ui.compose.online.masterpass

import com.calrivik.android.ui.base.State

data class MasterPassBrowserViewState(val loading: Boolean = false) : State
