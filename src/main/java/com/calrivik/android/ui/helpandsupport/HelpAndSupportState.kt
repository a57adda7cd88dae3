/*
 * Holds the help screen's UI state, which is only a loading flag that defaults to false.
 */
package com.calrivik.android.ui.helpandsupport

import com.calrivik.android.ui.base.State

data class HelpAndSupportState(
    val isLoading: Boolean = false,
) : State
