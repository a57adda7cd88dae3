/*
 * Supplies the GoToCallCustomerService effect on every call, with no input.
 */
package com.calrivik.android.ui.helpandsupport

object CallCustomerServiceEffectSupplier : () -> HelpAndSupportEffect {
    override fun invoke(): HelpAndSupportEffect = HelpAndSupportEffect.GoToCallCustomerService
}
