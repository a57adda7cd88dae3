package com.calrivik.android.ui.ordersummary

import com.calrivik.android.common.extensions.handler

// Modes 0 and 2 go back at once, 1 and 3 go back after a short delay
class BackNavigationAction(private val fragment: OrderSummaryFragment, private val mode: Int) :
    () -> Unit {
    override fun invoke() {
        // Any mode other than 0, 1 or 2, not only 3, takes the delayed path.
        when (mode) {
            0 -> fragment.onBackClicked()
            // Delayed modes re-enter as an immediate mode after 100, so onBackClicked runs once.
            1 -> handler(100, BackNavigationAction(fragment, 0))
            2 -> fragment.onBackClicked()
            else -> handler(100, BackNavigationAction(fragment, 2))
        }
    }
}
