/*
 * Holds the transaction list, the login flag set by init, and the loading and next-page flags used
 * as base-class state.
 */
package com.cyrizo.a101.app.ui.profile.transactions.viewmodel

import com.cyrizo.a101.app.base.arch.UIState
import com.cyrizo.a101.app.data.model.OtherTransactionItem

data class TransactionUIState(
    val items: List<OtherTransactionItem> = listOf(),
    val isUserLoggedIn: Boolean = false,
    val loading: Boolean = false,
    val hasNextPage: Boolean = false
) : UIState
