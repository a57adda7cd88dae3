/*
 * Closes the screen through the fragment's onBackClicked; index 0 and every other index take that
 * same path.
 */
package com.calrivik.android.ui.returndeliveryinfo

class BackClosedAction(private val fragment: ReturnDeliveryInfoFragment, val index: Int) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                fragment.onBackClicked()
            }
            else -> {
                fragment.onBackClicked()
            }
        }
    }
}
