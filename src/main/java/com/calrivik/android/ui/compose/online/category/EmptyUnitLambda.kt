package com.calrivik.android.ui.compose.online.category

/**
 * Empty callback passed to CategoryHeaderCard.
 */
object EmptyUnitLambda : () -> Unit {
    /**
     * Kept as an object so one instance is reused; taps do nothing.
     */
    override fun invoke() = Unit
}
