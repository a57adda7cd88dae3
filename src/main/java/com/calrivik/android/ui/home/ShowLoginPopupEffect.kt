/*
 * Function object that always returns the ShowLoginPopup effect, with one shared instance kept in
 * its companion.
 */
package com.calrivik.android.ui.home

class ShowLoginPopupEffect: Function0<HomeEffect.ShowLoginPopup> {
    override fun invoke(): HomeEffect.ShowLoginPopup {
        return HomeEffect.ShowLoginPopup
    }
    companion object {
        val instance = ShowLoginPopupEffect()
    }
}
