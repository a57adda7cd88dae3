/*
 * Wraps a link-card failure as a ShowFail effect, passing the failure's title and message
 * positionally.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.LinkCardToClientUseCase

class LinkCardFailEffect(private val fail: LinkCardToClientUseCase.LinkCardToClientState.Fail) :
    () -> CheckoutEffect {
    override fun invoke(): CheckoutEffect {
        return CheckoutEffect.ShowFail(
            fail.title,
            fail.message
        )
    }
}
