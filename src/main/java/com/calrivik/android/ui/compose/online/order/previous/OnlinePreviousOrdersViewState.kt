/*
 * Holds the screen's render state. Every field has a default, so the initial state is idle, with
 * no error dialog and an empty order list. Entries of previousOrderList are nullable, so any
 * renderer must handle null elements.
 */
package com.calrivik.android.ui.compose.online.order.previous

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.PreviousOrder
import com.calrivik.android.ui.base.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class OnlinePreviousOrdersViewState(
    val loading: Boolean = false,
    val noOrder: Boolean = false,
    val showErrorDialog: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null,
    val previousOrderList: ImmutableList<PreviousOrder?> = persistentListOf()
) : State
