/*
 * Reads the gift card number with spaces removed and the MD5 hash of the password, then asks the
 * view model to check the card's balance.
 */
package com.calrivik.android.ui.checkout

import android.view.View
import com.calrivik.android.common.extensions.getMd5

class GiftCardInquireHandler(private val fragment: CheckoutFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val cardNumber = fragment.binding.etGiftCardNumber.getText().replace(" ", "")
        val password = getMd5(fragment.binding.etGiftCardPassword.getText())
        fragment.viewModel.setEvent(CheckoutEvent.CheckGiftCardBalance(cardNumber, password))
    }
}
