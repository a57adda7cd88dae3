/*
 * Adapts a no-argument click callback into sending OnlineFaqEvent.Back to onEvent.
 */
package com.calrivik.android.ui.compose.online.faq

class BackClickAction(
    private val onEvent: (OnlineFaqEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineFaqEvent.Back)
    }
}
