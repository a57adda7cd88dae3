/*
 * Supplies the fixed effect that opens the user's saved addresses.
 */
package com.calrivik.android.ui.profile

object AddressesEffectSupplier : () -> ProfileEffect {

    override fun invoke() = ProfileEffect.GoToMyAddresses

}
