/*
 * Holds the live support screen's state; by default it is not loading, shows no failure and has no
 * friendly message.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.livesupport

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.ui.base.State

data class LiveSupportScreenViewState(
    val loading: Boolean = false,
    val showFail: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null
) : State
