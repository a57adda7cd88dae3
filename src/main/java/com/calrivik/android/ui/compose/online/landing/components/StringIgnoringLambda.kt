package com.calrivik.android.ui.compose.online.landing.components

/** String callback that ignores its argument. */
object StringIgnoringLambda : (String) -> Unit {
    /**
     * Discards its argument and does nothing else.
     */
    override fun invoke(it: String) {
    }
}
