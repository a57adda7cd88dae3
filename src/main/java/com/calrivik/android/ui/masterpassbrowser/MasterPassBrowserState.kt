/*
 * The screen has no state beyond a single Idle value.
 */
package com.calrivik.android.ui.masterpassbrowser

import com.calrivik.android.ui.base.State

sealed class MasterPassBrowserState : State {
    data object Idle : MasterPassBrowserState()
}
