/*
 * Always supplies the same GoToSignIn effect object.
 */
package com.calrivik.android.ui.root

object GoToSignInEffectProvider : () -> RootEffect {
    override fun invoke(): RootEffect {
        return RootEffect.GoToSignIn
    }
}
