/*
 * Calls fragment.onBackClicked. Kind 0 comes from error dialogs and 1 from fail dialogs, and both
 * make the same call.
 */
package com.calrivik.android.ui.myorders

class OnBackClickAction(
    private val fragment: MyOrdersFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.onBackClicked()
            else -> fragment.onBackClicked()
        }
    }
}
