/*
 * Function object that always returns the GoToSelectAddress effect, with one shared instance kept
 * in its companion.
 */
package com.calrivik.android.ui.home

class GoToSelectAddressEffect : Function0<HomeEffect.GoToSelectAddress> {
    override fun invoke(): HomeEffect.GoToSelectAddress {
        return HomeEffect.GoToSelectAddress
    }

    companion object {
        val instance = GoToSelectAddressEffect()
    }
}
