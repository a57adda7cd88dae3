package com.calrivik.android.ui.compose.online.profile

/** Empty callback lambda reference. */
internal object NoOpLambda : () -> Unit {
    /**
     * Does nothing; stands in for callbacks that need no action.
     */
    override fun invoke() { }
}
