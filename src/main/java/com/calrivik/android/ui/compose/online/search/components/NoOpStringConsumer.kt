package com.calrivik.android.ui.compose.online.search.components

/** String callback that does nothing. */
object NoOpStringConsumer : (String) -> Unit {
    /**
     * Ignores the given string and always returns Unit with no effect.
     */
    override fun invoke(value: String) = Unit
}
