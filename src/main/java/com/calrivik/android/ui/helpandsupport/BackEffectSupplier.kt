/*
 * Supplies the GoToBack effect on every call, with no input.
 */
package com.calrivik.android.ui.helpandsupport

object BackEffectSupplier : () -> HelpAndSupportEffect {
    override fun invoke(): HelpAndSupportEffect = HelpAndSupportEffect.GoToBack
}
