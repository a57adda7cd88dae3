/*
 * Supplies the GoToFaq effect on every call, with no input or state.
 */
package com.calrivik.android.ui.helpandsupport

object FaqEffectSupplier : () -> HelpAndSupportEffect {
    override fun invoke(): HelpAndSupportEffect = HelpAndSupportEffect.GoToFaq
}
