/*
 * A Boolean callback that routes to one of three PaymentOption handlers and ignores the Boolean it
 * receives.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import com.calrivik.android.data.remote.model.output.PaymentOption

class PaymentOptionSelector(
    private val useFirst: Boolean,
    private val first: PaymentOption?,
    private val onFirstSelected: Function1<PaymentOption, Unit>,
    private val useSecond: Boolean,
    private val second: PaymentOption?,
    private val onSecondSelected: Function1<PaymentOption, Unit>,
    private val onDefaultSelected: Function1<PaymentOption, Unit>,
    private val defaultOption: PaymentOption
) : Function1<Boolean, Unit> {
    override fun invoke(selected: Boolean) {
        // useFirst takes precedence over useSecond; if the chosen option is null, nothing runs and
        // there is no fallback, so useFirst true with first null skips both second and the
        // default.
        when {
            useFirst -> first?.let { onFirstSelected.invoke(it) }
            useSecond -> second?.let { onSecondSelected.invoke(it) }
            else -> onDefaultSelected.invoke(defaultOption)
        }
    }
}
