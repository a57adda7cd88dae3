/*
 * Immutable screen state holding the loading dialog flag, the failure sheet flag and the optional
 * message shown in that sheet, all defaulting to idle.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.transguide

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.ui.base.State

data class TransactionGuideScreenViewState(
    val isLoading: Boolean = false,
    val isShowFail: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null,
) : State
