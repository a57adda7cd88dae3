/*
 * Captures every argument of one CheckoutPaymentOptions call so that the same call can be made
 * again later with a new Composer. As a Function2<Composer, Int, Unit>, it is invoked with a
 * composer and an int. The stored values are forwarded in their original order, and the nullable
 * selectedOption and content pass through as captured, including when they are null.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.calrivik.android.data.remote.model.output.PaymentOption
import kotlinx.collections.immutable.ImmutableList

class CheckoutPaymentOptionsContent(
    val onOptionSelected: (PaymentOption) -> Unit,
    val onOtherOptionClick: () -> Unit,
    val showOtherOption: Boolean,
    val showTotal: Boolean,
    val enabled: Boolean,
    val loading: Boolean,
    val onCouponChange: (Boolean) -> Unit,
    val onBasketChange: (Boolean) -> Unit,
    val onErrorChange: (Boolean) -> Unit,
    val options: ImmutableList<PaymentOption>,
    val modifier: Modifier,
    val selectedOption: PaymentOption?,
    val content: @Composable (() -> Unit)?,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    // Restarts CheckoutPaymentOptions with the flags captured at the original call.
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is ignored, and only the captured words are used. The
        // first word has its lowest bit set before updateChangedFlags, the second word goes
        // through updateChangedFlags unchanged, and defaultFlags is passed as is.
        CheckoutPaymentOptions(
            onOptionSelected,
            onOtherOptionClick,
            showOtherOption,
            showTotal,
            enabled,
            loading,
            onCouponChange,
            onBasketChange,
            onErrorChange,
            options,
            modifier,
            selectedOption,
            content,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            defaultFlags
        )
    }
}
