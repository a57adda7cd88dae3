/*
 * Always yields the Back effect, although its function type would also allow null.
 */
package com.calrivik.android.ui.myaddresses

object BackEffectProvider : () -> MyAddressesEffect? {
    override fun invoke(): MyAddressesEffect = MyAddressesEffect.Back
}
