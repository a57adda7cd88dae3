package com.calrivik.android.ui.profile

/**
 * Always supplies GoToMyAddresses, for use wherever a () -> ProfileEffect is expected.
 */
private object AddressesEffectSupplier : () -> ProfileEffect {

    override fun invoke() = ProfileEffect.GoToMyAddresses

}
