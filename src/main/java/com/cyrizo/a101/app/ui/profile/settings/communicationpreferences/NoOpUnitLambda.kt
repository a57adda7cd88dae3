package com.cyrizo.a101.app.ui.profile.settings.communicationpreferences

/** Hiçbir şey yapmayan () -> Unit. */
object NoOpUnitLambda : () -> Unit {
    /**
     * One shared stateless instance; invoking it has no effect.
     */
    override fun invoke() {}
}
