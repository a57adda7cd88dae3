package com.calrivik.android.ui.compose.dashboard.giftcard

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/** Sets a single `[next|previous]` focus property to point at the given [FocusRequester] target. */
class FocusPropertiesSetter(
    private val requester: FocusRequester,
    private val mode: Int,
) : Function1<FocusProperties, Unit> {
    override fun invoke(focusProperties: FocusProperties) {
        // Modes 0 and 2 set next; mode 1 and any other value set previous. The other direction is
        // left untouched.
        when (mode) {
            0 -> focusProperties.next = requester
            1 -> focusProperties.previous = requester
            2 -> focusProperties.next = requester
            else -> focusProperties.previous = requester
        }
    }
}
