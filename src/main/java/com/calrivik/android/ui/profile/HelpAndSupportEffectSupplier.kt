/*
 * Supplies the fixed effect that opens the help and support screen.
 */
package com.calrivik.android.ui.profile

object HelpAndSupportEffectSupplier : () -> ProfileEffect {

    override fun invoke() = ProfileEffect.GoToHelpAndSupport

}
