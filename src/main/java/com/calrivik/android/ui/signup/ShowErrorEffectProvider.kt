/*
 * Wraps the given throwable in a new ShowError effect each time it is invoked.
 */
package com.calrivik.android.ui.signup

class ShowErrorEffectProvider(
    private val exception: Throwable
) : () -> SignUpEffect {

    override fun invoke(): SignUpEffect {
        return SignUpEffect.ShowError(
            throwable = exception
        )
    }
}
