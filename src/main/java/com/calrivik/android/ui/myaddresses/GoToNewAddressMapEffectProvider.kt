/*
 * Always yields the effect that opens the map for adding a new address.
 */
package com.calrivik.android.ui.myaddresses

object GoToNewAddressMapEffectProvider : () -> MyAddressesEffect {
    override fun invoke(): MyAddressesEffect = MyAddressesEffect.GoToNewAddressMap
}
