/*
 * Singleton that returns the address popup effect on every call.
 */
package com.calrivik.android.ui.home

object ShowAddressPopupLambda : () -> HomeEffect {
    override fun invoke() = HomeEffect.ShowAddressPopup
}
