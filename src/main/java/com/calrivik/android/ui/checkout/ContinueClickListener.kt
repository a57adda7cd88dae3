/*
 * On a continue click, payment info for the fragment's amount is recorded first, and then a
 * ContinueClicked event built from the current form fields is sent.
 */
package com.calrivik.android.ui.checkout

import android.view.View
import com.calrivik.android.common.extensions.getMd5

internal class ContinueClickListener(private val fragment: CheckoutFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.addPaymentInfo(fragment.amount)
        // The card name is sent only while the save-card box is checked and is null otherwise; the
        // gift card password is sent as the getMd5 result of its text.
        fragment.viewModel.setEvent(
            CheckoutEvent.ContinueClicked(
                0.0,
                if(fragment.binding.chkSaveCard.isChecked()) fragment.binding.etCardName.getText() else null,
                fragment.binding.cardNumber.maskedNo,
                fragment.binding.etGiftCardNumber.getText(),
                fragment.binding.etGiftCardPassword.getText().getMd5()
            )
        )
    }
}
