/*
 * Callback whose behaviour depends on bindingIndex: 0 resets the gift card form, 1 and 2 recheck
 * the inquire button, and 3 or higher read p1 as a Boolean before refreshing the continue button.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.visibleIf

class GiftCardViewsHandler(
    private val fragment: CheckoutFragment,
    private val bindingIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (bindingIndex) {
            0 -> {
                // The reset hides the bubble, clears and unfocuses both fields, shows the entry
                // views again, and then recomputes the continue button from the emptied form.
                fragment.binding.clBubbleGiftCard.gone()
                
                fragment.binding.etGiftCardNumber.setInputText(null)
                fragment.binding.etGiftCardPassword.setInputText(null)
                fragment.binding.etGiftCardNumber.loseFocus()
                fragment.binding.etGiftCardPassword.loseFocus()
                
                fragment.binding.tvGiftCardDesc.visible()
                fragment.binding.etGiftCardNumber.visible()
                fragment.binding.etGiftCardPassword.visible()
                fragment.binding.btnInquire.visible()
                
                fragment.updateContinueButton()
            }
            1 -> {
                fragment.checkInquireButtonType()
            }
            2 -> {
                fragment.checkInquireButtonType()
            }
            3 -> {
                // Here and in the later branches p1 must be a Boolean, or the cast throws. A value
                // of true shows the card name field.
                val isVisible = p1 as Boolean
                fragment.binding.etCardName.visibleIf(isVisible)
                fragment.updateContinueButton()
            }
            4 -> {
                (p1 as Boolean)
                fragment.updateContinueButton()
            }
            else -> {
                (p1 as Boolean)
                fragment.updateContinueButton()
            }
        }
    }
}
