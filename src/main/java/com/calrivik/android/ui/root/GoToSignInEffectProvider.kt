package com.calrivik.android.ui.root

/**
 * Passed to setEffect by UserStatusCollector when the user status is SignOut.
 */
object GoToSignInEffectProvider : () -> Any? {
    override fun invoke(): Any {
        return RootEffect.GoToSignIn
    }
}
