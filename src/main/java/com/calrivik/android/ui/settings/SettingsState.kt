/*
 * Holds the settings screen state, which is only a loading flag.
 */
package com.calrivik.android.ui.settings

import com.calrivik.android.ui.base.State

data class SettingsState(
    val isLoading: Boolean = false,
) : State
