/*
 * Supplies the fixed effect that opens the personal info screen.
 */
package com.calrivik.android.ui.profile

object PersonalInfoEffectSupplier : () -> ProfileEffect {

    override fun invoke() = ProfileEffect.GoToMyPersonalInfo

}
