/*
 * Markets screen UI state holding only a loading flag, false by default.
 */
package com.cyrizo.a101.app.ui.markets

import com.cyrizo.a101.app.base.arch.UIState

data class MarketUIState (
    val loading: Boolean = false
) : UIState
