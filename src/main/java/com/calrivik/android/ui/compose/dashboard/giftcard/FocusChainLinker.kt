/*
 * Links focus traversal so that moving backward lands on previousRequester and moving forward
 * lands on nextRequester. Because it is a Function1 over FocusProperties, it can be passed
 * directly wherever a focus-properties block is expected.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/** Sets both the previous and next focus properties to the given [FocusRequester]s. */
class FocusChainLinker(
    private val previousRequester: FocusRequester,
    private val nextRequester: FocusRequester,
    private val mode: Int,
) : Function1<FocusProperties, Unit> {
    override fun invoke(focusProperties: FocusProperties) {
        when (mode) {
            0 -> {
                focusProperties.previous = previousRequester
                focusProperties.next = nextRequester
            }
            else -> {
                focusProperties.previous = previousRequester
                focusProperties.next = nextRequester
            }
        }
    }
}
