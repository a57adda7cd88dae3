package com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail

import com.cyrizo.a101.app.base.arch.UIState

/**
 * The default forms the first state: not loading.
 */
data class A101PlusBillUIState(
    val loading: Boolean = false
) : UIState
