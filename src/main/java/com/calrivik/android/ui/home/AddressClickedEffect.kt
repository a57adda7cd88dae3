/*
 * Function object that returns the ShowLoginPopup home effect on each call; instance is one shared
 * copy.
 */
package com.calrivik.android.ui.home

class AddressClickedEffect : () -> HomeEffect.ShowLoginPopup {
    override fun invoke(): HomeEffect.ShowLoginPopup {
        return HomeEffect.ShowLoginPopup
    }

    companion object {
        val instance = AddressClickedEffect()
    }
}
